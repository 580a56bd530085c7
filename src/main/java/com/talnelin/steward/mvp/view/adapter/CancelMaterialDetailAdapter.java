/*
 * Lists cancelled material allocations as rows of name with spec and quantity, each with an icon
 * that opens a detail dialog for that row's record. getView inflates item_allot_material_detail
 * once per recycled view, caches its views in a holder stored as the tag, then rebinds the text
 * and the click handler for the current element of the constructor's list. Row positions serve as
 * item ids.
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
import com.talnelin.steward.mvp.view.dialog.CanceledMaterialDetailDialog;

import java.util.List;

/**
 * 领用物料详情适配器
 */
public class CancelMaterialDetailAdapter extends BaseAdapter {
    private Context context;
    private List<CancelMaterialAllotDto> datas;
    private LayoutInflater inflater;

    public CancelMaterialDetailAdapter(Context context, List<CancelMaterialAllotDto> list) {
        this.context = context;
        this.datas = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not tied to a record and change when the list changes.
        return false;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_allot_material_detail, null);
            holder = new GroupViewHolder();
            holder.tv_allot_name = (TextView) view.findViewById(R.id.tv_allot_name);
            holder.iv_allot_detail = (ImageView) view.findViewById(R.id.iv_allot_detail);
            holder.tv_material_num = (TextView) view.findViewById(R.id.tv_material_num);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        // Final so the click listener captures this exact record; because the listener is replaced
        // on every bind, a recycled row opens details for the record it now shows.
        final CancelMaterialAllotDto allotMaterialDto = datas.get(i);
        // A null element skips binding, leaving the recycled row's earlier text and click handler
        // in place.
        if (allotMaterialDto != null) {
            // Name and spec are joined as name(spec); a null spec appears as the text "null".
            holder.tv_allot_name.setText(allotMaterialDto.getMaterialName()+"("+allotMaterialDto.getMaterialSpec()+")");
            // Concatenating with an empty string gives setText the quantity's string form.
            holder.tv_material_num.setText(allotMaterialDto.getQty()+"");
            holder.iv_allot_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built from the adapter's context on every tap, holding the
                    // record bound to this row.
                    CanceledMaterialDetailDialog dialog = new CanceledMaterialDetailDialog(context,allotMaterialDto);
                    dialog.show();
                }
            });
        }
        return view;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class GroupViewHolder {
        public ImageView iv_allot_detail;
        public TextView tv_allot_name;
        public TextView tv_material_num;
    }
}
