/*
 * Handles a tap on a CheckAdapter row. It stores the row's map as the adapter's current item,
 * creates the shared PopQuickSent on first use or updates it otherwise, and shows it anchored to
 * the tapped view.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.view.View;

import com.talnelin.steward.mvp.view.widget.PopQuickSent;
import com.talnelin.steward.util.DeviceUtil;

public class ItemClickListener implements View.OnClickListener{
    public final int position;
    public final CheckAdapter adapter;

    public ItemClickListener(CheckAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int deviceWidth= DeviceUtil.getDeviceWidth();
        int width=view.getWidth();
        // The negative offsets move the popup left by half the screen width the row leaves free
        // and up by 30 dp. For a 1080 px screen and a 1000 px row, xOff is 40.
        int xOff=(deviceWidth-width)/2;
        int yOff= DeviceUtil.dp2px(30.0F);
        // This must run before the popup is shown, because PopClickListener builds its text from
        // the current item.
        CheckAdapter.setCurrentItem(adapter, CheckAdapter.getItems(adapter).get(position));
        if (CheckAdapter.getPopQuickSent(adapter)==null) {
            // The first click creates the popup with a PopClickListener tied to this listener, and
            // later clicks reuse that popup.
            CheckAdapter.setPopQuickSent(adapter, new PopQuickSent((Activity) CheckAdapter.getContext(adapter),new PopClickListener(this)));
        } else {
            CheckAdapter.getPopQuickSent(adapter).update();
        }
        CheckAdapter.getPopQuickSent(adapter).showPopupWindow(view,-xOff,-yOff);
    }
}
