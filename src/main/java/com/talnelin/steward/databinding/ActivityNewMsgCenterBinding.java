/*
 * Gives typed access to the views of the activity_new_msg_center layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up six required children and hands
 * them, with the root, to the private constructor. Callers can also call bind directly on a tree
 * that was inflated elsewhere. Every field is final and set only once, so a binding stays tied to
 * the one tree it was built from.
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

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.BanViewPager;

public final class ActivityNewMsgCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TabLayout logisticsTlTabs;

  /**
   * The declared type matters: findViewById's result is cast to BanViewPager when assigned in
   * bind, so a view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final BanViewPager logisticsVpFragment;

  @NonNull
  public final TextView tvCallContent;

  @NonNull
  public final TextView tvMsgNew;

  @NonNull
  public final TextView tvTime;

  private ActivityNewMsgCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCall,
      @NonNull TabLayout logisticsTlTabs, @NonNull BanViewPager logisticsVpFragment,
      @NonNull TextView tvCallContent, @NonNull TextView tvMsgNew, @NonNull TextView tvTime) {
    this.root = rootView;
    this.llCall = llCall;
    this.logisticsTlTabs = logisticsTlTabs;
    this.logisticsVpFragment = logisticsVpFragment;
    this.tvCallContent = tvCallContent;
    this.tvMsgNew = tvMsgNew;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. Passing false makes
    // it return the layout's own root instead of parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_new_msg_center, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMsgCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.logistics_tl_tabs;
      TabLayout logisticsTlTabs = rootView.findViewById(id);
      if (logisticsTlTabs == null) {
        break missingId;
      }

      id = R.id.logistics_vp_fragment;
      BanViewPager logisticsVpFragment = rootView.findViewById(id);
      if (logisticsVpFragment == null) {
        break missingId;
      }

      id = R.id.tv_call_content;
      TextView tvCallContent = rootView.findViewById(id);
      if (tvCallContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_new;
      TextView tvMsgNew = rootView.findViewById(id);
      if (tvMsgNew == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewMsgCenterBinding((LinearLayout) rootView, llCall, logisticsTlTabs,
          logisticsVpFragment, tvCallContent, tvMsgNew, tvTime);
    }
    // Reached only through a break. getResourceName turns the int id into a name such as
    // com.talnelin.steward:id/tv_time, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
