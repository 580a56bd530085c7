/*
 * Binds the thirteen child views of a layout rooted in a RelativeLayout: a Button, two ImageViews,
 * five LinearLayouts, two RelativeLayouts, two TextViews and a CustomBridgeWebView. inflate builds
 * the tree without letting the inflater attach it and passes the root to bind, which resolves
 * every view by id in a fixed order. Only when all lookups succeed does bind call the private
 * constructor, so any holder it returns has all fields set. The first missing view aborts binding
 * with a NullPointerException carrying its resource name.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;

public final class ActivityAnnouncementFileDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is separate from the rlContent and rlTitleBar
   * fields, which come from their own lookups by id.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomBridgeWebView wvContent;

  /**
   * Arguments arrive from bind in field order; several share a type, such as the five
   * LinearLayouts, so a swapped pair would compile and bind the wrong views.
   */
  private ActivityAnnouncementFileDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReload, @NonNull ImageView ivMore, @NonNull ImageView ivSubscribe,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llClose, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llReload, @NonNull LinearLayout llSubscribe,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvLoading, @NonNull TextView tvTitle,
      @NonNull CustomBridgeWebView wvContent) {
    this.root = rootView;
    this.btnReload = btnReload;
    this.ivMore = ivMore;
    this.ivSubscribe = ivSubscribe;
    this.llBack = llBack;
    this.llClose = llClose;
    this.llMore = llMore;
    this.llReload = llReload;
    this.llSubscribe = llSubscribe;
    this.rlContent = rlContent;
    this.rlTitleBar = rlTitleBar;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAnnouncementFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and the addView branch is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attachToRoot true it would return the
    // parent, and bind would search and cast that instead of the layout root; attaching happens by
    // hand next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_announcement_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementFileDetailBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be sought, so whichever check breaks out
    // leaves id pointing at the missing view. For example, if ll_close is absent, the exception
    // names ll_close and the later lookups are skipped.
    missingId: {
      id = R.id.btn_reload;
      Button btnReload = rootView.findViewById(R.id.btn_reload);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ImageView ivSubscribe = rootView.findViewById(R.id.iv_subscribe);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(R.id.ll_more);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = rootView.findViewById(R.id.ll_reload);
      if (llReload == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      LinearLayout llSubscribe = rootView.findViewById(R.id.ll_subscribe);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(R.id.rl_title_bar);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(R.id.tv_loading);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      CustomBridgeWebView wvContent = rootView.findViewById(R.id.wv_content);
      if (wvContent == null) {
        break missingId;
      }

      // Reached after all thirteen checks pass; the cast requires the root to be a RelativeLayout,
      // or it throws ClassCastException.
      return new ActivityAnnouncementFileDetailBinding((RelativeLayout) rootView, btnReload, ivMore,
          ivSubscribe, llBack, llClose, llMore, llReload, llSubscribe, rlContent, rlTitleBar,
          tvLoading, tvTitle, wvContent);
    }
    // getResourceName maps the int id to its full name so the exception text identifies which
    // required view was absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
