/*
 * Binds the views of a SalesmanClientSearchActivity layout into the activity's fields through
 * ButterKnife helpers, and routes user input back to three activity methods. Thirteen clickable
 * views go to OnClick(View), editor actions on the phone field go to OnEditorActionPhone, and its
 * text changes go to onTextChanged. Each view that gets a listener is also kept in a private field
 * of this binding. unbind() first nulls the activity's fields, then uses those private references
 * to remove every listener. It may run only once.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class SalesmanClientSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released.
   */
  private SalesmanClientSearchActivity target;

  /**
   * Each clickable view is held here as well as in the activity's field. unbind() nulls those
   * fields before it detaches listeners, so it needs this second path to the views.
   */
  private View viewLlBack;

  private View viewLlClose;

  private View viewTvSelectStartTime;

  private View viewTvSelectEndTime;

  private View viewTvSelectOrg;

  private View viewTvSelectChannel;

  private View viewTvSelectService;

  private View viewLlService;

  private View viewTvSelectClient;

  private View viewBtnSearch;

  private View viewTvSelectSalesman;

  private View viewTvSelectStatus;

  private View viewRlExtend;

  /**
   * The phone input and its watcher are both kept because removeTextChangedListener needs the
   * exact watcher instance that was added; a new instance would not match.
   */
  private View viewEtPhoneName;

  private TextWatcher viewEtPhoneNameTextWatcher;

  @UiThread
  public SalesmanClientSearchActivity_ViewBinding(SalesmanClientSearchActivity target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // inflated layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanClientSearchActivity_ViewBinding(final SalesmanClientSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent and quotes the
    // description string in its message. castView throws if the found view is not of the requested
    // class.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing wrapper swallows rapid repeat clicks, then passes the clicked view on. All
    // clickable views share OnClick, so that method has to branch on which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'OnClick'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    viewLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // tv_op_time is bound for display only and gets no listener, unlike the start and end time
    // views that follow.
    target.tvOpTime = Utils.findRequiredViewAsType(source, R.id.tv_op_time, "field 'tvOpTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_start_time, "field 'tvSelectStartTime' and method 'OnClick'");
    target.tvSelectStartTime = Utils.castView(view, R.id.tv_select_start_time, "field 'tvSelectStartTime'", TextView.class);
    viewTvSelectStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_end_time, "field 'tvSelectEndTime' and method 'OnClick'");
    target.tvSelectEndTime = Utils.castView(view, R.id.tv_select_end_time, "field 'tvSelectEndTime'", TextView.class);
    viewTvSelectEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_org, "field 'tvSelectOrg' and method 'OnClick'");
    target.tvSelectOrg = Utils.castView(view, R.id.tv_select_org, "field 'tvSelectOrg'", TextView.class);
    viewTvSelectOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // et_phone_name gets two kinds of listener, so its description names both methods. It is cast
    // to EditText, while most other lookups here use TextView or a layout class.
    view = Utils.findRequiredView(source, R.id.et_phone_name, "field 'etPhoneName', method 'OnEditorActionPhone', and method 'onTextChanged'");
    target.etPhoneName = Utils.castView(view, R.id.et_phone_name, "field 'etPhoneName'", EditText.class);
    viewEtPhoneName = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      // Returns whatever OnEditorActionPhone returns. True tells the TextView the action was
      // handled; false lets its default handling continue.
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.OnEditorActionPhone(p0, p1, p2);
      }
    });
    // Only onTextChanged is forwarded, and only the new text; the start, before and count
    // arguments are dropped. The other two callbacks do nothing.
    viewEtPhoneNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPhoneNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_select_channel, "field 'tvSelectChannel' and method 'OnClick'");
    target.tvSelectChannel = Utils.castView(view, R.id.tv_select_channel, "field 'tvSelectChannel'", TextView.class);
    viewTvSelectChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The ll_channel, ll_client, ll_salesman and ll_status rows are bound without listeners.
    // ll_service below is clickable in its own right, so both it and tv_select_service reach
    // OnClick.
    target.llChannel = Utils.findRequiredViewAsType(source, R.id.ll_channel, "field 'llChannel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_service, "field 'tvSelectService' and method 'OnClick'");
    target.tvSelectService = Utils.castView(view, R.id.tv_select_service, "field 'tvSelectService'", TextView.class);
    viewTvSelectService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'OnClick'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    viewLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_client, "field 'tvSelectClient' and method 'OnClick'");
    target.tvSelectClient = Utils.castView(view, R.id.tv_select_client, "field 'tvSelectClient'", TextView.class);
    viewTvSelectClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llClient = Utils.findRequiredViewAsType(source, R.id.ll_client, "field 'llClient'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_salesman, "field 'tvSelectSalesman' and method 'OnClick'");
    target.tvSelectSalesman = Utils.castView(view, R.id.tv_select_salesman, "field 'tvSelectSalesman'", TextView.class);
    viewTvSelectSalesman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llSalesman = Utils.findRequiredViewAsType(source, R.id.ll_salesman, "field 'llSalesman'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus' and method 'OnClick'");
    target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    viewTvSelectStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.llExtend = Utils.findRequiredViewAsType(source, R.id.ll_extend, "field 'llExtend'", LinearLayout.class);
    target.ivExtend = Utils.findRequiredViewAsType(source, R.id.iv_extend, "field 'ivExtend'", ImageView.class);
    target.tvExtend = Utils.findRequiredViewAsType(source, R.id.tv_extend, "field 'tvExtend'", TextView.class);
    // rl_extend gets the click listener, while ll_extend, iv_extend and tv_extend above are bound
    // as plain references with no listeners.
    view = Utils.findRequiredView(source, R.id.rl_extend, "field 'rlExtend' and method 'OnClick'");
    target.rlExtend = Utils.castView(view, R.id.rl_extend, "field 'rlExtend'", RelativeLayout.class);
    viewRlExtend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'OnClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // iv_select_service is bound by reference only and has no listener of its own.
    target.ivSelectService = Utils.findRequiredViewAsType(source, R.id.iv_select_service, "field 'ivSelectService'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanClientSearchActivity target = this.target;
    // A second unbind() throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field assigned in the constructor, so the activity holds no view
    // references once unbound.
    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivSubscribe = null;
    target.llSubscribe = null;
    target.ivJump = null;
    target.llJump = null;
    target.rlTitleBar = null;
    target.tvOpTime = null;
    target.tvSelectStartTime = null;
    target.tvSelectEndTime = null;
    target.tvSelectOrg = null;
    target.tvPhone = null;
    target.etPhoneName = null;
    target.tvSelectChannel = null;
    target.llChannel = null;
    target.tvSelectService = null;
    target.llService = null;
    target.tvSelectClient = null;
    target.llClient = null;
    target.tvSelectSalesman = null;
    target.llSalesman = null;
    target.tvSelectStatus = null;
    target.llStatus = null;
    target.llExtend = null;
    target.ivExtend = null;
    target.tvExtend = null;
    target.rlExtend = null;
    target.btnSearch = null;
    target.ivSelectService = null;

    // Listeners are removed through the private copies because the activity fields were just
    // nulled. Each copy is dropped after its listener is cleared.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
    viewTvSelectStartTime.setOnClickListener(null);
    viewTvSelectStartTime = null;
    viewTvSelectEndTime.setOnClickListener(null);
    viewTvSelectEndTime = null;
    viewTvSelectOrg.setOnClickListener(null);
    viewTvSelectOrg = null;
    ((TextView) viewEtPhoneName).setOnEditorActionListener(null);
    ((TextView) viewEtPhoneName).removeTextChangedListener(viewEtPhoneNameTextWatcher);
    // The watcher reference is cleared only after removeTextChangedListener above has used it,
    // because removal matches that same instance.
    viewEtPhoneNameTextWatcher = null;
    viewEtPhoneName = null;
    viewTvSelectChannel.setOnClickListener(null);
    viewTvSelectChannel = null;
    viewTvSelectService.setOnClickListener(null);
    viewTvSelectService = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewTvSelectClient.setOnClickListener(null);
    viewTvSelectClient = null;
    viewTvSelectSalesman.setOnClickListener(null);
    viewTvSelectSalesman = null;
    viewTvSelectStatus.setOnClickListener(null);
    viewTvSelectStatus = null;
    viewRlExtend.setOnClickListener(null);
    viewRlExtend = null;
    // The search button's listener is the last one cleared. After this the binding holds no views
    // or target and cannot be unbound again.
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
