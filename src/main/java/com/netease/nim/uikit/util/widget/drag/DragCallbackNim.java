/*
 * Defines the calls made when a drag starts and ends, each given the dragged item's position.
 */
package com.netease.nim.uikit.util.widget.drag;

public interface DragCallbackNim {
    void startDrag(int position);

    void endDrag(int position);
}
