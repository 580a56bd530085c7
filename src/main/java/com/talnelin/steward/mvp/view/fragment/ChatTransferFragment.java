/*
 * Lets an agent hand the current chat session to another employee, either in their own node or in
 * a branch found by search. newInstance puts the user and two session ids into the arguments, and
 * initView reads them, attaches a ChatTransferPresenter and requests the own-node employee list.
 * The presenter answers through getEmployeeList and getBranchNetworkList with raw JSON strings,
 * which refill field lists in place and notify their adapters. Typing in the branch field searches
 * branches, tapping a branch loads its employees, and tapping an employee opens a confirmation
 * dialog. Confirming sends a transfer request over the socket with the active tab's remark and
 * finishes the activity.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.R;
import com.talnelin.steward.data.websocket.SocketSendMsg;
import com.talnelin.steward.entity.bean.BranchNetwork;
import com.talnelin.steward.mvp.model.ChatTransferContract;
import com.talnelin.steward.mvp.presenter.ChatTransferPresenter;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 转移会话Fragment
 */

public class ChatTransferFragment extends BaseFragment implements View.OnClickListener, ChatTransferContract.View {
    /**
     * Bundle keys written by newInstance and read back in initView.
     */
    private static String SUB_ID_KEY = "sub_id";
    private static String SRV_SSN_ID_KEY = "srv_ssn_id";

    @BindView(R.id.et_transfer_other_point)
    public EditText et_transfer_other_point;
    @BindView(R.id.tv_transfer_other_point)
    public TextView tv_transfer_other_point;
    @BindView(R.id.tv_transfer_other)
    public TextView tv_transfer_other;
    @BindView(R.id.tv_transfer_this)
    public TextView tv_transfer_this;
    @BindView(R.id.iv_transfer)
    public ImageView iv_transfer;
    @BindView(R.id.et_transfer_other)
    public EditText et_transfer_other;
    @BindView(R.id.et_transfer_this)
    public EditText et_transfer_this;
    @BindView(R.id.ll_transfer_other)
    public LinearLayout ll_transfer_other;
    @BindView(R.id.ll_transfer_other_point_1)
    public LinearLayout ll_transfer_other_point_1;
    @BindView(R.id.ll_transfer_this)
    public LinearLayout ll_transfer_this;
    @BindView(R.id.rv_transfer_other)
    public RecyclerView rv_transfer_other;
    @BindView(R.id.rv_transfer_points)
    public RecyclerView rv_transfer_points;
    @BindView(R.id.rv_transfer_this)
    public RecyclerView rv_transfer_this;
    private List<Employee> employees = new ArrayList<>();
    private List<BranchNetwork> branches = new ArrayList<>();
    private EmployeeAdapter employeeAdapter;
    private BranchNetworkAdapter branchAdapter;
    /**
     * The user from the arguments: its employee code is left out of the employee grid, and its
     * node code selects the default employee list.
     */
    private UserInfo userInfo2;
    private ChatTransferPresenter presenter;
    private String employeeNodeCode;
    private long subId;
    private long srvSsnId;
    private AlertDialogSimple dialog;
    private String remark;
    /**
     * Holds the last trimmed search text; it is only written here.
     */
    private String searchKeyword = null;
    /**
     * 1 for the own-node tab and 2 for the other-branch tab; it selects which remark field is read
     * on confirm. It is 0 only before initView runs.
     */
    private int transferType = 0;

