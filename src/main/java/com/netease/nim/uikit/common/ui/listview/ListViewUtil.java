package com.netease.nim.uikit.common.ui.listview;

import android.widget.ListView;

public class ListViewUtil {

    /**
     * Scrolls the row at position to offset pixels below the list's top.
     */
    public static void scrollToPosition(ListView listView, int position, int offset) {
        listView.post(() -> listView.setSelectionFromTop(position, offset));
    }
}
