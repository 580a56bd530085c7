/*
 * Gives typed access to the four child LinearLayouts of the pop_user_state layout. inflate builds
 * the view tree and passes its root to bind. bind resolves each child by id in the order busy,
 * disconnect, offline, online, and throws on the first one that is absent; the root itself must be
 * a LinearLayout.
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

public final class PopUserStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBusy;

  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final LinearLayout llOnline;

  private PopUserStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBusy,
      @NonNull LinearLayout llDisconnect, @NonNull LinearLayout llOffline,
      @NonNull LinearLayout llOnline) {
    this.rootView = rootView;
    this.llBusy = llBusy;
    this.llDisconnect = llDisconnect;
    this.llOffline = llOffline;
    this.llOnline = llOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, so bind receives
    // this root rather than the parent.
    View root = inflater.inflate(R.layout.pop_user_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if only ll_offline is absent, the first two lookups succeed, id is left at
      // R.id.ll_offline, and that resource name is the one that appears in the thrown message.
      id = R.id.ll_busy;
      LinearLayout llBusy = (LinearLayout) rootView.findViewById(id);
      if (llBusy == null) {
        break missingId;
      }

      id = R.id.ll_disconnect;
      LinearLayout llDisconnect = (LinearLayout) rootView.findViewById(id);
      if (llDisconnect == null) {
        break missingId;
      }

      id = R.id.ll_offline;
      LinearLayout llOffline = (LinearLayout) rootView.findViewById(id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = (LinearLayout) rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopUserStateBinding((LinearLayout) rootView, llBusy, llDisconnect, llOffline,
          llOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
