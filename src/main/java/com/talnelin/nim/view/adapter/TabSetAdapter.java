/*
 * Backs a drag-sortable list of RecentTab rows: getView binds each tab's name and an add or remove
 * icon, and presses on that icon or on the drag handle go back through OnClik with the row
 * position. The list passed in is held, not copied, so reOrder and setDatas change the caller's
 * list in place. A row whose name is "可添加的" is drawn as a section label instead of a tab.
 */
package com.talnelin.nim.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.util.widget.drag.DragAdapterInterfaceNim;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.RecentTab;

import java.util.List;

public class TabSetAdapter extends BaseAdapter implements DragAdapterInterfaceNim {
    private Activity context;
    private List<RecentTab> datas;
    private OnClik onClik;

    public TabSetAdapter(Activity context, List<RecentTab> datasIn, OnClik onClikIn) {
        this.context = context;
        datas = datasIn;
        onClik = onClikIn;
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
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the Holder kept in the row's tag when a recycled view is given, so every branch below
     * must set each view's text and visibility again rather than rely on values from inflation.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        View view = null;
        RecentTab jsonArray = datas.get(position);
        String name = jsonArray.getTabName();
        if (convertView == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.view_item_nim, null);

            holder.iv_del = view.findViewById(R.id.iv_del);
            holder.nameTv = view.findViewById(R.id.name_tv);
            holder.iv_tuodong = view.findViewById(R.id.iv_tuodong);
            holder.container = view.findViewById(R.id.item_container);
            holder.ll_top = view.findViewById(R.id.ll_top);
            holder.view = view.findViewById(R.id.view);
            holder.tv_add_tip = view.findViewById(R.id.tv_add_tip);
            view.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
            view = convertView;
        }

        // isShow picks the icon: true shows the minus icon and false the plus icon. The listener
        // is replaced on each bind so that it reports this position, not the position of the row
        // the view last showed.
        holder.iv_del.setImageResource(jsonArray.isShow() ? R.mipmap.minus_nim : R.mipmap.adds_nim);
        holder.iv_del.setOnClickListener(v -> {
            if (onClik != null) {
                onClik.OnDelOrAdd(position);
            }
        });

        // The label row shows only the tip text and hides the tab controls; the else branch turns
        // them back on because a recycled view may have last shown the label row.
        if (jsonArray.getTabName().equals("可添加的")) {
            holder.tv_add_tip.setText("可添加的");
            holder.tv_add_tip.setVisibility(View.VISIBLE);
            holder.ll_top.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        } else {
            holder.tv_add_tip.setText("");
            holder.tv_add_tip.setVisibility(View.GONE);
            holder.ll_top.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
        }

        holder.nameTv.setText(name);
        holder.container.setBackgroundColor(Color.WHITE);
        // Returning false leaves the touch unconsumed, so ACTION_DOWN only notifies OnClik and the
        // event keeps going to other handlers.
        holder.iv_tuodong.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (onClik != null) {
                    onClik.Onclick(position);
                }
            }
            return false;
        });
        return view;
    }

    @Override
    public void reOrder(int startPosition, int endPosition) {
        if (endPosition < datas.size()) {
            RecentTab item = datas.remove(startPosition);
            datas.add(endPosition, item);
            notifyDataSetChanged();
        }
    }

    public class Holder {
        public TextView nameTv;
        public View container;
        public ImageView iv_del;
        public LinearLayout ll_top;
        public View view;
        public ImageView iv_tuodong;
        public TextView tv_add_tip;
    }

    /**
     * Both callbacks receive the position captured at bind time: OnDelOrAdd for the add or remove
     * icon, and Onclick for a press on the drag handle.
     */
    public interface OnClik {
        void OnDelOrAdd(int position);

        void Onclick(int position);
    }

    /**
     * Refills the held list in place rather than swapping the reference, so the list given to the
     * constructor stays the one the adapter reads.
     */
    public void setDatas(List<RecentTab> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
    }
}
