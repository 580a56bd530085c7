/*
 * Supplies menu items to a list view as rows of a bottom menu. Each row reuses a recycled view
 * through a ViewHolder kept in its tag and shows the item's text. It picks a background and
 * divider lines from the row's position so the rows read as one grouped block. It colours the text
 * by the item's style and attaches the item's own click listener.
 */
package com.netease.nim.uikit.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.bean.MenuItemUikit;
import com.netease.nim.uikit.mvp.view.listeners.MenuItemOnClickListenerUikit;

import java.util.List;

public class MenuItemAdapterUikit extends BaseAdapter {
    /**
     * Kept so getView can resolve colours.
     */
    private Context context;
    private LayoutInflater listContainer;
    /**
     * The list object passed in is read directly, so later changes to it show up in getCount and
     * getView.
     */
    private List<MenuItemUikit> menuItems;

    public MenuItemAdapterUikit(Context _context, List<MenuItemUikit> _menuItems) {
        this.context = _context;
        listContainer = LayoutInflater.from(_context);
        menuItems = _menuItems;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing; getView indexes the list directly
        // without this check.
        if (position < menuItems.size() && position >= 0) {
            return menuItems.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflated without a parent, so the layout root's own layout parameters are not
            // applied.
            convertView = listContainer.inflate(R.layout.menu_item_uikit, null);

            holder = new ViewHolder();
            holder.topLine = convertView.findViewById(R.id.menu_top_line);
            holder.textView = (TextView) convertView.findViewById(R.id.menu_item);
            holder.bottomLine = convertView.findViewById(R.id.menu_bottom_line);

            // The holder is stored in the tag so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MenuItemUikit menuItem = menuItems.get(position);
        holder.textView.setText(menuItem.getText());

        // A lone item gets the fully rounded background and no lines. With three items, position 0
        // takes the top style, 1 the middle and 2 the bottom; with two items there is no middle
        // row.
        if (menuItems.size() == 1) {
            holder.topLine.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.GONE);
            holder.textView.setBackgroundResource(R.drawable.bottom_menu_btn_selector_uikit);
        } else if (position == 0) { // 第一个
            holder.textView.setBackgroundResource(R.drawable.bottom_menu_top_btn_selector_uikit);
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.topLine.setVisibility(View.GONE);
        } else
        if (position < menuItems.size() - 1) { // 中间
            holder.textView.setBackgroundResource(R.drawable.bottom_menu_mid_btn_selector);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else { // 最后一个
            holder.bottomLine.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.textView.setBackgroundResource(R.drawable.bottom_menu_bottom_btn_selector);
        }

        // Only COMMON gets the light blue colour; every other style gets the stress colour.
        if (menuItem.getStyle() == MenuItemUikit.MenuItemStyle.COMMON) {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.blue_light));
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.bottom_menu_btn_text_stress_color_uikit));
        }

        MenuItemOnClickListenerUikit menuItemOnClickListener = menuItem.getMenuItemOnClickListener();
        // The listener is cleared explicitly when the item has none, since a recycled view would
        // otherwise keep the listener of the item it showed before.
        if (null != menuItemOnClickListener) {
            holder.textView.setOnClickListener(menuItemOnClickListener);
        } else {
            holder.textView.setOnClickListener(null);
        }

        return convertView;
    }

    /**
     * Caches the three child views of one row; it is declared as a non-static inner class.
     */
    public class ViewHolder {
        public View topLine;
        public TextView textView;
        public View bottomLine;
    }
}
