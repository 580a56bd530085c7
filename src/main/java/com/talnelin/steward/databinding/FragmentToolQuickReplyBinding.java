/*
 * Binds the fragment_tool_quick_reply layout: a LinearLayout root whose only required child is an
 * ExpandableListView. bind performs the single lookup and builds the instance. Both inflate
 * overloads end there, so a layout without elv_answer fails at once instead of yielding a partial
 * binding.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentToolQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ExpandableListView elvAnswer;

  private FragmentToolQuickReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView elvAnswer) {
    this.rootLayout = rootView;
    this.elvAnswer = elvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentToolQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tool_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolQuickReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.elv_answer;
      // Only one view is required, so any failure in this block reports elv_answer.
      ExpandableListView elvAnswer = rootView.findViewById(id);
      if (elvAnswer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentToolQuickReplyBinding((LinearLayout) rootView, elvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
