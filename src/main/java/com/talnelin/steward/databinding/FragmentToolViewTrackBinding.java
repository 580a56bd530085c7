/*
 * Holds typed references to the views of the fragment_tool_view_track layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, which looks up every required child, throws a
 * NullPointerException naming the first absent ID, and otherwise builds the instance through the
 * private constructor. Two children are included layouts. For each of these, bind finds the
 * container view and stores a nested binding built from it, so callers reach the inner views
 * through those binding objects rather than through plain view fields.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.ScrollViewListView;

public final class FragmentToolViewTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivScan;

  /**
   * Holds a binding object, not a view; its views are the ones under the ll_history_search view
   * that bind found.
   */
  @NonNull
  public final ViewHistorySearchBinding llHistorySearch;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final LinearLayout llTrackData;

  /**
   * Also a nested binding, built from the view found under ll_waybill_digest.
   */
  @NonNull
  public final ViewWaybillDigestBinding llWaybillDigest;

  @NonNull
  public final ScrollViewListView lvDeliverMsg;

  @NonNull
  public final RelativeLayout rlMaterialMsg;

  @NonNull
  public final RelativeLayout rlProblemMsg;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTrackMsg;

  @NonNull
  public final View v;

  private FragmentToolViewTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivScan, @NonNull ViewHistorySearchBinding llHistorySearch,
      @NonNull LinearLayout llTrack, @NonNull LinearLayout llTrackData,
      @NonNull ViewWaybillDigestBinding llWaybillDigest, @NonNull ScrollViewListView lvDeliverMsg,
      @NonNull RelativeLayout rlMaterialMsg, @NonNull RelativeLayout rlProblemMsg,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTrackMsg, @NonNull View v) {
    this.root = rootView;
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
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object bind received, cast to RelativeLayout in bind's final step.
    return root;
  }

  @NonNull
  public static FragmentToolViewTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view to parent afterwards, so parent must be non-null
   * whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentToolViewTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tool_view_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolViewTrackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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
      // Runs only once the container has been found; any exception the nested bind throws passes
      // straight out of this method and is not turned into the missing-ID message below.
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
      // The found view is handed to the nested binding's bind, and the field later receives that
      // binding, not the view.
      ViewWaybillDigestBinding binding_llWaybillDigest = ViewWaybillDigestBinding.bind(llWaybillDigest);

      id = R.id.lv_deliver_msg;
      ScrollViewListView lvDeliverMsg = rootView.findViewById(id);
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

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // causes a ClassCastException only once every child has been found.
      return new FragmentToolViewTrackBinding((RelativeLayout) rootView, ivScan,
          binding_llHistorySearch, llTrack, llTrackData, binding_llWaybillDigest, lvDeliverMsg,
          rlMaterialMsg, rlProblemMsg, rlSearch, rlTrackMsg, v);
    }
    // Gives the full resource name of the missing ID, for example "com.talnelin.steward:id/rl_search".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names the single lookup that failed; views checked after
    // it were never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
