/*
 * Shows the user's recent contacts, with sticky ones first and then the newest, as targets for
 * forwarding a message. In single mode, tapping a contact leads to a confirmation dialog, and
 * confirming returns that contact as the result. In multi mode, selections go into two static id
 * lists that MyImContactOfForwardMsgActivity also writes to, and onDestroy clears them. The
 * new-chat entry opens MyImContactOfForwardMsgActivity with request code 12, and an OK result from
 * it is passed straight back to this screen's caller.
 */
package com.talnelin.nim.view.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.talnelin.nim.R;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.view.activity.contact.adapter.SelectRecentContactAdapter;
import com.talnelin.nim.view.activity.contact.widget.ForwardMsgBottomView;
import com.talnelin.nim.view.widget.dialog.BaseDialog;
import com.talnelin.nim.view.widget.dialog.TransferMsgDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 转发消息：从最近联系人中单选或多选转发对象。
 */
public class SelectRecentContactActivity extends BaseNimActivity implements View.OnClickListener {

    /**
     * Bit mask tested against RecentContact.getTag() to decide whether a contact is pinned to the
     * top.
     */
    public static final long RECENT_TAG_STICKY = 1;
    public static final int MAX_SELECT_COUNT = 10;

    public RecyclerView recyclerView;
    public TextView tvRightMultiple;
    // 底部的选择view
    public View bottomSelectLayout;
    private ForwardMsgBottomView forwardMsgBottomView;

