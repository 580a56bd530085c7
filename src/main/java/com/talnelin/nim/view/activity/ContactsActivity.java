/*
 * Lets the user pick recent chats or groups as targets for forwarding an IM message or for sharing
 * text, links, images, files or videos. It works in a single-select mode, where a tap sends at
 * once, or in a multi-select mode capped at 10. Selection state lives in the ContactsTextUtil
 * singleton: a selected-contacts list, plus a ContactCommonData describing what is sent, which
 * setTextOrImg builds at startup and confirmSend later receives. Row taps, EventBus ContactEvent
 * and ContactWebEvent posts, and results from the search, web and group screens all update that
 * shared list, and refreshButtom recounts it into the bottom bar. finish resets the shared state
 * so the next opening starts empty.
 */
package com.talnelin.nim.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.SmoothCheckBox;
import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.model.bean.NimToolItem;
import com.netease.nim.uikit.business.event.OpreateEvent;
import com.netease.nim.uikit.business.session.extension.attachment.ShareMsgAttachment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.ShareBean;
import com.talnelin.nim.entity.event.ContactEvent;
import com.talnelin.nim.entity.event.ContactWebEvent;
import com.talnelin.nim.im.common.util.YtoTeamHelper;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.im.main.activity.H5CreateGroupActivity;
import com.talnelin.nim.im.main.activity.SearchShowActivity;
import com.talnelin.nim.im.session.activity.ContactSearchActivity;
import com.talnelin.nim.im.session.viewmode.ContactCommonData;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;
import com.talnelin.nim.im.team.TeamCreateHelper;
import com.talnelin.nim.mvp.view.adapter.ContactsMemberAdapter;
import com.talnelin.nim.mvp.view.widget.CustomContactsDialog;
import com.talnelin.nim.util.CollectionUtils;
import com.talnelin.nim.view.activity.contact.MyImContactOfForwardMsgActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * The visibility of tvMultiple is the mode flag throughout: VISIBLE means single-select, and GONE
 * means multi-select, with check boxes and the bottom bar rlSubmit shown.
 */
public class ContactsActivity extends BaseNimActivity implements View.OnClickListener {

    /**
     * Request code for the search, web-view and group-creation screens; a RESULT_OK result under
     * it closes this screen with RESULT_OK too.
     */
    public static final int REQUEST_CODE_CONTACT = 3;
    /**
     * A RESULT_OK result under this code with a non-empty RESULT_DATA list creates a normal team
     * from those accounts; an empty or missing list only shows a toast.
     */
    public static final int REQUEST_CODE_NORMAL = 1;
    public RecyclerView rvContact;
    public TextView tvCancel;
    public TextView tvMultiple;
    public Boolean isForward;//是否是转发
    public RelativeLayout rlSubmit;
    public TextView tvContactsButton;
    public Button btnContactsSubmit;
    public LinearLayout llContactsBtn;
    public ImageView ivContacts;
    public RelativeLayout search;
    public TextView et_contacts_search;
    public RelativeLayout rlChat;//发起群聊
    /**
     * Share kind read from the isShowWhat extra, default 0; setTextOrImg branches on it, with
     * different meanings for forwards and for plain shares.
     */
    public int isShowWhat;
    /**
     * Rows of recent contacts; the adapter is built on this same list instance, so it is refilled
     * in place rather than replaced.
     */
    public List<MessageEntity> dataList = new ArrayList<>();
    /**
     * Only cleared in this class, when multi-select is switched on.
     */
    public List<MessageEntity> dialogDataList = new ArrayList<>(); //对话框列表
    /**
     * Built lazily on first open; its cancel listener drops it, so the next open rebuilds it
     * around the current shared list.
     */
    public CustomContactsDialog mCustomContactsDialog;
    public ContactsMemberAdapter memberAdapter;

