/*
 * Keeps a list of Tag objects in step with one TextView per tag inside this LinearLayout. addTag
 * appends to both, a tap reports the tag's current index to the click listener, and a long press
 * removes the tag and its view before the delete listener is told.
 */
package com.talnelin.nim.im.common.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tags: a tap reports the tag, a long press deletes it.
 */
public class TagView extends LinearLayout {

    private final List<Tag> tags = new ArrayList<>();
    private OnTagClickListener clickListener;
    private OnTagDeleteListener deleteListener;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTag(Tag tag) {
        tags.add(tag);
        TextView view = new TextView(getContext());
        view.setText(tag.tagname);
        view.setPadding(16, 8, 16, 8);
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                // The index is looked up at tap time, so after earlier deletions it reflects the
                // shortened list.
                clickListener.onTagClick(tags.indexOf(tag), tag);
            }
        });
        view.setOnLongClickListener(v -> {
            // The position is taken before removal, so the listener gets the index the tag had;
            // pressing the middle of three tags reports 1.
            int position = tags.indexOf(tag);
            tags.remove(tag);
            removeView(v);
            if (deleteListener != null) {
                deleteListener.onTagDeleted(position, tag);
            }
            // Returning true consumes the long press, so the tap handler does not also fire.
            return true;
        });
        addView(view);
    }

    public void removeAllTags() {
        tags.clear();
        removeAllViews();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        clickListener = listener;
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        deleteListener = listener;
    }
}
