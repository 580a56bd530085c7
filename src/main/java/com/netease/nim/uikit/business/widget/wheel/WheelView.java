/*
 * Picker built on ListView. setViewAdapter wraps an AbstractWheelAdapter in a BaseAdapter, and
 * currentItem holds the chosen index. When a scroll goes idle, the middle visible row becomes
 * current and listeners get onScrollingFinished. A tap on a row also makes it current.
 * setCurrentItem clamps the index, scrolls that row to mid-view and refreshes the rows so the new
 * current one is marked activated.
 */
package com.netease.nim.uikit.business.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：上下滑动，停下时正中的一项为当前项
 */
public class WheelView extends ListView {

    private AbstractWheelAdapter viewAdapter;
    private int currentItem;
    /**
     * Listeners are called in registration order; this class offers no way to remove one.
     */
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No dividers and no scrollbar, so the rows read as one wheel.
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a touch drag reports a start. The fling state is ignored, so a fling after
                // the drag reports nothing until idle.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(WheelView.this);
                    }
                } else if (scrollState == SCROLL_STATE_IDLE) {
                    // The middle of the visible rows: with first visible position 10 and 5
                    // children, 10 + 5 / 2 = 12 becomes current.
                    setCurrentItem(getFirstVisiblePosition() + getChildCount() / 2);
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(WheelView.this);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // A tapped row becomes current and is recentred through setCurrentItem.
        setOnItemClickListener((parent, view, position, id) -> setCurrentItem(position));
    }

    /**
     * @param type what the wheel picks (year, month or day); the adapter draws each kind
     */
    public void setViewAdapter(AbstractWheelAdapter adapter, String type) {
        viewAdapter = adapter;
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return viewAdapter.getItemsCount();
            }

            @Override
            public Object getItem(int position) {
                // Items are identified by position only.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = viewAdapter.getItem(position, convertView, parent);
                // Activated marks the current row so the item view's state list can highlight it.
                item.setActivated(position == currentItem);
                return item;
            }
        });
        // The previous index is kept if it still fits the new data, else it is clamped to the last
        // item: with 5 items and currentItem 8 it becomes 4.
        setCurrentItem(Math.min(currentItem, Math.max(0, adapter.getItemsCount() - 1)));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // Clamped to 0..count-1, and 0 when there is no adapter or no item; index -3 with 10 items
        // gives 0.
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        // Placing the first visible row half the child count above current centres it. Before
        // layout getChildCount is 0, so the current row goes to the top instead.
        setSelection(Math.max(0, currentItem - getChildCount() / 2));
        // Rebinds the rows so the activated flag moves to the new current item.
        if (getAdapter() != null) {
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }
}
