/*
 * Bottom-sheet dialog that lists contacts from the list given at construction and shows a running
 * count of the selected ones. onCreate inflates the layout and calls initView, which sizes the
 * sheet, wires the RecyclerView and buttons, and fills the footer from ContactsTextUtil's selected
 * contacts. While the dialog is shown it is registered on the default EventBus: show registers it
 * and onStop unregisters it. Each ContactEvent received in that time adds or removes one contact
 * in the selected list and redraws the footer through refreshButtom.
 */
package com.talnelin.nim.mvp.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.SmoothCheckBox;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.event.ContactEvent;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;
import com.talnelin.nim.mvp.view.adapter.ContactsMemberAdapter;
import com.talnelin.nim.util.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class CustomContactsDialog extends Dialog {

    private TextView tvContactsBtn;
    private ImageView ivContactsBtn;
    private Button btnContactsSubmit;
    private RelativeLayout rlSubmit;
    private CallBack callBack;
    /**
     * Handed straight to the adapter in initView, so it must be set by a constructor before
     * onCreate runs.
     */
    private List<MessageEntity> dataList;
    private Context mContext;
    private ContactsMemberAdapter memberAdapter;

    private void initView(View view) {
        // Forces the content to full screen width and half the screen height; on a 1080x1920 px
        // display the sheet becomes 1080x960.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = view.getResources().getDisplayMetrics().widthPixels;
        params.height = view.getResources().getDisplayMetrics().heightPixels / 2;
        view.setLayoutParams(params);
        // 定位对话框显示底部
        getWindow().setGravity(Gravity.BOTTOM);
        // 设置弹窗进入和退出的Style
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        tvContactsBtn = view.findViewById(R.id.tv_contacts_btn);
        ivContactsBtn = view.findViewById(R.id.iv_contacts_btn);
        btnContactsSubmit = view.findViewById(R.id.btn_contacts_submit);
        rlSubmit = view.findViewById(R.id.rl_submit);

        RecyclerView rvContact = view.findViewById(R.id.rv_contact);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvContact.addItemDecoration(new DividerItemDecoration(mContext, 0));
        rvContact.setLayoutManager(linearLayoutManager);
        memberAdapter = new ContactsMemberAdapter(R.layout.activity_team_member_item,
                dataList, -1, (m, v) -> {
        });
        // Tapping a row toggles its check box, but only when the box is visible; rows with a
        // hidden box ignore taps.
        memberAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SmoothCheckBox checkBox = view1.findViewById(R.id.scb_check_box);
            if (checkBox.getVisibility() == View.VISIBLE) {
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
            }
        });

        rvContact.setAdapter(memberAdapter);
        // Tapping this area only closes the dialog and does not call the callback.
        rlSubmit.setOnClickListener(v -> dismiss());
        // With no callback set, the submit button does nothing, not even close the dialog.
        btnContactsSubmit.setOnClickListener(v -> {
            if (callBack != null) {
                dismiss();
                callBack.cancel();
            }
        });
        // The footer is drawn once at creation from the contacts already selected, so a reopened
        // dialog starts with the earlier count.
        List<MessageEntity> messageEntityArrayList = ContactsTextUtil.getInstance().getSelectedContacts();
        refreshButtom(messageEntityArrayList);

    }

    /**
     * Uses R.style.BottomDialog as the theme; the other constructors take a theme or cancel
     * settings instead.
     */
    public CustomContactsDialog(@NonNull Context context, List<MessageEntity> list) {
        super(context, R.style.BottomDialog);
        mContext = context;
        dataList = list;
    }

    public CustomContactsDialog(@NonNull Context context, int themeResId, List<MessageEntity> list) {
        super(context, themeResId);
        mContext = context;
        dataList = list;
    }

    public CustomContactsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, List<MessageEntity> list) {
        super(context, cancelable, cancelListener);
        mContext = context;
        dataList = list;
    }

    //刷新下面按钮文字数量
    private void refreshButtom(List<MessageEntity> messageEntityArrayList) {
        // Splits the list into P2P and Team entries and zips the two filtered lists; the source is
        // an in-memory list with no scheduler set, so the block runs at once on the calling
        // thread. Entries of any other session type are counted in neither group.
        Observable.zip(
                Observable.from(messageEntityArrayList).filter(entity -> entity.getSessionType() == SessionTypeEnum.P2P).toList(),
                Observable.from(messageEntityArrayList).filter(entity -> entity.getSessionType() == SessionTypeEnum.Team).toList(),
                (p2p, team) -> {
                    int teamCount = team.size();
                    int P2pCount = p2p.size();
                    // The text depends on which groups are non-empty, e.g. 2 P2P and 1 Team gives
                    // "已选择:2人,1群组", and 0 and 3 gives "已选择:3群组".
                    if (teamCount == 0 && P2pCount == 0) {
                        tvContactsBtn.setText(("已选择:"));
                    } else if (teamCount == 0 && P2pCount > 0) {
                        tvContactsBtn.setText(("已选择:" + P2pCount + "人"));
                    } else if (teamCount > 0 && P2pCount == 0) {
                        tvContactsBtn.setText(("已选择:" + teamCount + "群组"));
                    } else {
                        tvContactsBtn.setText(("已选择:" + P2pCount + "人" + "," + teamCount + "群组"));
                    }
                    // Shows the total against a fixed 10, e.g. "确定(3/10)" for the case above.
                    btnContactsSubmit.setText(("确定(" + (P2pCount + teamCount) + "/" + 10 + ")"));
                    // An empty selection disables submit and hides the icon; any selected contact
                    // enables and shows them again.
                    if (P2pCount <= 0 && teamCount <= 0) {
                        btnContactsSubmit.setEnabled(false);
                        ivContactsBtn.setVisibility(View.GONE);
                    } else {
                        btnContactsSubmit.setEnabled(true);
                        ivContactsBtn.setVisibility(View.VISIBLE);
                    }
                    // zip needs a result value; the 0 is never read, and subscribe is called only
                    // to run the block.
                    return 0;
                }).subscribe();
    }


    /**
     * 联系人选中状态变化，更新已选列表和底部按钮
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactEvent(ContactEvent event) {
        // Matches by user id, so the returned list holds every selected entry with the event's
        // user id.
        List<MessageEntity> messageEntityArrayList = ContactsTextUtil.getInstance().getSelectedContacts();
        Observable.from(messageEntityArrayList)
                .filter(entity -> entity.getUserId().equals(event.messageEntity.getUserId()))
                .toList().subscribe(list -> {
            if (event.isSelect) {
                // A select event for a user already in the list changes nothing, which keeps the
                // list free of duplicates; a new entry has its box shown before it is added and
                // counted.
                if (CollectionUtils.isEmpty(list)) {
                    event.messageEntity.setShowBox(true);
                    messageEntityArrayList.add(event.messageEntity);
                    refreshButtom(messageEntityArrayList);
                }
            } else {
                // A deselect event removes only the first entry with that user id, then redraws
                // the footer.
                messageEntityArrayList.remove(list.get(0));
                refreshButtom(messageEntityArrayList);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so initView reads and replaces its layout params
        // to size it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_contacts_item, null);
        setContentView(view);
        initView(view);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register call in show; without it the dialog would keep getting
        // ContactEvents after it stops.
        EventBus.getDefault().unregister(this);
    }

    public CustomContactsDialog setCallBack(CallBack mCallBack) {
        callBack = mCallBack;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Registering after super.show means events are handled only while the dialog is shown.
        EventBus.getDefault().register(this);
    }

    public interface CallBack {
        void cancel();
    }

}
