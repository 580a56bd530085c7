/*
 * Shows ToolItem entries as list rows, each with a jump name and an icon that Glide loads from the
 * item's selected-image URL. Rows are recycled through a tag-held holder. A local drawable is
 * chosen per item before loading and Glide shows it when the URL fails, so a group-chat item gets
 * a different fallback from all others.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;

import java.util.List;

/**
 * 类描述：(点击跳转的ListView适配器)
 */
public class JumpListAdapter extends BaseAdapter {

    private List<ToolItem> items;
    private Context context;
    private LayoutInflater inflater;

    public JumpListAdapter(Context context, List<ToolItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row positions, not item identities.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JumpListViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_jump_list, null);
            viewHolder = new JumpListViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_item_img);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (JumpListViewHolder) convertView.getTag();
        }

        ToolItem toolItem = items.get(position);
        // A row is bound only when both the item and the context are present.
        if (toolItem != null && context != null) {
            viewHolder.nameView.setText(toolItem.getItemJumpName());
            //itemName为“发起群聊”时使用群聊图标,否则使用默认图标
            String itemName = toolItem.getItemName();
            // resId starts as the generic drawable. Only an itemName equal to the group-chat text
            // switches it, and the isEmpty check lets null or empty names keep the default.
            int resId = R.drawable.chajian;
            if (!TextUtils.isEmpty(itemName)) {
                if ("发起群聊".equals(itemName)) {
                    resId = R.drawable.chat_group_icon;
                }
            }
            String url = toolItem.getItemImageSelectedUrl();
            // The RequestBuilder options chain no animation, DiskCacheStrategy.ALL disk caching,
            // resId as the error image and a cross-fade transition. The casts only restore the
            // RequestBuilder type between chained calls.
            if (context != null) {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url)
                        .dontAnimate()).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .error(resId))//网络图片请求失败时显示的图片
                        .transition(DrawableTransitionOptions.withCrossFade())//指定过渡动画
                        .into(viewHolder.icon);
            }
        }

        return convertView;
    }

    public class JumpListViewHolder {
        public ImageView icon;
        public TextView nameView;
    }
}
