/*
 * Backs a list widget with plain strings, one item_configuration_data row per string, reusing rows
 * through a GroupViewHolder kept in each row's tag. The constructor stores the caller's list
 * reference, so later changes to that list show once notifyDataSetChanged is called.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;

import java.util.List;

public class AllotConfigurationDataAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<String> items;
	private Context context;

	public AllotConfigurationDataAdapter(Context context, List<String> datas){
		this.context = context;
		this.items = datas;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}


	/**
	 * A recycled row already carries its holder in its tag, so findViewById runs only when a row
	 * is first inflated. The text is set on every call because a recycled row still shows its
	 * previous string.
	 */
	public View getView(final int i, View view, ViewGroup viewgroup) {
		GroupViewHolder groupViewHolder = null ;
		if(view == null){
			view = inflater.inflate(R.layout.item_configuration_data, null);
			groupViewHolder = new GroupViewHolder();

			groupViewHolder.tv_data = (TextView) view.findViewById(R.id.tv_data);

			view.setTag(groupViewHolder);
		}else {
			groupViewHolder = (GroupViewHolder) view.getTag();
		}

		groupViewHolder.tv_data.setText(items.get(i));

		return view;
	}
	public class GroupViewHolder {
		
		public TextView tv_data;
		

	}

	@Override
	public long getItemId(int i) {
		// The id is just the position, which is why hasStableIds reports false.
		return i;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
}
