/*
 * Contract for an adapter to move the item at draggedPosition to destPosition.
 */
package com.talnelin.steward.mvp.view.widget.drag;

public interface DragAdapterInterface {
    void reOrder(int draggedPosition, int destPosition);
}