    private SelectRecentContactAdapter adapter;
    // 单选或者多选
    private boolean isMultipleChoice;
    // handler
    private Handler handler;
    // 加载最近联系人
    private List<RecentContact> loadedRecents;
    private IMMessage forwardMessage;
    /**
     * Static, so the other contact screen sees the same lists. They persist across instances until
     * onDestroy here clears them.
     */
    public static List<String> selectTeamIds = new ArrayList<>();
    public static List<String> selectP2PIds = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_select_my_recent_contact;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
    }

    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        bottomSelectLayout = findViewById(R.id.ll_bottom_select);
        tvRightMultiple = findViewById(R.id.tv_right_multiple);
        tvRightMultiple.setOnClickListener(this);
        findViewById(R.id.ll_create_new_chat).setOnClickListener(this);

        // message
        forwardMessage = (IMMessage) getIntent().getSerializableExtra("message");
        forwardMsgBottomView = new ForwardMsgBottomView(this, bottomSelectLayout, forwardMessage);

        adapter = new SelectRecentContactAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first load runs without delay.
        requestMessages(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 多选
        if (isMultipleChoice) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
        setTvSelectNum();
    }

    /**
     * 获取最近联系列表数据
     */
    private void requestMessages(boolean delay) {
        // The query is posted on the main-thread handler, after 250 ms when delay is true and with
        // no delay otherwise.
        getHandler().postDelayed(() -> NIMClient.getService(MsgService.class)
                .queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        // On a non-200 code or a null list, the previous list stays on screen.
                        if (code != 200 || recents == null) {
                            return;
                        }
                        loadedRecents = recents;
                        // Sorts the list in place before it is handed to the adapter.
                        sortRecentContacts(loadedRecents);
                        adapter.setList(loadedRecents);
                    }
                }), delay ? 250 : 0);
    }


    /**
     * 排序最近联系
     */
    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }


    /**
     * Sticky first: o1 tag 1 and o2 tag 0 give sticky 1, so -1 and o1 comes first. Otherwise newer
     * first: times 2000 and 1000 give -1. The long differences are mapped to -1, 0 or 1, so the
     * int result never depends on narrowing a long.
     */
    private static Comparator<RecentContact> comp = (o1, o2) -> {
        // 先比较置顶tag
        long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
        if (sticky != 0) {
            return sticky > 0 ? -1 : 1;
        } else {
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    };

    @Override
    public void onDestroy() {
        // Clearing here makes the next forward start with no selection.
        if (selectTeamIds != null) {
            selectTeamIds.clear();
        }
        if (selectP2PIds != null) {
            selectP2PIds.clear();
        }
        super.onDestroy();
    }

    private void getCustomerCodeInfo() {

    }

    /**
     * Returns one contact id in RESULT_DATA. SessionType is 1 for P2P and 0 for a team, and it is
     * omitted for other session types.
     */
    public void selectResult(RecentContact contact) {
        ArrayList<String> result = new ArrayList<String>();
        result.add(contact.getContactId());
        Intent intent = new Intent();
        intent.putStringArrayListExtra("RESULT_DATA", result);
        // 这块为了标记选择当前联系人是P2P还是群，结果页面用于显示提示信息
        if (contact.getSessionType() == SessionTypeEnum.P2P) {
            intent.putExtra("SessionType", 1);
        } else if (contact.getSessionType() == SessionTypeEnum.Team) {
            intent.putExtra("SessionType", 0);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    public void transferMsgDialog(RecentContact recentContact) {
        List<Object> selectedList = new ArrayList<>();
        if (recentContact.getSessionType() == SessionTypeEnum.Team) {
            selectedList.add(NimUIKit.getTeamProvider().getTeamById(recentContact.getContactId()));
        } else {
            selectedList.add(NimUIKit.getUserInfoProvider().getUserInfo(recentContact.getContactId()));
        }
        // With auto-dismiss off, cancel dismisses the dialog explicitly, while confirm leaves it
        // to selectResult, which finishes the activity.
        new TransferMsgDialog.Builder(this)
                .setAutoDismiss(false)
                .setData(recentContact, forwardMessage)
                .setListener(new TransferMsgDialog.OnListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        selectResult(recentContact);
                    }
                }).show();
    }

    /**
     * 多选时更新选中的联系人
     *
     * @param contact    联系人
     * @param selectType 选中还是取消
     */
    public void updateMultipleChoice(RecentContact contact, boolean selectType) {
        // Team contacts go to selectTeamIds and all others to selectP2PIds. add does not check for
        // duplicates, and remove drops one matching id.
        if (selectType) {
            // 选中
            if (contact.getSessionType() == SessionTypeEnum.Team) {
                selectTeamIds.add(contact.getContactId());
            } else {
                selectP2PIds.add(contact.getContactId());
            }
        } else {
            // 不选中
            if (contact.getSessionType() == SessionTypeEnum.Team) {
                selectTeamIds.remove(contact.getContactId());
            } else {
                selectP2PIds.remove(contact.getContactId());
            }
        }
        setTvSelectNum();
    }

    private void setTvSelectNum() {
        if (forwardMsgBottomView != null) {
            forwardMsgBottomView.bindDataToView();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on the commit button are ignored by this listener.
        if (id == R.id.btn_select_commit) {
            return;
        }
        if (id == R.id.tv_right_multiple) {
            // 切换单选/多选
            if (isMultipleChoice) {
                isMultipleChoice = false;
                tvRightMultiple.setText("多选");
                bottomSelectLayout.setVisibility(View.GONE);
            } else {
                bottomSelectLayout.setVisibility(View.VISIBLE);
                isMultipleChoice = true;
                tvRightMultiple.setText("单选");
            }
            if (adapter != null)
                adapter.setSelectMode(isMultipleChoice);
        } else if (id == R.id.ll_create_new_chat) {
            // Passes isSelectedCustomer and the message; request code 12 matches the check in
            // onActivityResult.
            Intent intent = new Intent(SelectRecentContactActivity.this, MyImContactOfForwardMsgActivity.class);
            intent.putExtra("isSelectedCustomer", true);
            intent.putExtra("message", forwardMessage);
            startActivityForResult(intent, 12);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from the contact screen is forwarded unchanged, and this screen closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 12) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * 主线程Handler
     */
    public final Handler getHandler() {
        // Created lazily on the main looper, so requestMessages always posts to the UI thread.
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }
        return handler;
    }
}
