/*
 * Holds typed references to the views of the fragment_tool_order layout: one button, nine EditText
 * fields and three TextViews under a LinearLayout root. Both inflate overloads funnel into bind,
 * which looks up every view by id in a fixed order and passes them all to the private constructor.
 * Because that constructor is called only from bind, an instance exists only when every lookup
 * succeeded. The references are final and set once at construction; callers read them directly or
 * take the whole tree from getRoot.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentToolOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; it is the same view object bind received.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnSubmitOrder;

  @NonNull
  public final EditText etItemQuantity;

  @NonNull
  public final EditText etItemRemark;

  @NonNull
  public final EditText etItemWeight;

  @NonNull
  public final EditText etReceiverAddress;

  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverTel;

  @NonNull
  public final EditText etSenderAddress;

  @NonNull
  public final EditText etSenderName;

  @NonNull
  public final EditText etSenderTel;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvReceiverCity;

  @NonNull
  public final TextView tvSenderCity;

  private FragmentToolOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmitOrder,
      @NonNull EditText etItemQuantity, @NonNull EditText etItemRemark,
      @NonNull EditText etItemWeight, @NonNull EditText etReceiverAddress,
      @NonNull EditText etReceiverName, @NonNull EditText etReceiverTel,
      @NonNull EditText etSenderAddress, @NonNull EditText etSenderName,
      @NonNull EditText etSenderTel, @NonNull TextView tvItemName,
      @NonNull TextView tvReceiverCity, @NonNull TextView tvSenderCity) {
    this.rootLayout = rootView;
    this.btnSubmitOrder = btnSubmitOrder;
    this.etItemQuantity = etItemQuantity;
    this.etItemRemark = etItemRemark;
    this.etItemWeight = etItemWeight;
    this.etReceiverAddress = etReceiverAddress;
    this.etReceiverName = etReceiverName;
    this.etReceiverTel = etReceiverTel;
    this.etSenderAddress = etSenderAddress;
    this.etSenderName = etSenderName;
    this.etSenderTel = etSenderTel;
    this.tvItemName = tvItemName;
    this.tvReceiverCity = tvReceiverCity;
    this.tvSenderCity = tvSenderCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentToolOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params from a container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs. A
    // non-null parent only supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tool_order, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The order of these lookups decides only which id the error names: the first id not found
      // is reported. For example, with et_item_remark absent, the button and quantity field are
      // found, id still holds R.id.et_item_remark at the break, and the message ends in that
      // resource's name.
      id = R.id.btn_submit_order;
      // findViewById also matches rootView itself and searches its descendants. The generic result
      // is cast on assignment, so a view with this id but another type throws ClassCastException
      // rather than reaching the null check.
      Button btnSubmitOrder = rootView.findViewById(id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.et_item_quantity;
      EditText etItemQuantity = rootView.findViewById(id);
      if (etItemQuantity == null) {
        break missingId;
      }

      id = R.id.et_item_remark;
      EditText etItemRemark = rootView.findViewById(id);
      if (etItemRemark == null) {
        break missingId;
      }

      id = R.id.et_item_weight;
      EditText etItemWeight = rootView.findViewById(id);
      if (etItemWeight == null) {
        break missingId;
      }

      id = R.id.et_receiver_address;
      EditText etReceiverAddress = rootView.findViewById(id);
      if (etReceiverAddress == null) {
        break missingId;
      }

      id = R.id.et_receiver_name;
      EditText etReceiverName = rootView.findViewById(id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.et_receiver_tel;
      EditText etReceiverTel = rootView.findViewById(id);
      if (etReceiverTel == null) {
        break missingId;
      }

      id = R.id.et_sender_address;
      EditText etSenderAddress = rootView.findViewById(id);
      if (etSenderAddress == null) {
        break missingId;
      }

      id = R.id.et_sender_name;
      EditText etSenderName = rootView.findViewById(id);
      if (etSenderName == null) {
        break missingId;
      }

      id = R.id.et_sender_tel;
      EditText etSenderTel = rootView.findViewById(id);
      if (etSenderTel == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_city;
      TextView tvReceiverCity = rootView.findViewById(id);
      if (tvReceiverCity == null) {
        break missingId;
      }

      id = R.id.tv_sender_city;
      TextView tvSenderCity = rootView.findViewById(id);
      if (tvSenderCity == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose root is not a LinearLayout
      // throws ClassCastException even when all ids resolve.
      return new FragmentToolOrderBinding((LinearLayout) rootView, btnSubmitOrder, etItemQuantity,
          etItemRemark, etItemWeight, etReceiverAddress, etReceiverName, etReceiverTel,
          etSenderAddress, etSenderName, etSenderTel, tvItemName, tvReceiverCity, tvSenderCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
