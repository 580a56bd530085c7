/*
 * A drop-down popup that lists NimToolItem entries through NimJumpListAdapter and passes item
 * clicks to the caller's listener. showPopupWindow toggles it open or closed under an anchor view.
 */
package com.talnelin.nim.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.netease.nim.uikit.api.model.bean.NimToolItem;
import com.talnelin.nim.R;
import com.talnelin.nim.view.adapter.NimJumpListAdapter;

import java.util.List;

public class NimPopJumpList extends PopupWindow {
    private View conentView;

    public NimPopJumpList(final Context context, List<NimToolItem> list, AdapterView.OnItemClickListener listener) {
        // 加载布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 加载popupWindow的布局文件
        conentView = inflater.inflate(R.layout.nim_pop_jump_list, null);
        setContentView(conentView);
        // 设置宽和高
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, together with the transparent background set
        // below, lets a tap outside the window or a back press dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 点击其它地方消失
        ColorDrawable dw = new ColorDrawable(0x00);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.NimAnimTools);
        ListView listView = (ListView) conentView.findViewById(R.id.lv_jump_list);
        NimJumpListAdapter adapter = new NimJumpListAdapter(context, list);
        listView.setAdapter(adapter);
        // The listener receives positions within the list. Nothing here dismisses the popup after
        // a click, so it stays open unless the listener closes it.
        listView.setOnItemClickListener(listener);
    }

    /**
     * Calling this while the popup is shown dismisses it instead, so the same button opens and
     * closes the list. xoff and yoff shift the window from the anchor's bottom-left corner.
     */
    public void showPopupWindow(View parent, int xoff, int yoff) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent, xoff, yoff);
        } else {
            this.dismiss();
        }
    }
}
