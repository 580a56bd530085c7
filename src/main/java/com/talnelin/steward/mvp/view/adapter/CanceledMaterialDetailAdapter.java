/*
 * Binds a list of canceled materials into rows that show "name(spec)" and the quantity, and opens
 * a CanceledMaterialDetailDialog for a row when its detail icon is tapped. getView inflates
 * item_canceled_material_detail only when no recycled row is passed in, and caches its three views
 * in a GroupViewHolder stored as the view's tag. The dialog gets a new CancelMaterialAllotDto
 * filled from the tapped material's name and its start and end numbers.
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
import com.talnelin.steward.entity.bean.CancelMaterialAllotDto;
import com.talnelin.steward.entity.bean.CanceledMaterial;
import com.talnelin.steward.mvp.view.dialog.CanceledMaterialDetailDialog;

import java.util.List;

public class CanceledMaterialDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Kept as passed in, not copied; getCount, getItem and getView all index into it directly.
     */
    private List<CanceledMaterial> materials;

    public CanceledMaterialDetailAdapter(Context context, List<CanceledMaterial> datas) {
        this.context = context;
        this.materials = datas;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return materials.size();
    }

    @Override
    public Object getItem(int position) {
        return materials.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the id, which fits because hasStableIds reports false.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        GroupViewHolder groupViewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_canceled_material_detail, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_material_name = (TextView) view.findViewById(R.id.tv_material_name);
            groupViewHolder.iv_allot_detail = (ImageView) view.findViewById(R.id.iv_allot_detail);
            groupViewHolder.tv_back_num = (TextView) view.findViewById(R.id.tv_back_num);

            // Recycled rows take the else branch and reuse this holder, so every view handed back
            // must be one this adapter tagged.
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }

        final CanceledMaterial material = materials.get(i);
        if (material != null) {

            // For name "Bolt" and spec "M6" the row shows "Bolt(M6)".
            groupViewHolder.tv_material_name.setText(material.getMaterialName()+"("+material.getMaterialSpec()+")");
            // Prefixing "" turns the quantity into text; a bare int passed to setText would be
            // read as a string resource id.
            groupViewHolder.tv_back_num.setText(""+material.getQty());

            // The listener is replaced on every bind, so a recycled icon opens the material now at
            // this position, captured through the final local.
            groupViewHolder.iv_allot_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CancelMaterialAllotDto canceledMaterialForList = new CancelMaterialAllotDto();
                    canceledMaterialForList.setMaterialName(material.getMaterialName());
                    canceledMaterialForList.setStartNo(material.getStartNo());
                    canceledMaterialForList.setEndNo(material.getEndNo());
                    new CanceledMaterialDetailDialog(context,canceledMaterialForList).show();

                }
            });


        }
        return view;
    }

    public class GroupViewHolder {
        public TextView tv_material_name;//物品名称
        public ImageView iv_allot_detail;//分配明细
        public TextView tv_back_num;//数量

    }
}
