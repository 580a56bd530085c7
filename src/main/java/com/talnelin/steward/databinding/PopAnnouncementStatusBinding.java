/*
 * Inflates or binds the pop_announcement_status layout, whose root is a LinearLayout holding three
 * required TextViews. Both inflate overloads lead to bind, which looks up each view in a fixed
 * order and throws a NullPointerException naming the first missing ID.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

/**
 * Built only by bind through the private constructor; its final fields keep the views found at
 * bind time.
 */
public final class PopAnnouncementStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvUnread;

    private PopAnnouncementStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
            @NonNull TextView tvRead, @NonNull TextView tvUnread) {
        this.rootLayout = rootView;
        this.tvAll = tvAll;
        this.tvRead = tvRead;
        this.tvUnread = tvUnread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopAnnouncementStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAnnouncementStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_announcement_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tv_all, tv_read and tv_unread in that order; the first null result breaks out of
     * the labeled block.
     */
    @NonNull
    public static PopAnnouncementStatusBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = rootView.findViewById(id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_unread;
            TextView tvUnread = rootView.findViewById(id);
            if (tvUnread == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups succeed, so a non-LinearLayout
            // root fails with ClassCastException only when every child is present.
            return new PopAnnouncementStatusBinding((LinearLayout) rootView, tvAll, tvRead,
                    tvUnread);
        }
        // For example, if tv_read is absent, id still holds R.id.tv_read here and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
