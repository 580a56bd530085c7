/*
 * Provides a GridView that reorders its adapter live during a drag. startDrag records the dragged
 * position and tells the callback. After that, each move over a different cell calls reOrder and
 * refreshes the grid, and the drag then follows the item to its new cell. Lift or cancel ends the
 * drag and reports the final position.
 */
package com.netease.nim.uikit.util.widget.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * 可拖动排序的网格：startDrag 之后，手指划到哪一项，拖着的那项就移到哪里；松手时结束
 */
public class DragGridViewNim extends GridView {

    private DragCallbackNim dragCallback;
    /**
     * INVALID_POSITION means no drag is active, and touches then get the normal GridView handling.
     */
    private int dragPosition = INVALID_POSITION;

    public DragGridViewNim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragCallback(DragCallbackNim dragCallback) {
        this.dragCallback = dragCallback;
    }

    public void startDrag(int position) {
        dragPosition = position;
        if (dragCallback != null) {
            dragCallback.startDrag(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        int over = pointToPosition((int) ev.getX(), (int) ev.getY());
        // The adapter must be both a DragAdapterInterfaceNim and a BaseAdapter for these casts to
        // work. For example, dragging from 2 over cell 5 calls reOrder(2, 5), and the drag
        // continues from 5.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && over != INVALID_POSITION && over != dragPosition) {
            ((DragAdapterInterfaceNim) getAdapter()).reOrder(dragPosition, over);
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
            dragPosition = over;
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            int end = dragPosition;
            // The drag is cleared before the callback, so a startDrag made inside endDrag is not
            // overwritten.
            dragPosition = INVALID_POSITION;
            if (dragCallback != null) {
                dragCallback.endDrag(end);
            }
        }
        // During a drag every event is consumed, so the grid neither scrolls nor fires item
        // clicks.
        return true;
    }
}
