/*
 * A callback pair marking the start and end of dragging the item at a position.
 */
package com.talnelin.steward.mvp.view.widget.drag;

public interface DragCallback {
    void startDrag(int position);

    void endDrag(int position);
}
