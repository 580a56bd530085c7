/*
 * Wraps the fragment_msg_titlebar layout in an object holding typed references to its root
 * RelativeLayout and ten child views. Both inflate methods create the tree from the layout and
 * then call bind, which performs every lookup. bind checks the views one by one in field order and
 * throws on the first missing id, so a returned binding never holds a null field. After
 * construction nothing changes, since all fields are final.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentMsgTitlebarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to RelativeLayout, so a different
   * root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyState;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final LinearLayout llMyState;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlSocketState;

  @NonNull
  public final TextView tvHostAll;

  @NonNull
  public final TextView tvHostCurrent;

  @NonNull
  public final TextView tvHostWait;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvSocketState;

  private FragmentMsgTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMyState, @NonNull LinearLayout llHost,
      @NonNull LinearLayout llMyState, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlSocketState, @NonNull TextView tvHostAll,
      @NonNull TextView tvHostCurrent, @NonNull TextView tvHostWait, @NonNull TextView tvMyName,
      @NonNull TextView tvSocketState) {
    this.rootView = rootView;
    this.ivMyState = ivMyState;
    this.llHost = llHost;
    this.llMyState = llMyState;
    this.pbProgress = pbProgress;
    this.rlSocketState = rlSocketState;
    this.tvHostAll = tvHostAll;
    this.tvHostCurrent = tvHostCurrent;
    this.tvHostWait = tvHostWait;
    this.tvMyName = tvMyName;
    this.tvSocketState = tvSocketState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root.
    // Attaching is done by hand below so that both paths end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_msg_titlebar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgTitlebarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_my_state;
      // Each lookup covers the root and its descendants. When two views share an id, findViewById
      // returns only the first one its search reaches, so only that one is bound.
      ImageView ivMyState = rootView.findViewById(id);
      if (ivMyState == null) {
        break missingId;
      }

      id = R.id.ll_host;
      LinearLayout llHost = rootView.findViewById(id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.ll_my_state;
      LinearLayout llMyState = rootView.findViewById(id);
      if (llMyState == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_socket_state;
      RelativeLayout rlSocketState = rootView.findViewById(id);
      if (rlSocketState == null) {
        break missingId;
      }

      id = R.id.tv_host_all;
      TextView tvHostAll = rootView.findViewById(id);
      if (tvHostAll == null) {
        break missingId;
      }

      // Example: if iv_my_state through tv_host_all are found but tv_host_current is missing, the
      // break leaves id equal to R.id.tv_host_current, which is then named in the exception.
      id = R.id.tv_host_current;
      TextView tvHostCurrent = rootView.findViewById(id);
      if (tvHostCurrent == null) {
        break missingId;
      }

      id = R.id.tv_host_wait;
      TextView tvHostWait = rootView.findViewById(id);
      if (tvHostWait == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_socket_state;
      TextView tvSocketState = rootView.findViewById(id);
      if (tvSocketState == null) {
        break missingId;
      }

      // Every local is non-null by this point because each null check above breaks out of the
      // block instead.
      return new FragmentMsgTitlebarBinding((RelativeLayout) rootView, ivMyState, llHost, llMyState,
          pbProgress, rlSocketState, tvHostAll, tvHostCurrent, tvHostWait, tvMyName, tvSocketState);
    }
    // Reached only through a break, with id holding the last id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name, not the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