    /**
     * initView reads the arguments without a null check, so instances should be created here.
     */
    public static ChatTransferFragment newInstance(UserInfo userInfo, long sub_id, long srv_ssn_id) {
        ChatTransferFragment fragment = new ChatTransferFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("com.talnelin.steward.bean.UserInfo", userInfo);
        bundle.putLong(SUB_ID_KEY, sub_id);
        bundle.putLong(SRV_SSN_ID_KEY, srv_ssn_id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void getBranchNetworkList(String s) {
        try {
            branches.clear();
            JSONObject jsonObject = new JSONObject(s);
            // A code of 0 means success and "data" is read; any other code shows the server's
            // "msg" as a toast.
            if (jsonObject.getInt("code") == 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // If parsing fails partway through, the branches parsed so far stay in the
                        // list, and the catch block still notifies the adapter so they are shown.
                        JSONObject result = (JSONObject) jsonArray.opt(i);
                        BranchNetwork bt = new BranchNetwork();
                        bt.setCode(result.getString("code"));
                        bt.setName(result.getString("name"));
                        branches.add(bt);
                    }
                }
            } else {
                ToastUtil.toastCenter(mContext, jsonObject.getString("msg"));
            }
            // The adapter is notified on every path, so a cleared list is also redrawn as empty.
            this.branchAdapter.notifyDataSetChanged();
        } catch (
                Exception e) {
            e.printStackTrace();
            this.branchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getEmployeeList(String s) {
        try {
            employees.clear();
            JSONObject jsonObject = new JSONObject(s);

            // Example: code 0 with data entries for emp_code A and B, when the logged-in user's
            // code is A, yields one Employee, B.
            if (jsonObject.getInt("code") == 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject result = (JSONObject) jsonArray.opt(i);

                        // 排除自己
                        if (userInfo2.getEmployee_code().equals(result.getString("emp_code")))
                            continue;

                        Employee et = new Employee();
                        et.setEmployee_code(result.getString("emp_code"));
                        et.setEmployee_name(result.getString("emp_name"));
                        et.setNode_code(result.getString("node_code"));
                        et.setNode_name(result.getString("node_name"));
                        et.setStatus(result.getString("status"));
                        employees.add(et);
                    }
                }
            } else {
                ToastUtil.toastCenter(mContext, jsonObject.getString("msg"));
            }
            this.employeeAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            this.employeeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {

        Bundle bundle = this.getArguments();
        userInfo2 = (UserInfo) bundle.getSerializable("com.talnelin.steward.bean.UserInfo");
        subId = bundle.getLong(SUB_ID_KEY);
        srvSsnId = bundle.getLong(SRV_SSN_ID_KEY);

        // A missing user opens the login screen, but setup continues with employeeNodeCode left
        // null.
        if (userInfo2 != null) {
            employeeNodeCode = userInfo2.getEmployee_node_code();
        } else {
            LoginActivity.toLoginActivity(mContext);
        }

        presenter = new ChatTransferPresenter();
        presenter.attachView(this);

        // The lists live on the fragment instance, so they are emptied before the new adapters
        // wrap them.
        employees.clear();
        branches.clear();

        tv_transfer_this.setOnClickListener(this);
        tv_transfer_other.setOnClickListener(this);
        et_transfer_other_point.addTextChangedListener(pointTextWatcher);

        employeeAdapter = new EmployeeAdapter(mContext, R.layout.item_chat_transfer_cs, employees);
        branchAdapter = new BranchNetworkAdapter(mContext, R.layout.item_chat_transfer_point, branches);

        // Both employee grids use one adapter and one list, so each tab shows whichever employee
        // response arrived last.
        rv_transfer_this.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_transfer_this.setAdapter(employeeAdapter);

        rv_transfer_other.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_transfer_other.setAdapter(employeeAdapter);

        rv_transfer_points.setLayoutManager(new LinearLayoutManager(mContext));
        rv_transfer_points.setAdapter(branchAdapter);

        // Starts on the own-node tab, matching the tv_transfer_this case in onClick, except that
        // the text colours are left as the layout sets them.
        transferType = 1;
        ll_transfer_this.setVisibility(View.VISIBLE);
        ll_transfer_other.setVisibility(View.GONE);
        ll_transfer_other_point_1.setVisibility(View.GONE);
        rv_transfer_points.setVisibility(View.VISIBLE);
        presenter.getEmployeeList(employeeNodeCode);
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        ToastUtil.showToast(mContext, "连接服务器失败，请检查网络是否正常！");
    }

    @Override
    public void onClick(View v) {
        // Switching to the other-branch tab sends no request; its grid keeps the current employee
        // list until a branch is picked.
        switch (v.getId()) {
            case R.id.tv_transfer_this:
                transferType = 1;
                ll_transfer_this.setVisibility(View.VISIBLE);
                ll_transfer_other.setVisibility(View.GONE);
                tv_transfer_this.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_light, null));
                tv_transfer_other.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                iv_transfer.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.chat_transfer_choose_line1, null));
                presenter.getEmployeeList(employeeNodeCode);
                break;
            case R.id.tv_transfer_other:
                transferType = 2;
                ll_transfer_this.setVisibility(View.GONE);
                ll_transfer_other.setVisibility(View.VISIBLE);
                ll_transfer_other_point_1.setVisibility(View.GONE);
                rv_transfer_points.setVisibility(View.VISIBLE);
                tv_transfer_this.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                tv_transfer_other.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_light, null));
                iv_transfer.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.chat_transfer_choose_line2, null));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its pending work, since responses would otherwise reach this
        // fragment after it is gone.
        presenter.unsubscribe();
    }

    private TextWatcher pointTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Before each edit, hides the chosen-branch row and shows the result list again, so
            // new search results are visible.
            rv_transfer_points.setVisibility(View.VISIBLE);
            ll_transfer_other_point_1.setVisibility(View.GONE);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Sends one request per text change, including an empty string once the field is
            // cleared.
            searchKeyword = et_transfer_other_point.getText().toString().trim();
            presenter.getBranchNetworkList(searchKeyword);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_transfer;
    }

    /**
     * Lists branch names; tapping one switches the other-branch tab from searching to that
     * branch's employees.
     */
    public class BranchNetworkAdapter extends CommonAdapter<BranchNetwork> {

        public BranchNetworkAdapter(Context context, int layoutId, List<BranchNetwork> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, final BranchNetwork bn, int i) {
            TextView tv_transfer_point_name = (TextView) holder.getConvertView().findViewById(R.id.tv_transfer_point_name);
            tv_transfer_point_name.setText(bn.getName());
            tv_transfer_point_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen name replaces the result list, that branch's employees are
                    // requested, and the branch list is emptied so a later search starts clean.
                    ll_transfer_other_point_1.setVisibility(View.VISIBLE);
                    rv_transfer_points.setVisibility(View.GONE);
                    tv_transfer_other_point.setText(bn.getName());
                    presenter.getEmployeeList(bn.getCode());
                    branches.clear();
                    branchAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Shows each employee's name and status icon; tapping an entry asks for confirmation and then
     * sends the transfer.
     */
    public class EmployeeAdapter extends CommonAdapter<Employee> {

        public EmployeeAdapter(Context context, int layoutId, List<Employee> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, final Employee et, int i) {

            TextView tv_transfer_name = (TextView) holder.getConvertView().findViewById(R.id.tv_transfer_name);
            final ImageView iv_transfer_state = (ImageView) holder.getConvertView().findViewById(R.id.iv_transfer_state);

            tv_transfer_name.setText(et.getEmployee_name());
            // The statuses "busy", "online" and "offline" each have an icon; any other value
            // leaves the icon that the recycled row already had.
            if (et.getStatus().equals("busy")) {
                iv_transfer_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_state_busy, null));
            } else if (et.getStatus().equals("online")) {
                iv_transfer_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_state_online, null));
            } else if (et.getStatus().equals("offline")) {
                iv_transfer_state.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.my_state_offline, null));
            }

            holder.setOnClickListener(R.id.ll_transfer_item, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The prompt joins node name and employee name with "-", so node N1 and
                    // employee E1 read as "是否将转移会话至N1-E1".
                    dialog = new AlertDialogSimple(mContext, "是否将转移会话至" + et.getNode_name() + "-" + et.getEmployee_name(), "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onPositiveClick() {
                            onEvent(getActivity(), "transfer");
                            // The remark comes from the text field of the tab that is open, and is
                            // empty if no tab was ever set.
                            if (transferType == 1) {
                                remark = et_transfer_this.getText().toString().trim();
                            } else if (transferType == 2) {
                                remark = et_transfer_other.getText().toString().trim();
                            } else {
                                remark = "";
                            }
                            SocketSendMsg socketSendMsg = SocketSendMsg.getInstance(mActivity);
                            // The request goes through the shared socket sender, and the host
                            // activity is finished right away without waiting for a reply.
                            socketSendMsg.SendTransferRequest(subId, srvSsnId, et.getEmployee_code(), remark);
                            dialog.dismiss();
                            getActivity().finish();
                        }

                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        }
    }
}
