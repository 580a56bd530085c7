/*
 * Data source that WheelView wraps in a list adapter. WheelView asks it for the item count and for
 * each row's view, passing a convertView that can be reused.
 */
package com.netease.nim.uikit.business.widget.wheel;

import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的数据：条数与每一条的视图
 */
public abstract class AbstractWheelAdapter {

    public abstract int getItemsCount();

    /**
     * index runs from 0 to getItemsCount() - 1. WheelView sets the activated state of the returned
     * view after this returns.
     */
    public abstract View getItem(int index, View convertView, ViewGroup parent);

    /** 滚轮两端的空白项；null 为不留空白 */
    public abstract View getEmptyItem(View convertView, ViewGroup parent);
}
