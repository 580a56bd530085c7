/*
 * Shows allot records in a list, each row giving one AllotMaterial's code, creation time, material
 * name, quantity and target name. Rows are inflated from item_allot once and then recycled. A
 * GroupViewHolder in the view tag caches the six child views, so later getView calls only rebind
 * data.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AllotMaterial;

import java.util.List;

public class AllotMaterialAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<AllotMaterial> materials;
	private Context context;

	public AllotMaterialAdapter(Context context, List<AllotMaterial> datas){
		this.context = context;
		this.materials = datas;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return materials.size();
	}

	@Override
	public Object getItem(int position) {
		return materials.get(position);
	}


	/**
	 * Binding runs only for non-null entries; a null entry leaves a recycled row showing whatever
	 * record it last held.
	 */
	public View getView(final int i, View view, ViewGroup viewgroup) {
		GroupViewHolder groupViewHolder = null ;
		if(view == null){
			view = inflater.inflate(R.layout.item_allot, null);
			groupViewHolder = new GroupViewHolder();

			groupViewHolder.tv_id = (TextView) view.findViewById(R.id.tv_id);
			groupViewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
			groupViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
			groupViewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
			groupViewHolder.tv_who = (TextView) view.findViewById(R.id.tv_who);
			groupViewHolder.ll_who = (LinearLayout) view.findViewById(R.id.ll_who);

			view.setTag(groupViewHolder);
		}else {
			groupViewHolder = (GroupViewHolder) view.getTag();
		}

		AllotMaterial material = materials.get(i);

		if(material!=null){

			groupViewHolder.tv_id.setText(material.getMaterialAllotCode());
			groupViewHolder.tv_time.setText(material.getCreateTime());
			groupViewHolder.tv_name.setText(material.getMaterialName());
			// Concatenating with an empty string turns whatever getQty returns into its string
			// form, so 3 shows as "3". A bare int passed to setText would be read as a string
			// resource id instead.
			groupViewHolder.tv_num.setText(material.getQty()+"");

			groupViewHolder.tv_who.setText(material.getAllotToName());
			// Visibility is set on each bind rather than once at inflation, so the target row is
			// shown whichever record the view was recycled from.
			groupViewHolder.ll_who.setVisibility(View.VISIBLE);
		}

		return view;
	}
	public class GroupViewHolder {
		
		public TextView tv_id;
		public TextView tv_time;
		public TextView tv_name;
		public TextView tv_num;
		public TextView tv_who;

		public LinearLayout ll_who;

	}

	@Override
	public long getItemId(int i) {
		// Ids are positions, matching hasStableIds returning false.
		return i;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
}
