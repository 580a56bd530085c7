/*
 * Binds the fourteen child views of a layout whose root is a RelativeLayout: two Buttons, a
 * LinearLayout, two ScrollViewListViews and nine TextViews. inflate produces the view tree and
 * passes its root to bind, which resolves each view by id in a fixed sequence and only then calls
 * the private constructor, so a returned holder has every field set. If any lookup comes back
 * null, bind stops at that view and throws a NullPointerException carrying its resource name.
 * Fields are final and public, so callers read the views directly after binding.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.ScrollViewListView;

public final class ActivityAllotDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnBackout;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final ScrollViewListView lvAllotMaterial;

  @NonNull
  public final ScrollViewListView lvCanceledMaterial;

  @NonNull
  public final TextView tvAllotGuy;

  @NonNull
  public final TextView tvAllotTime;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEstablishTime;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleCancel;

  @NonNull
  public final TextView tvType;

  /**
   * Private and reached only from bind, which passes the arguments in the same order as the
   * fields; swapping two same-typed arguments such as the TextViews would compile but bind the
   * wrong views.
   */
  private ActivityAllotDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBackout,
      @NonNull Button btnTransfer, @NonNull LinearLayout llBtns,
      @NonNull ScrollViewListView lvAllotMaterial,
      @NonNull ScrollViewListView lvCanceledMaterial, @NonNull TextView tvAllotGuy,
      @NonNull TextView tvAllotTime, @NonNull TextView tvClientName, @NonNull TextView tvCode,
      @NonNull TextView tvEstablishTime, @NonNull TextView tvMemo, @NonNull TextView tvStatus,
      @NonNull TextView tvTitleCancel, @NonNull TextView tvType) {
    this.root = rootView;
    this.btnBackout = btnBackout;
    this.btnTransfer = btnTransfer;
    this.llBtns = llBtns;
    this.lvAllotMaterial = lvAllotMaterial;
    this.lvCanceledMaterial = lvCanceledMaterial;
    this.tvAllotGuy = tvAllotGuy;
    this.tvAllotTime = tvAllotTime;
    this.tvClientName = tvClientName;
    this.tvCode = tvCode;
    this.tvEstablishTime = tvEstablishTime;
    this.tvMemo = tvMemo;
    this.tvStatus = tvStatus;
    this.tvTitleCancel = tvTitleCancel;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAllotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the
    // parent, not the layout root, and bind would then search and cast the wrong view; the addView
    // below gives the same attachment. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_allot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it still holds the
    // id that failed; the order here decides which missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.btn_backout;
      Button btnBackout = rootView.findViewById(R.id.btn_backout);
      if (btnBackout == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = rootView.findViewById(R.id.btn_transfer);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = rootView.findViewById(R.id.ll_btns);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.lv_allot_material;
      ScrollViewListView lvAllotMaterial = rootView.findViewById(R.id.lv_allot_material);
      if (lvAllotMaterial == null) {
        break missingId;
      }

      id = R.id.lv_canceled_material;
      ScrollViewListView lvCanceledMaterial = rootView.findViewById(R.id.lv_canceled_material);
      if (lvCanceledMaterial == null) {
        break missingId;
      }

      id = R.id.tv_allot_guy;
      TextView tvAllotGuy = rootView.findViewById(R.id.tv_allot_guy);
      if (tvAllotGuy == null) {
        break missingId;
      }

      id = R.id.tv_allot_time;
      TextView tvAllotTime = rootView.findViewById(R.id.tv_allot_time);
      if (tvAllotTime == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = rootView.findViewById(R.id.tv_client_name);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_establish_time;
      TextView tvEstablishTime = rootView.findViewById(R.id.tv_establish_time);
      if (tvEstablishTime == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = rootView.findViewById(R.id.tv_memo);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_cancel;
      TextView tvTitleCancel = rootView.findViewById(R.id.tv_title_cancel);
      if (tvTitleCancel == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast requires the inflated root to
      // be a RelativeLayout.
      return new ActivityAllotDetailBinding((RelativeLayout) rootView, btnBackout, btnTransfer,
          llBtns, lvAllotMaterial, lvCanceledMaterial, tvAllotGuy, tvAllotTime, tvClientName, tvCode,
          tvEstablishTime, tvMemo, tvStatus, tvTitleCancel, tvType);
    }
    // The resource name, not the raw integer, goes into the message, so a missing tv_memo is
    // reported by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
