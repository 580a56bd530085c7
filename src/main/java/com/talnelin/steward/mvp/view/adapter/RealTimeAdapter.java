/*
 * Shows ToolItem values as cells laid out in rows of four, each with a value, a name and a
 * divider. The constructor takes the item layout to inflate, so different screens can pass their
 * own, and a limited flag that caps how many items are reported. getView reuses views through a
 * RealTimeViewHolder tag and refills them for each position.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;

import java.util.List;

public class RealTimeAdapter extends BaseAdapter{
	
	public static final String TAG = RealTimeAdapter.class.getSimpleName();
	
	private Context context;
	private List<ToolItem> items;
	private LayoutInflater inflater;
	private int layoutId;
	/**
	 * When true, getCount reports at most SPAN_COUNT * 3 = 12 items, three rows of four. The list
	 * itself is not trimmed, so getItem can still reach later entries.
	 */
	private boolean limited;
	private static final int SPAN_COUNT = 4;

	public RealTimeAdapter(Context context, List<ToolItem> datas, int layoutId, boolean limited) {
		this.context = context;
		this.items = datas;
		this.inflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		this.limited = limited;
	}

	@Override
	public int getCount() {
		if(limited){
			return Math.min(items.size(), SPAN_COUNT * 3);
		}else{
			return items.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RealTimeViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, null);
			holder = new RealTimeViewHolder();

			holder.divider = convertView.findViewById(R.id.v_item_divider);
			holder.container = (LinearLayout) convertView.findViewById(R.id.ll_real_time_item);
			holder.valueView = (TextView) convertView.findViewById(R.id.tv_item_value);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_name);

			convertView.setTag(holder);
		} else {
			holder = (RealTimeViewHolder) convertView.getTag();
		}
		ToolItem item = items.get(position);
		if (null != item) {
			try {
				// Positions 3, 7, 11 and so on end a row of four, so their divider is hidden.
				// Every other cell shows one.
				if((position + 1) % SPAN_COUNT == 0){
					holder.divider.setVisibility(View.GONE);
				}else{
					holder.divider.setVisibility(View.VISIBLE);
				}
				holder.container.setVisibility(View.VISIBLE);
				holder.valueView.setText(item.getNum());
				holder.nameView.setText(item.getItemName());
				String fontColor = item.getFontColor();
				// The value color changes only when StringUtil.isColorHexadecimal accepts the font
				// color, so Color.parseColor is not called on a string it cannot parse.
				if(StringUtil.isColorHexadecimal(fontColor)){
					int color = Color.parseColor(fontColor);
					holder.valueView.setTextColor(color);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return convertView;
	}

	public class RealTimeViewHolder{
		public View divider;
		public LinearLayout container;
		public TextView valueView;
		public TextView nameView;
	}
}
