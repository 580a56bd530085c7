/*
 * Binds the fragment_chat_transfer layout, a FrameLayout root holding three EditTexts, an
 * ImageView, three LinearLayouts, three RecyclerViews and four TextViews. The two inflate
 * overloads inflate the layout and feed its root to bind. bind finds the fourteen children by id
 * one after another and, if all exist, stores them with the root in a holder of public final
 * fields. The first absent child stops binding with a NullPointerException that names its id, so
 * no partial holder is returned.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentChatTransferBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's FrameLayout root rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etTransferOther;

  @NonNull
  public final EditText etTransferOtherPoint;

  @NonNull
  public final EditText etTransferThis;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final LinearLayout llTransferOther;

  /**
   * Holds the view with id ll_transfer_other_point_1; the field drops the underscores but keeps
   * the trailing 1.
   */
  @NonNull
  public final LinearLayout llTransferOtherPoint1;

  @NonNull
  public final LinearLayout llTransferThis;

  @NonNull
  public final RecyclerView rvTransferOther;

  @NonNull
  public final RecyclerView rvTransferPoints;

  @NonNull
  public final RecyclerView rvTransferThis;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferOther;

  @NonNull
  public final TextView tvTransferOtherPoint;

  @NonNull
  public final TextView tvTransferThis;

  /**
   * Private, so a holder comes only from bind, which has checked every child argument for null.
   */
  private FragmentChatTransferBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etTransferOther, @NonNull EditText etTransferOtherPoint,
      @NonNull EditText etTransferThis, @NonNull ImageView ivTransfer,
      @NonNull LinearLayout llTransferOther, @NonNull LinearLayout llTransferOtherPoint1,
      @NonNull LinearLayout llTransferThis, @NonNull RecyclerView rvTransferOther,
      @NonNull RecyclerView rvTransferPoints, @NonNull RecyclerView rvTransferThis,
      @NonNull TextView tvTransfer, @NonNull TextView tvTransferOther,
      @NonNull TextView tvTransferOtherPoint, @NonNull TextView tvTransferThis) {
    this.rootView = rootView;
    this.etTransferOther = etTransferOther;
    this.etTransferOtherPoint = etTransferOtherPoint;
    this.etTransferThis = etTransferThis;
    this.ivTransfer = ivTransfer;
    this.llTransferOther = llTransferOther;
    this.llTransferOtherPoint1 = llTransferOtherPoint1;
    this.llTransferThis = llTransferThis;
    this.rvTransferOther = rvTransferOther;
    this.rvTransferPoints = rvTransferPoints;
    this.rvTransferThis = rvTransferThis;
    this.tvTransfer = tvTransfer;
    this.tvTransferOther = tvTransferOther;
    this.tvTransferOtherPoint = tvTransferOtherPoint;
    this.tvTransferThis = tvTransferThis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent. Attaching happens only through the addView call, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break carries the failing id out of
    // the block. With et_transfer_this and tv_transfer both missing, the check order means
    // et_transfer_this is reported.
    missingId: {
      id = R.id.et_transfer_other;
      EditText etTransferOther = rootView.findViewById(id);
      if (etTransferOther == null) {
        break missingId;
      }

      id = R.id.et_transfer_other_point;
      EditText etTransferOtherPoint = rootView.findViewById(id);
      if (etTransferOtherPoint == null) {
        break missingId;
      }

      id = R.id.et_transfer_this;
      EditText etTransferThis = rootView.findViewById(id);
      if (etTransferThis == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = rootView.findViewById(id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.ll_transfer_other;
      LinearLayout llTransferOther = rootView.findViewById(id);
      if (llTransferOther == null) {
        break missingId;
      }

      id = R.id.ll_transfer_other_point_1;
      LinearLayout llTransferOtherPoint1 = rootView.findViewById(id);
      if (llTransferOtherPoint1 == null) {
        break missingId;
      }

      id = R.id.ll_transfer_this;
      LinearLayout llTransferThis = rootView.findViewById(id);
      if (llTransferThis == null) {
        break missingId;
      }

      id = R.id.rv_transfer_other;
      RecyclerView rvTransferOther = rootView.findViewById(id);
      if (rvTransferOther == null) {
        break missingId;
      }

      id = R.id.rv_transfer_points;
      RecyclerView rvTransferPoints = rootView.findViewById(id);
      if (rvTransferPoints == null) {
        break missingId;
      }

      id = R.id.rv_transfer_this;
      RecyclerView rvTransferThis = rootView.findViewById(id);
      if (rvTransferThis == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_other;
      TextView tvTransferOther = rootView.findViewById(id);
      if (tvTransferOther == null) {
        break missingId;
      }

      id = R.id.tv_transfer_other_point;
      TextView tvTransferOtherPoint = rootView.findViewById(id);
      if (tvTransferOtherPoint == null) {
        break missingId;
      }

      id = R.id.tv_transfer_this;
      TextView tvTransferThis = rootView.findViewById(id);
      if (tvTransferThis == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; a different root type throws ClassCastException even
      // after all fourteen lookups have passed.
      return new FragmentChatTransferBinding((FrameLayout) rootView, etTransferOther,
          etTransferOtherPoint, etTransferThis, ivTransfer, llTransferOther, llTransferOtherPoint1,
          llTransferThis, rvTransferOther, rvTransferPoints, rvTransferThis, tvTransfer,
          tvTransferOther, tvTransferOtherPoint, tvTransferThis);
    }
    // Converts the numeric id into its resource name, so the error text identifies the view by
    // name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
