/*
 * Shows a vertical list of contacts for the kCode passed in the launching intent. onViewCreated
 * builds the list and its adapter before initData reads the extras and requests the contacts,
 * because the response callback writes into contactListAdapter. A successful JSON response is
 * parsed with Gson into IMContactList and handed to the adapter. Failures and empty lists are
 * reported as toasts, and the title bar and status bar use the cached theme color.
 */
package com.talnelin.nim.view.activity.contact;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimApiSDK;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.view.activity.contact.adapter.CustomServiceContactListAdapter;
import com.talnelin.nim.view.activity.contact.bean.IMContactList;
import com.talnelin.nim.view.widget.RecyclerViewEx;

import java.util.HashMap;
import java.util.Map;

/**
 * 网点客服列表
 */
public class CustomServiceContactListActivity extends BaseNimActivity implements View.OnClickListener {

    private String kCode = "";
    private String orgCode = "";
    public LinearLayout llBack;
    public RecyclerViewEx mContactListView;
    public CustomServiceContactListAdapter contactListAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_custom_service_contact_list;
    }

    public void initData() {
        // getStringExtra returns null when an extra is absent, which replaces the "" default of
        // these fields.
        kCode = getIntent().getStringExtra("kCode");
        orgCode = getIntent().getStringExtra("orgCode");
        getContactList();

    }

    private void getOrgInfo(String orgCode) {
    }

    private void getContactList() {
        Map<String, String> params = new HashMap<>();
        // The request key is the lowercase "kcode".
        params.put("kcode", kCode);
        YtoNimApiSDK.registerIMContactListInfoResultCallBack(params, new YtoNimApiSDK.BizApiResultCallback() {
            @Override
            public void onFailure(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String json) {
                // An empty response body returns silently, with no toast, and the list keeps
                // whatever it showed before.
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                Gson gson = new Gson();
                IMContactList contactList = gson.fromJson(json, IMContactList.class);
                // A parsed object with an empty list shows the no-contacts toast instead, leaving
                // the adapter unchanged.
                if (null != contactList && contactList.getContactList().size() > 0) {
                    contactListAdapter.setList(contactList.getContactList());
                } else {
                    toast("暂无联系人");
                }

            }
        });



    }


    public void initView() {
        llBack = findViewById(R.id.ll_back);
        mContactListView = findViewById(R.id.rv_custom_service_contact_list);
        llBack.setOnClickListener(this);
        contactListAdapter = new CustomServiceContactListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mContactListView.setLayoutManager(linearLayoutManager);
        mContactListView.setAdapter(contactListAdapter);



    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // initView must run first, because the request started in initData fills
        // contactListAdapter.
        initView();
        initData();
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        // The title bar takes the same theme color as the status bar.
        findViewById(R.id.ll_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());

    }
}
