/*
 * Backs a draggable grid of tool entries from a list that the caller owns and this adapter mutates
 * in place. getView inflates or recycles a cell, shows the delete badge only in edit mode, and
 * loads the icon with Glide. reOrder moves an entry to a new index during a drag, and
 * setEdit/endEdit toggle the badge state and redraw.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.widget.drag.DragAdapterInterface;

import java.util.List;

public class MyMainItemAdapter extends BaseAdapter implements DragAdapterInterface {
    /**
     * 界面
     */
    private Activity activity;

    /**
     * 封装数据
     */
    private List<ToolItem> items;
    /**
     * 是否可以编辑
     */
    private boolean editMode = false;

    private App appContext;

    public MyMainItemAdapter(Activity activity, App appContext, List<ToolItem> items) {
        this.activity = activity;
        this.appContext = appContext;
        this.items = items;
    }

    /**
     * 围绕自定以拖动功能，grid必须要有编辑模式，
     */

    public boolean getEditStatue() {

        return editMode;
    }

    public void setEdit() {
        editMode = true;
        notifyDataSetChanged();
    }

    public void endEdit() {

        editMode = false;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is read straight from the shared list, so changes made to that list elsewhere
        // show up on the next redraw.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an entry's id changes whenever reOrder or setDatas moves
        // it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ToolItem item = items.get(position);
        ItemViewHolder itemViewHolder;
        View view = null;
        // Cells are recycled through the tag holder, so a view is only inflated and searched for
        // its children the first time.
        if (convertView == null) {
            itemViewHolder = new ItemViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.view_item, null);
            itemViewHolder.deleteImg = (ImageView) view.findViewById(R.id.delete_img);
            itemViewHolder.iconImg = (ImageView) view.findViewById(R.id.icon_img);
            itemViewHolder.nameText = (TextView) view.findViewById(R.id.name_tv);
            itemViewHolder.container = view.findViewById(R.id.item_container);
            view.setTag(itemViewHolder);
        } else {
            view = convertView;
            itemViewHolder = (ItemViewHolder) view.getTag();

        }

        // Visibility is set in both branches because a recycled cell may still carry the state
        // from its last bind.
        if (editMode) {
            itemViewHolder.deleteImg.setVisibility(View.VISIBLE);

        } else {

            itemViewHolder.deleteImg.setVisibility(View.GONE);

        }

        // Only this one stored name is shown under a different label. Every other name is
        // displayed as stored.
        if (item.getItemName().equals("账户管理")){
            itemViewHolder.nameText.setText("网点内部充值");
        }else {
            itemViewHolder.nameText.setText(item.getItemName());
        }
        itemViewHolder.container.setBackgroundColor(Color.WHITE);
        String url = item.getItemImageSelectedUrl();
        // The choice goes by URL suffix: "x.gif" loads as an animated GIF, while anything else,
        // including an empty URL, takes the bitmap path with animation turned off.
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            Glide.with(activity).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.chajian).error(R.drawable.chajian).into(itemViewHolder.iconImg);

        } else {

            Glide.with(activity).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.chajian).error(R.drawable.chajian).dontAnimate().into(itemViewHolder.iconImg);
        }


        return view;

    }

    @Override
    public void reOrder(int startPosition, int endPosition) {

        // 判断目标位置在现有的位置内
        if (endPosition < items.size()) {
            ToolItem stationNetworkBean = items.remove(startPosition);
            items.add(endPosition, stationNetworkBean);
            notifyDataSetChanged();
        }

    }

    /**
     * 替换数据
     */
    public void setDatas(List<ToolItem> datas) {

        // The list is cleared and refilled in place, so the list passed to the constructor keeps
        // referring to the new contents.
        items.clear();
        items.addAll(datas);
    }


    /**
     * This holder caches a cell's child views. It is stored as the view tag on inflation and read
     * back when the cell is recycled.
     */
    public class ItemViewHolder {


        // 名字
        public TextView nameText;
        // 删除图片
        public ImageView deleteImg;
        // 图标的图片
        public ImageView iconImg;
        public View container;
    }
}
