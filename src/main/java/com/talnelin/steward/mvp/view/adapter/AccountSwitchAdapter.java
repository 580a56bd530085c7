/*
 * Lists Employee accounts for switching, one item_account_switch row each. Each row shows an
 * avatar, a display name, a node name, an account-type label and a marker for the logged-in
 * account. Row taps and long presses go to the registered OnItemClickListener with the row's
 * current layout position. The listener must be set before binding, since rows bound while it is
 * null get no listeners.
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

public class AccountSwitchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. getItemViewType returns only ITEM_TYPE_ACCOUNT, so ITEM_TYPE_ADD_ACC is never
     * requested by this adapter.
     */
    public static final int ITEM_TYPE_ACCOUNT = 0x00001;
    public static final int ITEM_TYPE_ADD_ACC = 0x00002;

    private OnItemClickListener itemClickListener;
    private LayoutInflater inflater;

    private List<Employee> employees;
    /**
     * Any non-zero value lets isBottomView treat positions past the account list as the bottom
     * row.
     */
    private int showBottomView = 1;
    private Context context;

    public AccountSwitchAdapter(Context context, List<Employee> datas) {
        this.context = context;
        this.employees = datas;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The position is read from the holder when the click happens, so it reflects the current
     * layout rather than the position at bind time. The row's itemView is passed instead of the
     * clicked view.
     */
    private void dispatchClick(final RecyclerView.ViewHolder holder, View view) {
        int position = holder.getLayoutPosition();
        itemClickListener.onItemClick(holder.itemView, position);
    }

    /**
     * Returns false, so the long press is reported as not consumed after the listener runs.
     */
    private boolean dispatchLongClick(final RecyclerView.ViewHolder holder, View view) {
        int position = holder.getLayoutPosition();
        itemClickListener.onItemLongClick(holder.itemView, position);
        return false;
    }

    public int getContentItemCount() {
        // A null list counts as zero rows.
        return employees == null ? 0 : employees.size();
    }

    @Override
    public int getItemCount() {
        return getContentItemCount();
    }

    /**
     * True for positions at or beyond the account count while showBottomView is non-zero. With
     * three employees, position 3 qualifies and position 2 does not.
     */
    public boolean isBottomView(int position) {
        return showBottomView != 0 && (position >= getContentItemCount());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof AccountViewHolder) {
                AccountViewHolder accountHolder = (AccountViewHolder) holder;

                // Binds account data only for positions inside the list.
                if (position <= employees.size() - 1) {
                    Employee employee = employees.get(position);

                    String code = employee.getCode();

                    // The avatar is loaded through NIM when the user info has a non-empty url.
                    // Otherwise the local placeholder drawable is used, and missing user info
                    // counts as empty.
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

                    if (!TextUtils.isEmpty(employee.getNode_name())) {
                        accountHolder.nodeNameView.setText(employee.getNode_name());
                    }
                    // A null account_type is shown as 子账号 (sub-account). Only an explicit false
                    // shows 主账号.
                    if (employee.getAccount_type() == null || employee.getAccount_type()) {
                        accountHolder.accountTypeView.setText("子账号");
                    } else {
                        accountHolder.accountTypeView.setText("主账号");
                    }
                    // The in-use marker appears only when the app's user info exists and its
                    // employee code equals this row's code.
                    com.talnelin.nim.entity.bean.UserInfo userInfo1 = App.getUserInfo();
                    if (userInfo1 != null && employee.getCode() != null
                            && userInfo1.getEmployee_code().equals(employee.getCode())) {
                        accountHolder.currentlyInUseView.setVisibility(View.VISIBLE);
                    } else {
                        accountHolder.currentlyInUseView.setVisibility(View.GONE);
                    }
                }
            }
        }catch (Exception e) {
            // Binding errors are printed and do not stop the listener wiring that follows.
            e.printStackTrace();
        }

        // Listeners are attached outside the try block, so they are set even when binding threw.
        // They go on the whole row.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> dispatchClick(holder, v));
            holder.itemView.setOnLongClickListener(v -> dispatchLongClick(holder, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each view type to its layout. For any other type, null is returned.
        if (viewType == ITEM_TYPE_ACCOUNT) {
            return new AccountViewHolder(inflater.inflate(R.layout.item_account_switch, parent, false));
        } else if (viewType == ITEM_TYPE_ADD_ACC){
            return new BottomViewHolder(inflater.inflate(R.layout.item_account_add, parent, false));
        }
        return null;
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.itemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the account type, so every row is built as an AccountViewHolder.
        return ITEM_TYPE_ACCOUNT;
    }

    /**
     * Receives the row's itemView and its layout position at the moment of the tap or long press.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

    }

    /**
     * Looks up the row's subviews once per inflated row, so binding only sets their content.
     */
    public static class AccountViewHolder extends RecyclerView.ViewHolder {

        public HeadImageView avatarView;
        public TextView accountNameView;
        public TextView nodeNameView;
        public TextView currentlyInUseView;
        public TextView accountTypeView;

        public AccountViewHolder(View itemView) {
            super(itemView);

            avatarView = (HeadImageView) itemView.findViewById(R.id.iv_switch_avatar);
            accountNameView = (TextView) itemView.findViewById(R.id.tv_switch_account_name);
            nodeNameView = (TextView) itemView.findViewById(R.id.tv_switch_node_name);
            currentlyInUseView = itemView.findViewById(R.id.tv_currently_in_use);
            accountTypeView = itemView.findViewById(R.id.tv_account_type);
        }
    }

    /**
     * Wraps the item_account_add layout and exposes no subviews.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
