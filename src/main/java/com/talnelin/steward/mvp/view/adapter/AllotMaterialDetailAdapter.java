/*
 * Lists AllotMaterialAllotDto entries as rows showing name(spec) and a quantity, plus a detail
 * icon that opens an AllotMaterialDetailDialog for that row's entry. Rows from
 * item_allot_material_detail are inflated once and recycled via the GroupViewHolder kept in the
 * view's tag. The icon's click listener is replaced on each bind, so a recycled icon opens the
 * entry it now shows.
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
import com.talnelin.steward.entity.bean.AllotMaterialAllotDto;
import com.talnelin.steward.mvp.view.dialog.AllotMaterialDetailDialog;

import java.util.List;

public class AllotMaterialDetailAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<AllotMaterialAllotDto> allotList;
	private Context context;

	public AllotMaterialDetailAdapter(Context context, List<AllotMaterialAllotDto> datas){
		this.context = context;
		this.allotList = datas;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return allotList.size();
	}

	@Override
	public Object getItem(int position) {
		return allotList.get(position);
	}


	public View getView(final int i, View view, ViewGroup viewgroup) {
		GroupViewHolder groupViewHolder = null ;
		if(view == null){
			view = inflater.inflate(R.layout.item_allot_material_detail, null);
			groupViewHolder = new GroupViewHolder();

			groupViewHolder.tv_allot_name = (TextView) view.findViewById(R.id.tv_allot_name);
			groupViewHolder.iv_allot_detail = (ImageView) view.findViewById(R.id.iv_allot_detail);
			groupViewHolder.tv_material_num = (TextView) view.findViewById(R.id.tv_material_num);

			view.setTag(groupViewHolder);
		}else {
			groupViewHolder = (GroupViewHolder) view.getTag();
		}

		AllotMaterialAllotDto allot = allotList.get(i);

		if(allot!=null){
			// Name and spec are joined with parentheses, so name "Cable" with spec "2m" shows
			// "Cable(2m)". A null spec appears as the text "null".
			groupViewHolder.tv_allot_name.setText(allot.getMaterialName()+"("+allot.getMaterialSpec()+")");
			groupViewHolder.tv_material_num.setText(allot.getQty()+"");

			groupViewHolder.iv_allot_detail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// A new dialog is created on every tap, using the adapter's context and the
					// entry captured when this row was last bound.
					new AllotMaterialDetailDialog(context,allot).show();

				}
			});

		}

		return view;
	}
	public class GroupViewHolder {

		public ImageView iv_allot_detail;
		
		public TextView tv_allot_name;
		public TextView tv_material_num;
		

	}

	@Override
	public long getItemId(int i) {
		// The id is the position, so ids shift when the list changes; hasStableIds returns false
		// accordingly.
		return i;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
}
