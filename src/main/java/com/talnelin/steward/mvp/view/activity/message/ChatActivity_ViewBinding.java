/*
 * Fills the views of ChatActivity from a root view: a drawer layout with a content column and a
 * right-hand panel, a header with counters and names, a swipe-to-refresh list and the message
 * input row with its tool icons. Each lookup is required, so a missing id or a view of the wrong
 * type throws at construction with the field's name in the message. Unlike the other bindings
 * here, it attaches no click listeners, so unbind() only has to null the fields. Construct it
 * after the activity's content view is set and call unbind() once.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.widget.recyclerview.autoload.AutoLoadRecyclerView;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards marks the binding as released.
   */
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so it needs the content view to be in place
    // already; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_message_num = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tv_message_num'", TextView.class);
    target.tv_cs_name = Utils.findRequiredViewAsType(source, R.id.tv_cs_name, "field 'tv_cs_name'", TextView.class);
    target.tv_cs_from = Utils.findRequiredViewAsType(source, R.id.tv_cs_from, "field 'tv_cs_from'", TextView.class);
    target.iv_tool_tag = Utils.findRequiredViewAsType(source, R.id.iv_tool_tag, "field 'iv_tool_tag'", ImageView.class);
    target.iv_tool_mdt = Utils.findRequiredViewAsType(source, R.id.iv_tool_mdt, "field 'iv_tool_mdt'", ImageView.class);
    // The DrawerLayout is the root that holds both ll_activity_chat_content and
    // ll_activity_chat_right bound just below.
    target.activity_chat = Utils.findRequiredViewAsType(source, R.id.activity_chat, "field 'activity_chat'", DrawerLayout.class);
    target.ll_activity_chat_content = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_content, "field 'll_activity_chat_content'", LinearLayout.class);
    target.ll_activity_chat_right = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_right, "field 'll_activity_chat_right'", LinearLayout.class);
    // Field and id names differ here: mSwipeRefreshLayout is filled from R.id.swipeRefreshLayout,
    // and the description names the field so a failure points at the Java side.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Same mismatch: the id is rv_chat but the field is mRecyclerView, typed as
    // AutoLoadRecyclerView, so the view in the layout must be that class or the cast check fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRecyclerView'", AutoLoadRecyclerView.class);
    target.iv_quick = Utils.findRequiredViewAsType(source, R.id.iv_quick, "field 'iv_quick'", ImageView.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    target.et_sendmsg = Utils.findRequiredViewAsType(source, R.id.et_sendmsg, "field 'et_sendmsg'", EditText.class);
    target.iv_chat_expression = Utils.findRequiredViewAsType(source, R.id.iv_chat_expression, "field 'iv_chat_expression'", ImageView.class);
    target.iv_chat_photo = Utils.findRequiredViewAsType(source, R.id.iv_chat_photo, "field 'iv_chat_photo'", ImageView.class);
    target.iv_chat_picture = Utils.findRequiredViewAsType(source, R.id.iv_chat_picture, "field 'iv_chat_picture'", ImageView.class);
    target.iv_chat_satisfaction = Utils.findRequiredViewAsType(source, R.id.iv_chat_satisfaction, "field 'iv_chat_satisfaction'", ImageView.class);
    target.iv_chat_timeout = Utils.findRequiredViewAsType(source, R.id.iv_chat_timeout, "field 'iv_chat_timeout'", ImageView.class);
    target.activity_chat_right_frame = Utils.findRequiredViewAsType(source, R.id.activity_chat_right_frame, "field 'activity_chat_right_frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind() lands here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree; any code in
    // ChatActivity that runs after unbind() will see null here.
    target.ll_back = null;
    target.tv_message_num = null;
    target.tv_cs_name = null;
    target.tv_cs_from = null;
    target.iv_tool_tag = null;
    target.iv_tool_mdt = null;
    target.activity_chat = null;
    target.ll_activity_chat_content = null;
    target.ll_activity_chat_right = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.iv_quick = null;
    target.btn_send = null;
    target.et_sendmsg = null;
    target.iv_chat_expression = null;
    target.iv_chat_photo = null;
    target.iv_chat_picture = null;
    target.iv_chat_satisfaction = null;
    target.iv_chat_timeout = null;
    target.activity_chat_right_frame = null;
  }
}
