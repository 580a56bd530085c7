/*
 * Binds the views of the fragment_tool_complain_register layout to public final fields so callers
 * can use them without their own lookups; the layout holds text fields, three radio groups, a
 * checkbox, an image view and a button. Either inflate overload inflates the layout and passes its
 * root to bind. Callers that already hold an inflated root can call bind directly. bind looks up
 * every required view by ID and hands them to the private constructor. The first ID not found
 * stops binding with a NullPointerException naming that ID, so a returned binding always has every
 * field set.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Instances come only from bind, since the constructor is private. Each field is assigned once and
 * refers to a view inside the same inflated hierarchy.
 */
public final class FragmentToolComplainRegisterBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts it to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitComplaint;

  @NonNull
  public final CheckBox cbHoldValue;

  @NonNull
  public final EditText etClientName;

  @NonNull
  public final EditText etClientTel;

  @NonNull
  public final EditText etComplainContent;

  @NonNull
  public final EditText etItemValue;

  @NonNull
  public final EditText etReceiverAddress;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSenderAddress;

  @NonNull
  public final EditText etTrackNumber;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbHurry;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbTypeReceiver;

  @NonNull
  public final RadioButton rbTypeSender;

  @NonNull
  public final RadioGroup rgPriority;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvBigProblem;

  @NonNull
  public final TextView tvSmallProblem;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private FragmentToolComplainRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitComplaint, @NonNull CheckBox cbHoldValue,
      @NonNull EditText etClientName, @NonNull EditText etClientTel,
      @NonNull EditText etComplainContent, @NonNull EditText etItemValue,
      @NonNull EditText etReceiverAddress, @NonNull EditText etRemark,
      @NonNull EditText etSenderAddress, @NonNull EditText etTrackNumber,
      @NonNull ImageView ivScan, @NonNull RadioButton rbFemale, @NonNull RadioButton rbHurry,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbNormal,
      @NonNull RadioButton rbTypeReceiver, @NonNull RadioButton rbTypeSender,
      @NonNull RadioGroup rgPriority, @NonNull RadioGroup rgSex, @NonNull RadioGroup rgType,
      @NonNull LinearLayout rootLl, @NonNull TextView tvBigProblem, @NonNull TextView tvSmallProblem,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmitComplaint = btnSubmitComplaint;
    this.cbHoldValue = cbHoldValue;
    this.etClientName = etClientName;
    this.etClientTel = etClientTel;
    this.etComplainContent = etComplainContent;
    this.etItemValue = etItemValue;
    this.etReceiverAddress = etReceiverAddress;
    this.etRemark = etRemark;
    this.etSenderAddress = etSenderAddress;
    this.etTrackNumber = etTrackNumber;
    this.ivScan = ivScan;
    this.rbFemale = rbFemale;
    this.rbHurry = rbHurry;
    this.rbMale = rbMale;
    this.rbNormal = rbNormal;
    this.rbTypeReceiver = rbTypeReceiver;
    this.rbTypeSender = rbTypeSender;
    this.rgPriority = rgPriority;
    this.rgSex = rgSex;
    this.rgType = rgType;
    this.rootLl = rootLl;
    this.tvBigProblem = tvBigProblem;
    this.tvSmallProblem = tvSmallProblem;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolComplainRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolComplainRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_tool_complain_register, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws
    // NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view is reported even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentToolComplainRegisterBinding bind(@NonNull View rootView) {
    // Each step records the ID being looked up, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID. A full pass
    // returns from inside and never reaches the throw below.
    missingId: {
      id = R.id.btn_submit_complaint;
      // findViewById searches the root and its descendants. Its generic result is cast at this
      // assignment, so a view of another type under this ID throws ClassCastException instead of
      // being reported missing.
      Button btnSubmitComplaint = rootView.findViewById(id);
      if (btnSubmitComplaint == null) {
        break missingId;
      }

      id = R.id.cb_hold_value;
      CheckBox cbHoldValue = rootView.findViewById(id);
      if (cbHoldValue == null) {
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

      id = R.id.et_complain_content;
      EditText etComplainContent = rootView.findViewById(id);
      if (etComplainContent == null) {
        break missingId;
      }

      id = R.id.et_item_value;
      EditText etItemValue = rootView.findViewById(id);
      if (etItemValue == null) {
        break missingId;
      }

      id = R.id.et_receiver_address;
      EditText etReceiverAddress = rootView.findViewById(id);
      if (etReceiverAddress == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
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

      id = R.id.rb_hurry;
      RadioButton rbHurry = rootView.findViewById(id);
      if (rbHurry == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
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

      id = R.id.rg_priority;
      RadioGroup rgPriority = rootView.findViewById(id);
      if (rgPriority == null) {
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

      // The root itself becomes rootLl without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before the three text views after it are checked.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.tv_big_problem;
      TextView tvBigProblem = rootView.findViewById(id);
      if (tvBigProblem == null) {
        break missingId;
      }

      id = R.id.tv_small_problem;
      TextView tvSmallProblem = rootView.findViewById(id);
      if (tvSmallProblem == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootLl, so getRoot() and rootLl return the same
      // view.
      return new FragmentToolComplainRegisterBinding((LinearLayout) rootView, btnSubmitComplaint,
          cbHoldValue, etClientName, etClientTel, etComplainContent, etItemValue,
          etReceiverAddress, etRemark, etSenderAddress, etTrackNumber, ivScan, rbFemale, rbHurry,
          rbMale, rbNormal, rbTypeReceiver, rbTypeSender, rgPriority, rgSex, rgType, rootLl,
          tvBigProblem, tvSmallProblem, tvType);
    }
    // Turns the numeric ID into its resource name. For example, a layout lacking rb_hurry yields a
    // message ending in package:id/rb_hurry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, since lookups after it never run; fixing the layout
    // for one ID can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
