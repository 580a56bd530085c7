/*
 * Binds a layout rooted in a RelativeLayout with a Button, a LinearLayout, a RecyclerView and a
 * CustomBridgeWebView. inflate builds the tree and hands the root to bind, which finds the four
 * views by id in order and constructs the holder only when all are present. Otherwise bind throws
 * a NullPointerException naming the first missing id. The holder keeps final references and
 * exposes the root through getRoot.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;

public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final CustomBridgeWebView wvContent;

  /**
   * Private constructor; bind is its only caller, so every field is non-null once an instance
   * exists.
   */
  private ActivityAnnouncementDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReload, @NonNull LinearLayout llReload, @NonNull RecyclerView rvFiles,
      @NonNull CustomBridgeWebView wvContent) {
    this.root = rootView;
    this.btnReload = btnReload;
    this.llReload = llReload;
    this.rvFiles = rvFiles;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root that bind expects;
    // attachment, when asked for, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reload;
      Button btnReload = rootView.findViewById(R.id.btn_reload);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = rootView.findViewById(R.id.ll_reload);
      if (llReload == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = rootView.findViewById(R.id.rv_files);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // findViewById's generic result is cast to CustomBridgeWebView on assignment, so a view of
      // another type carrying this id would throw ClassCastException rather than reach the null
      // check.
      CustomBridgeWebView wvContent = rootView.findViewById(R.id.wv_content);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityAnnouncementDetailBinding((RelativeLayout) rootView, btnReload, llReload,
          rvFiles, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
