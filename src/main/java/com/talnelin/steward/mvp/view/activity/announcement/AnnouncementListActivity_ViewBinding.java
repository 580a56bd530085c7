/*
 * Connects AnnouncementListActivity to its layout. The constructor finds each required view by id,
 * assigns it to the activity's public field of the matching type, and routes clicks on the topic,
 * status, time and back views to the activity's handlers. The clickable views are also kept in
 * this object so that unbind can detach their listeners. unbind works once: it clears every field
 * it set on the activity and every listener it installed, and a second call throws.
 */
package com.talnelin.steward.mvp.view.activity.announcement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public class AnnouncementListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private AnnouncementListActivity target;

  /**
   * Only the views that get click listeners are remembered here, because unbind has to clear those
   * listeners; the other views are only assigned to the activity.
   */
  private View topicView;
  private View statusView;
  private View timeView;
  private View backView;

  @UiThread
  public AnnouncementListActivity_ViewBinding(AnnouncementListActivity target) {
    // Uses the activity window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementListActivity_ViewBinding(final AnnouncementListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails with an exception. The description string names the field and method that
    // need the view, for the error message.
    view = Utils.findRequiredView(source, R.id.ll_topic, "field 'll_topic' and method 'topicClick'");
    target.ll_topic = Utils.castView(view, R.id.ll_topic, "field 'll_topic'", LinearLayout.class);
    topicView = view;
    // A debouncing listener drops clicks that arrive in quick succession after one was handled, so
    // a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'll_status' and method 'statusClick'");
    target.ll_status = Utils.castView(view, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'timeClick'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeClick();
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_topic = Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'iv_topic'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.lv_announcement = Utils.findRequiredViewAsType(source, R.id.lv_announcement, "field 'lv_announcement'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_jump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'll_jump'", LinearLayout.class);
    target.ll_conditions = Utils.findRequiredViewAsType(source, R.id.ll_conditions, "field 'll_conditions'", LinearLayout.class);
    target.main_pullrefresh_layout = Utils.findRequiredViewAsType(source, R.id.main_pullrefresh_layout, "field 'main_pullrefresh_layout'", PullRefreshLayout.class);
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Kept as a plain View, because the activity only uses it as the anchor for its popups.
    target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    target.ll_conditions_all = Utils.findRequiredViewAsType(source, R.id.ll_conditions_all, "field 'll_conditions_all'", ViewGroup.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    // The back view is wired only to a method, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementListActivity target = this.target;
    // A second call fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call finds null and throws.
    this.target = null;

    target.ll_topic = null;
    target.ll_status = null;
    target.ll_time = null;
    target.tv_topic = null;
    target.tv_status = null;
    target.tv_time = null;
    target.iv_topic = null;
    target.iv_status = null;
    target.iv_time = null;
    target.lv_announcement = null;
    target.tv_title = null;
    target.ll_jump = null;
    target.ll_conditions = null;
    target.main_pullrefresh_layout = null;
    target.ll_no_msg = null;
    target.tv_content = null;
    target.v_divider = null;
    target.ll_conditions_all = null;
    target.iv_help = null;

    // The listeners are removed as well as the references, so the views no longer reach back to
    // the activity through their click handlers.
    topicView.setOnClickListener(null);
    topicView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
