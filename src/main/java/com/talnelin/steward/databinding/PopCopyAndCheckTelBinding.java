/*
 * Wraps the pop_copy_and_check_tel layout and exposes three LinearLayout rows for check, copy and
 * send plus two plain divider views. Either inflate method produces the tree and passes it to
 * bind, which can also take an existing root. bind looks the five children up in a fixed order,
 * keeping the current id so that a failure reports the first absent view.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class PopCopyAndCheckTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckTel;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llSend;

  /**
   * The dividers are typed as plain View, so the layout may use any view class for them without a
   * cast failing in bind.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private PopCopyAndCheckTelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckTel, @NonNull LinearLayout llCopy, @NonNull LinearLayout llSend,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.llCheckTel = llCheckTel;
    this.llCopy = llCopy;
    this.llSend = llSend;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCopyAndCheckTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCopyAndCheckTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added to it in a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_copy_and_check_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCopyAndCheckTelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run check_tel, copy, send, divider1, divider2. For example, if only v_divider1 and
    // v_divider2 are missing, the loop stops at v_divider1 and the exception names that one alone.
    missingId: {
      id = R.id.ll_check_tel;
      LinearLayout llCheckTel = (LinearLayout) rootView.findViewById(id);
      if (llCheckTel == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = (LinearLayout) rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = (LinearLayout) rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      // No cast is applied to the divider lookups, so their only failure mode is a null result.
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all five children were found.
      return new PopCopyAndCheckTelBinding((LinearLayout) rootView, llCheckTel, llCopy, llSend,
          vDivider1, vDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
