/*
 * Wraps the item_announce_layout layout, whose LinearLayout root contains nine required child
 * views: two images, a nested LinearLayout and RelativeLayout, four text views and a plain View.
 * Callers get an instance from inflate, which builds the tree and then delegates to bind, or they
 * call bind directly on a tree they already inflated. bind checks the children one by one in
 * declaration order and stops at the first absent id, so a returned instance always has all nine
 * fields filled.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemAnnounceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivReadStatus;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAnnounce;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View view;

  private ItemAnnounceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivReadStatus, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlAnnounce, @NonNull TextView tvDate, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull View view) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivReadStatus = ivReadStatus;
    this.llTop = llTop;
    this.rlAnnounce = rlAnnounce;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnounceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. The result stays detached, and its root
    // keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnounceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to derive layout params. Attaching is deferred to the explicit
    // addView, so the same bind path runs either way.
    View root = inflater.inflate(R.layout.item_announce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnounceLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each found view is a local that only becomes a field when the final constructor call runs,
    // so a failure partway leaves no half-built object.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_readStatus;
      ImageView ivReadStatus = rootView.findViewById(id);
      if (ivReadStatus == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_announce;
      RelativeLayout rlAnnounce = rootView.findViewById(id);
      if (rlAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last lookup; reaching the return below means all nine ids resolved under this
      // root.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemAnnounceLayoutBinding((LinearLayout) rootView, iv, ivReadStatus, llTop,
          rlAnnounce, tvDate, tvMore, tvTitle, tvTitle2, view);
    }
    // For example, if iv and iv_readStatus exist but ll_top does not, id is R.id.ll_top here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
