/*
 * Binds the activity_show_pic layout, which has a RelativeLayout root, to typed fields for its
 * four id-bearing children. inflate builds the view tree and hands it to bind. bind resolves each
 * child in a fixed order and throws a NullPointerException naming the first id it cannot find; a
 * successful bind yields an instance whose fields never change.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.ViewPagerFixed;

public final class ActivityShowPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView nowCount;

  /**
   * Typed as the app's ViewPagerFixed, so the view with id view_pager_show must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPagerFixed viewPagerShow;

  @NonNull
  public final RelativeLayout vpFather;

  private ActivityShowPicBinding(@NonNull RelativeLayout rootView, @NonNull TextView allCount,
      @NonNull TextView nowCount, @NonNull ViewPagerFixed viewPagerShow,
      @NonNull RelativeLayout vpFather) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.nowCount = nowCount;
    this.viewPagerShow = viewPagerShow;
    this.vpFather = vpFather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment, if requested, is done through addView, so
    // bind still receives the inflated root and not the parent; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_show_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.allCount;
      TextView allCount = rootView.findViewById(id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.nowCount;
      TextView nowCount = rootView.findViewById(id);
      if (nowCount == null) {
        break missingId;
      }

      id = R.id.view_pager_show;
      ViewPagerFixed viewPagerShow = rootView.findViewById(id);
      if (viewPagerShow == null) {
        break missingId;
      }

      id = R.id.vpFather;
      RelativeLayout vpFather = rootView.findViewById(id);
      if (vpFather == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new ActivityShowPicBinding((RelativeLayout) rootView, allCount, nowCount,
          viewPagerShow, vpFather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
