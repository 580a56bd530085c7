/*
 * Binds the activity_walker_management layout, whose root is a RelativeLayout, to typed references
 * for its two buttons and one text field. Inflation always ends in bind, which checks
 * btn_walker_lock, btn_walker_unbind and et_walker_content in that order. It throws a
 * NullPointerException naming the first absent id, so a returned instance never holds a null view.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityWalkerManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnWalkerLock;

  @NonNull
  public final Button btnWalkerUnbind;

  @NonNull
  public final EditText etWalkerContent;

  private ActivityWalkerManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWalkerLock, @NonNull Button btnWalkerUnbind,
      @NonNull EditText etWalkerContent) {
    this.root = rootView;
    this.btnWalkerLock = btnWalkerLock;
    this.btnWalkerUnbind = btnWalkerUnbind;
    this.etWalkerContent = etWalkerContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWalkerManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise it receives the inflated root
   * through addView after inflation, because the inflater itself is always called with attach set
   * to false.
   */
  @NonNull
  public static ActivityWalkerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_walker_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkerManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_walker_lock;
      Button btnWalkerLock = rootView.findViewById(id);
      if (btnWalkerLock == null) {
        break missingId;
      }

      id = R.id.btn_walker_unbind;
      Button btnWalkerUnbind = rootView.findViewById(id);
      if (btnWalkerUnbind == null) {
        break missingId;
      }

      id = R.id.et_walker_content;
      EditText etWalkerContent = rootView.findViewById(id);
      if (etWalkerContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast of rootView to RelativeLayout is the
      // one check not covered by the missing-id path.
      return new ActivityWalkerManagementBinding((RelativeLayout) rootView, btnWalkerLock,
          btnWalkerUnbind, etWalkerContent);
    }
    // id still holds the lookup that failed. For example, if only et_walker_content is missing,
    // both buttons were found and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
