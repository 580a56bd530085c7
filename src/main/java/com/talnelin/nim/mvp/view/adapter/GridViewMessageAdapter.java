/*
 * Adapter over a MessageEntity list that shows one avatar cell per entry: a text view for P2P
 * sessions and an image view for teams. ContactsTextUtil fills in whichever view applies. The list
 * is held by reference, so callers that change it need to call notifyDataSetChanged for the change
 * to show.
 */
package com.talnelin.nim.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talnelin.nim.R;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;

import java.util.List;

public class GridViewMessageAdapter extends BaseAdapter {
    public Context context;
    public List<MessageEntity> infoList;

    public GridViewMessageAdapter(Context context, List<MessageEntity> list) {
        this.context = context;
        this.infoList = list;
    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    //此处使用ViewHolder对代码进行加速
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_messege_icon, null);
            holder.image = (HeadImageView) convertView.findViewById(R.id.iv_message_head);
            holder.title = (TextView) convertView.findViewById(R.id.tv_message_head);

            // Storing the holder in the tag lets a recycled cell skip the findViewById lookups on
            // later binds.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageEntity info = infoList.get(position);
        // This only sets visibility, and the avatar content is filled in by setProfilePic below.
        // The image view's width is passed to setProfilePic along with both views.
        if (info.getSessionType() == SessionTypeEnum.P2P) {
            holder.title.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
        } else if (info.getSessionType() == SessionTypeEnum.Team) {
            holder.title.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
        }
        ContactsTextUtil.getInstance().setProfilePic(ViewParamsUtils.getWidthDp(holder.image),holder.image, holder.title, infoList.get(position));
        return convertView;
    }

    public class ViewHolder {
        public HeadImageView image;
        public TextView title;
    }
}
