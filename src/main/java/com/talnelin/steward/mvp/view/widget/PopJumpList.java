/*
 * Shows a content-sized drop-down list of ToolItem entries rendered by JumpListAdapter, passing
 * item taps straight to the caller's OnItemClickListener. The items are fixed at construction, and
 * showPopupWindow toggles the popup below an anchor view.
 */
package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.adapter.JumpListAdapter;

import java.util.List;

public class PopJumpList extends PopupWindow {
    private View contentView;

    public PopJumpList(Context context, List<ToolItem> toolItems, AdapterView.OnItemClickListener onItemClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.pop_jump_list, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimTools);

        ListView listView = (ListView) contentView.findViewById(R.id.lv_jump_list);
        listView.setAdapter(new JumpListAdapter(context,toolItems));
        // Item clicks reach the caller's listener with the usual position and id. The popup stays
        // open unless that listener dismisses it.
        listView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Shows below the anchor with the offsets when hidden, and dismisses when showing.
     */
    public void showPopupWindow(View parent, int xoff, int yoff) {
        if (!isShowing()) {
            showAsDropDown(parent, xoff, yoff);
        } else {
            this.dismiss();
        }
    }
}
