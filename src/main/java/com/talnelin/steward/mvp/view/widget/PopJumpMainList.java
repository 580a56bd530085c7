/*
 * Shows a content-sized drop-down list of Employee entries rendered by JumpListMainAdapter,
 * forwarding item taps to the caller's OnItemClickListener. It looks up its list by the
 * lv_jump_list id inside its own layout, and showPopupWindow toggles the popup below an anchor
 * view.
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

import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.adapter.JumpListMainAdapter;

import java.util.List;

public class PopJumpMainList extends PopupWindow {
    private View contentView;

    public PopJumpMainList(Context context, List<Employee> employeeList, AdapterView.OnItemClickListener onItemClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.pop_jump_main_list, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimTools);

        ListView listView = (ListView) contentView.findViewById(R.id.lv_jump_list);
        // The caller's list goes to the adapter at construction. The popup stays open after a tap
        // unless the listener dismisses it.
        listView.setAdapter(new JumpListMainAdapter(context,employeeList));
        listView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * A second call while showing dismisses the popup.
     */
    public void showPopupWindow(View parent, int xoff, int yoff) {
        if (!isShowing()) {
            showAsDropDown(parent, xoff, yoff);
        } else {
            this.dismiss();
        }
    }
}
