/*
 * Shows a list of employee sub-accounts passed in by the caller and lets the user delete them one
 * at a time through a confirmation dialog. startActivity packs the list into the intent as a
 * Serializable extra. onViewCreated first builds the presenter, adapter and RecyclerView, then
 * copies the list in, so the adapter must exist before the data arrives. Tapping a row's sub-item
 * opens the dialog, and its confirm button sends the chosen employee's code to the presenter. On
 * success, OnDelSubCode posts an UpdateAccountListEvent, removes that employee from the shared
 * list and closes the page once one or no account is left.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.event.UpdateAccountListEvent;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.mvp.model.AccountDeleteContract;
import com.talnelin.steward.mvp.presenter.AccountDeletePresenter;
import com.talnelin.steward.mvp.view.adapter.AccountDeleteAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.SwitchItemDecoration;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 删除子账号页面
 */
public class AccountDeleteActivity extends BaseActivity implements AccountDeleteContract.View {

    @BindView(R.id.rv_account_delete_list)
    public RecyclerView recyclerView;
    /**
     * 账号集合
     */
    public ArrayList<Employee> employees;
    /**
     * 子账号列表适配器
     */
    public AccountDeleteAdapter adapter;
    /**
     * 弹框
     */
    public AlertDialogSimple dialog;
    /**
     * P层
     */
    public AccountDeletePresenter presenter;
    /**
     * 选中的子账号
     */
    public Employee selectedEmployee = null;
    /**
     * 正在删除的子账号
     */
    private Employee deletingEmployee = null;

    /**
     * The list is created here so the adapter and initData share one instance; each later change
     * to it is followed by notifyDataSetChanged.
     */
    public AccountDeleteActivity() {
        employees = new ArrayList<>();
    }

    @OnClick(R.id.tv_switch_back)
    public void OnClick(View v) {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_delete;
    }

    //region 获取生命周期相关方法

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // initView must run before initData, because initData calls adapter.notifyDataSetChanged
        // and the adapter is only assigned in initView.
        initView();// 初始化View层
        initData();
        initStatusBar();
    }

    //endregion

    //region 初始化

    /**
     * 设置状态栏
     */
    private void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.transparent)
                .init();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is read under the same "employeeList" key that startActivity writes, and
            // the unchecked cast expects a List of Employee; an absent or empty list leaves the
            // page with no rows.
            List<Employee> employeeList = (List<Employee>) intent.getSerializableExtra("employeeList");
            if (employeeList != null && employeeList.size() > 0) {
                employees.addAll(employeeList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        presenter = new AccountDeletePresenter();
        // 绑定View层
        presenter.attachView(this);
        // Starts from an empty list; rows are only added later by initData.
        employees.clear();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountDeleteAdapter(getContext(), employees);
        adapter.setOnItemSubClickListener((v, employee) -> {
            // 删除当前子账号
            showDeleteConfirm(v, employee);
        });
        recyclerView.addItemDecoration(new SwitchItemDecoration(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Starts the page with a "text" extra and the account list; the cast to Serializable throws
     * ClassCastException if the List passed in does not implement Serializable.
     */
    public static void startActivity(Activity activity, String text, List<Employee> employees) {
        Intent intent = new Intent(activity, AccountDeleteActivity.class);
        intent.putExtra("text", text);
        intent.putExtra("employeeList", (Serializable) employees);
        activity.startActivity(intent);
    }

    //endregion

    //region 子账号处理

    /**
     * 删除子账号请求返回
     *
     * @param getCodeResponse 请求返回实体
     */
    @Override
    public void OnDelSubCode(GetCodeResponse getCodeResponse) {
        // A null response shows a server-error toast. Status 0 counts as success. Any other status
        // shows the server message, or a generic failure text when that message is empty.
        if (getCodeResponse != null) {
            if (getCodeResponse.getStatus() == 0) {
                EventBus.getDefault().post(new UpdateAccountListEvent(true));
                ToastUtil.showToast(this, "删除成功");
                // deletingEmployee is only set by the dialog's confirm button, so a success with
                // no pending row only posts the event and the toast. Clearing it afterwards stops
                // a later response from removing another row.
                if (deletingEmployee != null) {
                    employees.remove(deletingEmployee);
                    adapter.notifyDataSetChanged();
                    deletingEmployee = null;
                    // Example: with three accounts, one deletion leaves two and the page stays
                    // open; a second deletion leaves one, so size() <= 1 closes the page.
                    if (employees != null && employees.size() <= 1) {
                        finish();
                    }
                }
            } else {
                ToastUtil.showToast(this, TextUtils.isEmpty(getCodeResponse.getMessage()) ? "删除失败" : getCodeResponse.getMessage());
            }
        } else {
            ToastUtil.showToast(this, "服务器出现异常");
        }
    }

    /**
     * 显示删除子账号提示弹框
     *
     * @param employee 子账号实体
     */
    private void showDeleteConfirm(View view, Employee employee) {
        // selectedEmployee is overwritten on every tap, while the dialog is built once and reused.
        // Its listener reads the field at click time, so it acts on the most recently tapped row.
        try {
            selectedEmployee = employee;
            if (dialog == null) {
                dialog = new AlertDialogSimple(getContext(), "提示", "是否删除该子账号？", "取消", "确定",
                        new AlertDialogSimple.AlertDialogSimpleOnClickListener() {

                            @Override
                            public void onNegativeClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onPositiveClick() {
                                // selectedEmployee is kept until the next tap overwrites it; the
                                // row being deleted is held separately for the success callback.
                                deletingEmployee = selectedEmployee;
                                // Only the employee's code goes to the presenter; the row leaves
                                // the list later, in OnDelSubCode, and only on success.
                                presenter.DelSubCode(deletingEmployee.getCode());
                                dialog.dismiss();
                            }
                        });

            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion
}
