package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

/**
 * A view binding class for the layout {@code activity_cloud_config.xml}.
 *
 * <p>A view binding is a class that references views in your app that have an ID.
 * Generated code makes easy to directly reference views without using
 * {@link View#findViewById(int)}. Using view bindings is type-safe and prevents issues such as
 * passing in the incorrect view ID or casting the view to the incorrect type.
 */
public final class ActivityCloudConfigBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout. bind casts its argument to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A read-only {@code EditText} for the view with ID <b>et_config_agent_code</b>.
   *
   * <p>You will need to add/change the properties of this {@code EditText} in XML layout file. To
   * programmatically interact with its control, refer to {@link EditText} doc.
   */
  @NonNull
  public final EditText etConfigAgentCode;

  /**
   * A read-only {@code EditText} for the view with ID <b>et_config_agent_ip</b>.
   *
   * <p>You will need to add/change the properties of this {@code EditText} in XML layout file. To
   * programmatically interact with its control, refer to {@link EditText} doc.
   */
  @NonNull
  public final EditText etConfigAgentIp;

  /**
   * A read-only {@code EditText} for the view with ID <b>et_config_field</b>.
   *
   * <p>You will need to add/change the properties of this {@code EditText} in XML layout file. To
   * programmatically interact with its control, refer to {@link EditText} doc.
   */
  @NonNull
  public final EditText etConfigField;

  /**
   * A read-only {@code EditText} for the view with ID <b>et_config_port</b>.
   *
   * <p>You will need to add/change the properties of this {@code EditText} in XML layout file. To
   * programmatically interact with its control, refer to {@link EditText} doc.
   */
  @NonNull
  public final EditText etConfigPort;

  /**
   * A read-only {@code EditText} for the view with ID <b>et_config_pwd</b>.
   *
   * <p>You will need to add/change the properties of this {@code EditText} in XML layout file. To
   * programmatically interact with its control, refer to {@link EditText} doc.
   */
  @NonNull
  public final EditText etConfigPwd;

  /**
   * A read-only {@code LinearLayout} for the view with ID <b>ll_back</b>.
   *
   * <p>You will need to add/change the properties of this {@code LinearLayout} in XML layout file.
   * To programmatically interact with its control, refer to {@link LinearLayout} doc.
   */
  @NonNull
  public final LinearLayout llBack;

  /**
   * A read-only {@code LinearLayout} for the view with ID <b>ll_config_agent</b>.
   *
   * <p>You will need to add/change the properties of this {@code LinearLayout} in XML layout file.
   * To programmatically interact with its control, refer to {@link LinearLayout} doc.
   */
  @NonNull
  public final LinearLayout llConfigAgent;

  /**
   * A read-only {@code LinearLayout} for the view with ID <b>ll_config_field</b>.
   *
   * <p>You will need to add/change the properties of this {@code LinearLayout} in XML layout file.
   * To programmatically interact with its control, refer to {@link LinearLayout} doc.
   */
  @NonNull
  public final LinearLayout llConfigField;

  /**
   * A read-only {@code LinearLayout} for the view with ID <b>ll_config_ip</b>.
   *
   * <p>You will need to add/change the properties of this {@code LinearLayout} in XML layout file.
   * To programmatically interact with its control, refer to {@link LinearLayout} doc.
   */
  @NonNull
  public final LinearLayout llConfigIp;

  /**
   * A read-only {@code LinearLayout} for the view with ID <b>ll_config_port</b>.
   *
   * <p>You will need to add/change the properties of this {@code LinearLayout} in XML layout file.
   * To programmatically interact with its control, refer to {@link LinearLayout} doc.
   */
  @NonNull
  public final LinearLayout llConfigPort;

  /**
   * A read-only {@code LinearLayout} for the view with ID <b>ll_config_pwd</b>.
   *
   * <p>You will need to add/change the properties of this {@code LinearLayout} in XML layout file.
   * To programmatically interact with its control, refer to {@link LinearLayout} doc.
   */
  @NonNull
  public final LinearLayout llConfigPwd;

  /**
   * A read-only {@code LinearLayout} for the view with ID <b>ll_ok</b>.
   *
   * <p>You will need to add/change the properties of this {@code LinearLayout} in XML layout file.
   * To programmatically interact with its control, refer to {@link LinearLayout} doc.
   */
  @NonNull
  public final LinearLayout llOk;

  /**
   * A read-only {@code RelativeLayout} for the view with ID <b>rl_title_bar</b>.
   *
   * <p>You will need to add/change the properties of this {@code RelativeLayout} in XML layout
   * file. To programmatically interact with its control, refer to {@link RelativeLayout} doc.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * A read-only {@code TextView} for the view with ID <b>tv_call_warn_info</b>.
   *
   * <p>You will need to add/change the properties of this {@code TextView} in XML layout file. To
   * programmatically interact with its control, refer to {@link TextView} doc.
   */
  @NonNull
  public final TextView tvCallWarnInfo;

  /**
   * A read-only {@code TextView} for the view with ID <b>tv_config_agent_tip</b>.
   *
   * <p>You will need to add/change the properties of this {@code TextView} in XML layout file. To
   * programmatically interact with its control, refer to {@link TextView} doc.
   */
  @NonNull
  public final TextView tvConfigAgentTip;

  /**
   * A read-only {@code TextView} for the view with ID <b>tv_config_field_tip</b>.
   *
   * <p>You will need to add/change the properties of this {@code TextView} in XML layout file. To
   * programmatically interact with its control, refer to {@link TextView} doc.
   */
  @NonNull
  public final TextView tvConfigFieldTip;

  /**
   * A read-only {@code TextView} for the view with ID <b>tv_config_ip_tip</b>.
   *
   * <p>You will need to add/change the properties of this {@code TextView} in XML layout file. To
   * programmatically interact with its control, refer to {@link TextView} doc.
   */
  @NonNull
  public final TextView tvConfigIpTip;

  /**
   * A read-only {@code TextView} for the view with ID <b>tv_config_port_tip</b>.
   *
   * <p>You will need to add/change the properties of this {@code TextView} in XML layout file. To
   * programmatically interact with its control, refer to {@link TextView} doc.
   */
  @NonNull
  public final TextView tvConfigPortTip;

  /**
   * A read-only {@code TextView} for the view with ID <b>tv_config_pwd_tip</b>.
   *
   * <p>You will need to add/change the properties of this {@code TextView} in XML layout file. To
   * programmatically interact with its control, refer to {@link TextView} doc.
   */
  @NonNull
  public final TextView tvConfigPwdTip;

  /**
   * A read-only {@code Button} for the view with ID <b>tv_config_save</b>.
   *
   * <p>You will need to add/change the properties of this {@code Button} in XML layout file. To
   * programmatically interact with its control, refer to {@link Button} doc.
   */
  @NonNull
  public final Button tvConfigSave;

  /**
   * A read-only {@code TextView} for the view with ID <b>tv_config_tip</b>.
   *
   * <p>You will need to add/change the properties of this {@code TextView} in XML layout file. To
   * programmatically interact with its control, refer to {@link TextView} doc.
   */
  @NonNull
  public final TextView tvConfigTip;

  /**
   * A read-only {@code TextView} for the view with ID <b>tv_ok</b>.
   *
   * <p>You will need to add/change the properties of this {@code TextView} in XML layout file. To
   * programmatically interact with its control, refer to {@link TextView} doc.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * A read-only {@code Button} for the view with ID <b>tv_quit</b>.
   *
   * <p>You will need to add/change the properties of this {@code Button} in XML layout file. To
   * programmatically interact with its control, refer to {@link Button} doc.
   */
  @NonNull
  public final Button tvQuit;

  /**
   * A read-only {@code TextView} for the view with ID <b>tv_title</b>.
   *
   * <p>You will need to add/change the properties of this {@code TextView} in XML layout file. To
   * programmatically interact with its control, refer to {@link TextView} doc.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the call at the end of bind.
   */
  private ActivityCloudConfigBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfigAgentCode,
      @NonNull EditText etConfigAgentIp, @NonNull EditText etConfigField,
      @NonNull EditText etConfigPort, @NonNull EditText etConfigPwd, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llConfigAgent, @NonNull LinearLayout llConfigField,
      @NonNull LinearLayout llConfigIp, @NonNull LinearLayout llConfigPort,
      @NonNull LinearLayout llConfigPwd, @NonNull LinearLayout llOk,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvCallWarnInfo,
      @NonNull TextView tvConfigAgentTip, @NonNull TextView tvConfigFieldTip,
      @NonNull TextView tvConfigIpTip, @NonNull TextView tvConfigPortTip,
      @NonNull TextView tvConfigPwdTip, @NonNull Button tvConfigSave, @NonNull TextView tvConfigTip,
      @NonNull TextView tvOk, @NonNull Button tvQuit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etConfigAgentCode = etConfigAgentCode;
    this.etConfigAgentIp = etConfigAgentIp;
    this.etConfigField = etConfigField;
    this.etConfigPort = etConfigPort;
    this.etConfigPwd = etConfigPwd;
    this.llBack = llBack;
    this.llConfigAgent = llConfigAgent;
    this.llConfigField = llConfigField;
    this.llConfigIp = llConfigIp;
    this.llConfigPort = llConfigPort;
    this.llConfigPwd = llConfigPwd;
    this.llOk = llOk;
    this.rlTitleBar = rlTitleBar;
    this.tvCallWarnInfo = tvCallWarnInfo;
    this.tvConfigAgentTip = tvConfigAgentTip;
    this.tvConfigFieldTip = tvConfigFieldTip;
    this.tvConfigIpTip = tvConfigIpTip;
    this.tvConfigPortTip = tvConfigPortTip;
    this.tvConfigPwdTip = tvConfigPwdTip;
    this.tvConfigSave = tvConfigSave;
    this.tvConfigTip = tvConfigTip;
    this.tvOk = tvOk;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the XML root are not applied.
   */
  @NonNull
  public static ActivityCloudConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params. The
    // binding's root is the inflated view, never the parent.
    View root = inflater.inflate(R.layout.activity_cloud_config, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first one that is missing.
   * findViewById searches the whole subtree, so with duplicate ids the first match wins.
   */
  @NonNull
  public static ActivityCloudConfigBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id that was not found.
    int id;
    // A break skips the constructor and falls through to the throw below. Normal completion
    // returns from inside the block.
    missingId: {
      id = R.id.et_config_agent_code;
      // A view whose type in the XML differs from the cast throws ClassCastException, not the
      // missing-id exception below.
      EditText etConfigAgentCode = (EditText) rootView.findViewById(id);
      if (etConfigAgentCode == null) {
        break missingId;
      }

      id = R.id.et_config_agent_ip;
      EditText etConfigAgentIp = (EditText) rootView.findViewById(id);
      if (etConfigAgentIp == null) {
        break missingId;
      }

      id = R.id.et_config_field;
      EditText etConfigField = (EditText) rootView.findViewById(id);
      if (etConfigField == null) {
        break missingId;
      }

      id = R.id.et_config_port;
      EditText etConfigPort = (EditText) rootView.findViewById(id);
      if (etConfigPort == null) {
        break missingId;
      }

      id = R.id.et_config_pwd;
      EditText etConfigPwd = (EditText) rootView.findViewById(id);
      if (etConfigPwd == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_config_agent;
      LinearLayout llConfigAgent = (LinearLayout) rootView.findViewById(id);
      if (llConfigAgent == null) {
        break missingId;
      }

      id = R.id.ll_config_field;
      LinearLayout llConfigField = (LinearLayout) rootView.findViewById(id);
      if (llConfigField == null) {
        break missingId;
      }

      id = R.id.ll_config_ip;
      LinearLayout llConfigIp = (LinearLayout) rootView.findViewById(id);
      if (llConfigIp == null) {
        break missingId;
      }

      id = R.id.ll_config_port;
      LinearLayout llConfigPort = (LinearLayout) rootView.findViewById(id);
      if (llConfigPort == null) {
        break missingId;
      }

      id = R.id.ll_config_pwd;
      LinearLayout llConfigPwd = (LinearLayout) rootView.findViewById(id);
      if (llConfigPwd == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = (LinearLayout) rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_call_warn_info;
      TextView tvCallWarnInfo = (TextView) rootView.findViewById(id);
      if (tvCallWarnInfo == null) {
        break missingId;
      }

      id = R.id.tv_config_agent_tip;
      TextView tvConfigAgentTip = (TextView) rootView.findViewById(id);
      if (tvConfigAgentTip == null) {
        break missingId;
      }

      id = R.id.tv_config_field_tip;
      TextView tvConfigFieldTip = (TextView) rootView.findViewById(id);
      if (tvConfigFieldTip == null) {
        break missingId;
      }

      id = R.id.tv_config_ip_tip;
      TextView tvConfigIpTip = (TextView) rootView.findViewById(id);
      if (tvConfigIpTip == null) {
        break missingId;
      }

      id = R.id.tv_config_port_tip;
      TextView tvConfigPortTip = (TextView) rootView.findViewById(id);
      if (tvConfigPortTip == null) {
        break missingId;
      }

      id = R.id.tv_config_pwd_tip;
      TextView tvConfigPwdTip = (TextView) rootView.findViewById(id);
      if (tvConfigPwdTip == null) {
        break missingId;
      }

      // Typed as a Button despite the tv prefix. The cast follows the view type in the layout, not
      // the name.
      id = R.id.tv_config_save;
      Button tvConfigSave = (Button) rootView.findViewById(id);
      if (tvConfigSave == null) {
        break missingId;
      }

      id = R.id.tv_config_tip;
      TextView tvConfigTip = (TextView) rootView.findViewById(id);
      if (tvConfigTip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      Button tvQuit = (Button) rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all 24 lookups found a view.
      return new ActivityCloudConfigBinding((LinearLayout) rootView, etConfigAgentCode,
          etConfigAgentIp, etConfigField, etConfigPort, etConfigPwd, llBack, llConfigAgent,
          llConfigField, llConfigIp, llConfigPort, llConfigPwd, llOk, rlTitleBar, tvCallWarnInfo,
          tvConfigAgentTip, tvConfigFieldTip, tvConfigIpTip, tvConfigPortTip, tvConfigPwdTip,
          tvConfigSave, tvConfigTip, tvOk, tvQuit, tvTitle);
    }
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.talnelin.steward:id/tv_quit".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers catching this case must catch that exact type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
