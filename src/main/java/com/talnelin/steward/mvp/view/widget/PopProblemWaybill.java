/*
 * Half-screen popup anchored to the bottom of the screen that shows a list of problem waybill rows
 * or, when the list is empty, a placeholder text in its place. The constructor inflates the
 * layout, sizes and styles the window, wires the hide icon to the caller's listener and, given a
 * non-null list, builds the adapter. notifyDatasetChanged later switches between the list and the
 * placeholder and passes non-empty data to that adapter. showPopupWindow posts a toggle to the
 * parent's message queue, and each call shows the popup when hidden and dismisses it when shown.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.adapter.CheckAdapter;
import com.talnelin.steward.util.DeviceUtil;

import java.util.List;
import java.util.Map;

/**
 * Bottom popup listing problem waybills. notifyDatasetChanged reuses the adapter created here, or
 * creates it when the constructor got a null list.
 */
public class PopProblemWaybill extends PopupWindow {
    private View contentView;
    private CheckAdapter adapter;
    private ListView listView;
    private TextView noProblemView;

    /**
     * The single listener goes only to the hide icon, so the caller decides what a tap there does.
     * With datas null no adapter is made, and the list and placeholder keep their layout-defined
     * visibility until notifyDatasetChanged runs.
     */
    public PopProblemWaybill(Activity context, List<Map<String, Object>> datas, View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_problem_waybill, null);
        // 设置弹窗的View
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is half of what DeviceUtil.getDeviceHeigh returns, so 1920 gives 960 px, while
        // the width spans the parent.
        setHeight(DeviceUtil.getDeviceHeigh() / 2);
        setFocusable(true);
        setOutsideTouchable(true);
        // 000000 is an octal int literal equal to 0, a fully transparent color, and giving the
        // window a background lets the outside-touch dismissal set above take effect.
        ColorDrawable dw = new ColorDrawable(000000);
        setBackgroundDrawable(dw);
        listView = contentView.findViewById(R.id.lv_problem_waybill);
        noProblemView = contentView.findViewById(R.id.tv_no_problem);
        ImageView iv_sent_hide = contentView.findViewById(R.id.iv_hide);
        iv_sent_hide.setOnClickListener(onClickListener);
        if (null != datas) {
            adapter = new CheckAdapter(context, datas);
            listView.setAdapter(adapter);
            // On an empty list the adapter is still attached, so a later notifyDatasetChanged only
            // has to flip visibility and push rows.
            if (datas.size() == 0) {
                listView.setVisibility(View.GONE);
                noProblemView.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                noProblemView.setVisibility(View.GONE);
            }
        }
    }

    private void toggleAtLocation(final View parent,
                                  final int xoff, final int yoff) {
        // A call while the popup is showing dismisses it instead, which makes this a toggle.
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            // With BOTTOM gravity the y offset counts up from the screen bottom, so the parent's
            // top-based y is converted first. A parent at y=1200 with yoff 0 puts the popup's
            // bottom edge 1200 px below the top of the screen.
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT,
                    location[0] + xoff, DeviceUtil.getDeviceHeigh() - (location[1] + yoff));
        } else {
            this.dismiss();
        }
    }

    /**
     * datas must be non-null because size() is read unconditionally. If the constructor got null,
     * the first call builds the adapter from this list. An empty list is not passed to the
     * adapter, so the adapter keeps its previous rows behind the hidden list.
     */
    public void notifyDatasetChanged(List<Map<String, Object>> datas) {
        if (adapter == null) {
            adapter = new CheckAdapter(contentView.getContext(), datas);
            listView.setAdapter(adapter);
        }
        if (datas.size() == 0) {

            listView.setVisibility(View.GONE);
            noProblemView.setVisibility(View.VISIBLE);
        } else {

            listView.setVisibility(View.VISIBLE);
            noProblemView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged(datas);
        }
    }

    /**
     * Posting defers the toggle until the parent's pending layout has run, so the screen location
     * it reads is the laid-out one.
     */
    public void showPopupWindow(final View parent, final int xoff, final int yoff) {
        parent.post(() -> toggleAtLocation(parent, xoff, yoff));
    }
}
