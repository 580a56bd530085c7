/*
 * Lists MaterielDto entries by name and spec, each row carrying a detail icon that opens a
 * MaterialInfoDialog for that material. Views come from item_allot_type_detail on first use. They
 * are then recycled with their GroupViewHolder held in the tag, so each getView call only rebinds
 * the two texts and the click listener.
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
import com.talnelin.steward.entity.bean.MaterielDto;
import com.talnelin.steward.mvp.view.dialog.MaterialInfoDialog;

import java.util.List;

public class AllotTypeDetailAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<MaterielDto> materials;
	private Context context;

	public AllotTypeDetailAdapter(Context context, List<MaterielDto> datas){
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


	public View getView(final int i, View view, ViewGroup viewgroup) {
		GroupViewHolder groupViewHolder = null ;
		if(view == null){
			view = inflater.inflate(R.layout.item_allot_type_detail, null);
			groupViewHolder = new GroupViewHolder();

			groupViewHolder.tv_allot_type = (TextView) view.findViewById(R.id.tv_allot_type);
			groupViewHolder.tv_allot_unit = (TextView) view.findViewById(R.id.tv_allot_unit);
			groupViewHolder.ivAllotDetail = (ImageView) view.findViewById(R.id.iv_allot_detail);

			view.setTag(groupViewHolder);
		}else {
			groupViewHolder = (GroupViewHolder) view.getTag();
		}

		// Declared final so the anonymous listener can capture it. Each non-null bind installs a
		// fresh listener, so a tap opens the material currently shown in that row.
		final MaterielDto material = materials.get(i);

		// A null entry skips all binding, so the row keeps whatever text and listener it had
		// before.
		if(material!=null){
			groupViewHolder.tv_allot_type.setText(material.getMaterialName());
			groupViewHolder.tv_allot_unit.setText(material.getMaterialSpec());

			groupViewHolder.ivAllotDetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					new MaterialInfoDialog(context, material).show();
				}
			});
		}

		return view;
	}
	public class GroupViewHolder {

		public ImageView ivAllotDetail;

		public TextView tv_allot_type;
		public TextView tv_allot_unit;
		

	}

	@Override
	public long getItemId(int i) {
		// Ids are positions, consistent with hasStableIds returning false.
		return i;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
}
