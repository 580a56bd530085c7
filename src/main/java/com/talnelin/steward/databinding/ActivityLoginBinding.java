/*
 * Binds the activity_login layout into final typed fields, covering the button, checkbox, five
 * DeleteContent_Edit inputs, images, rows and text views. inflate builds the tree from the layout
 * and passes it to bind, or callers call bind on a tree they hold. bind resolves 21 ids in field
 * order and fills rlLogin from the root itself. It then calls the private constructor, which
 * receives the root twice. The first id that cannot be found stops binding and is named in a
 * NullPointerException, so a usable binding always holds all 22 public views.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot; the public rlLogin field is the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbTips;

  /**
   * Each of the five DeleteContent_Edit fields has its own id. A view with that id but of another
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final DeleteContent_Edit etAccount;

  @NonNull
  public final DeleteContent_Edit etMobile;

  @NonNull
  public final DeleteContent_Edit etPassword;

  @NonNull
  public final DeleteContent_Edit etVccode;

  @NonNull
  public final DeleteContent_Edit etVerificationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVccodeRight;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llMaOld;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhonenumber;

  @NonNull
  public final LinearLayout llUserid;

  @NonNull
  public final LinearLayout llVccode;

  /**
   * Not found by id: bind assigns the root view here, so rlLogin == getRoot() always holds for a
   * bound instance.
   */
  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvPhonenumberRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToast;

  /**
   * Takes 23 arguments: the root, then the 22 public views in declaration order. Positional
   * arguments of the same type, such as the seven LinearLayouts, would bind silently to the wrong
   * field if swapped.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbTips, @NonNull DeleteContent_Edit etAccount,
      @NonNull DeleteContent_Edit etMobile, @NonNull DeleteContent_Edit etPassword,
      @NonNull DeleteContent_Edit etVccode, @NonNull DeleteContent_Edit etVerificationCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivLaunch, @NonNull ImageView ivLogo,
      @NonNull ImageView ivVccodeRight, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llMaOld, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhonenumber,
      @NonNull LinearLayout llUserid, @NonNull LinearLayout llVccode,
      @NonNull RelativeLayout rlLogin, @NonNull TextView tvPhonenumberRight,
      @NonNull TextView tvTips, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbTips = cbTips;
    this.etAccount = etAccount;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etVccode = etVccode;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.ivLaunch = ivLaunch;
    this.ivLogo = ivLogo;
    this.ivVccodeRight = ivVccodeRight;
    this.llBack = llBack;
    this.llMaOld = llMaOld;
    this.llMobile = llMobile;
    this.llPassword = llPassword;
    this.llPhonenumber = llPhonenumber;
    this.llUserid = llUserid;
    this.llVccode = llVccode;
    this.rlLogin = rlLogin;
    this.tvPhonenumberRight = tvPhonenumberRight;
    this.tvTips = tvTips;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // adding the view. Attachment, if asked, follows via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction. id then holds
    // the id that was last searched, which is the one that failed.
    missingId: {
      id = R.id.btn_login;
      // findViewById searches the root and all descendants and returns the first match in the
      // tree. Duplicate ids elsewhere in the layout would bind to whichever is found first.
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_tips;
      CheckBox cbTips = (CheckBox) rootView.findViewById(id);
      if (cbTips == null) {
        break missingId;
      }

      id = R.id.et_account;
      DeleteContent_Edit etAccount = (DeleteContent_Edit) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      DeleteContent_Edit etMobile = (DeleteContent_Edit) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      DeleteContent_Edit etPassword = (DeleteContent_Edit) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_vccode;
      DeleteContent_Edit etVccode = (DeleteContent_Edit) rootView.findViewById(id);
      if (etVccode == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      // Two inputs come from distinct ids, et_vccode and et_verification_code. Both must be
      // present for bind to succeed.
      DeleteContent_Edit etVerificationCode = (DeleteContent_Edit) rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      ImageView ivLaunch = (ImageView) rootView.findViewById(id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_vccode_right;
      ImageView ivVccodeRight = (ImageView) rootView.findViewById(id);
      if (ivVccodeRight == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_ma_old;
      LinearLayout llMaOld = (LinearLayout) rootView.findViewById(id);
      if (llMaOld == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = (LinearLayout) rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = (LinearLayout) rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phonenumber;
      LinearLayout llPhonenumber = (LinearLayout) rootView.findViewById(id);
      if (llPhonenumber == null) {
        break missingId;
      }

      id = R.id.ll_userid;
      LinearLayout llUserid = (LinearLayout) rootView.findViewById(id);
      if (llUserid == null) {
        break missingId;
      }

      id = R.id.ll_vccode;
      LinearLayout llVccode = (LinearLayout) rootView.findViewById(id);
      if (llVccode == null) {
        break missingId;
      }

      // rlLogin is the root cast in place. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after the first eighteen lookups succeed; a missing id
      // among them is reported first.
      RelativeLayout rlLogin = (RelativeLayout) rootView;

      id = R.id.tv_phonenumber_right;
      // The last three lookups run after the root cast, so with a wrong root type and a missing
      // tv_toast, the ClassCastException wins.
      TextView tvPhonenumberRight = (TextView) rootView.findViewById(id);
      if (tvPhonenumberRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = (TextView) rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts act on the same object and yield
      // the same reference.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cbTips, etAccount,
          etMobile, etPassword, etVccode, etVerificationCode, ivBack, ivLaunch, ivLogo,
          ivVccodeRight, llBack, llMaOld, llMobile, llPassword, llPhonenumber, llUserid, llVccode,
          rlLogin, tvPhonenumberRight, tvTips, tvToast);
    }
    // The message is the fixed prefix followed by the package:type/entry name. For example, if
    // tv_tips and tv_toast are both absent, only tv_tips is named, since lookups stop at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
