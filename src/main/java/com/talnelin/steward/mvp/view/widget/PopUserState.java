/*
 * Drop-down popup with four rows (ll_online, ll_offline, ll_busy, ll_disconnect) that all report
 * clicks to one caller listener. Unlike the sibling popups it plays the AnimTools animation style,
 * anchors directly below the parent view, and toggles synchronously without posting.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talnelin.steward.R;

public class PopUserState extends PopupWindow {
    private View contentView;

    public PopUserState(Activity context, View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_user_state, null);
        // 设置弹窗的View
        setContentView(contentView);
        // 设置弹窗的宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗的高

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗可点击
        setFocusable(true);
        setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(000000);
        // 设置弹窗的背景
        setBackgroundDrawable(dw);
        // 设置弹窗动画效果
        setAnimationStyle(R.style.AnimTools);


        LinearLayout ll_online = contentView.findViewById(R.id.ll_online);
        LinearLayout ll_offline = contentView.findViewById(R.id.ll_offline);
        LinearLayout ll_busy = contentView.findViewById(R.id.ll_busy);
        LinearLayout ll_disconnect = contentView.findViewById(R.id.ll_disconnect);
        // One listener serves all four rows, so it has to branch on the clicked view's id.
        ll_online.setOnClickListener(onClickListener);
        ll_offline.setOnClickListener(onClickListener);
        ll_busy.setOnClickListener(onClickListener);
        ll_disconnect.setOnClickListener(onClickListener);

    }


    /**
     * There is no post here: showAsDropDown places the popup under the parent, shifted by the
     * offsets, right away, so the parent must already be attached to a window. A call while the
     * popup is showing dismisses it.
     */
    public void showPopupWindow(final View parent, final int xoff, final int yoff) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent, xoff, yoff);
        } else {
            this.dismiss();
        }
    }
}
