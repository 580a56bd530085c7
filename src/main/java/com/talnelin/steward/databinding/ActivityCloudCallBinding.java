/*
 * Declares typed fields for the twelve views of the activity_cloud_call layout, plus a bindable
 * CallViewModel variable, on top of ViewDataBinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads go through
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component. setData is abstract, so the concrete subclass decides how the model reaches
 * the views, while getData returns the shared mData field.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.activity.sip.CallViewModel;

public abstract class ActivityCloudCallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBoard;

  @NonNull
  public final ImageView llCallPhone;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvCallRecent;

  @NonNull
  public final TableLayout tlCallKeyboard;

  @NonNull
  public final Button toggleBtn;

  @NonNull
  public final TextView tvCallWarnInfo;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current view model for the layout; it stays null until set and is returned as is by getData.
   */
  @Bindable
  public CallViewModel mData;

  /**
   * Unlike the bind methods of plain view bindings, this constructor does not null-check the
   * views; it stores them and hands the component, root and local field count to ViewDataBinding.
   */
  public ActivityCloudCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llBoard, ImageView llCallPhone, LinearLayout llOk,
      RelativeLayout rlTitleBar, RecyclerView rvCallRecent, TableLayout tlCallKeyboard,
      Button toggleBtn, TextView tvCallWarnInfo, TextView tvNumbers, TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llBoard = llBoard;
    this.llCallPhone = llCallPhone;
    this.llOk = llOk;
    this.rlTitleBar = rlTitleBar;
    this.rvCallRecent = rvCallRecent;
    this.tlCallKeyboard = tlCallKeyboard;
    this.toggleBtn = toggleBtn;
    this.tvCallWarnInfo = tvCallWarnInfo;
    this.tvNumbers = tvNumbers;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each concrete binding supplies how the model is stored and applied; null is
   * allowed by the annotation.
   */
  public abstract void setData(@Nullable CallViewModel data);

  @Nullable
  public CallViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCloudCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloudCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must place the returned
    // root.
    return ViewDataBinding.<ActivityCloudCallBinding>inflateInternal(inflater, R.layout.activity_cloud_call, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCloudCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal adds the inflated layout to root; the binding still
    // describes this layout, not the parent.
    return ViewDataBinding.<ActivityCloudCallBinding>inflateInternal(inflater, R.layout.activity_cloud_call, root, attachToRoot, component);
  }

  public static ActivityCloudCallBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for activity_cloud_call is of this type; a view tree
    // from a different layout would not yield an ActivityCloudCallBinding.
    return (ActivityCloudCallBinding)bind(component, view, R.layout.activity_cloud_call);
  }
}
