/*
 * Binds the layout view_maltrack_msg, whose root is a ScrollView, to eleven TextView references so
 * callers reach each child without searching the tree. Both inflate overloads build the tree and
 * pass it to bind. bind looks up every required id in a fixed order and calls the private
 * constructor only after all eleven are found. The first lookup that returns null stops the bind
 * with a NullPointerException naming that id, so a finished holder never has a null field.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewMaltrackMsgBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed ScrollView because bind casts the view it receives to that class
   * before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is assigned once, from a lookup that bind has already checked against
   * null.
   */
  @NonNull
  public final TextView sj;

  @NonNull
  public final TextView tvAcceptSite;

  @NonNull
  public final TextView tvHandleHow;

  @NonNull
  public final TextView tvHandleSite;

  @NonNull
  public final TextView tvHandleState;

  @NonNull
  public final TextView tvHandler;

  @NonNull
  public final TextView tvProblemDescription;

  @NonNull
  public final TextView tvProblemType;

  @NonNull
  public final TextView tvReportSite;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReporter;

  private ViewMaltrackMsgBinding(@NonNull ScrollView rootView, @NonNull TextView sj,
      @NonNull TextView tvAcceptSite, @NonNull TextView tvHandleHow, @NonNull TextView tvHandleSite,
      @NonNull TextView tvHandleState, @NonNull TextView tvHandler,
      @NonNull TextView tvProblemDescription, @NonNull TextView tvProblemType,
      @NonNull TextView tvReportSite, @NonNull TextView tvReportTime,
      @NonNull TextView tvReporter) {
    this.rootView = rootView;
    this.sj = sj;
    this.tvAcceptSite = tvAcceptSite;
    this.tvHandleHow = tvHandleHow;
    this.tvHandleSite = tvHandleSite;
    this.tvHandleState = tvHandleState;
    this.tvHandler = tvHandler;
    this.tvProblemDescription = tvProblemDescription;
    this.tvProblemType = tvProblemType;
    this.tvReportSite = tvReportSite;
    this.tvReportTime = tvReportTime;
    this.tvReporter = tvReporter;
  }

  /**
   * Returns the narrower ScrollView type while still satisfying ViewBinding, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container, and the caller
   * must attach it.
   */
  @NonNull
  public static ViewMaltrackMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a given parent only supplies layout parameters;
   * attaching is done separately by addView. Passing true with a null parent fails at addView, so
   * a parent is required whenever attachToParent is true.
   */
  @NonNull
  public static ViewMaltrackMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_maltrack_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The shared id variable always holds
   * the id currently being looked up, so a break leaves it on the missing view. Example: if sj and
   * tv_accept_site are found but tv_handle_how is not, id stays R.id.tv_handle_how and the error
   * names that entry. A view with a matching id but a non-TextView class throws ClassCastException
   * at its cast instead.
   */
  @NonNull
  public static ViewMaltrackMsgBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor.
    missingId: {
      id = R.id.sj;
      TextView sj = (TextView) rootView.findViewById(id);
      if (sj == null) {
        break missingId;
      }

      id = R.id.tv_accept_site;
      TextView tvAcceptSite = (TextView) rootView.findViewById(id);
      if (tvAcceptSite == null) {
        break missingId;
      }

      id = R.id.tv_handle_how;
      TextView tvHandleHow = (TextView) rootView.findViewById(id);
      if (tvHandleHow == null) {
        break missingId;
      }

      id = R.id.tv_handle_site;
      TextView tvHandleSite = (TextView) rootView.findViewById(id);
      if (tvHandleSite == null) {
        break missingId;
      }

      id = R.id.tv_handle_state;
      TextView tvHandleState = (TextView) rootView.findViewById(id);
      if (tvHandleState == null) {
        break missingId;
      }

      id = R.id.tv_handler;
      TextView tvHandler = (TextView) rootView.findViewById(id);
      if (tvHandler == null) {
        break missingId;
      }

      id = R.id.tv_problem_description;
      TextView tvProblemDescription = (TextView) rootView.findViewById(id);
      if (tvProblemDescription == null) {
        break missingId;
      }

      id = R.id.tv_problem_type;
      TextView tvProblemType = (TextView) rootView.findViewById(id);
      if (tvProblemType == null) {
        break missingId;
      }

      id = R.id.tv_report_site;
      TextView tvReportSite = (TextView) rootView.findViewById(id);
      if (tvReportSite == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = (TextView) rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = (TextView) rootView.findViewById(id);
      if (tvReporter == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a ScrollView still fails
      // here with ClassCastException.
      return new ViewMaltrackMsgBinding((ScrollView) rootView, sj, tvAcceptSite, tvHandleHow,
          tvHandleSite, tvHandleState, tvHandler, tvProblemDescription, tvProblemType, tvReportSite,
          tvReportTime, tvReporter);
    }
    // Converts the numeric id into its resource name for a readable message, using the view's own
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
