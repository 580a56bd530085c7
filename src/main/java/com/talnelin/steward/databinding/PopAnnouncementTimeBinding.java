/*
 * Inflates or binds the pop_announcement_time layout, a LinearLayout root with start and end time
 * text fields, their clear icons and containers, and a confirm label. Both inflate overloads
 * funnel into bind, which runs seven ID lookups in order. The first null result stops the lookups
 * and throws a NullPointerException naming that ID; otherwise one holder with final references is
 * returned.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

/**
 * Holds the root and seven child views; instances come only from bind.
 */
public final class PopAnnouncementTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * An EditText, so callers can read or set its text directly; the view under et_end_time must
     * be an EditText or subclass.
     */
    @NonNull
    public final EditText etEndTime;

    @NonNull
    public final EditText etStartTime;

    @NonNull
    public final ImageView ivClearEndTime;

    @NonNull
    public final ImageView ivClearStartTime;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llStartTime;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Two EditText, two ImageView and two LinearLayout parameters sit side by side, so a swapped
     * argument in the call in bind compiles but binds the wrong view; keep this order matched with
     * bind.
     */
    private PopAnnouncementTimeBinding(@NonNull LinearLayout rootView, @NonNull EditText etEndTime,
            @NonNull EditText etStartTime, @NonNull ImageView ivClearEndTime,
            @NonNull ImageView ivClearStartTime, @NonNull LinearLayout llEndTime,
            @NonNull LinearLayout llStartTime, @NonNull TextView tvConfirm) {
        this.rootLayout = rootView;
        this.etEndTime = etEndTime;
        this.etStartTime = etStartTime;
        this.ivClearEndTime = ivClearEndTime;
        this.ivClearStartTime = ivClearStartTime;
        this.llEndTime = llEndTime;
        this.llStartTime = llStartTime;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopAnnouncementTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAnnouncementTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new root, not parent, while parent
        // still supplies layout params when given.
        View root = inflater.inflate(R.layout.pop_announcement_time, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAnnouncementTimeBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run end before start: et_end_time first, then et_start_time, then the clear
        // icons and containers. So when several IDs are missing, the end-time ID is the one
        // reported.
        missingId: {
            id = R.id.et_end_time;
            EditText etEndTime = rootView.findViewById(id);
            if (etEndTime == null) {
                break missingId;
            }

            id = R.id.et_start_time;
            EditText etStartTime = rootView.findViewById(id);
            if (etStartTime == null) {
                break missingId;
            }

            id = R.id.iv_clear_end_time;
            ImageView ivClearEndTime = rootView.findViewById(id);
            if (ivClearEndTime == null) {
                break missingId;
            }

            id = R.id.iv_clear_start_time;
            ImageView ivClearStartTime = rootView.findViewById(id);
            if (ivClearStartTime == null) {
                break missingId;
            }

            id = R.id.ll_end_time;
            LinearLayout llEndTime = rootView.findViewById(id);
            if (llEndTime == null) {
                break missingId;
            }

            id = R.id.ll_start_time;
            LinearLayout llStartTime = rootView.findViewById(id);
            if (llStartTime == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the root is cast to
            // LinearLayout here.
            return new PopAnnouncementTimeBinding((LinearLayout) rootView, etEndTime, etStartTime,
                    ivClearEndTime, ivClearStartTime, llEndTime, llStartTime, tvConfirm);
        }
        // id holds the ID whose lookup failed, and getResourceName turns it into a readable name
        // such as package:id/tv_confirm for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
