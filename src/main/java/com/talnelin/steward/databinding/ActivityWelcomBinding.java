/*
 * Wraps the views of the activity_welcom layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, which
 * finds the four child views by id and passes them to the private constructor. bind can also be
 * called alone on a root that was inflated elsewhere.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talnelin.steward.R;

public final class ActivityWelcomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager vpViewpage;

  private ActivityWelcomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llIndicator, @NonNull TextView tvStart,
      @NonNull ViewPager vpViewpage) {
    this.rootView = rootView;
    this.ll = ll;
    this.llIndicator = llIndicator;
    this.tvStart = tvStart;
    this.vpViewpage = vpViewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Views are looked up in the order below, and the first one findViewById cannot find under
    // rootView breaks out of this block, so only that id is reported; for example, if both
    // tv_start and vp_viewpage are absent, the message names tv_start.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.vp_viewpage;
      ViewPager vpViewpage = rootView.findViewById(id);
      if (vpViewpage == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityWelcomBinding((RelativeLayout) rootView, ll, llIndicator, tvStart,
          vpViewpage);
    }
    // Only reached through a break, so id still holds the id that failed; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
