/*
 * Looks up each view of the purchase screen's layout by id, stores it in the activity's public
 * fields, and connects click and text-change listeners to the activity's handler methods. The
 * constructor does every lookup and hookup in one pass. unbind later clears the activity's fields,
 * detaches each listener and drops the views it holds. Views that carry a listener are also kept
 * in this object's own fields, because unbind still needs them after the activity's fields have
 * been cleared. The constructor must run first, and unbind may run only once.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class BuyMaterialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BuyMaterialActivity target;

  /**
   * Kept so that unbind can remove the back click listener after target.ll_back has been set to
   * null.
   */
  private View viewLlBack;

  private View viewEtSearchContent;

  private View viewIvTips;

  private View viewBtnAdmit;

  private View viewEtPhone;

  /**
   * The exact watcher added to et_phone is stored here, because removeTextChangedListener only
   * removes that same object.
   */
  private TextWatcher viewEtPhoneTextWatcher;

  private View viewTvAccountInfo;

  private View viewRlExtend;

  @UiThread
  public BuyMaterialActivity_ViewBinding(BuyMaterialActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMaterialActivity_ViewBinding(final BuyMaterialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing
    // from the layout. A layout that drops a bound id therefore fails at bind time, not on first
    // use.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'backClick'");
    // castView throws if the view found is not a LinearLayout. The same view object then receives
    // the click listener below.
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    viewLlBack = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click's re-enable
    // has run on the main thread, so a quick double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // Views without handlers use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The search box is bound for clicks, not for typed input: tapping it calls chooseClick.
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'et_search_content' and method 'chooseClick'");
    target.et_search_content = Utils.castView(view, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    viewEtSearchContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseClick();
      }
    });
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_no_msg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'iv_no_msg'", ImageView.class);
    target.iv_extend = Utils.findRequiredViewAsType(source, R.id.iv_extend, "field 'iv_extend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'iv_tips' and method 'tipsClick'");
    target.iv_tips = Utils.castView(view, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
    viewIvTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipsClick();
      }
    });
    target.ll_buy_info = Utils.findRequiredViewAsType(source, R.id.ll_buy_info, "field 'll_buy_info'", LinearLayout.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.lv_material = Utils.findRequiredViewAsType(source, R.id.lv_material, "field 'lv_material'", ListView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.tv_deal_center = Utils.findRequiredViewAsType(source, R.id.tv_deal_center, "field 'tv_deal_center'", TextView.class);
    target.tv_buy_code = Utils.findRequiredViewAsType(source, R.id.tv_buy_code, "field 'tv_buy_code'", TextView.class);
    target.tv_initial_sum = Utils.findRequiredViewAsType(source, R.id.tv_initial_sum, "field 'tv_initial_sum'", TextView.class);
    target.tv_real_sum = Utils.findRequiredViewAsType(source, R.id.tv_real_sum, "field 'tv_real_sum'", TextView.class);
    target.tv_type_num = Utils.findRequiredViewAsType(source, R.id.tv_type_num, "field 'tv_type_num'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_admit, "field 'btn_admit' and method 'admitClick'");
    target.btn_admit = Utils.castView(view, R.id.btn_admit, "field 'btn_admit'", Button.class);
    viewBtnAdmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.admitClick();
      }
    });
    target.rg_num = Utils.findRequiredViewAsType(source, R.id.rg_num, "field 'rg_num'", RadioGroup.class);
    target.rb_debit = Utils.findRequiredViewAsType(source, R.id.rb_debit, "field 'rb_debit'", RadioButton.class);
    target.rb_transfer = Utils.findRequiredViewAsType(source, R.id.rb_transfer, "field 'rb_transfer'", RadioButton.class);
    target.et_sum = Utils.findRequiredViewAsType(source, R.id.et_sum, "field 'et_sum'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
    // et_phone gets a TextWatcher instead of a click listener, so edits to the field, not taps,
    // reach the activity.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'onAfterTextChange'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    viewEtPhone = view;
    viewEtPhoneTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Only this callback forwards, passing the live Editable to onAfterTextChange; the other
        // two are empty. It also fires for text set from code.
        target.onAfterTextChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPhoneTextWatcher);
    // tv_account_info and rl_extend have no field in the activity and are bound only for their
    // click handlers. This object's own field is the only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.tv_account_info, "method 'accountInfoClick'");
    viewTvAccountInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_extend, "method 'accountDetailClick'");
    viewRlExtend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMaterialActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the check above catches every later call.
    this.target = null;

    // Setting the activity's view fields to null releases its references to the layout's views.
    target.ll_back = null;
    target.tv_title = null;
    target.et_search_content = null;
    target.tv_hint = null;
    target.ll_no_msg = null;
    target.tv_content = null;
    target.iv_no_msg = null;
    target.iv_extend = null;
    target.iv_tips = null;
    target.ll_buy_info = null;
    target.ll_detail = null;
    target.lv_material = null;
    target.tv_warehouse = null;
    target.tv_deal_center = null;
    target.tv_buy_code = null;
    target.tv_initial_sum = null;
    target.tv_real_sum = null;
    target.tv_type_num = null;
    target.tv_total_num = null;
    target.btn_admit = null;
    target.rg_num = null;
    target.rb_debit = null;
    target.rb_transfer = null;
    target.et_sum = null;
    target.et_remark = null;
    target.tv_indicator = null;
    target.et_phone = null;

    // Listeners are detached through this object's saved views, since the activity's fields were
    // just cleared. Without this, the views would keep calling into the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewEtSearchContent.setOnClickListener(null);
    viewEtSearchContent = null;
    viewIvTips.setOnClickListener(null);
    viewIvTips = null;
    viewBtnAdmit.setOnClickListener(null);
    viewBtnAdmit = null;
    ((TextView) viewEtPhone).removeTextChangedListener(viewEtPhoneTextWatcher);
    viewEtPhoneTextWatcher = null;
    viewEtPhone = null;
    viewTvAccountInfo.setOnClickListener(null);
    viewTvAccountInfo = null;
    viewRlExtend.setOnClickListener(null);
    viewRlExtend = null;
  }
}
