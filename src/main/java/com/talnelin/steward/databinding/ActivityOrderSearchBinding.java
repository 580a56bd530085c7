/*
 * Gives typed, named access to the views of the order search layout so callers need no lookups of
 * their own. Either inflate overload builds the view tree from activity_order_search and hands its
 * root to bind. bind finds each required view by id in a fixed order. It either passes all of them
 * to the private constructor or throws, naming the first id it could not find. The resulting
 * object only stores references, and getRoot returns the root LinearLayout.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.widget.reboundscrollview.ReboundScrollView;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * was when bind ran.
 */
public final class ActivityOrderSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts its argument to LinearLayout only
   * after all lookups succeed, so a root of another type fails with ClassCastException rather than
   * with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final EditText etSender;

  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final LinearLayout llChannelType;

  @NonNull
  public final LinearLayout llEndTime;

  /**
   * Declared as RelativeLayout, unlike the other ll fields. findViewById's result is cast to the
   * declared type, so the element with id ll_extend must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llExtend;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final LinearLayout llSubStation;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The layout must use this library class for sv_search, or the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ReboundScrollView svSearch;

  @NonNull
  public final TextView tvChannelType;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExtend;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStation;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull CheckBox cbChoose, @NonNull EditText etSender, @NonNull ImageView ivExtend,
      @NonNull LinearLayout llChannelType, @NonNull LinearLayout llEndTime,
      @NonNull RelativeLayout llExtend, @NonNull LinearLayout llOrderType,
      @NonNull LinearLayout llSender, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llStation, @NonNull LinearLayout llSubStation,
      @NonNull LinearLayout llTime, @NonNull ReboundScrollView svSearch,
      @NonNull TextView tvChannelType, @NonNull TextView tvCustom, @NonNull TextView tvEndTime,
      @NonNull TextView tvExtend, @NonNull TextView tvOrderType, @NonNull TextView tvStartTime,
      @NonNull TextView tvStation) {
    this.rootLayout = rootView;
    this.btnSearch = btnSearch;
    this.cbChoose = cbChoose;
    this.etSender = etSender;
    this.ivExtend = ivExtend;
    this.llChannelType = llChannelType;
    this.llEndTime = llEndTime;
    this.llExtend = llExtend;
    this.llOrderType = llOrderType;
    this.llSender = llSender;
    this.llStartTime = llStartTime;
    this.llStation = llStation;
    this.llSubStation = llSubStation;
    this.llTime = llTime;
    this.svSearch = svSearch;
    this.tvChannelType = tvChannelType;
    this.tvCustom = tvCustom;
    this.tvEndTime = tvEndTime;
    this.tvExtend = tvExtend;
    this.tvOrderType = tvOrderType;
    this.tvStartTime = tvStartTime;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so a given parent only supplies layout parameters and
    // the explicit addView below does the attaching; a null parent is fine when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it just
    // tried, and the block otherwise ends by returning, so the code after it runs only for a
    // missing view. For example, if btn_search and cb_choose are found but et_sender is not, id is
    // R.id.et_sender at the break, the message names et_sender, and no later ids are checked.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cb_choose;
      CheckBox cbChoose = rootView.findViewById(id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.et_sender;
      EditText etSender = rootView.findViewById(id);
      if (etSender == null) {
        break missingId;
      }

      id = R.id.iv_extend;
      ImageView ivExtend = rootView.findViewById(id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.ll_channel_type;
      LinearLayout llChannelType = rootView.findViewById(id);
      if (llChannelType == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_extend;
      RelativeLayout llExtend = rootView.findViewById(id);
      if (llExtend == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = rootView.findViewById(id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_sender;
      LinearLayout llSender = rootView.findViewById(id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = rootView.findViewById(id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.ll_sub_station;
      LinearLayout llSubStation = rootView.findViewById(id);
      if (llSubStation == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.sv_search;
      ReboundScrollView svSearch = rootView.findViewById(id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tv_channel_type;
      TextView tvChannelType = rootView.findViewById(id);
      if (tvChannelType == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_extend;
      TextView tvExtend = rootView.findViewById(id);
      if (tvExtend == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      return new ActivityOrderSearchBinding((LinearLayout) rootView, btnSearch, cbChoose, etSender,
          ivExtend, llChannelType, llEndTime, llExtend, llOrderType, llSender, llStartTime,
          llStation, llSubStation, llTime, svSearch, tvChannelType, tvCustom, tvEndTime, tvExtend,
          tvOrderType, tvStartTime, tvStation);
    }
    // getResourceName gives the package:id/name form, ending for example in id/et_sender, which
    // reads better in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
