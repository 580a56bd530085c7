/*
 * Binds the eleven child views of the activity_search_inhome layout to typed final fields. inflate
 * builds the view tree and hands its root to bind, which looks up each child by id and constructs
 * the holder only when all eleven are present; otherwise it throws with the missing id's resource
 * name. Instances carry no state beyond these view references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.nim.view.activity.search_chat.view.ClearEditText;
import com.talnelin.nim.view.widget.RecyclerViewEx;
import com.talnelin.steward.R;

/**
 * Holds the views of activity_search_inhome, including ClearEditText and RecyclerViewEx from the
 * com.talnelin.nim view package. The layout must use those classes under these ids.
 */
public final class ActivitySearchInhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editQuery;

  @NonNull
  public final AppCompatImageView ivHintIcon;

  /**
   * Typed as AppCompatTextView, so the view under iv_hint_text must be that class or a subclass of
   * it for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView ivHintText;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RelativeLayout rlAllTypeRecentSearch;

  @NonNull
  public final RecyclerViewEx rvRecentSearch;

  /**
   * The field name keeps the spelling of the rv_serach_result id it is bound from.
   */
  @NonNull
  public final RecyclerViewEx rvSerachResult;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvDeleteRecentSearch;

  @NonNull
  public final TextView tvRecentSearch;

  private ActivitySearchInhomeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editQuery, @NonNull AppCompatImageView ivHintIcon,
      @NonNull AppCompatTextView ivHintText, @NonNull ImageView ivSao, @NonNull LinearLayout llHint,
      @NonNull RelativeLayout rlAllTypeRecentSearch, @NonNull RecyclerViewEx rvRecentSearch,
      @NonNull RecyclerViewEx rvSerachResult, @NonNull TextView tvCancelSearch,
      @NonNull TextView tvDeleteRecentSearch, @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.editQuery = editQuery;
    this.ivHintIcon = ivHintIcon;
    this.ivHintText = ivHintText;
    this.ivSao = ivSao;
    this.llHint = llHint;
    this.rlAllTypeRecentSearch = rlAllTypeRecentSearch;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSerachResult = rvSerachResult;
    this.tvCancelSearch = tvCancelSearch;
    this.tvDeleteRecentSearch = tvDeleteRecentSearch;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // if requested, happens afterwards through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_inhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInhomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out here with id still set to that child's id; for example, a layout
    // without tv_cancel_search fails on the ninth lookup after eight successes, and the throw
    // below reports tv_cancel_search.
    missingId: {
      id = R.id.edit_query;
      // Assigning the lookup result to a ClearEditText casts it, so a plain EditText under
      // edit_query throws ClassCastException instead of reaching the null check.
      ClearEditText editQuery = rootView.findViewById(id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.iv_hint_icon;
      AppCompatImageView ivHintIcon = rootView.findViewById(id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_hint_text;
      AppCompatTextView ivHintText = rootView.findViewById(id);
      if (ivHintText == null) {
        break missingId;
      }

      id = R.id.iv_sao;
      ImageView ivSao = rootView.findViewById(id);
      if (ivSao == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.rl_all_type_recent_search;
      RelativeLayout rlAllTypeRecentSearch = rootView.findViewById(id);
      if (rlAllTypeRecentSearch == null) {
        break missingId;
      }

      id = R.id.rv_recent_search;
      RecyclerViewEx rvRecentSearch = rootView.findViewById(id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.rv_serach_result;
      RecyclerViewEx rvSerachResult = rootView.findViewById(id);
      if (rvSerachResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_delete_recent_search;
      TextView tvDeleteRecentSearch = rootView.findViewById(id);
      if (tvDeleteRecentSearch == null) {
        break missingId;
      }

      id = R.id.tv_recent_search;
      TextView tvRecentSearch = rootView.findViewById(id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root must also be a
      // LinearLayout for the cast to succeed.
      return new ActivitySearchInhomeBinding((LinearLayout) rootView, editQuery, ivHintIcon,
          ivHintText, ivSao, llHint, rlAllTypeRecentSearch, rvRecentSearch, rvSerachResult,
          tvCancelSearch, tvDeleteRecentSearch, tvRecentSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
