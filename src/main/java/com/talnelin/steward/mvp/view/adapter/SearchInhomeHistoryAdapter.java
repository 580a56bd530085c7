/*
 * Shows past search entries as text chips in a RecyclerView. Each chip reads either a waybill or
 * an item name, depending on whether the entry was a waybill search. onBindViewHolder clears the
 * holder, sets the text through getShowText, and attaches a click handler only when a listener has
 * been set. getSpanSize lets a grid layout give longer entries more columns.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.nim.util.MeasureUtils;
import com.talnelin.nim.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SearchInHomeBean;

import java.util.ArrayList;
import java.util.List;

public class SearchInhomeHistoryAdapter extends RecyclerView.Adapter<SearchInhomeHistoryAdapter.VH> {

    /**
     * setData replaces this with the caller's own list, so clearData then empties that list too.
     */
    private List<SearchInHomeBean> items = new ArrayList<>();
    private AdapterView.OnItemClickListener listener;

    private void bindItemName(VH holder, int pos) {
        holder.nameView.setText(getShowText(pos));
    }

    private void bindWaybillText(VH holder, int pos) {
        holder.nameView.setText(getShowText(pos));
    }

    private void resetHolder(VH holder){
        holder.rootView.setOnClickListener(null);
        holder.nameView.setText("");
    }

    private SearchInHomeBean getBean(int pos) {
        return items.get(pos);
    }

    /**
     * Passes the click to the AdapterView-style listener with a null parent, the row's root view,
     * its position and a fixed id of 3. The bean is available as the root view's tag.
     */
    private void onItemClicked(@NonNull final VH holder, final int position, View view) {
        listener.onItemClick(null, holder.rootView, position, 3);
    }

    private String getShowText(int pos) {
        SearchInHomeBean bean = getBean(pos);
        return StringUtil.notNull(bean.isWayillSearch() ? bean.getWaybill() : bean.getItemName());
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Measures the shown text plus a fixed two-character suffix at 14sp, so the chip gets some
     * extra room. Text wider than half the screen gets half of maxSpanCount. Otherwise it gets its
     * share of maxSpanCount rounded up, and never less than 2. On a 1080 px screen with 8 spans, a
     * 300 px text gives ceil(300 / 1080 * 8) = 3, a 600 px text gives 8 / 2 = 4, and a 100 px text
     * gives 1, which is raised to 2.
     */
    public int getSpanSize(Context context, int position, int maxSpanCount) {
        SearchInHomeBean data = items.get(position);
        int parentWidth = MeasureUtils.getDisplayMetrics(context).widthPixels;
        int spanSize = 2;
        String content = getShowText(position) + "占位";
        Paint p = new Paint();
        p.setTextSize(MeasureUtils.sp2px(context, 14));
        float textLength = p.measureText(content);
        if (textLength > parentWidth / 2) {
            spanSize = maxSpanCount / 2;
        } else {
            float ceil = (float) Math.ceil(textLength / parentWidth * maxSpanCount);
            spanSize = (int) ceil;
        }
        return spanSize > 1 ? spanSize : 2;
    }

    public void setData(List<SearchInHomeBean> list) {
        if(list != null) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int pos) {
        resetHolder(holder);
        SearchInHomeBean bean = getBean(pos);
        if(bean.isWayillSearch()) {
            bindWaybillText(holder, pos);
        } else {
            bindItemName(holder, pos);
        }
        // The click handler is attached at bind time, so a listener set later only reaches rows
        // bound after it.
        if(listener != null) {
            holder.rootView.setTag(bean);
            holder.rootView.setOnClickListener(v -> onItemClicked(holder, pos, v));
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_searchinhome_history, viewGroup, false);
        return new VH(view);
    }

    public class VH extends RecyclerView.ViewHolder{
        public View rootView;
        public TextView nameView;

        public VH(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
