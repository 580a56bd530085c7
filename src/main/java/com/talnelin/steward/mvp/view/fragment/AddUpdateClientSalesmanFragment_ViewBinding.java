/*
 * Connects AddUpdateClientSalesmanFragment's form views to its fields and handlers. The
 * constructor finds each view under the given root by id and fills the fragment's field. It
 * attaches click, text, focus and editor-action listeners that call the fragment's OnClick, its
 * OnTextChanged and OnBeforeTextChanged methods, OnFocusChangeAll and OnEditorActionPhone. This
 * object also keeps each view it gave a listener, and each TextWatcher, so unbind can detach
 * exactly those listeners before clearing the fields. unbind may run only once.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talnelin.steward.R;

/**
 * Binds the views of AddUpdateClientSalesmanFragment to its fields and its listeners to its
 * methods, as ButterKnife's processor would; unbind() releases them and may run only once.
 */
public class AddUpdateClientSalesmanFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind nulls it, and that null makes a second unbind call throw.
   */
  private AddUpdateClientSalesmanFragment target;

  /**
   * Views that got a listener are kept here, so unbind can detach their listeners without going
   * through the fragment's fields.
   */
  private View viewIvHelp;
  private View viewEtMaxSumName;
  /**
   * Each watcher is kept because removeTextChangedListener removes only the exact instance that
   * was added.
   */
  private TextWatcher viewEtMaxSumNameTextWatcher;
  private View viewLlChannel;
  private View viewLlOrg;
  private View viewLlService;
  private View viewTvSelectChannel;
  private View viewTvSelectClient;
  private TextWatcher viewTvSelectClientTextWatcher;
  private View viewTvSelectOrg;
  private View viewTvSelectService;
  private View viewLlClient;
  private View viewEtPriceName;
  private TextWatcher viewEtPriceNameTextWatcher;
  private View viewIvPriceClear;
  private View viewIvMaxSumClear;
  private View viewEtMinSumName;
  private TextWatcher viewEtMinSumNameTextWatcher;
  private View viewIvMinSumClear;
  private View viewEtRemarkName;
  private TextWatcher viewEtRemarkNameTextWatcher;
  private View viewEtSumName;
  private TextWatcher viewEtSumNameTextWatcher;
  private View viewIvSumClear;
  private View viewEtPhoneName;
  private TextWatcher viewEtPhoneNameTextWatcher;
  private View viewIvPhoneClear;
  private View viewBtnSave;
  private View viewEtMultipleSumName;
  private TextWatcher viewEtMultipleSumNameTextWatcher;
  private View viewIvMultipleSumClear;
  private View viewIvMultipleHelp;
  private View viewEtDayLimit;
  private TextWatcher viewEtDayLimitTextWatcher;
  private View viewIvDayLimitClear;

  /**
   * Only this two-argument form exists, so the caller supplies the root view to search. Every
   * lookup is required: a missing id or a view of the wrong type throws an IllegalStateException
   * whose message uses the quoted field and method names. Listeners attached before the failure
   * stay attached.
   */
  @UiThread
  public AddUpdateClientSalesmanFragment_ViewBinding(final AddUpdateClientSalesmanFragment target, View source) {
    this.target = target;

    View view;
    // iv_help is the first of many views sharing OnClick; the fragment receives the clicked view
    // and tells them apart by it.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'OnClick'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    viewIvHelp = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run once more. Two taps handled before then reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // For et_max_sum_name, every onTextChanged argument is forwarded, so the handler gets start,
    // before and count as well as the text.
    view = Utils.findRequiredView(source, R.id.et_max_sum_name, "field 'etMaxSumName' and method 'OnTextChangedMaxNum'");
    target.etMaxSumName = Utils.castView(view, R.id.et_max_sum_name, "field 'etMaxSumName'", EditText.class);
    viewEtMaxSumName = view;
    viewEtMaxSumNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChangedMaxNum(p0, p1, p2, p3);
      }

      // The other two callbacks are empty only because TextWatcher requires all three methods.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtMaxSumNameTextWatcher);
    // Field-only binding: the view is found and cast in one call with no listener, so unbind only
    // nulls the field.
    target.ivOrg = Utils.findRequiredViewAsType(source, R.id.iv_org, "field 'ivOrg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_channel, "field 'llChannel' and method 'OnClick'");
    target.llChannel = Utils.castView(view, R.id.ll_channel, "field 'llChannel'", LinearLayout.class);
    viewLlChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_org, "field 'llOrg' and method 'OnClick'");
    target.llOrg = Utils.castView(view, R.id.ll_org, "field 'llOrg'", LinearLayout.class);
    viewLlOrg = view;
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
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_channel, "field 'tvSelectChannel' and method 'OnClick'");
    target.tvSelectChannel = Utils.castView(view, R.id.tv_select_channel, "field 'tvSelectChannel'", TextView.class);
    viewTvSelectChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_select_client takes both a click listener and a text watcher. Its description names both
    // methods, and unbind removes both.
    view = Utils.findRequiredView(source, R.id.tv_select_client, "field 'tvSelectClient' and method 'OnClick', 'OnTextChangedClient'");
    target.tvSelectClient = Utils.castView(view, R.id.tv_select_client, "field 'tvSelectClient'", TextView.class);
    viewTvSelectClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    viewTvSelectClientTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // The client handler runs in afterTextChanged, so it gets the finished Editable. That
      // includes text set from code, not only from typing.
      @Override
      public void afterTextChanged(Editable p0) {
        target.OnTextChangedClient(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewTvSelectClientTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_select_org, "field 'tvSelectOrg' and method 'OnClick'");
    target.tvSelectOrg = Utils.castView(view, R.id.tv_select_org, "field 'tvSelectOrg'", TextView.class);
    viewTvSelectOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_service, "field 'tvSelectService' and method 'OnClick'");
    target.tvSelectService = Utils.castView(view, R.id.tv_select_service, "field 'tvSelectService'", TextView.class);
    viewTvSelectService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client, "field 'llClient' and method 'OnClick'");
    target.llClient = Utils.castView(view, R.id.ll_client, "field 'llClient'", LinearLayout.class);
    viewLlClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // et_price_name uses two watcher phases plus focus. beforeTextChanged calls
    // OnBeforeTextChangedNum with the text as it was, then onTextChanged calls OnTextChangedNum
    // with the new text. The fragment therefore sees both states of each edit, in that order.
    view = Utils.findRequiredView(source, R.id.et_price_name, "field 'etPriceName' and method 'OnBeforeTextChangedNum', 'OnTextChangedNum', 'OnFocusChangeAll'");
    target.etPriceName = Utils.castView(view, R.id.et_price_name, "field 'etPriceName'", EditText.class);
    viewEtPriceName = view;
    viewEtPriceNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChangedNum(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnBeforeTextChangedNum(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPriceNameTextWatcher);
    // OnFocusChangeAll is shared by et_price_name, et_phone_name and et_dayLimit. It gets the view
    // and whether that view gained focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.OnFocusChangeAll(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_clear, "field 'ivPriceClear' and method 'OnClick'");
    target.ivPriceClear = Utils.castView(view, R.id.iv_price_clear, "field 'ivPriceClear'", ImageView.class);
    viewIvPriceClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivClient = Utils.findRequiredViewAsType(source, R.id.iv_client, "field 'ivClient'", ImageView.class);
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_max_sum_clear, "field 'ivMaxSumClear' and method 'OnClick'");
    target.ivMaxSumClear = Utils.castView(view, R.id.iv_max_sum_clear, "field 'ivMaxSumClear'", ImageView.class);
    viewIvMaxSumClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same full-argument forwarding from onTextChanged as for et_max_sum_name.
    view = Utils.findRequiredView(source, R.id.et_min_sum_name, "field 'etMinSumName' and method 'OnTextChangedMinNum'");
    target.etMinSumName = Utils.castView(view, R.id.et_min_sum_name, "field 'etMinSumName'", EditText.class);
    viewEtMinSumName = view;
    viewEtMinSumNameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtMinSumNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_min_sum_clear, "field 'ivMinSumClear' and method 'OnClick'");
    target.ivMinSumClear = Utils.castView(view, R.id.iv_min_sum_clear, "field 'ivMinSumClear'", ImageView.class);
    viewIvMinSumClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Remark changes reach the fragment only after the edit is applied, as an Editable.
    view = Utils.findRequiredView(source, R.id.et_remark_name, "field 'etRemarkName' and method 'OnRemarkTextChangedClient'");
    target.etRemarkName = Utils.castView(view, R.id.et_remark_name, "field 'etRemarkName'", EditText.class);
    viewEtRemarkName = view;
    viewEtRemarkNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnRemarkTextChangedClient(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtRemarkNameTextWatcher);
    // For et_sum_name, OnBeforeTextChangedSum runs from beforeTextChanged, and OnTextChangedSum
    // runs from afterTextChanged with the Editable. onTextChanged does nothing here.
    view = Utils.findRequiredView(source, R.id.et_sum_name, "field 'etSumName' and method 'OnBeforeTextChangedSum', 'OnTextChangedSum'");
    target.etSumName = Utils.castView(view, R.id.et_sum_name, "field 'etSumName'", EditText.class);
    viewEtSumName = view;
    viewEtSumNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnBeforeTextChangedSum(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnTextChangedSum(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtSumNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_sum_clear, "field 'ivSumClear' and method 'OnClick'");
    target.ivSumClear = Utils.castView(view, R.id.iv_sum_clear, "field 'ivSumClear'", ImageView.class);
    viewIvSumClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // et_phone_name gets three listeners: an afterTextChanged watcher, an editor-action listener
    // and the shared focus listener. All three are removed in unbind.
    view = Utils.findRequiredView(source, R.id.et_phone_name, "field 'etPhoneName' and method 'OnTextChangedPhone', 'OnEditorActionPhone', 'OnFocusChangeAll'");
    target.etPhoneName = Utils.castView(view, R.id.et_phone_name, "field 'etPhoneName'", EditText.class);
    viewEtPhoneName = view;
    viewEtPhoneNameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtPhoneNameTextWatcher);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's boolean is passed back as is. true tells the TextView the IME action was
        // handled; false lets the TextView run its own default handling for that action.
        return target.OnEditorActionPhone(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.OnFocusChangeAll(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'OnClick'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    viewIvPhoneClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The save button also goes through the shared OnClick, with the same debouncing as the other
    // click targets.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'OnClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Like the max and min fields, et_multiple_sum_name forwards every onTextChanged argument.
    view = Utils.findRequiredView(source, R.id.et_multiple_sum_name, "field 'etMultipleSumName' and method 'OnTextChangedMultipleNum'");
    target.etMultipleSumName = Utils.castView(view, R.id.et_multiple_sum_name, "field 'etMultipleSumName'", EditText.class);
    viewEtMultipleSumName = view;
    viewEtMultipleSumNameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtMultipleSumNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_multiple_sum_clear, "field 'ivMultipleSumClear' and method 'OnClick'");
    target.ivMultipleSumClear = Utils.castView(view, R.id.iv_multiple_sum_clear, "field 'ivMultipleSumClear'", ImageView.class);
    viewIvMultipleSumClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_multiple_help, "field 'iv_multiple_help' and method 'OnClick'");
    target.iv_multiple_help = Utils.castView(view, R.id.iv_multiple_help, "field 'iv_multiple_help'", ImageView.class);
    viewIvMultipleHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // et_dayLimit gets a full-argument onTextChanged watcher plus the shared focus listener.
    view = Utils.findRequiredView(source, R.id.et_dayLimit, "field 'etDayLimit' and method 'OnTextChangedDayLimit', 'OnFocusChangeAll'");
    target.etDayLimit = Utils.castView(view, R.id.et_dayLimit, "field 'etDayLimit'", EditText.class);
    viewEtDayLimit = view;
    viewEtDayLimitTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtDayLimitTextWatcher);
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.OnFocusChangeAll(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dayLimit_clear, "field 'ivDayLimitClear' and method 'OnClick'");
    target.ivDayLimitClear = Utils.castView(view, R.id.iv_dayLimit_clear, "field 'ivDayLimitClear'", ImageView.class);
    viewIvDayLimitClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * CallSuper: a subclass that overrides unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read once and its field cleared before anything else, so a repeated call fails at
    // the check instead of dereferencing nulls.
    AddUpdateClientSalesmanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so the fragment cannot use
    // them after unbind.
    target.ivHelp = null;
    target.etMaxSumName = null;
    target.ivOrg = null;
    target.llChannel = null;
    target.llOrg = null;
    target.llService = null;
    target.rootFl = null;
    target.tvClient = null;
    target.tvCount = null;
    target.tvPhone = null;
    target.tvSelectChannel = null;
    target.tvSelectClient = null;
    target.tvSelectOrg = null;
    target.tvSelectService = null;
    target.llClient = null;
    target.etPriceName = null;
    target.ivPriceClear = null;
    target.ivClient = null;
    target.ivChannel = null;
    target.ivService = null;
    target.ivMaxSumClear = null;
    target.etMinSumName = null;
    target.ivMinSumClear = null;
    target.etRemarkName = null;
    target.etSumName = null;
    target.ivSumClear = null;
    target.etPhoneName = null;
    target.ivPhoneClear = null;
    target.btnSave = null;
    target.etMultipleSumName = null;
    target.ivMultipleSumClear = null;
    target.iv_multiple_help = null;
    target.etDayLimit = null;
    target.ivDayLimitClear = null;

    // Listeners are detached next. Each anonymous listener captures the final target, so while
    // attached, the views would keep the fragment reachable through them.
    viewIvHelp.setOnClickListener(null);
    viewIvHelp = null;
    ((TextView) viewEtMaxSumName).removeTextChangedListener(viewEtMaxSumNameTextWatcher);
    viewEtMaxSumNameTextWatcher = null;
    viewEtMaxSumName = null;
    viewLlChannel.setOnClickListener(null);
    viewLlChannel = null;
    viewLlOrg.setOnClickListener(null);
    viewLlOrg = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewTvSelectChannel.setOnClickListener(null);
    viewTvSelectChannel = null;
    // tv_select_client loses both its click listener and its watcher. The watcher is removed with
    // the stored instance before that reference is cleared.
    viewTvSelectClient.setOnClickListener(null);
    ((TextView) viewTvSelectClient).removeTextChangedListener(viewTvSelectClientTextWatcher);
    viewTvSelectClientTextWatcher = null;
    viewTvSelectClient = null;
    viewTvSelectOrg.setOnClickListener(null);
    viewTvSelectOrg = null;
    viewTvSelectService.setOnClickListener(null);
    viewTvSelectService = null;
    viewLlClient.setOnClickListener(null);
    viewLlClient = null;
    ((TextView) viewEtPriceName).removeTextChangedListener(viewEtPriceNameTextWatcher);
    viewEtPriceNameTextWatcher = null;
    // Focus listeners were not stored separately. A view holds one focus listener, so setting null
    // removes the one added in the constructor.
    viewEtPriceName.setOnFocusChangeListener(null);
    viewEtPriceName = null;
    viewIvPriceClear.setOnClickListener(null);
    viewIvPriceClear = null;
    viewIvMaxSumClear.setOnClickListener(null);
    viewIvMaxSumClear = null;
    ((TextView) viewEtMinSumName).removeTextChangedListener(viewEtMinSumNameTextWatcher);
    viewEtMinSumNameTextWatcher = null;
    viewEtMinSumName = null;
    viewIvMinSumClear.setOnClickListener(null);
    viewIvMinSumClear = null;
    ((TextView) viewEtRemarkName).removeTextChangedListener(viewEtRemarkNameTextWatcher);
    viewEtRemarkNameTextWatcher = null;
    viewEtRemarkName = null;
    ((TextView) viewEtSumName).removeTextChangedListener(viewEtSumNameTextWatcher);
    viewEtSumNameTextWatcher = null;
    viewEtSumName = null;
    viewIvSumClear.setOnClickListener(null);
    viewIvSumClear = null;
    ((TextView) viewEtPhoneName).removeTextChangedListener(viewEtPhoneNameTextWatcher);
    viewEtPhoneNameTextWatcher = null;
    ((TextView) viewEtPhoneName).setOnEditorActionListener(null);
    viewEtPhoneName.setOnFocusChangeListener(null);
    viewEtPhoneName = null;
    viewIvPhoneClear.setOnClickListener(null);
    viewIvPhoneClear = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    ((TextView) viewEtMultipleSumName).removeTextChangedListener(viewEtMultipleSumNameTextWatcher);
    viewEtMultipleSumNameTextWatcher = null;
    viewEtMultipleSumName = null;
    viewIvMultipleSumClear.setOnClickListener(null);
    viewIvMultipleSumClear = null;
    viewIvMultipleHelp.setOnClickListener(null);
    viewIvMultipleHelp = null;
    ((TextView) viewEtDayLimit).removeTextChangedListener(viewEtDayLimitTextWatcher);
    viewEtDayLimitTextWatcher = null;
    viewEtDayLimit.setOnFocusChangeListener(null);
    viewEtDayLimit = null;
    viewIvDayLimitClear.setOnClickListener(null);
    // After this last step the binding holds no views, no watchers and no target.
    viewIvDayLimitClear = null;
  }
}
