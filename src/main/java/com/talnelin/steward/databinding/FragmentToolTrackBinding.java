/*
 * Binds the fragment_tool_track layout under a RelativeLayout root. It holds an ImageView, layout
 * containers, a TextView, a ScrollViewRecyclerView from the app's widget package, a plain View
 * looked up as R.id.v, and two included sections held as nested bindings. bind resolves twelve ids
 * in order and wraps ll_history_search and ll_waybill_digest with their binding classes as soon as
 * each is found. Both inflate overloads end in bind, so a missing id or a nested failure stops
 * construction.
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
import com.talnelin.steward.mvp.view.widget.ScrollViewRecyclerView;

public final class FragmentToolTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivScan;

  /**
   * Like llWaybillDigest, this holds the nested binding built in bind rather than the included
   * view itself.
   */
  @NonNull
  public final ViewHistorySearchBinding llHistorySearch;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final LinearLayout llTrackData;

  @NonNull
  public final ViewWaybillDigestBinding llWaybillDigest;

  /**
   * Typed as ScrollViewRecyclerView, so the view under lv_deliver_msg must be that class, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollViewRecyclerView lvDeliverMsg;

  @NonNull
  public final RelativeLayout rlMaterialMsg;

  @NonNull
  public final RelativeLayout rlProblemMsg;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTrackMsg;

  @NonNull
  public final TextView tvProblemMsg;

  /**
   * Declared as plain View, so bind accepts any view type with this id.
   */
  @NonNull
  public final View v;

  private FragmentToolTrackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScan,
      @NonNull ViewHistorySearchBinding llHistorySearch, @NonNull LinearLayout llTrack,
      @NonNull LinearLayout llTrackData, @NonNull ViewWaybillDigestBinding llWaybillDigest,
      @NonNull ScrollViewRecyclerView lvDeliverMsg, @NonNull RelativeLayout rlMaterialMsg,
      @NonNull RelativeLayout rlProblemMsg, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTrackMsg, @NonNull TextView tvProblemMsg, @NonNull View v) {
    this.rootLayout = rootView;
    this.ivScan = ivScan;
    this.llHistorySearch = llHistorySearch;
    this.llTrack = llTrack;
    this.llTrackData = llTrackData;
    this.llWaybillDigest = llWaybillDigest;
    this.lvDeliverMsg = lvDeliverMsg;
    this.rlMaterialMsg = rlMaterialMsg;
    this.rlProblemMsg = rlProblemMsg;
    this.rlSearch = rlSearch;
    this.rlTrackMsg = rlTrackMsg;
    this.tvProblemMsg = tvProblemMsg;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentToolTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind requires. parent only
    // provides layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_tool_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolTrackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow declaration order. For example, if lv_deliver_msg is missing, iv_scan
      // through ll_waybill_digest are found and both nested bindings are already built, then id
      // holds R.id.lv_deliver_msg at the break.
      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_history_search;
      View llHistorySearch = rootView.findViewById(id);
      if (llHistorySearch == null) {
        break missingId;
      }
      // Called before the later lookups, so anything thrown here leaves bind before the remaining
      // ids are checked.
      ViewHistorySearchBinding binding_llHistorySearch = ViewHistorySearchBinding.bind(llHistorySearch);

      id = R.id.ll_track;
      LinearLayout llTrack = rootView.findViewById(id);
      if (llTrack == null) {
        break missingId;
      }

      id = R.id.ll_track_data;
      LinearLayout llTrackData = rootView.findViewById(id);
      if (llTrackData == null) {
        break missingId;
      }

      id = R.id.ll_waybill_digest;
      View llWaybillDigest = rootView.findViewById(id);
      if (llWaybillDigest == null) {
        break missingId;
      }
      // Same ordering as the history-search binding: it is built immediately after its view is
      // found and before lv_deliver_msg is checked.
      ViewWaybillDigestBinding binding_llWaybillDigest = ViewWaybillDigestBinding.bind(llWaybillDigest);

      id = R.id.lv_deliver_msg;
      ScrollViewRecyclerView lvDeliverMsg = rootView.findViewById(id);
      if (lvDeliverMsg == null) {
        break missingId;
      }

      id = R.id.rl_material_msg;
      RelativeLayout rlMaterialMsg = rootView.findViewById(id);
      if (rlMaterialMsg == null) {
        break missingId;
      }

      id = R.id.rl_problem_msg;
      RelativeLayout rlProblemMsg = rootView.findViewById(id);
      if (rlProblemMsg == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_track_msg;
      RelativeLayout rlTrackMsg = rootView.findViewById(id);
      if (rlTrackMsg == null) {
        break missingId;
      }

      id = R.id.tv_problem_msg;
      TextView tvProblemMsg = rootView.findViewById(id);
      if (tvProblemMsg == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The unchecked cast needs a RelativeLayout root; another root type throws
      // ClassCastException after all twelve lookups pass.
      return new FragmentToolTrackBinding((RelativeLayout) rootView, ivScan,
          binding_llHistorySearch, llTrack, llTrackData, binding_llWaybillDigest, lvDeliverMsg,
          rlMaterialMsg, rlProblemMsg, rlSearch, rlTrackMsg, tvProblemMsg, v);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
