/*
 * Forward-message version of the contact picker: it fetches the contacts for the "kCode" extra and
 * marks chosen sessions for forwarding the IMMessage received in the "message" extra. The
 * selections are not kept here. They live in the static selectTeamIds and selectP2PIds collections
 * of SelectRecentContactActivity, so they are shared with that screen. updateMultipleChoice
 * changes those collections, and ForwardMsgBottomView then redraws the bottom bar for the current
 * selection. onResume refreshes both the list and the bottom bar so that changes made on another
 * screen show up on return.
 */
package com.talnelin.nim.view.activity.contact;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimApiSDK;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.view.activity.contact.adapter.SelectedCustomServiceContactListOfForwardMsgAdapter;
import com.talnelin.nim.view.activity.contact.bean.IMContactList;
import com.talnelin.nim.view.activity.contact.widget.ForwardMsgBottomView;

import java.util.HashMap;
import java.util.Map;

public class SelectedCustomerServiceListOfForwardMsgActivity extends BaseNimActivity {

    public View bottomSelectLayout;
    public RecyclerView mContactListView;
    public SelectedCustomServiceContactListOfForwardMsgAdapter adapter;
    private String kCode = "";
    /**
     * Read in initView before the bottom view is built, because ForwardMsgBottomView receives it
     * in its constructor.
     */
    private IMMessage forwardMessage;
    private ForwardMsgBottomView forwardMsgBottomView;

    @Override
    public int getLayout() {
        return R.layout.activity_selected_custom_service_contact_list;
    }

    public void initData() {
        kCode = getIntent().getStringExtra("kCode");
        getContactList();
    }

    public void initView() {
        findViewById(R.id.ll_back).setOnClickListener(view -> {
            finish();
        });
        bottomSelectLayout = findViewById(R.id.ll_bottom_select);
        mContactListView = (RecyclerView) findViewById(R.id.rv_custom_service_contact_list);
        bottomSelectLayout = findViewById(R.id.ll_bottom_select);
        forwardMessage = (IMMessage) getIntent().getSerializableExtra("message");
        adapter = new SelectedCustomServiceContactListOfForwardMsgAdapter(this);
        mContactListView.setLayoutManager(new LinearLayoutManager(this));
        mContactListView.setAdapter(adapter);
        // The bottom view draws into ll_bottom_select and later redraws it through bindDataToView.
        forwardMsgBottomView = new ForwardMsgBottomView(this, bottomSelectLayout, forwardMessage);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        initData();
    }

    /**
     * The selection state is static and shared, so rows and the counter are rebuilt each time the
     * screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setTvSelectNum();
    }

    /**
     * Does nothing until initView has created the bottom view.
     */
    private void setTvSelectNum() {
        if (forwardMsgBottomView != null) {
            forwardMsgBottomView.bindDataToView();
        }
    }

    /**
     * 获取用户联系人列表
     */
    private void getContactList() {
        // Same query as the plain picker: a failure toasts the raw text and an empty body is
        // ignored.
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
                        // Only a non-empty list replaces the rows; otherwise a no-contacts toast
                        // is shown.
                        if (result != null && result.getContactList().size() > 0) {
                            adapter.setList(result.getContactList());
                        } else {
                            toast("暂无联系人");
                        }
                    }
                });
    }

    /**
     * 更新多选
     */
    public void updateMultipleChoice(SessionTypeEnum sessionTypeEnum, boolean isSelect, String sessionId) {
        // A Team session id goes to the team collection and every other session type goes to the
        // P2P collection. Deselecting removes the id from the collection chosen the same way, and
        // the bottom bar is redrawn in both cases.
        if (isSelect) {
            if (sessionTypeEnum == SessionTypeEnum.Team) {
                SelectRecentContactActivity.selectTeamIds.add(sessionId);
            } else {
                SelectRecentContactActivity.selectP2PIds.add(sessionId);
            }
        } else {
            if (sessionTypeEnum == SessionTypeEnum.Team) {
                SelectRecentContactActivity.selectTeamIds.remove(sessionId);
            } else {
                SelectRecentContactActivity.selectP2PIds.remove(sessionId);
            }
        }
        setTvSelectNum();

    }
}
