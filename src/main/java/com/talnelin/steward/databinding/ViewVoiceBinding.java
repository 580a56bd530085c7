/*
 * Wraps the view_voice layout in a typed holder. inflate creates the tree and passes its root to
 * bind. bind finds three views by id and builds the holder only when all three are present;
 * otherwise it throws a NullPointerException naming the first id that was not found. The root is
 * cast to RelativeLayout and returned by getRoot, while rlVoice comes from its own id lookup.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlVoice;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private ViewVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlVoice) {
    this.root = rootView;
    this.ivVoice = ivVoice;
    this.llMain = llMain;
    this.rlVoice = rlVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. With attachToParent true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the order iv_voice, ll_main, rl_voice. For example, if iv_voice is found but
    // ll_main is not, the block is left with id equal to R.id.ll_main, and the message names
    // ll_main without rl_voice ever being checked.
    missingId: {
      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = rootView.findViewById(id);
      if (rlVoice == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ViewVoiceBinding((RelativeLayout) rootView, ivVoice, llMain, rlVoice);
    }
    // id is the lookup that failed; getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
