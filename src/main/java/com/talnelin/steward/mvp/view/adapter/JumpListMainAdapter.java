/*
 * Fills list rows from Employee objects, showing name and node name, an avatar and a badge. For
 * each row, the employee code is looked up in NimUIKit's user-info provider. Only a profile with a
 * non-empty avatar URL leads to HeadImageView loading the avatar; otherwise a local placeholder
 * image is set. Views are reused through a tag-held holder, so every path sets the avatar and the
 * badge visibility explicitly.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.steward.R;

import java.util.List;

/**
 * 类描述：(点击跳转的ListView适配器)
 */
public class JumpListMainAdapter extends BaseAdapter {

    private List<Employee> employees;
    private Context context;
    private LayoutInflater inflater;

    public JumpListMainAdapter(Context context, List<Employee> employees) {
        this.context = context;
        this.employees = employees;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return employees.size();
    }

    @Override
    public Object getItem(int position) {
        return employees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JumpListMainViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_jump_mian_list, null);
            viewHolder = new JumpListMainViewHolder();
            viewHolder.avatar = (HeadImageView) convertView.findViewById(R.id.iv_item_img);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_item_name);
            viewHolder.badge = (ImageView) convertView.findViewById(R.id.iv_zhu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (JumpListMainViewHolder) convertView.getTag();
        }

        Employee employee = employees.get(position);
        if (employee != null && context != null) {
            // The text is name-node_name, e.g. name abc and node 01 give abc-01.
            viewHolder.nameView.setText(employee.getName() + "-" + employee.getNode_name());
            String code = employee.getCode();
            // The provider may have no profile for the code; a null result is handled like an
            // empty URL and leads to the placeholder.
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(code);
            String url = userInfo != null ? userInfo.getAvatar() : "";
            if (!TextUtils.isEmpty(url)) {
                // loadBuddyAvatar is given the code, not the URL; the URL only picks this branch,
                // and the target size comes from the view's width in dp.
                viewHolder.avatar.loadBuddyAvatar(code, ViewParamsUtils.getWidthDp(viewHolder.avatar));
            } else {
                viewHolder.avatar.setImageResource(R.drawable.img_user_yto);
            }
            // getAccount_type is a Boolean: false shows the badge, while true and null both hide
            // it. Setting GONE in those cases clears a badge left visible by a recycled row.
            if (employee.getAccount_type() != null) {
                if (!employee.getAccount_type()) {
                    viewHolder.badge.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.badge.setVisibility(View.GONE);
                }
            } else {
                viewHolder.badge.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    public class JumpListMainViewHolder {
        public HeadImageView avatar;
        public ImageView badge;
        public TextView nameView;
    }
}
