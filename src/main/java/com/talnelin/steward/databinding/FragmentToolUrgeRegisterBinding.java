/*
 * Holds typed references to the views of the fragment_tool_urge_register layout, so callers can
 * reach each view without doing their own lookups. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated view to bind. Both routes end in bind,
 * which finds every required child and throws a NullPointerException naming the first one absent.
 * Only when all are present does bind build the instance through the private constructor. The root
 * is a LinearLayout and is stored twice: as the private root that getRoot returns and as the
 * public rootLl field.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentToolUrgeRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract hands back exactly
   * the view that bind received.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnSubmitUrge;

  @NonNull
  public final EditText etClientName;

  @NonNull
  public final EditText etClientTel;

  @NonNull
  public final EditText etComplaintContent;

  /**
   * Typed as TextView rather than EditText, matching its lookup in bind, so code that needs
   * EditText methods on it would have to cast.
   */
  @NonNull
  public final TextView etInternalsGoods;

  @NonNull
  public final EditText etInternalsValue;

  @NonNull
  public final EditText etOtherTel;

  @NonNull
  public final EditText etReceiverAddress;

  @NonNull
  public final EditText etSenderAddress;

  @NonNull
  public final EditText etTrackNumber;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbTypeReceiver;

  @NonNull
  public final RadioButton rbTypeSender;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioGroup rgType;

  /**
   * The same object as root: bind fills it by casting the root view itself, not by looking up a
   * child.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvBigUrge;

  @NonNull
  public final TextView tvDutyOrg;

  @NonNull
  public final TextView tvSmallUrge;

  @NonNull
  public final TextView tvStartOrg;

  /**
   * Private, so instances come only from bind and only after every required view has been found;
   * each argument is stored unchanged in its final field.
   */
  private FragmentToolUrgeRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitUrge, @NonNull EditText etClientName, @NonNull EditText etClientTel,
      @NonNull EditText etComplaintContent, @NonNull TextView etInternalsGoods,
      @NonNull EditText etInternalsValue, @NonNull EditText etOtherTel,
      @NonNull EditText etReceiverAddress, @NonNull EditText etSenderAddress,
      @NonNull EditText etTrackNumber, @NonNull ImageView ivScan, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbTypeReceiver,
      @NonNull RadioButton rbTypeSender, @NonNull RadioGroup rgSex, @NonNull RadioGroup rgType,
      @NonNull LinearLayout rootLl, @NonNull TextView tvBigUrge, @NonNull TextView tvDutyOrg,
      @NonNull TextView tvSmallUrge, @NonNull TextView tvStartOrg) {
    this.root = rootView;
    this.btnSubmitUrge = btnSubmitUrge;
    this.etClientName = etClientName;
    this.etClientTel = etClientTel;
    this.etComplaintContent = etComplaintContent;
    this.etInternalsGoods = etInternalsGoods;
    this.etInternalsValue = etInternalsValue;
    this.etOtherTel = etOtherTel;
    this.etReceiverAddress = etReceiverAddress;
    this.etSenderAddress = etSenderAddress;
    this.etTrackNumber = etTrackNumber;
    this.ivScan = ivScan;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbTypeReceiver = rbTypeReceiver;
    this.rbTypeSender = rbTypeSender;
    this.rgSex = rgSex;
    this.rgType = rgType;
    this.rootLl = rootLl;
    this.tvBigUrge = tvBigUrge;
    this.tvDutyOrg = tvDutyOrg;
    this.tvSmallUrge = tvSmallUrge;
    this.tvStartOrg = tvStartOrg;
  }

  /**
   * For the inflate routes this is the freshly inflated layout root; for a direct bind call it is
   * the view the caller passed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentToolUrgeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view by hand, so parent only
   * supplies layout parameters during inflation and binding happens after attachment. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException; for
   * example inflate(inflater, container, false) returns a detached view whose layout parameters
   * come from container.
   */
  @NonNull
  public static FragmentToolUrgeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tool_urge_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself and works on any view whose subtree holds the required IDs. Because
   * lookups go through findViewById on rootView, a match anywhere below it counts, and a
   * duplicated ID yields whichever view findViewById returns.
   */
  @NonNull
  public static FragmentToolUrgeRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the ID just missed; for example, if rg_sex is absent, id equals
    // R.id.rg_sex when the block is left.
    missingId: {
      id = R.id.btn_submit_urge;
      Button btnSubmitUrge = rootView.findViewById(id);
      if (btnSubmitUrge == null) {
        break missingId;
      }

      id = R.id.et_client_name;
      EditText etClientName = rootView.findViewById(id);
      if (etClientName == null) {
        break missingId;
      }

      id = R.id.et_client_tel;
      EditText etClientTel = rootView.findViewById(id);
      if (etClientTel == null) {
        break missingId;
      }

      id = R.id.et_complaint_content;
      EditText etComplaintContent = rootView.findViewById(id);
      if (etComplaintContent == null) {
        break missingId;
      }

      id = R.id.et_internals_goods;
      TextView etInternalsGoods = rootView.findViewById(id);
      if (etInternalsGoods == null) {
        break missingId;
      }

      id = R.id.et_internals_value;
      EditText etInternalsValue = rootView.findViewById(id);
      if (etInternalsValue == null) {
        break missingId;
      }

      id = R.id.et_other_tel;
      EditText etOtherTel = rootView.findViewById(id);
      if (etOtherTel == null) {
        break missingId;
      }

      id = R.id.et_receiver_address;
      EditText etReceiverAddress = rootView.findViewById(id);
      if (etReceiverAddress == null) {
        break missingId;
      }

      id = R.id.et_sender_address;
      EditText etSenderAddress = rootView.findViewById(id);
      if (etSenderAddress == null) {
        break missingId;
      }

      id = R.id.et_track_number;
      EditText etTrackNumber = rootView.findViewById(id);
      if (etTrackNumber == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_type_receiver;
      RadioButton rbTypeReceiver = rootView.findViewById(id);
      if (rbTypeReceiver == null) {
        break missingId;
      }

      id = R.id.rb_type_sender;
      RadioButton rbTypeSender = rootView.findViewById(id);
      if (rbTypeSender == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      // The root itself supplies this field, so if rootView is not a LinearLayout this cast throws
      // ClassCastException before the remaining lookups run, instead of the missing-ID
      // NullPointerException.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.tv_big_urge;
      TextView tvBigUrge = rootView.findViewById(id);
      if (tvBigUrge == null) {
        break missingId;
      }

      id = R.id.tv_duty_org;
      TextView tvDutyOrg = rootView.findViewById(id);
      if (tvDutyOrg == null) {
        break missingId;
      }

      id = R.id.tv_small_urge;
      TextView tvSmallUrge = rootView.findViewById(id);
      if (tvSmallUrge == null) {
        break missingId;
      }

      id = R.id.tv_start_org;
      TextView tvStartOrg = rootView.findViewById(id);
      if (tvStartOrg == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all arguments satisfy the constructor's
      // non-null annotations.
      return new FragmentToolUrgeRegisterBinding((LinearLayout) rootView, btnSubmitUrge,
          etClientName, etClientTel, etComplaintContent, etInternalsGoods, etInternalsValue,
          etOtherTel, etReceiverAddress, etSenderAddress, etTrackNumber, ivScan, rbFemale, rbMale,
          rbTypeReceiver, rbTypeSender, rgSex, rgType, rootLl, tvBigUrge, tvDutyOrg, tvSmallUrge,
          tvStartOrg);
    }
    // Turns the numeric ID into its full resource name for the message, for example
    // "com.talnelin.steward:id/rg_sex".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a binding
    // with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
