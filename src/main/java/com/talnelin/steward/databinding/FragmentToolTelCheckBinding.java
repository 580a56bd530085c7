/*
 * Binds the fragment_tool_tel_check layout: a LinearLayout root with list views, text views,
 * containers and an included section under ll_history_search. bind resolves eleven ids in order.
 * For ll_history_search, the found view is passed to ViewHistorySearchBinding.bind, and the field
 * holds that nested binding, not the raw view. Both inflate overloads route through bind, so an
 * instance exists only once all lookups and the nested bind have returned.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentToolTelCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Declared as plain View, so bind accepts any view type found under this id.
   */
  @NonNull
  public final View divideMarginTop;

  @NonNull
  public final ImageView ivLocate;

  /**
   * Typed as the nested binding for the included section, so callers reach its children through
   * this object instead of a plain view.
   */
  @NonNull
  public final ViewHistorySearchBinding llHistorySearch;

  @NonNull
  public final LinearLayout llStationHint;

  @NonNull
  public final ListView lvCheckTel;

  @NonNull
  public final ListView lvPois;

  @NonNull
  public final ListView lvStation;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvNoInfo;

  @NonNull
  public final TextView tvNoPoi;

  private FragmentToolTelCheckBinding(@NonNull LinearLayout rootView,
      @NonNull View divideMarginTop, @NonNull ImageView ivLocate,
      @NonNull ViewHistorySearchBinding llHistorySearch, @NonNull LinearLayout llStationHint,
      @NonNull ListView lvCheckTel, @NonNull ListView lvPois, @NonNull ListView lvStation,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvAddressTag,
      @NonNull TextView tvNoInfo, @NonNull TextView tvNoPoi) {
    this.rootLayout = rootView;
    this.divideMarginTop = divideMarginTop;
    this.ivLocate = ivLocate;
    this.llHistorySearch = llHistorySearch;
    this.llStationHint = llStationHint;
    this.lvCheckTel = lvCheckTel;
    this.lvPois = lvPois;
    this.lvStation = lvStation;
    this.rlSearch = rlSearch;
    this.tvAddressTag = tvAddressTag;
    this.tvNoInfo = tvNoInfo;
    this.tvNoPoi = tvNoPoi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentToolTelCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolTelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A non-null parent only
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_tool_tel_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolTelCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.divide_margin_top;
      // Lookups run in field order, and the first null sets the reported id. For example, with
      // lv_pois missing, the five earlier lookups succeed and the nested binding is already built
      // when id holds R.id.lv_pois.
      View divideMarginTop = rootView.findViewById(id);
      if (divideMarginTop == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.ll_history_search;
      View llHistorySearch = rootView.findViewById(id);
      if (llHistorySearch == null) {
        break missingId;
      }
      // Runs right after the null check and before any later lookup, so anything this call throws
      // leaves bind ahead of the checks on the remaining ids.
      ViewHistorySearchBinding binding_llHistorySearch = ViewHistorySearchBinding.bind(llHistorySearch);

      id = R.id.ll_station_hint;
      LinearLayout llStationHint = rootView.findViewById(id);
      if (llStationHint == null) {
        break missingId;
      }

      id = R.id.lv_check_tel;
      ListView lvCheckTel = rootView.findViewById(id);
      if (lvCheckTel == null) {
        break missingId;
      }

      id = R.id.lv_pois;
      ListView lvPois = rootView.findViewById(id);
      if (lvPois == null) {
        break missingId;
      }

      id = R.id.lv_station;
      ListView lvStation = rootView.findViewById(id);
      if (lvStation == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_address_tag;
      TextView tvAddressTag = rootView.findViewById(id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_no_info;
      TextView tvNoInfo = rootView.findViewById(id);
      if (tvNoInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_poi;
      TextView tvNoPoi = rootView.findViewById(id);
      if (tvNoPoi == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout throws ClassCastException
      // once all lookups have passed.
      return new FragmentToolTelCheckBinding((LinearLayout) rootView, divideMarginTop, ivLocate,
          binding_llHistorySearch, llStationHint, lvCheckTel, lvPois, lvStation, rlSearch,
          tvAddressTag, tvNoInfo, tvNoPoi);
    }
    // Reached only by a break, so id is the first missing one; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
