/*
 * Shows a list of menu items in a dialog pinned to the bottom of the screen, full width and as
 * tall as its rows. setMenuItems must be called before the dialog is created, because
 * onCreateDialog builds the adapter from the list held at that moment.
 */
package com.netease.nim.uikit.mvp.view.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.netease.nim.uikit.api.model.bean.MenuItemUikit;
import com.netease.nim.uikit.mvp.view.adapter.MenuItemAdapterUikit;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的菜单
 */
public class BottomMenuFragmentUikit extends DialogFragment {

    /**
     * Starts as an empty list. setMenuItems replaces it with the caller's list itself, not a copy.
     */
    private List<MenuItemUikit> menuItems = new ArrayList<>();

    public void setMenuItems(List<MenuItemUikit> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // With no title bar, the list alone fills the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView listView = new ListView(getActivity());
        listView.setDivider(null);
        listView.setAdapter(new MenuItemAdapterUikit(getActivity(), menuItems));
        dialog.setContentView(listView);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background replaces the default dialog frame, so only the
            // list's rows show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
