/*
 * Shows a list of Employee accounts in a RecyclerView, one item_account_delete row each. Each row
 * shows an avatar, a display name, a node name, an account-type label and a marker for the
 * logged-in account. A delete button appears on sub-accounts only. Taps on that button reach the
 * registered OnItemSubClickListener together with the row's Employee. The listener must be set
 * before rows are bound, because binding only wires the button when a listener is present.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.steward.App;
import com.talnelin.steward.R;

import java.util.List;

public class AccountDeleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type this adapter creates.
     */
    public static final int ITEM_TYPE_ACCOUNT = 0x00001;

    private OnItemSubClickListener subClickListener;
    private LayoutInflater inflater;

    private List<Employee> employees;
    private Context context;

    public AccountDeleteAdapter(Context context, List<Employee> datas) {
        this.context = context;
        this.employees = datas;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Reached only from a delete button's listener, and that listener is attached only when
     * subClickListener was non-null at bind time.
     */
    private void dispatchSubClick(final Employee employee, View v) {
        subClickListener.onItemSubClick(v, employee);
    }

    /**
     * A null list counts as zero rows.
     */
    public int getContentItemCount() {
        return employees == null ? 0 : employees.size();
    }

    @Override
    public int getItemCount() {
        return getContentItemCount();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof AccountViewHolder) {
                AccountViewHolder accountHolder = (AccountViewHolder) holder;

                final Employee employee = employees.get(position);

                String code = employee.getCode();

                // NIM is asked to load the avatar only when the user info has a non-empty avatar
                // url. Missing user info is treated as an empty url, which falls back to the local
                // placeholder drawable.
                UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(code);
                String url = userInfo != null ? userInfo.getAvatar() : "";
                if (!TextUtils.isEmpty(url)) {
                    accountHolder.avatarView.loadBuddyAvatar(code, ViewParamsUtils.getWidthDp(accountHolder.avatarView));
                } else {
                    accountHolder.avatarView.setImageResource(R.drawable.img_user_yto);
                }

                // Prefers employee_name and falls back to name when it is empty.
                if (!TextUtils.isEmpty(employee.getEmployee_name())) {
                    accountHolder.accountNameView.setText(employee.getEmployee_name());
                } else {
                    accountHolder.accountNameView.setText(employee.getName());
                }

                // The node name is set when non-empty and cleared otherwise.
                if (!TextUtils.isEmpty(employee.getNode_name())) {
                    accountHolder.nodeNameView.setText(employee.getNode_name());
                } else {
                    accountHolder.nodeNameView.setText("");
                }
                // A null account_type counts as a sub-account: the row is labelled 子账号 and shows
                // the delete button. Only an explicit false marks the main account, which hides
                // the button.
                if (employee.getAccount_type() == null || employee.getAccount_type()){
                    accountHolder.accountTypeView.setText("子账号");
                    accountHolder.deleteView.setVisibility(View.VISIBLE);
                }else{
                    accountHolder.accountTypeView.setText("主账号");
                    accountHolder.deleteView.setVisibility(View.GONE);
                }
                // Marks the row of the logged-in employee. This needs the app's user info to exist
                // and its employee code to equal this row's code.
                com.talnelin.nim.entity.bean.UserInfo userInfo1 = App.getUserInfo();
                if (userInfo1 != null && employee.getCode() != null
                        && userInfo1.getEmployee_code().equals(employee.getCode())) {
                    accountHolder.currentlyInUseView.setVisibility(View.VISIBLE);
                } else {
                    accountHolder.currentlyInUseView.setVisibility(View.GONE);
                }

                if (subClickListener != null) {
                    // The captured employee is the one bound to this row, so a tap reports the
                    // Employee shown at bind time.
                    accountHolder.deleteView.setOnClickListener(v -> dispatchSubClick(employee,v));
                }
            }
        }catch (Exception e) {
            // Any exception thrown while binding is printed, and the row keeps whatever state it
            // reached.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns ITEM_TYPE_ACCOUNT, so this branch is the one taken. Any
        // other type yields null.
        if (viewType == ITEM_TYPE_ACCOUNT) {
            return new AccountViewHolder(inflater.inflate(R.layout.item_account_delete, parent, false));
        }
        return null;
    }


    public void setOnItemSubClickListener(OnItemSubClickListener mOnItemSubClickListener) {
        this.subClickListener = mOnItemSubClickListener;
    }

    @Override
    public int getItemViewType(int position) {
            return ITEM_TYPE_ACCOUNT;
    }

    public interface OnItemSubClickListener {
        void onItemSubClick(View view, Employee employee);
    }

    /**
     * Looks up the row's subviews once per inflated row, so binding only sets their content.
     */
    public static class AccountViewHolder extends RecyclerView.ViewHolder {

        public HeadImageView avatarView;
        public TextView accountNameView;
        public TextView nodeNameView;
        public TextView currentlyInUseView;
        public TextView deleteView;
        public TextView accountTypeView;

        public AccountViewHolder(View itemView) {
            super(itemView);

            avatarView = (HeadImageView) itemView.findViewById(R.id.iv_switch_avatar);
            accountNameView = (TextView) itemView.findViewById(R.id.tv_switch_account_name);
            nodeNameView = (TextView) itemView.findViewById(R.id.tv_switch_node_name);
            deleteView = (TextView) itemView.findViewById(R.id.tv_account_delete);
            currentlyInUseView = itemView.findViewById(R.id.tv_currently_in_use);
            accountTypeView = itemView.findViewById(R.id.tv_account_type);
        }
    }
}
