/*
 * Declares the data-binding type for the view_sip_contact_item layout, exposing its info text,
 * separator line and phoneNO views, with static factories that inflate or bind that layout through
 * ViewDataBinding.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnelin.steward.R;

public abstract class ViewSipContactItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final View line;

  @NonNull
  public final TextView phoneNO;

  /**
   * Passes the binding component, root and count of observable local fields to ViewDataBinding,
   * then stores the three child views it is given.
   */
  public ViewSipContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, View line, TextView phoneNO) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.line = line;
    this.phoneNO = phoneNO;
  }

  @NonNull
  public static ViewSipContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill it in from DataBindingUtil's default, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSipContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSipContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; inflateInternal both inflates
    // R.layout.view_sip_contact_item and creates the binding for it.
    return ViewDataBinding.<ViewSipContactItemBinding>inflateInternal(inflater, R.layout.view_sip_contact_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewSipContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSipContactItemBinding>inflateInternal(inflater, R.layout.view_sip_contact_item, root, attachToRoot, component);
  }

  public static ViewSipContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSipContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ViewSipContactItemBinding)bind(component, view, R.layout.view_sip_contact_item);
  }
}
