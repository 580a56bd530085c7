/*
 * Shows search results as rows whose name has each occurrence of the current keyword colored with
 * the theme color from YtoNimCache. setKeyword only stores the keyword, so it should be called
 * before setData, whose notifyDataSetChanged rebinds the rows with the new highlight.
 * Waybill-search entries stay in the list but are bound as empty rows with no click handler.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SearchInHomeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchInhomeRecordAdapter extends RecyclerView.Adapter<SearchInhomeRecordAdapter.VH> {

    private String keyword = "";
    /**
     * setData copies the given entries into this list instead of keeping the caller's list, so
     * callers can reuse their own list afterwards.
     */
    private List<SearchInHomeBean> items = new ArrayList<>();
    private AdapterView.OnItemClickListener listener;

    private void attachClickListener(VH holder, int position) {
        if(listener != null) {
            holder.container.setOnClickListener(view -> onItemClicked(position, view));
        }
    }

    private void bindName(VH holder, int position) {
        SearchInHomeBean bean = getBean(position);
        holder.nameView.setText(highlight(bean.getNameShow(), keyword));
    }

    /**
     * The text and the click handler are both cleared first because rows are recycled, and waybill
     * entries return before either one is set again.
     */
    private void resetHolder(VH vh) {
        vh.nameView.setText("");
        vh.container.setOnClickListener(null);
    }

    private SearchInHomeBean getBean(int pos) {
        return items == null ? null : items.get(pos);
    }

    /**
     * Adds a ForegroundColorSpan over each non-overlapping, case-sensitive match of the keyword.
     * For example, name "Red bag red" with keyword "red" colors only characters 8 to 11.
     */
    private Spanned highlight(String name, String needHighStr) {
        final SpannableString spannable = new SpannableString(name);
        // the keyword is matched literally
        Pattern p = Pattern.compile(Pattern.quote(needHighStr));
        Matcher matcher = p.matcher(spannable);
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            spannable.setSpan(new ForegroundColorSpan(YtoNimCache.getThemeColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The bean is put on the clicked view's tag, and the listener gets a null parent, that view,
     * the position and a fixed id of 1.
     */
    private void onItemClicked(final int position, View view) {
        view.setTag(getBean(position));
        listener.onItemClick(null, view, position, 1);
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

    public void setData(ArrayList<SearchInHomeBean> list) {
        // A null or empty list leaves the current items in place. The adapter is still notified,
        // so a newly set keyword is applied to the rows already shown.
        if(list != null && !list.isEmpty()) {
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        resetHolder(holder);
        SearchInHomeBean bean = getBean(position);
        if(bean.isWayillSearch()) {
            return;
        }
        bindName(holder, position);
        attachClickListener(holder, position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_searchinhome_record, viewGroup, false);
        return new VH(view);
    }

    public class VH extends RecyclerView.ViewHolder{
        public LinearLayout container;
        public TextView nameView;

        public VH(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.ll_inhome);
            this.nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
