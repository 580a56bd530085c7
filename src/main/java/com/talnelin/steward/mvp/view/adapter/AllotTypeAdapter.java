/*
 * Renders a selectable list of AllotType entries. The chosen one shows its indicator,
 * bg_light_blue text and a white background, while the rest hide the indicator and use text_black
 * on white_hui. Selection lives in each AllotType's isChoosed flag, so the caller updates those
 * flags and calls notifyDataSetChanged to move the highlight. Rows are recycled through a
 * GroupViewHolder in the view tag.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AllotType;

import java.util.List;

public class AllotTypeAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<AllotType> types;

	private Context context;

	public AllotTypeAdapter(Context context, List<AllotType> datas){
		this.context = context;
		this.types = datas;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Object getItem(int position) {
		return types.get(position);
	}


	public View getView(final int i, View view, ViewGroup viewgroup) {
		GroupViewHolder groupViewHolder = null ;
		if(view == null){
			view = inflater.inflate(R.layout.item_allot_type, null);
			groupViewHolder = new GroupViewHolder();

			groupViewHolder.tv_indicator = (TextView) view.findViewById(R.id.tv_indicator);
			groupViewHolder.tv_type = (TextView) view.findViewById(R.id.tv_type);

			view.setTag(groupViewHolder);
		}else {
			groupViewHolder = (GroupViewHolder) view.getTag();
		}

		AllotType type = types.get(i);

		if(type!=null){

			// Both branches set the indicator, text colour and background, because a recycled row
			// keeps the look of the type it showed before.
			if(type.isChoosed()){
				groupViewHolder.tv_indicator.setVisibility(View.VISIBLE);
				groupViewHolder.tv_type.setTextColor(context.getResources().getColor(R.color.bg_light_blue));
				view.setBackgroundResource(R.color.white);
			}else {
				// INVISIBLE rather than GONE keeps the indicator's space, so type names line up in
				// chosen and unchosen rows.
				groupViewHolder.tv_indicator.setVisibility(View.INVISIBLE);
				groupViewHolder.tv_type.setTextColor(context.getResources().getColor(R.color.text_black));
				view.setBackgroundResource(R.color.white_hui);
			}

			groupViewHolder.tv_type.setText(type.getTypeName());
		}

		return view;
	}
	public class GroupViewHolder {
		
		public TextView tv_indicator;
		public TextView tv_type;
		

	}

	@Override
	public long getItemId(int i) {
		// Position doubles as id; no stable ids are claimed.
		return i;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
}
