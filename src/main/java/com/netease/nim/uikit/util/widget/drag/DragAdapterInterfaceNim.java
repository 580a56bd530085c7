/*
 * Defines the adapter for a draggable grid, where reOrder moves the item at one position to
 * another.
 */
package com.netease.nim.uikit.util.widget.drag;

import android.widget.ListAdapter;

/**
 * 可拖动排序的网格的数据：把一项从一个位置移到另一个位置
 */
public interface DragAdapterInterfaceNim extends ListAdapter {
    void reOrder(int startPosition, int endPosition);
}
