/*
 * Supplies one view per Icon in the given list to an AdapterView, showing each icon's image
 * resource and name. getCount and getItem read the stored list on every call, so the caller's list
 * is the only data source. getView recycles views through a holder kept in the view tag.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.Icon;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    public List<Icon> icons;
    public Context context;

    public GridViewAdapter(Context context, List<Icon> icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the id, so ids follow position and are not tied to the item
        // itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The two child views are looked up only once, when a view is first inflated; a recycled
        // convertView already carries its holder in the tag, so later calls skip findViewById.
        GridViewHolder gridViewHolder;
        //如果当前项为空则创建视图
        if (null == convertView) {
            gridViewHolder = new GridViewHolder();
            //从android系统加载渲染器
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_icon, null);
            gridViewHolder.imageView = (ImageView) convertView.findViewById(R.id.img_icon);
            gridViewHolder.textView = (TextView) convertView.findViewById(R.id.txt_icon);
            //将ViewHolder作为tag保存
            convertView.setTag(gridViewHolder);
        } else {
            gridViewHolder = (GridViewHolder) convertView.getTag();
        }

        //获得信息内容对象
        Icon icon = icons.get(position);

        //设置项的视图
        gridViewHolder.imageView.setImageResource(icon.getiId());
        gridViewHolder.textView.setText(icon.getiName());

        return convertView;
    }

    public class GridViewHolder {
        public ImageView imageView;
        public TextView textView;
    }
}
