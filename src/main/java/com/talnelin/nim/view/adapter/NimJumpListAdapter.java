/*
 * Adapts a list of tool items into list rows, each showing the item's jump name and an image
 * loaded by Glide from its selected-image URL. Rows are recycled: a ViewHolder created on first
 * inflation is kept in the view's tag and reused for later positions. When the image load fails, a
 * fallback drawable chosen by matching the item's name against three label constants is shown.
 */
package com.talnelin.nim.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.netease.nim.uikit.api.model.bean.NimToolItem;
import com.talnelin.nim.R;

import java.util.List;

/**
 * 样式结构：详见res/layout/nim_item_jump_list.xml
 */
public class NimJumpListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<NimToolItem> datas;
    /**
     * These labels are compared with getItemName() in getView to pick the fallback icon; any other
     * name falls through to the generic icon.
     */
    public static final String CREATE_TEAM = "发起群聊";
    public static final String AUTO_REPLY = "自动回复";
    public static final String NOTIFY_SET = "提醒设置";

    public NimJumpListAdapter(Context context, List<NimToolItem> list) {
        mContext = context;
        datas = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is used directly, so it must be non-null.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow row order rather than item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // attached.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.nim_item_jump_list, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_item_img = (ImageView) convertView.findViewById(R.id.iv_item_img);
            viewHolder.tv_item_name = (TextView) convertView.findViewById(R.id.tv_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        NimToolItem nimToolItem = datas.get(position);
        // A null item returns the row as is, keeping whatever text and image a recycled view
        // already held.
        if (nimToolItem == null || mContext == null) {
            return convertView;
        }
        viewHolder.tv_item_name.setText(nimToolItem.getItemJumpName());
        String itemName = nimToolItem.getItemName();
        int defaultResId;
        // For example, an item named CREATE_TEAM gets the group icon, while a null or empty name
        // reaches the final else.
        if (!TextUtils.isEmpty(itemName) && CREATE_TEAM.equals(itemName)) {
            defaultResId = R.drawable.nim_chat_group_icon;
        } else if (!TextUtils.isEmpty(itemName) && AUTO_REPLY.equals(itemName)) {
            defaultResId = R.drawable.nim_zidonghuifu;
        } else if (!TextUtils.isEmpty(itemName) && NOTIFY_SET.equals(itemName)) {
            defaultResId = R.drawable.nim_tixing;
        } else {
            defaultResId = R.drawable.nim_chajian;
        }

        String nimToolItemImage = nimToolItem.getItemImageSelectedUrl();
        Context context = mContext;
        if (context != null) {
            // defaultResId is passed as the error drawable, so it appears only when loading the
            // URL fails.
            Glide.with(context)
                    .load(nimToolItemImage)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(defaultResId)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.iv_item_img);
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView iv_item_img;
        public TextView tv_item_name;
    }

}
