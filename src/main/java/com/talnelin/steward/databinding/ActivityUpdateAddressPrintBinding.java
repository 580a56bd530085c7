/*
 * Holds typed references to the update-address-print screen: its save-preview, save-print and
 * search buttons, the scan image, the back and ok containers, the title bar, and three text views.
 * inflate creates the layout and hands the root to bind, and bind can also wrap a root inflated
 * elsewhere. bind checks eleven child ids one after another and creates the binding only when all
 * exist, so a layout edit that drops or renames any of them surfaces as an exception on the first
 * bind.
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

import com.talnelin.steward.R;

public final class ActivityUpdateAddressPrintBinding implements ViewBinding {
  /**
   * Outer LinearLayout, returned by getRoot; bind obtains it by casting the passed root once all
   * lookups succeed, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSavePreview;

  @NonNull
  public final Button btnSavePrint;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llOk;

  /**
   * Typed as LinearLayout while rlTitleBar is a RelativeLayout; each field's class must match the
   * element under its id, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private ActivityUpdateAddressPrintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSavePreview, @NonNull Button btnSavePrint, @NonNull Button btnSearch,
      @NonNull ImageView ivScan, @NonNull LinearLayout llBack, @NonNull LinearLayout llOk,
      @NonNull LinearLayout rlSearch, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSavePreview = btnSavePreview;
    this.btnSavePrint = btnSavePrint;
    this.btnSearch = btnSearch;
    this.ivScan = ivScan;
    this.llBack = llBack;
    this.llOk = llOk;
    this.rlSearch = rlSearch;
    this.rlTitleBar = rlTitleBar;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAddressPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAddressPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, leaving the single optional addView below; a
    // true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_update_address_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAddressPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_save_preview;
      Button btnSavePreview = rootView.findViewById(id);
      if (btnSavePreview == null) {
        break missingId;
      }

      id = R.id.btn_save_print;
      Button btnSavePrint = rootView.findViewById(id);
      if (btnSavePrint == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      // Seven lookups have passed to get here; failing now leaves id as rl_search, so with
      // rl_search and tv_ok both gone, the message names rl_search.
      id = R.id.rl_search;
      LinearLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so the constructor receives no null; only the root cast can
      // still fail.
      return new ActivityUpdateAddressPrintBinding((LinearLayout) rootView, btnSavePreview,
          btnSavePrint, btnSearch, ivScan, llBack, llOk, rlSearch, rlTitleBar, tvContent, tvOk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
