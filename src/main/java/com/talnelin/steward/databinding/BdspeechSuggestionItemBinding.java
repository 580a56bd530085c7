/*
 * Wraps the bdspeech_suggestion_item layout, whose only view is its TextView root, so the binding
 * holds nothing but that root. There are no child IDs to look up, so bind only checks for null and
 * casts.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class BdspeechSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BdspeechSuggestionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BdspeechSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdspeechSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bdspeech_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdspeechSuggestionItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case checked, and the message names
    // the parameter rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must itself be a TextView, or this cast throws ClassCastException.
    return new BdspeechSuggestionItemBinding((TextView) rootView);
  }
}
