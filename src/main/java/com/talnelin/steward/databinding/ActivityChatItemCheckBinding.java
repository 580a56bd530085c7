/*
 * Binds the activity_chat_item_check layout. bind collects an image, a content container, three
 * text views and the root itself into one holder. inflate is a convenience that inflates the
 * resource first and then calls bind. Any missing child aborts binding with a NullPointerException
 * naming that child's id.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityChatItemCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The same object as the root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llWaybill;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeMin;

  private ActivityChatItemCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWaybill, @NonNull TextView tvContent, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTimeMin) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.llContent = llContent;
    this.llWaybill = llWaybill;
    this.tvContent = tvContent;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeMin = tvTimeMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout's own root. Attaching, when asked,
    // is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatItemCheckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first failed lookup, with id still set to that
    // lookup's id. The success path returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup here: llWaybill is the root cast to LinearLayout, so it can never be the missing
      // view, and a root of another type throws ClassCastException at this point.
      LinearLayout llWaybill = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = (TextView) rootView.findViewById(id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_min;
      TextView tvTimeMin = (TextView) rootView.findViewById(id);
      if (tvTimeMin == null) {
        break missingId;
      }

      return new ActivityChatItemCheckBinding((LinearLayout) rootView, ivContent, llContent,
          llWaybill, tvContent, tvTimeDay, tvTimeMin);
    }
    // For example, a root containing iv_content and ll_content but no tv_content ends here with id
    // = R.id.tv_content; tv_time_day and tv_time_min are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
