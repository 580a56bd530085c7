/*
 * Wires ChannelPayActivity's views and listeners together. The constructor looks up each view by
 * id and stores it in the activity's fields. It attaches click, checked-change and text listeners
 * that forward to the activity's onClick, onCheckedChanged and onTextChanged. Alongside the
 * activity's fields, the binding keeps its own reference to each view it gave a listener, and to
 * the one TextWatcher, so unbind can detach exactly what was attached. The constructor needs every
 * id to be present under its source view. unbind may run only once; afterwards this object holds
 * nothing.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.MultiLineRadioGroupRv;

/**
 * Binds the views of ChannelPayActivity to its fields and its listeners to its methods, as
 * ButterKnife's processor would; unbind() releases them and may run only once.
 */
public class ChannelPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ChannelPayActivity target;

  /**
   * Each view that got a listener is kept here, apart from the activity's fields, so unbind can
   * detach listeners even from buttons the activity has no field for, such as rb_client and the
   * other platform and service buttons.
   */
  private View viewTvSelectName;
  private View viewCbSelectBranch;
  private View viewTvBranchNetName;
  private View viewBtnSubmitChannel;
  private View viewEtChannelNum;
  /**
   * The watcher instance is kept because removeTextChangedListener removes only the exact object
   * that was added.
   */
  private TextWatcher viewEtChannelNumTextWatcher;
  private View viewLlBack;
  private View viewRb1000;
  private View viewRb5000;
  private View viewRb10000;
  private View viewRbClient;
  private View viewRbSalesman;
  private View viewRbBranch;
  private View viewRbCn;
  private View viewRbPdd;
  private View viewRbYt;
  private View viewRbJd;
  private View viewRbCommon;
  private View viewRbCnCod;
  private View viewRbCnInter;
  private View viewRbBranchClient;
  private View viewRbBranchSalesman;
  private View viewRbBranchPlatformCn;
  private View viewRbBranchPlatformPdd;
  private View viewRbBranchPlatformYt;
  private View viewRbBranchPlatformJd;
  private View viewRbBranchServeCommon;
  private View viewRbBranchServeCnCod;
  private View viewRbBranchServeCnInternational;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public ChannelPayActivity_ViewBinding(ChannelPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelPayActivity_ViewBinding(final ChannelPayActivity target, View source) {
    // Set first so unbind has something to clear. If any lookup below throws, the constructor
    // never returns, so no caller can hold a half-built binding to unbind.
    this.target = target;

    // One scratch variable, reused for each view that gets both a field and a listener.
    View view;
    // Field-only bindings: findRequiredViewAsType finds the view and casts it to the given class
    // in one call. No listener is attached, so unbind only nulls these fields.
    target.group_obj = Utils.findRequiredViewAsType(source, R.id.group_obj, "field 'group_obj'", MultiLineRadioGroupRv.class);
    target.group_platform = Utils.findRequiredViewAsType(source, R.id.group_platform, "field 'group_platform'", MultiLineRadioGroupRv.class);
    target.group_serve = Utils.findRequiredViewAsType(source, R.id.group_serve, "field 'group_serve'", MultiLineRadioGroupRv.class);
    target.group_yt = Utils.findRequiredViewAsType(source, R.id.group_yt, "field 'group_yt'", MultiLineRadioGroupRv.class);
    target.group_branch_obj = Utils.findRequiredViewAsType(source, R.id.group_branch_obj, "field 'group_branch_obj'", MultiLineRadioGroupRv.class);
    target.group_branch_platform = Utils.findRequiredViewAsType(source, R.id.group_branch_platform, "field 'group_branch_platform'", MultiLineRadioGroupRv.class);
    target.group_branch_serve = Utils.findRequiredViewAsType(source, R.id.group_branch_serve, "field 'group_branch_serve'", MultiLineRadioGroupRv.class);
    target.group_branch_yt = Utils.findRequiredViewAsType(source, R.id.group_branch_yt, "field 'group_branch_yt'", MultiLineRadioGroupRv.class);
    // Only the id decides which view is found; here the field mEtRemark receives the view with id
    // et_client_remark.
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_client_remark, "field 'mEtRemark'", EditText.class);
    target.mRgNum = Utils.findRequiredViewAsType(source, R.id.rg_num, "field 'mRgNum'", RadioGroup.class);
    target.mLlServe = Utils.findRequiredViewAsType(source, R.id.ll_recharge_serve, "field 'mLlServe'", LinearLayout.class);
    target.mLlPlatform = Utils.findRequiredViewAsType(source, R.id.ll_recharge_platform, "field 'mLlPlatform'", LinearLayout.class);
    // For views that also get a listener, the lookup and the cast are split. findRequiredView
    // returns the raw View, castView fills the typed field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_name, "field 'mTvSelectName' and method 'onClick'");
    target.mTvSelectName = Utils.castView(view, R.id.tv_select_name, "field 'mTvSelectName'", TextView.class);
    viewTvSelectName = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run once more, so two clicks handled before then call onClick only once. tv_select_name,
    // tv_branch_net_name, btn_submit_channel and ll_back all share this one onClick, which
    // receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox and every radio button below forward to the single onCheckedChanged with the
    // button itself and its new state. The handler fires for unchecking as well as for checking,
    // and the button argument is what separates them.
    view = Utils.findRequiredView(source, R.id.cb_select_branch, "field 'mCbSelectBranch' and method 'onCheckedChanged'");
    target.mCbSelectBranch = Utils.castView(view, R.id.cb_select_branch, "field 'mCbSelectBranch'", CheckBox.class);
    viewCbSelectBranch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.mLlBranch = Utils.findRequiredViewAsType(source, R.id.ll_branch, "field 'mLlBranch'", LinearLayout.class);
    target.mLlBranchPlatform = Utils.findRequiredViewAsType(source, R.id.ll_branch_platform, "field 'mLlBranchPlatform'", LinearLayout.class);
    target.mLlBranchServe = Utils.findRequiredViewAsType(source, R.id.ll_branch_serve, "field 'mLlBranchServe'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_branch_net_name, "field 'mTvBranchNetName' and method 'onClick'");
    target.mTvBranchNetName = Utils.castView(view, R.id.tv_branch_net_name, "field 'mTvBranchNetName'", TextView.class);
    viewTvBranchNetName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_channel, "field 'mBtnSubmitChannel' and method 'onClick'");
    target.mBtnSubmitChannel = Utils.castView(view, R.id.btn_submit_channel, "field 'mBtnSubmitChannel'", Button.class);
    viewBtnSubmitChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only onTextChanged is forwarded, and only its text; the start, before and count values are
    // dropped.
    view = Utils.findRequiredView(source, R.id.et_channel_num, "field 'mEtNum' and method 'onTextChanged'");
    target.mEtNum = Utils.castView(view, R.id.et_channel_num, "field 'mEtNum'", EditText.class);
    viewEtChannelNum = view;
    viewEtChannelNumTextWatcher = new TextWatcher() {
      // Runs on every edit, including text set from code with setText, so the activity's handler
      // sees programmatic changes as well as typing.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      // beforeTextChanged and afterTextChanged are empty because TextWatcher requires all three
      // methods.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtChannelNumTextWatcher);
    // More field-only lookups: these views are displayed or changed by the activity but get no
    // listener here.
    target.mTvRestNum = Utils.findRequiredViewAsType(source, R.id.tv_rest_num, "field 'mTvRestNum'", TextView.class);
    target.mTvClientDesc = Utils.findRequiredViewAsType(source, R.id.tv_client_desc, "field 'mTvClientDesc'", TextView.class);
    target.mTvBranchNetDesc = Utils.findRequiredViewAsType(source, R.id.tv_branch_net_desc, "field 'mTvBranchNetDesc'", TextView.class);
    target.mTvRechargeServe = Utils.findRequiredViewAsType(source, R.id.tv_recharge_serve, "field 'mTvRechargeServe'", TextView.class);
    target.mTvBranchServeName = Utils.findRequiredViewAsType(source, R.id.tv_branch_serve_name, "field 'mTvBranchServeName'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    target.hsvNum = Utils.findRequiredViewAsType(source, R.id.hsv_num, "field 'hsvNum'", HorizontalScrollView.class);
    // The three amount radio buttons get both a typed field and a checked-change listener. The
    // field names pair with ids as written: mRb100 with rb_1000, mRb500 with rb_5000, mRb1000 with
    // rb_10000.
    view = Utils.findRequiredView(source, R.id.rb_1000, "field 'mRb100' and method 'onCheckedChanged'");
    target.mRb100 = Utils.castView(view, R.id.rb_1000, "field 'mRb100'", RadioButton.class);
    viewRb1000 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5000, "field 'mRb500' and method 'onCheckedChanged'");
    target.mRb500 = Utils.castView(view, R.id.rb_5000, "field 'mRb500'", RadioButton.class);
    viewRb5000 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_10000, "field 'mRb1000' and method 'onCheckedChanged'");
    target.mRb1000 = Utils.castView(view, R.id.rb_10000, "field 'mRb1000'", RadioButton.class);
    viewRb10000 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // From here on the radio buttons have no activity field; only the listener is bound. The
    // description string therefore names just the method, and the view is kept solely so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.rb_client, "method 'onCheckedChanged'");
    viewRbClient = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_salesman, "method 'onCheckedChanged'");
    viewRbSalesman = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_branch, "method 'onCheckedChanged'");
    viewRbBranch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cn, "method 'onCheckedChanged'");
    viewRbCn = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pdd, "method 'onCheckedChanged'");
    viewRbPdd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yt, "method 'onCheckedChanged'");
    viewRbYt = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jd, "method 'onCheckedChanged'");
    viewRbJd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_common, "method 'onCheckedChanged'");
    viewRbCommon = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cn_cod, "method 'onCheckedChanged'");
    viewRbCnCod = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cn_inter, "method 'onCheckedChanged'");
    viewRbCnInter = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Counterparts of rb_client through rb_cn_inter under rb_branch_ ids, looked up and bound the
    // same way and to the same handler.
    view = Utils.findRequiredView(source, R.id.rb_branch_client, "method 'onCheckedChanged'");
    viewRbBranchClient = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_branch_salesman, "method 'onCheckedChanged'");
    viewRbBranchSalesman = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_branch_platform_cn, "method 'onCheckedChanged'");
    viewRbBranchPlatformCn = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_branch_platform_pdd, "method 'onCheckedChanged'");
    viewRbBranchPlatformPdd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_branch_platform_yt, "method 'onCheckedChanged'");
    viewRbBranchPlatformYt = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_branch_platform_jd, "method 'onCheckedChanged'");
    viewRbBranchPlatformJd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_branch_serve_common, "method 'onCheckedChanged'");
    viewRbBranchServeCommon = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_branch_serve_cn_cod, "method 'onCheckedChanged'");
    viewRbBranchServeCnCod = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_branch_serve_cn_international, "method 'onCheckedChanged'");
    viewRbBranchServeCnInternational = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
  }

  /**
   * CallSuper: a subclass that overrides unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target once and clearing the field before any other work makes a second call throw,
    // instead of running again on fields that are already null.
    ChannelPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the activity cannot
    // touch them after unbind.
    target.group_obj = null;
    target.group_platform = null;
    target.group_serve = null;
    target.group_yt = null;
    target.group_branch_obj = null;
    target.group_branch_platform = null;
    target.group_branch_serve = null;
    target.group_branch_yt = null;
    target.mEtRemark = null;
    target.mRgNum = null;
    target.mLlServe = null;
    target.mLlPlatform = null;
    target.mTvSelectName = null;
    target.mCbSelectBranch = null;
    target.mLlBranch = null;
    target.mLlBranchPlatform = null;
    target.mLlBranchServe = null;
    target.mTvBranchNetName = null;
    target.mBtnSubmitChannel = null;
    target.mEtNum = null;
    target.mTvRestNum = null;
    target.mTvClientDesc = null;
    target.mTvBranchNetDesc = null;
    target.mTvRechargeServe = null;
    target.mTvBranchServeName = null;
    target.rlTitleBar = null;
    target.llBack = null;
    target.tvTitle = null;
    target.iv_help = null;
    target.hsvNum = null;
    target.mRb100 = null;
    target.mRb500 = null;
    target.mRb1000 = null;

    // Listeners are detached next. Each anonymous listener holds the final target, so while
    // attached, the views would keep the activity reachable through them.
    viewTvSelectName.setOnClickListener(null);
    viewTvSelectName = null;
    ((CompoundButton) viewCbSelectBranch).setOnCheckedChangeListener(null);
    viewCbSelectBranch = null;
    viewTvBranchNetName.setOnClickListener(null);
    viewTvBranchNetName = null;
    viewBtnSubmitChannel.setOnClickListener(null);
    viewBtnSubmitChannel = null;
    ((TextView) viewEtChannelNum).removeTextChangedListener(viewEtChannelNumTextWatcher);
    // Cleared only after removeTextChangedListener has used this same instance. Clearing it first
    // would leave the watcher attached with nothing left to remove it by.
    viewEtChannelNumTextWatcher = null;
    viewEtChannelNum = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    ((CompoundButton) viewRb1000).setOnCheckedChangeListener(null);
    // Every compound button is detached the same way. It is cast back to CompoundButton, since
    // View has no setOnCheckedChangeListener; then its listener is set to null and the reference
    // cleared.
    viewRb1000 = null;
    ((CompoundButton) viewRb5000).setOnCheckedChangeListener(null);
    viewRb5000 = null;
    ((CompoundButton) viewRb10000).setOnCheckedChangeListener(null);
    viewRb10000 = null;
    ((CompoundButton) viewRbClient).setOnCheckedChangeListener(null);
    viewRbClient = null;
    ((CompoundButton) viewRbSalesman).setOnCheckedChangeListener(null);
    viewRbSalesman = null;
    ((CompoundButton) viewRbBranch).setOnCheckedChangeListener(null);
    viewRbBranch = null;
    ((CompoundButton) viewRbCn).setOnCheckedChangeListener(null);
    viewRbCn = null;
    ((CompoundButton) viewRbPdd).setOnCheckedChangeListener(null);
    viewRbPdd = null;
    ((CompoundButton) viewRbYt).setOnCheckedChangeListener(null);
    viewRbYt = null;
    ((CompoundButton) viewRbJd).setOnCheckedChangeListener(null);
    viewRbJd = null;
    ((CompoundButton) viewRbCommon).setOnCheckedChangeListener(null);
    viewRbCommon = null;
    ((CompoundButton) viewRbCnCod).setOnCheckedChangeListener(null);
    viewRbCnCod = null;
    ((CompoundButton) viewRbCnInter).setOnCheckedChangeListener(null);
    viewRbCnInter = null;
    ((CompoundButton) viewRbBranchClient).setOnCheckedChangeListener(null);
    viewRbBranchClient = null;
    ((CompoundButton) viewRbBranchSalesman).setOnCheckedChangeListener(null);
    viewRbBranchSalesman = null;
    ((CompoundButton) viewRbBranchPlatformCn).setOnCheckedChangeListener(null);
    viewRbBranchPlatformCn = null;
    ((CompoundButton) viewRbBranchPlatformPdd).setOnCheckedChangeListener(null);
    viewRbBranchPlatformPdd = null;
    ((CompoundButton) viewRbBranchPlatformYt).setOnCheckedChangeListener(null);
    viewRbBranchPlatformYt = null;
    ((CompoundButton) viewRbBranchPlatformJd).setOnCheckedChangeListener(null);
    viewRbBranchPlatformJd = null;
    ((CompoundButton) viewRbBranchServeCommon).setOnCheckedChangeListener(null);
    viewRbBranchServeCommon = null;
    ((CompoundButton) viewRbBranchServeCnCod).setOnCheckedChangeListener(null);
    viewRbBranchServeCnCod = null;
    ((CompoundButton) viewRbBranchServeCnInternational).setOnCheckedChangeListener(null);
    // After this last step the binding holds no views, no watcher and no target.
    viewRbBranchServeCnInternational = null;
  }
}