    @Override
    public void finish() {
        super.finish();
        // The content to send and the selection live in a singleton that outlives this screen, so
        // both are reset here to keep them from leaking into the next opening.
        ContactsTextUtil.getInstance().setCommonData(null);
        ContactsTextUtil.getInstance().getSelectedContacts().clear();
        overridePendingTransition(0,R.anim.anim_finish);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_contacts;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored before any data is read.
        if(resultCode != RESULT_OK){
            return;
        }

        // Exceptions, such as one from a null data intent, are caught and only printed, so a bad
        // result leaves the screen as it is.
        try {
            // Code 12 comes from the forward-target screen opened by the group-chat button. The
            // held message is forwarded once per returned account, P2P ids first and then team
            // ids, and the screen closes. Neither later branch matches 12.
            if(requestCode == 12){ //选择聊天联系人
                ArrayList<String> p2pList = data.getStringArrayListExtra("RESULT_DATA_P2P_ID_LIST");
                if (p2pList != null ) {
                    for (String account : p2pList) {
                        doForwardMessage(mIMMessage, account, SessionTypeEnum.P2P);
                    }
                }
                ArrayList<String> teamList = data.getStringArrayListExtra("RESULT_DATA_TEAM_ID_LIST");
                if(teamList != null){
                    for (String account : teamList) {
                        doForwardMessage(mIMMessage, account, SessionTypeEnum.Team);
                    }
                }

                setResult(RESULT_OK);
                finish();
            }

            if (requestCode == REQUEST_CODE_NORMAL){ //选择聊天联系人
                ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                if (selected != null && !selected.isEmpty()) {
                    TeamCreateHelper.createNormalTeam(mContext, selected, false, null);
                } else {
                    ToastHelper.showToast(mContext, "请选择至少一个联系人！");
                }
            }else if(requestCode == REQUEST_CODE_CONTACT){
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel in single-select mode closes the screen. In multi-select mode it only leaves that
        // mode, clearing every row's selection and check box and emptying the shared selection
        // list.
        if (v.getId() == R.id.tv_cancel) {
            if (tvMultiple.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                tvMultiple.setVisibility(View.VISIBLE);
                rlSubmit.setVisibility(View.GONE);
                if (dataList != null && dataList.size() > 0) {
                    for (MessageEntity entity : dataList) {
                        entity.setSelected(false);
                        entity.setShowBox(false);
                    }
                    memberAdapter.notifyDataSetChanged();
                }
                ContactsTextUtil.getInstance().getSelectedContacts().clear();
                ContactCommonData commonData = ContactsTextUtil.getInstance().getCommonData();
                // Records tvMultiple's visibility, now VISIBLE, as the multiSelect flag of the
                // shared data.
                commonData.setMultiSelect(tvMultiple.getVisibility() == View.VISIBLE);
                ContactsTextUtil.getInstance().setCommonData(commonData);
            }
        } else if (v.getId() == R.id.tv_multiple) {
            if (tvMultiple.getVisibility() == View.VISIBLE) {
                // Switching to multi-select shows a check box on every row and the bottom bar,
                // then redraws the bar counts from whatever is already in the shared selection
                // list.
                for (MessageEntity entity : dataList) {
                    entity.setShowBox(true);
                }
                tvMultiple.setVisibility(View.GONE);
                rlSubmit.setVisibility(View.VISIBLE);
                if (dialogDataList != null && dialogDataList.size() > 0) {
                    dialogDataList.clear();
                }
                refreshButtom(ContactsTextUtil.getInstance().getSelectedContacts());
            }
            memberAdapter.notifyDataSetChanged();
            ContactCommonData commonData = ContactsTextUtil.getInstance().getCommonData();
            commonData.setMultiSelect(tvMultiple.getVisibility() == View.VISIBLE);
            ContactsTextUtil.getInstance().setCommonData(commonData);
        } else if (v.getId() == R.id.ll_contacts_btn || v.getId() == R.id.tv_contacts_button){ // 已选择
                // The dialog gets the shared selected list itself, and its callback sends through
                // the same path as the submit button.
                if (mCustomContactsDialog == null) {
                    List<MessageEntity> selectedContacts = ContactsTextUtil.getInstance().getSelectedContacts();
                    mCustomContactsDialog = new CustomContactsDialog(this, selectedContacts);
                    mCustomContactsDialog.setCallBack(() -> showSendDialog());
                }
                mCustomContactsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mCustomContactsDialog = null;
                    }
                });
                mCustomContactsDialog.show();
        } else if (v.getId() == R.id.btn_contacts_submit) { // 发送
            showSendDialog();
        } else if (v.getId() == R.id.rl_search || v.getId() == R.id.et_contacts_search) { // 搜索
                Intent intent = new Intent(this, ContactSearchActivity.class);
                boolean bool = tvMultiple.getVisibility() == View.VISIBLE ? false : true; // 是否是多选
                // In multi-select mode the shared list is rebuilt from the rows flagged as
                // selected before the search screen opens.
                setMultiSelectData(bool);
                intent.putExtra("MULTI_SELECT", bool);
                startActivityForResult(intent, REQUEST_CODE_CONTACT);
        } else if (v.getId() == R.id.rl_chat) { // 发起群聊
                // The KHGJ channel picks the targets of a message to forward in its own screen.
                // Its result is handled under request code 12.
                if (YtoNimCache.getChannel().equals("KHGJ") && mIMMessage != null) {
                    Intent intent = new Intent(this, MyImContactOfForwardMsgActivity.class);
                    intent.putExtra("isSelectedCustomer", true);
                    intent.putExtra("message", mIMMessage);
                    startActivityForResult(intent, 12);
                } else {
                    // Other channels, and a share with no message to forward, first store the
                    // current selection as ShareBean items, so the launched screen can read them
                    // from the shared data.
                    ContactCommonData commonData = ContactsTextUtil.getInstance().getCommonData();
                    commonData.setMultiSelect(tvMultiple.getVisibility() == View.VISIBLE);
                    commonData.setShare(true);
                    commonData.setShareBeanList(setChatData());
                    ContactsTextUtil.getInstance().setCommonData(commonData);

                    if (tvMultiple.getVisibility() == View.VISIBLE) {  //单选与多选切换
                        // With tvMultiple visible, a web page at the searchUser path of the H5
                        // host opens with its navigation bar hidden; the result comes back under
                        // REQUEST_CODE_CONTACT.
                        NimToolItem nimToolItem = new NimToolItem();
                        nimToolItem.setItemHtmlPushUrl(NimNetWorkUtil.getNIM_H5_IP()+"searchUser");
                        nimToolItem.setShowNavigationBar("N");
                        NimToolBridgeWebViewActivity.startToolBridgeWebViewActivity(this,nimToolItem,null,null,REQUEST_CODE_CONTACT);
                    } else {
                        // Otherwise the group-creation screen opens with an option built with 200
                        // as its second argument, also reporting back under REQUEST_CODE_CONTACT.
                        SearchShowActivity.Option option = YtoTeamHelper.getCreateContactSelectOption(null, 200);
                        H5CreateGroupActivity.startActivityForResult(getContext(), option, REQUEST_CODE_CONTACT);
                    }
                }
            }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactEvent(ContactWebEvent event) {
        // Web selection events only redraw the bottom bar from the shared list; an event with
        // isSelect false is ignored.
        if (event != null && event.isSelect) {
            //更新底部
           List<MessageEntity> selected = ContactsTextUtil.getInstance().getSelectedContacts();// 会改变ContactsTextUtil.getInstance().getSelectedContacts()的值
            refreshButtom(selected);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactEvent(ContactEvent event) {
        // Ignored in single-select mode. An event whose page is not -1 adds or removes its contact
        // in the shared list, matched by userId, and recounts the bar; page -1 instead updates the
        // matching row in dataList.
        if(tvMultiple.getVisibility() == View.VISIBLE)return;
        List<MessageEntity> selected = ContactsTextUtil.getInstance().getSelectedContacts();// 会改变ContactsTextUtil.getInstance().getSelectedContacts()的值
        if (event.page != -1) {
            // Filtering by userId keeps the list free of duplicates: a select adds the entity only
            // when no entry with that id exists, and a deselect removes just the first match. With
            // no scheduler given, the chain runs synchronously, so the shared list is changed
            // before this handler returns.
            Observable.from(selected).filter(entity -> entity.getUserId().equals(event.messageEntity.getUserId())).toList().subscribe(list1 -> {
                if (event.isSelect) {
                    if (CollectionUtils.isEmpty(list1)) {
                        // The added entity is flagged to show its check box.
                        event.messageEntity.setShowBox(true);
                        selected.add(event.messageEntity);
                        refreshButtom(selected);
                    }
                } else {
                    if (list1 != null && list1.size() > 0) {
                        selected.remove(list1.get(0));
                        refreshButtom(selected);
                    }
                }
            });
        } else {
            reFreshItem(event, dataList, selected, memberAdapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The selected list belongs to a singleton, so a selection left over from an earlier
        // screen is dropped before this one is built.
        ContactsTextUtil.getInstance().getSelectedContacts().clear();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            List<MessageEntity> storageList = ContactsTextUtil.getInstance().getSelectedContacts();
            // On return from another screen, each row is first unflagged and then flagged again
            // when its userId appears in the shared selection, so rows match choices made
            // elsewhere. The adapter is notified once per row-and-selected pair: 3 rows and 2
            // selected give 6 calls. With an empty selection the flags are left untouched.
            if (storageList != null && storageList.size() > 0) {
                Observable.from(dataList).flatMap(messageEntity -> {
                    messageEntity.setSelected(false);
                    return Observable.from(ContactsTextUtil.getInstance().getSelectedContacts()).map(entity -> markSelectedEntity(messageEntity, entity));
                })
                        .subscribe(messageEntity -> memberAdapter.notifyDataSetChanged());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Views must be bound before the theme colour and the listeners below use them.
        findViews();

        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        findViewById(R.id.rl_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        tvContactsButton.setTextColor(YtoNimCache.getThemeColor());
        btnContactsSubmit.setBackgroundColor(YtoNimCache.getThemeColor());

        // Registered before any event can arrive that needs the views above; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            isShowWhat = intent.getIntExtra("isShowWhat", 0);
            isForward = intent.getBooleanExtra("isForward", false);//是否是转发
            // Only a forward reads the IMMessage extra; otherwise mIMMessage stays null.
            if (isForward) {
                Serializable iMMessageSer = intent.getSerializableExtra("IMMessage");
                if (iMMessageSer != null) {
                    mIMMessage = (IMMessage) iMMessageSer;
                }
            }
        }

        //初始化最近联系人列表
        ContactsTextUtil.getInstance().queryRecentContacts(value -> {
                // The callback replaces the contents of dataList in place and redraws the list.
                if (dataList != null) {
                    dataList.clear();
                }
                dataList.addAll(value);
                memberAdapter.notifyDataSetChanged();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContact.addItemDecoration(new DividerItemDecoration(this, 0));
        rvContact.setLayoutManager(linearLayoutManager);
        // The count callback passed to the adapter does nothing here.
        memberAdapter = new ContactsMemberAdapter(R.layout.activity_team_member_item, dataList, 0, (teamCount, numberCount) -> {
        });
        rvContact.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {// 列表点击
                SmoothCheckBox scbCheckBox = view.findViewById(R.id.scb_check_box);
                // A visible check box means multi-select mode. Once 10 contacts are selected, only
                // unchecking is allowed, and a new check shows a tip instead. This listener only
                // toggles the box and does not itself change the shared list.
                if (scbCheckBox.getVisibility() == View.VISIBLE) {
                        List<MessageEntity> selected = ContactsTextUtil.getInstance().getSelectedContacts();
                        if (selected != null && 10 <= selected.size()) { // 限制数量
                            if (scbCheckBox.isChecked()) {
                                scbCheckBox.setChecked(!scbCheckBox.isChecked());
                            } else {
                                showTip("最多只能选择10个聊天");
                            }
                        } else {
                            if (scbCheckBox.isChecked()) {
                                scbCheckBox.setChecked(false);
                            } else {
                                scbCheckBox.setChecked(true);
                            }
                        }
                    } else { // 单选
                        // In single-select mode the tapped row replaces the whole shared
                        // selection, and the send dialog opens at once.
                        ContactsTextUtil.getInstance().getSelectedContacts().clear();
                        MessageEntity mData = dataList.get(position);
                        ContactsTextUtil.getInstance().getSelectedContacts().add(mData);
                        showSendDialog();
                    }
            });

        // Runs last because it reads isForward, isShowWhat and mIMMessage, which are set above.
        setTextOrImg();
    }

    private void findViews() {
        // Binds every view field and routes all the clickable ones to onClick.
        rvContact = findViewById(R.id.rv_contact);
        tvCancel = findViewById(R.id.tv_cancel);
        tvMultiple = findViewById(R.id.tv_multiple);
        rlSubmit = findViewById(R.id.rl_submit);
        tvContactsButton = findViewById(R.id.tv_contacts_button);
        btnContactsSubmit = findViewById(R.id.btn_contacts_submit);
        llContactsBtn = findViewById(R.id.ll_contacts_btn);
        ivContacts = findViewById(R.id.iv_contacts);
        search = findViewById(R.id.rl_search);
        et_contacts_search = findViewById(R.id.et_contacts_search);
        rlChat = findViewById(R.id.rl_chat);

        tvMultiple.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvContactsButton.setOnClickListener(this);
        llContactsBtn.setOnClickListener(this);
        btnContactsSubmit.setOnClickListener(this);
        search.setOnClickListener(this);
        et_contacts_search.setOnClickListener(this);
        rlChat.setOnClickListener(this);

    }

    /**
     * 已选中的联系人在列表中标记为选中
     */
    private static MessageEntity markSelectedEntity(final MessageEntity value,MessageEntity entity) {
        // Flags value, the list row, when its userId equals that of the selected entry. The
        // selected entry itself is returned unchanged, and the result only triggers a redraw.
        if (entity.getUserId().equals(value.getUserId())) {
            value.setSelected(true);
        }
        return entity;
    }

    /**
     * 刷新列表
     */
    private void reFreshItem(ContactEvent event, List<MessageEntity> data, List<MessageEntity> finalSelected, ContactsMemberAdapter contactsMemberAdapter) {
        // Only the first row whose userId matches the event is updated and redrawn.
        List<MessageEntity> selecteList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MessageEntity subscriber = data.get(i);
            if (subscriber.getUserId().equals(event.messageEntity.getUserId())) {
                subscriber.setSelected(event.isSelect);
                contactsMemberAdapter.notifyItemChanged(i);
                break;
            }
        }
        // The bar is counted from the entries of finalSelected whose selected flag is set, not
        // from the whole list, so an unflagged entry is left out of the count.
        for (int j = 0; j < finalSelected.size(); j++) {
            if (finalSelected.get(j).isSelected()) {
                selecteList.add(finalSelected.get(j));
            }
        }
        refreshButtom(selecteList);
    }

    private void refreshButtom(List<MessageEntity> selecteList) {
        // Two lists are built from the same input, P2P entries and Team entries, and zip pairs
        // them; each toList emits once, so the combiner runs once. Entries of any other session
        // type are counted in neither list.
        Observable.zip(Observable.from(selecteList).filter(messageEntity -> messageEntity.getSessionType() == SessionTypeEnum.P2P).toList(), Observable.from(selecteList).filter(messageEntity -> messageEntity.getSessionType() == SessionTypeEnum.Team).toList(), (list, list1) -> {
            int team = list1.size();
            int p2p = list.size();
            // In single-select mode the bar is hidden and no text is set.
            if (tvMultiple.getVisibility() == View.VISIBLE) {
                rlSubmit.setVisibility(View.GONE);
            } else {
                rlSubmit.setVisibility(View.VISIBLE);
                // Example: 2 P2P entries and 1 Team entry give 已选择:2人,1群组 and a button reading
                // 确定(3/10). No entries at all leave 已选择: and disable the bar's buttons.
                if (team == 0 && p2p == 0) {
                    tvContactsButton.setText("已选择:");
                } else if(team == 0 && p2p > 0) {
                    tvContactsButton.setText("已选择:"+p2p+"人");
                } else if (p2p == 0 && team > 0) {
                    tvContactsButton.setText("已选择:"+team+"群组");
                } else {
                    tvContactsButton.setText("已选择:"+p2p+"人,"+team+"群组");
                }
                if (team > 0 || p2p > 0) {
                    llContactsBtn.setEnabled(true);
                    btnContactsSubmit.setEnabled(true);
                    tvContactsButton.setEnabled(true);
                    ivContacts.setVisibility(View.VISIBLE);
                } else {
                    llContactsBtn.setEnabled(false);
                    btnContactsSubmit.setEnabled(false);
                    tvContactsButton.setEnabled(false);
                    ivContacts.setVisibility(View.GONE);
                }
                btnContactsSubmit.setText("确定(" + (p2p + team) + "/" + 10 + ")");
            }
            // The combiner's return value is unused; subscribe only drives the counting.
            return  0;
        }).subscribe();
    }

    /**
     * 设置转发链接文字
     */
    private List<ShareBean> setChatData() {
        // Builds one ShareBean per shared selected entry, in list order; an empty or null list
        // gives an empty result.
        List<ShareBean> shareBeans = new ArrayList<>();
        List<MessageEntity> selecteList =  ContactsTextUtil.getInstance().getSelectedContacts();
        if (selecteList != null && selecteList.size() > 0) {
            for (int i = 0; i < selecteList.size(); i++) {
                MessageEntity subscriber = selecteList.get(i);
                ShareBean shareBean=new ShareBean();
                // P2P entries fill the user fields, with the department appended after a dash when
                // present, so name Name and department Dept become Name-Dept. Every other session
                // type fills the station fields with the entry's id and name.
                if(subscriber.getSessionType() == SessionTypeEnum.P2P){
                    shareBean.setUserCode(subscriber.getUserId());
                    if(!TextUtils.isEmpty(subscriber.getDepartName())){
                        shareBean.setUserName(subscriber.getUserName()+ "-" + subscriber.getDepartName());
                    }else{
                        shareBean.setUserName(subscriber.getUserName());
                    }
                }else{
                    shareBean.setStationCode(subscriber.getUserId());
                    shareBean.setStationName(subscriber.getUserName());
                }
                shareBeans.add(shareBean);
            }
        }
        return shareBeans;
    }

    /**
     * 设置操作列表
     */
    private void setMultiSelectData(final boolean isMultiSelect) {
        // The shared list is always emptied first. In multi-select mode it is refilled with the
        // rows of dataList whose selected flag is set, in list order.
        ContactsTextUtil.getInstance().getSelectedContacts().clear();
        if (isMultiSelect) {
            Observable.from(dataList).filter(MessageEntity::isSelected).subscribe(messageEntity -> ContactsTextUtil.getInstance().getSelectedContacts().add(messageEntity));
        } else {
            MessageEntity mData = new MessageEntity();
            ContactsTextUtil.getInstance().getSelectedContacts().add(mData);
        }
    }

    /**
     * 构造转发内容
     */
    private void setTextOrImg() {
        // A new ContactCommonData replaces the shared one at the end, so any earlier content to
        // send is dropped.
        ContactCommonData commonData = new ContactCommonData();
        commonData.setMultiSelect(tvMultiple.getVisibility() == View.VISIBLE);
        commonData.setForward(isForward);
        commonData.setIsShowWhat(isShowWhat);
        commonData.setiMMessage(mIMMessage==null?null:mIMMessage);
        if (isForward) { // 消息转发
            if (isShowWhat == 0) { // 分享的是文字
                // For a forward of share kind 0, the labels come from the message type. Audio,
                // video and file get fixed bracketed labels for both text and title. A custom
                // message with a ShareMsgAttachment uses its share title as text only, prefixed
                // with a link label when its content type is 1, and sets no title. Any other type
                // uses the message content.
                MsgTypeEnum msgType = mIMMessage.getMsgType();
                if (msgType == MsgTypeEnum.audio) {
                    commonData.setForwardText("【语音】");
                    commonData.setForwardTitle("【语音】");
                } else if (msgType == MsgTypeEnum.video) {
                    commonData.setForwardText("【视频】");
                    commonData.setForwardTitle("【视频】");
                } else if (msgType == MsgTypeEnum.file) {
                    commonData.setForwardText("【文件】");
                    commonData.setForwardTitle("【文件】");
                }else if (msgType == MsgTypeEnum.custom) {
                    if(mIMMessage.getAttachment() != null && mIMMessage.getAttachment() instanceof ShareMsgAttachment) {
                        String title = ((ShareMsgAttachment) mIMMessage.getAttachment()).getShareTitle();
                        if (((ShareMsgAttachment) mIMMessage.getAttachment()).getShareContentType() == 1) {
                            commonData.setForwardText("【链接】 " + title);
                        } else {
                            commonData.setForwardText(title);
                        }
                    }
                } else {
                    // Content beginning with this fixed prefix is shown under a fixed label
                    // instead of its raw text.
                    if (StringUtil.isStringValid(mIMMessage.getContent()) && mIMMessage.getContent().startsWith("7lRIUbwSvJyLuJ/rAU6uOCNxcZX6+IkYPXSulw74Lc8=://")) {
                        commonData.setForwardText("示例日历任务提醒");
                        commonData.setForwardTitle("示例日历任务提醒");
                    }else{
                        commonData.setForwardText(mIMMessage.getContent());
                        commonData.setForwardTitle(mIMMessage.getContent());
                    }
                }
            } else { // 分享的是图片
                // Any other share kind in a forward is treated as an image. The label is set
                // first; a thumbnail is then decoded at once when its path is valid, and otherwise
                // fetched in the background.
                commonData.setForwardText("【图片】");
                commonData.setForwardTitle("【图片】");
                if (mIMMessage.getAttachment() instanceof ImageAttachment) {
                    String thumbPath = ((ImageAttachment) mIMMessage.getAttachment()).getThumbPath();
                    if (StringUtil.isStringValid(thumbPath)) {
                        commonData.setForwardImg(BitmapFactory.decodeFile(thumbPath));
                    } else {
                        downloadAttachment(mIMMessage);
                    }
                }
            }
        } else { // 非转发的分享
            // Outside a forward, isShowWhat picks the source: 0 gives fixed text, link and title;
            // 1 a bundled image; 2 the title and text extras; 3, 4 and 5 the image, file and video
            // path extras; 20 a serialized ShareMsgAttachment. Any other value leaves only the
            // flags set above.
            if (isShowWhat == 0) { // 分享网点管家
                commonData.setForwardText("网点管家好帮手");
                commonData.setForwardUrl("http://downloads.example/web/wdgj.html");
                commonData.setForwardTitle("网点管家下载");
            }else if (isShowWhat == 1) { // 分享广告图
                // The resource is cast to BitmapDrawable, so it must be a bitmap image.
                commonData.setForwardImg(((BitmapDrawable) getResources().getDrawable(R.mipmap.img_advertising_map)).getBitmap());
            }else if (isShowWhat == 2) { // 接口传入
                Intent intent=getIntent();
                if(intent!=null){
                    String title=intent.getStringExtra("titleShare");
                    String text=intent.getStringExtra("textShare");
                    // Missing title or text extras become empty strings rather than null.
                    commonData.setForwardUrl(TextUtils.isEmpty(text)?"":text);
                    commonData.setForwardTitle(TextUtils.isEmpty(title)?"":title);
                }
            }else if (isShowWhat == 3) { // 图片地址
                Intent intent=getIntent();
                if(intent!=null){
                    String path=intent.getStringExtra("imgPathShare");
                    // Unlike the title and text case, a missing path is stored as it is, with no
                    // empty-string default.
                    commonData.setForwardUrl(path);
                }
            }else if (isShowWhat == 4) { // 分享文件
                Intent intent=getIntent();
                if(intent!=null){
                    String path=intent.getStringExtra("filePathShare");
                    String fileName=intent.getStringExtra("fileNameShare");
                    commonData.setForwardUrl(path);
                    commonData.setForwardTitle(TextUtils.isEmpty(fileName)?"":fileName);
                }
            }else if (isShowWhat == 5) { // 分享视频
                Intent intent=getIntent();
                if(intent!=null){
                    String path=intent.getStringExtra("videoPathShare");
                    commonData.setForwardUrl(path);
                }
            }else if (isShowWhat == 20) { // 分享自定义消息
                Intent intent=getIntent();
                if(intent!=null) {
                    // The extra is cast directly, and when it is absent nothing is set.
                    ShareMsgAttachment shareMsgAttachment = (ShareMsgAttachment) intent.getSerializableExtra("shareMsgAttachment");
                    if (shareMsgAttachment !=null) {
                        String title = shareMsgAttachment.getShareTitle();
                        String content = shareMsgAttachment.getShareContent();
                        commonData.setForwardUrl(TextUtils.isEmpty(content) ? "" : content);
                        commonData.setForwardTitle(TextUtils.isEmpty(title) ? "" : title);
                        commonData.setShareMsgAttachment(shareMsgAttachment);
                    }
                }
            }
        }
        ContactsTextUtil.getInstance().setCommonData(commonData);
    }

    /**
     * 下载转发的图片
     */
    private void downloadAttachment(IMMessage message) {
        // Passing true downloads only the thumbnail. On success the image is set on whatever
        // ContactCommonData the singleton holds at that moment, and is skipped if finish has
        // already cleared it. Failures are ignored, so the shared data keeps no image.
        NIMClient.getService(MsgService.class).downloadAttachment(message, true).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // 下载缩略图成功，可用getThumbPath()获取缩略图文件路径
                String thumbPath = ((ImageAttachment) message.getAttachment()).getThumbPath();
                ContactCommonData commonData = ContactsTextUtil.getInstance().getCommonData();
                if (commonData != null) {
                    commonData.setForwardImg(BitmapFactory.decodeFile(thumbPath));
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void showSendDialog() {
            // Hands this screen and the current shared selected list to confirmSend; the
            // single-select tap, the submit button and the selected-contacts dialog all end here.
            ContactsTextUtil.getInstance().confirmSend(this, ContactsTextUtil.getInstance().getSelectedContacts());
    }

    /**
     * Set from the IMMessage extra when forwarding; read by setTextOrImg and by the forward paths
     * for code 12 and the group-chat button.
     */
    public IMMessage mIMMessage = null; //转发的消息对象

    /**
     * 转发单条消息
     */
    private void doForwardMessage(final IMMessage message, final String sessionId, final SessionTypeEnum sessionType) {
        IMMessage forwardMessage;
        // Robot messages are rebuilt as plain text, and every other type goes through the SDK's
        // forward builder. A null result means the type cannot be forwarded, and only a toast is
        // shown.
        if(message.getMsgType() == MsgTypeEnum.robot) { //机器人消息
            forwardMessage = buildForwardRobotMessage(message, sessionId, sessionType);
        } else {
            forwardMessage = MessageBuilder.createForwardMessage(message, sessionId, sessionType);
        }
        if (forwardMessage == null) {
            ToastHelper.showToast(this, "该类型不支持转发");
            return;
        }
        // The built message is not sent here; it is posted on EventBus under the tag
        // doForwardMessage.
        EventBus.getDefault().post(new OpreateEvent("doForwardMessage",forwardMessage));
    }

    private IMMessage buildForwardRobotMessage(IMMessage message, final String sessionId, final SessionTypeEnum sessionType) {
        // Returns null for a non-robot message, for one without an attachment, or for one the
        // robot itself sent; otherwise returns a new text message to the target with the original
        // content.
        if(message.getMsgType() != MsgTypeEnum.robot || message.getAttachment() == null) {
            return null;
        }
        if ((((RobotAttachment)message.getAttachment()).isRobotSend())) {
            return null;
        }
        return MessageBuilder.createTextMessage(sessionId, sessionType, message.getContent());
    }
}
