/*
 * Shows the contacts returned for the customer code passed in the intent and lets the user tick
 * several of them, then returns the ticked user names to the calling screen. onViewCreated calls
 * initView before initData, and that order matters because initData uses the adapter that initView
 * creates. The adapter calls inviteMembers for each tap, and inviteMembers toggles the shared
 * selectedIds list, updates the counter and pushes the list back to the adapter. Confirming puts
 * that list in the result intent under RESULT_DATA with RESULT_OK, and the back area closes the
 * screen without a result.
 */
package com.talnelin.nim.view.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimApiSDK;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.view.activity.contact.adapter.SelectedCustomServiceContactListAdapter;
import com.talnelin.nim.view.activity.contact.bean.IMContactList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc :客户服务列表查询
 */
public class SelectedCustomerServiceListActivity extends BaseNimActivity implements View.OnClickListener {

    private LinearLayout ll_back;
    public RecyclerView mContactListView;
    public AppCompatTextView memberNum;
    public AppCompatButton mInviteCommit;
    /**
     * Replaced in initData by the intent extra, so it can end up null; it is handed to the adapter
     * only when non-null.
     */
    private ArrayList<String> disableAccounts = new ArrayList<>();
    public SelectedCustomServiceContactListAdapter adapter;
    /**
     * Read from the "kCode" extra and sent to the contact query as the "kcode" parameter.
     */
    private String kCode = "";
    /**
     * The same list instance is given to the adapter and put into the result intent, so it records
     * picks in tap order and holds no duplicates, because inviteMembers toggles entries.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_selected_custom_service_contact_list;
    }

    /**
     * Must run after initView: when the disableAccounts extra is present, the adapter created
     * there receives the accounts before the contact request starts.
     */
    public void initData() {
        kCode = getIntent().getStringExtra("kCode");
        ArrayList<String> dataList = getIntent().getStringArrayListExtra("disableAccounts");
        this.disableAccounts = dataList;
        if (dataList != null) {
            adapter.setDisableAccounts(dataList);
        }
        getContactList();
    }

    public void initView() {
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        mContactListView = (RecyclerView) findViewById(R.id.rv_custom_service_contact_list);
        memberNum = (AppCompatTextView) findViewById(R.id.tv_select_num);
        mInviteCommit = (AppCompatButton) findViewById(R.id.btn_select_commit);
        mInviteCommit.setOnClickListener(this);
        adapter = new SelectedCustomServiceContactListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mContactListView.setLayoutManager(layoutManager);
        mContactListView.setAdapter(adapter);
        memberNum.setText("(0)人");
    }

    /**
     * 获取用户联系人列表
     */
    private void getContactList() {
        // The request is asynchronous. A failure shows the raw response text as a toast, and an
        // empty success body is ignored without any message.
        Map<String, String> params = new HashMap<>();
        params.put("kcode", kCode);
        YtoNimApiSDK.registerIMContactListInfoResultCallBack(params,
                new YtoNimApiSDK.BizApiResultCallback() {
                    @Override
                    public void onFailure(String json) {
                        toast(json);
                    }

                    @Override
                    public void onSuccess(String json) {
                        if (TextUtils.isEmpty(json)) {
                            return;
                        }
                        IMContactList result = new Gson().fromJson(json, IMContactList.class);
                        // A null parse result or an empty contact list leaves the adapter's
                        // current rows in place and only shows the no-contacts toast.
                        if (result != null && result.getContactList().size() > 0) {
                            adapter.setList(result.getContactList());
                        } else {
                            toast("暂无联系人");
                        }
                    }
                });
    }

    /**
     * Toggles one user name. With selectedIds [a], a call with "a" leaves [] and the label "(0)人",
     * and a later call with "b" gives [b] and "(1)人".
     */
    public void inviteMembers(String userName) {
        if (selectedIds.contains(userName)) {
            selectedIds.remove(userName);
        } else  {
            selectedIds.add(userName);
        }
        memberNum.setText("(" + selectedIds.size() + ")人");
        if (adapter != null) {
            adapter.setSelectedIDs(selectedIds);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Confirming with nothing selected only shows a toast and keeps the screen open.
        if (i == R.id.btn_select_commit) {
            if (selectedIds.size() <= 0) {
                toast("您还未选择好友");
                return;
            }
            //返回选中数据到上个页面
            Intent mIntent = new Intent();
            mIntent.putStringArrayListExtra("RESULT_DATA", selectedIds);
            setResult(Activity.RESULT_OK, mIntent);
            finish();
        } else if (i == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        initData();
        // Tints the status bar and title bar with the theme colour once the views exist.
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        findViewById(R.id.ll_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
    }
}
