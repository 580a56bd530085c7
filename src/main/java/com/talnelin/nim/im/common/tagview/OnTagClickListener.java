/*
 * Callback a TagView gives a tapped tag with its current index.
 */
package com.talnelin.nim.im.common.tagview;

public interface OnTagClickListener {
    void onTagClick(int position, Tag tag);
}
