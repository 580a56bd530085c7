/*
 * Binds the layout view_module_home, rooted in a LinearLayout, to its icon, two text views, an
 * unread marker view, and the root itself as llHome. The inflate overloads build the tree and hand
 * it to bind. bind checks the four child ids in order and throws a NullPointerException naming the
 * first missing one. llHome needs no lookup, because it is the root.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewModuleHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHome;

  /**
   * Holds the same object that getRoot returns, since bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMainMsgNew;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vMainUnread;

  private ViewModuleHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHome,
      @NonNull LinearLayout llHome, @NonNull TextView tvHome, @NonNull TextView tvMainMsgNew,
      @NonNull View vMainUnread) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.llHome = llHome;
    this.tvHome = tvHome;
    this.tvMainMsgNew = tvMainMsgNew;
    this.vMainUnread = vMainUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so a given parent only sets layout parameters.
   * attachToParent true calls addView, which needs a non-null parent.
   */
  @NonNull
  public static ViewModuleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_module_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id being looked up, so a break reports exactly the missing view. Example:
   * if iv_home and tv_home exist but tv_main_msg_new does not, the message names tv_main_msg_new.
   */
  @NonNull
  public static ViewModuleHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = (ImageView) rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so id is not changed and no null check is needed;
      // a non-LinearLayout root fails here with ClassCastException.
      LinearLayout llHome = (LinearLayout) rootView;

      id = R.id.tv_home;
      TextView tvHome = (TextView) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_main_msg_new;
      TextView tvMainMsgNew = (TextView) rootView.findViewById(id);
      if (tvMainMsgNew == null) {
        break missingId;
      }

      id = R.id.v_main_unread;
      // No cast is needed because the field is a plain View, so only absence can fail this lookup.
      View vMainUnread = rootView.findViewById(id);
      if (vMainUnread == null) {
        break missingId;
      }

      return new ViewModuleHomeBinding((LinearLayout) rootView, ivHome, llHome, tvHome,
          tvMainMsgNew, vMainUnread);
    }
    // Resolves the failing id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
