/*
 * Connects the UpdateClientSalesmanActivity layout to the activity: each view is looked up by id,
 * cast, and stored in a field of the activity, and user input is routed back into activity
 * methods. Taps on the selectors, clear icons, help icons, button and title-bar items all go to
 * one OnClick method. Text edits in the phone, price, sum, max, min, day-limit and multiple fields
 * go to their own handlers. The constructor must run after the layout is in place, and unbind must
 * be called once, later, to detach every listener and release the views.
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

/**
 * Holds the target plus every view that received a listener, and every TextWatcher instance, so
 * that unbind can detach exactly what the constructor attached.
 */
public class UpdateClientSalesmanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private UpdateClientSalesmanActivity target;

  /**
   * Each private View field below keeps a view that got a click, editor or text listener; views
   * bound without any listener are stored only on the target.
   */
  private View selectOrgView;

  private View selectChannelView;

  private View selectServiceView;

  private View selectClientView;

  private View phoneNameView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added; a new
   * instance would not match and the old one would stay attached.
   */
  private TextWatcher phoneTextWatcher;

  private View priceNameView;

  private TextWatcher priceTextWatcher;

  private View sumNameView;

  private TextWatcher sumTextWatcher;

  private View btnUpdateView;

  private View backView;

  private View closeView;

  private View selectStatusView;

  private View phoneClearView;

  private View priceClearView;

  private View sumClearView;

  private View helpView;

  private View multipleHelpView;

  private View maxSumNameView;

  private TextWatcher maxSumTextWatcher;

  private View maxSumClearView;

  private View minSumNameView;

  private TextWatcher minSumTextWatcher;

  private View minSumClearView;

  private View dayLimitView;

  private TextWatcher dayLimitTextWatcher;

  private View dayLimitClearView;

  private View multipleSumNameView;

  private TextWatcher multipleSumTextWatcher;

  private View multipleSumClearView;

  /**
   * Searches the whole window by using the decor view as the root, so the activity's content view
   * has to be set before this runs, or the required lookups fail.
   */
  @UiThread
  public UpdateClientSalesmanActivity_ViewBinding(UpdateClientSalesmanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works from any root view that contains all the ids below; source is only read here and never
   * stored.
   */
  @UiThread
  public UpdateClientSalesmanActivity_ViewBinding(final UpdateClientSalesmanActivity target,
      View source) {
    this.target = target;

    // Reused for each lookup, so each view must be saved in its own field before the next lookup
    // overwrites this local.
    View view;
    // findRequiredView throws if the id is not under source, and the quoted text names the field
    // and method in that error; castView then checks the type, so a layout change to a different
    // widget class fails here rather than later.
    view = Utils.findRequiredView(source, R.id.tv_select_org, "field 'tvSelectOrg' and method 'OnClick'");
    target.tvSelectOrg = Utils.castView(view, R.id.tv_select_org, "field 'tvSelectOrg'", TextView.class);
    selectOrgView = view;
    // Every clickable view shares the target's OnClick, so the target has to tell sources apart by
    // p0's id; the debouncing listener drops a repeat click that comes in before the previous one
    // has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_channel, "field 'tvSelectChannel' and method 'OnClick'");
    target.tvSelectChannel = Utils.castView(view, R.id.tv_select_channel, "field 'tvSelectChannel'", TextView.class);
    selectChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_service, "field 'tvSelectService' and method 'OnClick'");
    target.tvSelectService = Utils.castView(view, R.id.tv_select_service, "field 'tvSelectService'", TextView.class);
    selectServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_client, "field 'tvSelectClient' and method 'OnClick'");
    target.tvSelectClient = Utils.castView(view, R.id.tv_select_client, "field 'tvSelectClient'", TextView.class);
    selectClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound without a listener, so there is nothing to detach and no binding field for it.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_phone_name, "field 'etPhoneName', method 'OnEditorActionPhone', and method 'OnTextChangedPhone'");
    target.etPhoneName = Utils.castView(view, R.id.et_phone_name, "field 'etPhoneName'", EditText.class);
    phoneNameView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.OnEditorActionPhone(p0, p1, p2);
      }
    });
    // Only afterTextChanged forwards, and it passes the Editable itself, so the target sees the
    // final text and may change it in place; such a change calls this watcher again.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    // Forwards both the before and on callbacks, so the target sees the text just before and just
    // after each change; typing 5 after 12 calls beforeTextChanged with 12, start 2, count 0,
    // after 1, then onTextChanged with 125, start 2, before 0, count 1.
    view = Utils.findRequiredView(source, R.id.et_price_name, "field 'etPriceName', method 'OnBeforeTextChangedNum', and method 'OnTextChangedNum'");
    target.etPriceName = Utils.castView(view, R.id.et_price_name, "field 'etPriceName'", EditText.class);
    priceNameView = view;
    priceTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnBeforeTextChangedNum(p0, p1, p2, p3);
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChangedNum(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(priceTextWatcher);
    // Pairs the before callback with afterTextChanged rather than onTextChanged, so
    // OnTextChangedSum gets the editable result rather than the changed range.
    view = Utils.findRequiredView(source, R.id.et_sum_name, "field 'etSumName', method 'OnBeforeTextChangedSum', and method 'OnTextChangedSum'");
    target.etSumName = Utils.castView(view, R.id.et_sum_name, "field 'etSumName'", EditText.class);
    sumNameView = view;
    sumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnBeforeTextChangedSum(p0, p1, p2, p3);
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnTextChangedSum(p0);
      }
    };
    ((TextView) view).addTextChangedListener(sumTextWatcher);
    // Plain lookup with a type check and no listener; its text is read only by the target.
    target.etRemarkName = Utils.findRequiredViewAsType(source, R.id.et_remark_name, "field 'etRemarkName'", EditText.class);
    // The update button shares OnClick with the selectors, so adding a new clickable id means
    // handling it in the target's OnClick as well.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'OnClick'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Back and close are distinct ids that both go through OnClick; the target decides what each
    // one does.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'OnClick'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These four title-bar views get no listeners here, so any interaction with them is set up by
    // the target itself.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // tvSelectStatus is clickable while its container llStatus, bound just below, has no listener.
    view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus' and method 'OnClick'");
    target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    selectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    // The three clear icons each call OnClick; which field gets emptied depends on the target
    // matching the icon's id.
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'OnClick'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_clear, "field 'ivPriceClear' and method 'OnClick'");
    target.ivPriceClear = Utils.castView(view, R.id.iv_price_clear, "field 'ivPriceClear'", ImageView.class);
    priceClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sum_clear, "field 'ivSumClear' and method 'OnClick'");
    target.ivSumClear = Utils.castView(view, R.id.iv_sum_clear, "field 'ivSumClear'", ImageView.class);
    sumClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // rootRl, the outer layout, is stored for the target but gets no listener.
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'OnClick'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field name iv_multiple_help is used as it stands; the quoted text must match it so error
    // messages name the right field.
    view = Utils.findRequiredView(source, R.id.iv_multiple_help, "field 'iv_multiple_help' and method 'OnClick'");
    target.iv_multiple_help = Utils.castView(view, R.id.iv_multiple_help, "field 'iv_multiple_help'", ImageView.class);
    multipleHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only onTextChanged is forwarded for this field, with the same start, before and count
    // arguments the price field's handler gets, so the target works from the changed range and not
    // an Editable.
    view = Utils.findRequiredView(source, R.id.et_max_sum_name, "field 'etMaxSumName' and method 'OnTextChangedMaxNum'");
    target.etMaxSumName = Utils.castView(view, R.id.et_max_sum_name, "field 'etMaxSumName'", EditText.class);
    maxSumNameView = view;
    maxSumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChangedMaxNum(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(maxSumTextWatcher);
    // Each of these clear icons is saved in a binding field so unbind can remove its click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_max_sum_clear, "field 'ivMaxSumClear' and method 'OnClick'");
    target.ivMaxSumClear = Utils.castView(view, R.id.iv_max_sum_clear, "field 'ivMaxSumClear'", ImageView.class);
    maxSumClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Mirrors the max field: the min field forwards only onTextChanged, and its clear icon follows
    // immediately after it.
    view = Utils.findRequiredView(source, R.id.et_min_sum_name, "field 'etMinSumName' and method 'OnTextChangedMinNum'");
    target.etMinSumName = Utils.castView(view, R.id.et_min_sum_name, "field 'etMinSumName'", EditText.class);
    minSumNameView = view;
    minSumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChangedMinNum(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(minSumTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_min_sum_clear, "field 'ivMinSumClear' and method 'OnClick'");
    target.ivMinSumClear = Utils.castView(view, R.id.iv_min_sum_clear, "field 'ivMinSumClear'", ImageView.class);
    minSumClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The day-limit field uses the same onTextChanged-only wiring as the max and min fields.
    view = Utils.findRequiredView(source, R.id.et_dayLimit, "field 'etDayLimit' and method 'OnTextChangedDayLimit'");
    target.etDayLimit = Utils.castView(view, R.id.et_dayLimit, "field 'etDayLimit'", EditText.class);
    dayLimitView = view;
    dayLimitTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChangedDayLimit(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(dayLimitTextWatcher);
    // The field name ivdayLimit_clear is used as it stands, and the quoted error text matches it.
    view = Utils.findRequiredView(source, R.id.iv_dayLimit_clear, "field 'ivdayLimit_clear' and method 'OnClick'");
    target.ivdayLimit_clear = Utils.castView(view, R.id.iv_dayLimit_clear, "field 'ivdayLimit_clear'", ImageView.class);
    dayLimitClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The multiple field also forwards only onTextChanged; its help icon was bound earlier as
    // iv_multiple_help.
    view = Utils.findRequiredView(source, R.id.et_multiple_sum_name, "field 'etMultipleSumName' and method 'OnTextChangedMultipleNum'");
    target.etMultipleSumName = Utils.castView(view, R.id.et_multiple_sum_name, "field 'etMultipleSumName'", EditText.class);
    multipleSumNameView = view;
    multipleSumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChangedMultipleNum(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(multipleSumTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_multiple_sum_clear, "field 'ivMultipleSumClear' and method 'OnClick'");
    target.ivMultipleSumClear = Utils.castView(view, R.id.iv_multiple_sum_clear, "field 'ivMultipleSumClear'", ImageView.class);
    multipleSumClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three containers are bound last and get no listeners, so any show or hide logic for
    // them belongs to the target.
    target.llSelectChannel = Utils.findRequiredViewAsType(source, R.id.ll_select_channel, "field 'llSelectChannel'", LinearLayout.class);
    target.llSelectService = Utils.findRequiredViewAsType(source, R.id.ll_select_service, "field 'llSelectService'", LinearLayout.class);
    target.llSelectClient = Utils.findRequiredViewAsType(source, R.id.ll_select_client, "field 'llSelectClient'", LinearLayout.class);
  }

  /**
   * A subclass that overrides this must call super so these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateClientSalesmanActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeat call fails at the check above rather than on
    // listener fields that are already null.
    this.target = null;

    // Nulls every view field the constructor set on the target, including views that had no
    // listener, so the activity no longer holds the view tree.
    target.tvSelectOrg = null;
    target.tvSelectChannel = null;
    target.tvSelectService = null;
    target.tvSelectClient = null;
    target.tvPhone = null;
    target.etPhoneName = null;
    target.etPriceName = null;
    target.etSumName = null;
    target.etRemarkName = null;
    target.btnUpdate = null;
    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivJump = null;
    target.llJump = null;
    target.rlTitleBar = null;
    target.tvSelectStatus = null;
    target.llStatus = null;
    target.tvClientName = null;
    target.ivPhoneClear = null;
    target.ivPriceClear = null;
    target.ivSumClear = null;
    target.rootRl = null;
    target.ivHelp = null;
    target.iv_multiple_help = null;
    target.etMaxSumName = null;
    target.ivMaxSumClear = null;
    target.etMinSumName = null;
    target.ivMinSumClear = null;
    target.etDayLimit = null;
    target.ivdayLimit_clear = null;
    target.etMultipleSumName = null;
    target.ivMultipleSumClear = null;
    target.llSelectChannel = null;
    target.llSelectService = null;
    target.llSelectClient = null;

    // Each listener is removed from its view before the view reference is dropped; otherwise the
    // view would keep a listener that still points at the target.
    selectOrgView.setOnClickListener(null);
    selectOrgView = null;
    selectChannelView.setOnClickListener(null);
    selectChannelView = null;
    selectServiceView.setOnClickListener(null);
    selectServiceView = null;
    selectClientView.setOnClickListener(null);
    selectClientView = null;
    ((TextView) phoneNameView).setOnEditorActionListener(null);
    ((TextView) phoneNameView).removeTextChangedListener(phoneTextWatcher);
    // Nulled only after the removal above has used it; clearing it first would leave the watcher
    // attached to the field.
    phoneTextWatcher = null;
    phoneNameView = null;
    ((TextView) priceNameView).removeTextChangedListener(priceTextWatcher);
    // The price field had no editor listener, so only its watcher needs removing.
    priceTextWatcher = null;
    priceNameView = null;
    ((TextView) sumNameView).removeTextChangedListener(sumTextWatcher);
    sumTextWatcher = null;
    sumNameView = null;
    // The button and title-bar views follow the same pattern: detach the click listener, then drop
    // the reference.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    selectStatusView.setOnClickListener(null);
    selectStatusView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    priceClearView.setOnClickListener(null);
    priceClearView = null;
    sumClearView.setOnClickListener(null);
    sumClearView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    multipleHelpView.setOnClickListener(null);
    multipleHelpView = null;
    ((TextView) maxSumNameView).removeTextChangedListener(maxSumTextWatcher);
    maxSumTextWatcher = null;
    maxSumNameView = null;
    maxSumClearView.setOnClickListener(null);
    maxSumClearView = null;
    ((TextView) minSumNameView).removeTextChangedListener(minSumTextWatcher);
    minSumTextWatcher = null;
    minSumNameView = null;
    minSumClearView.setOnClickListener(null);
    minSumClearView = null;
    ((TextView) dayLimitView).removeTextChangedListener(dayLimitTextWatcher);
    dayLimitTextWatcher = null;
    dayLimitView = null;
    dayLimitClearView.setOnClickListener(null);
    dayLimitClearView = null;
    ((TextView) multipleSumNameView).removeTextChangedListener(multipleSumTextWatcher);
    multipleSumTextWatcher = null;
    multipleSumNameView = null;
    multipleSumClearView.setOnClickListener(null);
    // After this, every binding field and target field set by the constructor is null, and the
    // target stays detached.
    multipleSumClearView = null;
  }
}
