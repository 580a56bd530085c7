/*
 * Callback told of a tag removed by long press, with its former index.
 */
package com.talnelin.nim.im.common.tagview;

public interface OnTagDeleteListener {
    void onTagDeleted(int position, Tag tag);
}
