/*
 * Wraps the item_calendar layout, a LinearLayout root with two text views. inflate builds the tree
 * and calls bind, which finds text and then text_oval by id, throwing a NullPointerException that
 * names the first one absent.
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

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textOval;

  private ItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView textOval) {
    this.rootView = rootView;
    this.text = text;
    this.textOval = textOval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so nothing is attached and the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_oval;
      TextView textOval = rootView.findViewById(id);
      if (textOval == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemCalendarBinding((LinearLayout) rootView, text, textOval);
    }
    // If text is missing, text_oval is never searched and the message names text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
