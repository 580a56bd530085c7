/*
 * Binds the views of the activity_announcement_list layout to typed, final fields so callers can
 * reach them without repeated lookups. Either inflate method inflates the layout and hands the new
 * root to bind. bind looks up each child by ID, casts it to its declared type and passes them all
 * to the private constructor. The instance only holds references and does no work after
 * construction. A missing view ends binding with a NullPointerException rather than a partly
 * filled object.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public final class ActivityAnnouncementListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view getRoot returns; for this layout it is also the same
   * object as llConditionsAll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final LinearLayout llConditions;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it needs no null check and
   * is identical to getRoot().
   */
  @NonNull
  public final LinearLayout llConditionsAll;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final ListView lvAnnouncement;

  /**
   * Custom widget type; the cast in bind requires the view at main_pullrefresh_layout to be this
   * class or a subclass, otherwise a ClassCastException is thrown.
   */
  @NonNull
  public final PullRefreshLayout mainPullrefreshLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Kept as a plain View with no cast, so any view type at v_divider is accepted.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private so bind is the only caller, which means every field was found and checked for null
   * before an instance exists.
   */
  private ActivityAnnouncementListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView ivTime, @NonNull ImageView ivTopic,
      @NonNull LinearLayout llConditions, @NonNull LinearLayout llConditionsAll,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTime, @NonNull LinearLayout llTopic,
      @NonNull ListView lvAnnouncement, @NonNull PullRefreshLayout mainPullrefreshLayout,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTopic,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivTime = ivTime;
    this.ivTopic = ivTopic;
    this.llConditions = llConditions;
    this.llConditionsAll = llConditionsAll;
    this.llStatus = llStatus;
    this.llTime = llTime;
    this.llTopic = llTopic;
    this.lvAnnouncement = lvAnnouncement;
    this.mainPullrefreshLayout = mainPullrefreshLayout;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.vDivider = vDivider;
  }

  /**
   * Covariant override: ViewBinding declares a View return, while this returns LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent, when given, only supplies layout params; attaching is done
    // separately below, which keeps the returned view equal to the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_announcement_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails the break leaves it holding the ID that was
    // not found.
    int id;
    // Each lookup breaks out of this block on null, so the return inside runs only when all
    // succeed and the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = (ImageView) rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.ll_conditions;
      LinearLayout llConditions = (LinearLayout) rootView.findViewById(id);
      if (llConditions == null) {
        break missingId;
      }

      LinearLayout llConditionsAll = (LinearLayout) rootView;

      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = (LinearLayout) rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.lv_announcement;
      ListView lvAnnouncement = (ListView) rootView.findViewById(id);
      if (lvAnnouncement == null) {
        break missingId;
      }

      id = R.id.main_pullrefresh_layout;
      PullRefreshLayout mainPullrefreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (mainPullrefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new ActivityAnnouncementListBinding((LinearLayout) rootView, ivStatus, ivTime, ivTopic,
          llConditions, llConditionsAll, llStatus, llTime, llTopic, lvAnnouncement,
          mainPullrefreshLayout, tvStatus, tvTime, tvTopic, vDivider);
    }
    // Example: if iv_time is absent, id still equals R.id.iv_time, getResourceName gives its
    // package:id/iv_time style name, and iv_topic and later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
