/*
 * Drives a grouped, collapsible RecyclerView list built from group entities. Each group has a
 * header row and, while expanded, its children. Group 0 is drawn as a phone-info card: its
 * non-empty numbers are clickable and open a copy/call bottom menu. Person rows in group 1 open a
 * one-to-one chat, or, when the shared bottom state is contact choosing, toggle a check box that
 * edits the shared selected-contact list and posts an add or remove event. Expand state lives on
 * each group entity, and getChildrenCount reads it, so setting the flag and then notifying shows
 * or hides a group's children.
 */
package com.talnelin.nim.im.main.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.SmoothCheckBox;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.CheckTelResponseInfo;
import com.talnelin.nim.entity.bean.Contactable;
import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.entity.bean.UserStationBean;
import com.talnelin.nim.entity.http.response.Station4UserResponse;
import com.talnelin.nim.im.event.ChooseContactEvent;
import com.talnelin.nim.im.main.activity.SearchShowActivity;
import com.talnelin.nim.im.main.model.ContactableGroupEntity;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.nim.view.fragment.YunxinFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ContactableAdapter extends GroupedRecyclerViewAdapter {


    private static final String TAG = "ContactableAdapter";
    /**
     * Indexed by group position. getGroupCount treats null as no groups; isExpand, the bind
     * methods and expand/collapse read it by position.
     */
    private ArrayList<ContactableGroupEntity> mGroups;
    /**
     * Set only through setParams. When non-empty, opening a chat from a person row passes a text
     * message built from it.
     */
    private String wayBill;

    public ContactableAdapter(Context context,
                              ArrayList<ContactableGroupEntity> groups) {
        super(context);
        mGroups = groups;
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call.
     * FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
     */
    private void call(String phoneNo) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNo));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Stores the number as the view's tag because onClickListener reads the tag, not the shown
     * text. Both branches reset colour and listener, since recycled views may carry the other
     * state.
     */
    private void setData(TextView view, String data) {
        if (!TextUtils.isEmpty(data)) {
            view.setText(data);
            view.setTag(data);
            view.setTextColor(mContext.getResources().getColor(R.color.blue_light));
            view.setOnClickListener(onClickListener);
        } else {
            view.setText("无");
            view.setTextColor(mContext.getResources().getColor(R.color.black));
            view.setOnClickListener(null);
        }
    }

    /**
     * Example: "123  456" splits into two menu items, and picking one dials StringUtil.getPhoneNo
     * of that item's text. Input without a double space is dialed directly.
     */
    private void startCall(String phoneNo) {
        // several numbers are separated by two spaces; let the user pick one
        if (phoneNo.contains("  ") ) {
            String[] phoneNos = phoneNo.split("  ");
            final BottomMenuFragment dialog = new BottomMenuFragment();
            List<MenuItem> menuItems = new ArrayList<>();
            for (int i = 0; i < phoneNos.length; i++) {
                MenuItem menuItem = new MenuItem();
                menuItem.setText(phoneNos[i]);
                menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
                menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(dialog, menuItem) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        call(StringUtil.getPhoneNo(menuItem.getText()));
                    }
                });
                menuItems.add(menuItem);
            }
            dialog.setCancelBtnInvisible();
            dialog.setMenuItems(menuItems);
            // The cast requires mContext to be an Activity. The same holds in showCopyCallDialog.
            dialog.show(((Activity) mContext).getFragmentManager(), "CopyCallDialog");
        } else {
            call(StringUtil.getPhoneNo(phoneNo));
        }
    }

    /**
     * Same as the two-argument form with no animation, so the whole list is refreshed.
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    @Override
    public int getChildLayout(int viewType) {
        // Type 1 uses the phone-info card layout; any other type gets the contact item layout.
        if (viewType == 1) {
            return R.layout.item_check_tel_info;
        } else {
            return R.layout.fragment_search_contacts_item;
        }
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Only group 0 yields type 1; every other group yields type 2, though
        // onBindChildViewHolder fills type 2 rows only for group 1.
        if(groupPosition == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, which is how collapsing hides its rows.
        if (!isExpand( groupPosition))
            return 0;
        ArrayList<Contactable> list = mGroups.get(groupPosition).getChildren();
        return (list == null ? 0 : list.size());
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No footer layout; hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getGroupCount() {
        return (mGroups == null ? 0 : mGroups.size());
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_contactable_header;
    }

    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header, bound in onBindHeaderViewHolder.
        return true;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, int childPosition) {
        ContactableGroupEntity group = mGroups.get(groupPosition);
        // A null group or child list binds nothing and leaves the holder as it was.
        if (group == null)
            return;
        ArrayList<Contactable> list = group.getChildren();
        if (list == null)
            return;
        Contactable contactable = list.get(childPosition);

        int viewType = getChildViewType(groupPosition,childPosition);

        // View type, runtime class and group index must all agree; any other combination binds
        // nothing.
        if (viewType == 1 && contactable instanceof CheckTelResponseInfo && groupPosition == 0) {
            CheckTelResponseInfo checkTelInfo = (CheckTelResponseInfo) contactable;
            holder.setText(R.id.tv_org_name, checkTelInfo.getOrg_name());
            // The org name is set and then hidden, so it is not shown on the card.
            holder.setVisible(R.id.tv_org_name, View.GONE);
            setData((TextView) holder.get(R.id.tv_inquire_phone), checkTelInfo.getHotline());
            setData((TextView) holder.get(R.id.tv_customer_service_phone), checkTelInfo.getCs_phone());
            setData((TextView) holder.get(R.id.tv_pick_up_phone), checkTelInfo.getTake_phone());
            setData((TextView) holder.get(R.id.tv_complain_phone), checkTelInfo.getComplaints_phone());
            String address;
            String orgAddress = checkTelInfo.getOrg_address();
            // An empty address shows "无" like setData, but the address text gets no click
            // handling.
            if (TextUtils.isEmpty(orgAddress)) {
                address = "无";
            } else {
                address = orgAddress;
            }
            holder.setText(R.id.tv_address, address);
        } else if (viewType == 2 && contactable instanceof Station4UserResponse.DataBean.StationListBean && groupPosition == 1) {
            Station4UserResponse.DataBean.StationListBean entity = (Station4UserResponse.DataBean.StationListBean) contactable;
            final String userCode = entity.getUserCode();
            final String userName = entity.getUserName();
            // An empty user name clears the row, leaving no text and no click handling.
            if (!TextUtils.isEmpty(userName)) {
                int length = userName.length();
                // Avatar text is the last two characters: "张三丰" gives "三丰", and a one-character
                // name is shown whole.
                holder.setText(R.id.tv_head, length >= 2 ? userName.substring(length - 2, length) : userName);
                holder.setText(R.id.tv_nickname, userName + "-" + entity.getRole());
                holder.setText(R.id.tv_station_role, entity.getStationName());
                holder.setTextColor(R.id.tv_station_role, ContextCompat.getColor(mContext, R.color.text));

                // The mode is read from a static field at bind time, so rows drawn earlier keep
                // their old behaviour until they are bound again.
                if (YunxinFragment.showState == YunxinFragment.BottomShowState.CHOOSE_CONTACT) {
                    SmoothCheckBox smoothCheckBox = holder.get(R.id.scb_check_box);
                    smoothCheckBox.setVisibility(View.VISIBLE);
                    // Records the state by userCode, then edits the shared selectedIds list with a
                    // freshly built contact. The contains checks mean an event is posted only on
                    // the branch that actually calls add or remove.
                    smoothCheckBox.setOnCheckedChangeListener((checkBox, isChecked) -> {

                        checkStatus.put(userCode, isChecked);
                        NameCodeContact user = new NameCodeContact();
                        user.setCode(userCode);
                        user.setName(userName);
                        if (isChecked) {
                            if (!SearchShowActivity.selectedIds.contains(user)) {
                                SearchShowActivity.selectedIds.add(user);
                                EventBus.getDefault().post(new ChooseContactEvent("add"));
                            }
                        } else {
                            if (SearchShowActivity.selectedIds.contains(user)) {
                                SearchShowActivity.selectedIds.remove(user);
                                EventBus.getDefault().post(new ChooseContactEvent("remove"));
                            }
                        }
                    });
                    // Restores the saved state for this userCode, or unchecked when none is
                    // recorded. Because the listener is attached first, it is the current one when
                    // this runs.
                    smoothCheckBox.setChecked(checkStatus.get(userCode) != null ?  checkStatus.get(userCode) : false);
                    // Clicking anywhere on the row flips the box and also records the flipped
                    // value in checkStatus directly.
                    holder.itemView.setOnClickListener(v->{
                        boolean isChecked = smoothCheckBox.isChecked();
                        if (isChecked) {
                            smoothCheckBox.setChecked(false);
                        } else {
                            smoothCheckBox.setChecked(true);
                        }
                        checkStatus.put(userCode, !isChecked);
                    });

                } else {
                    SmoothCheckBox smoothCheckBox = holder.get(R.id.scb_check_box);
                    // The listener is cleared before the box is hidden so a recycled holder no
                    // longer edits the selection.
                    smoothCheckBox.setOnCheckedChangeListener(null);
                    smoothCheckBox.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(v -> {
                        UserStationBean userStationBean = new UserStationBean(userCode, userName, "user");
                        // Remove-then-addFirst moves the contact to the front of the recent list
                        // instead of adding a second entry, as far as UserStationBean equality
                        // matches them.
                        SearchShowActivity.RECENT_CONTACTS.remove(userStationBean);
                        SearchShowActivity.RECENT_CONTACTS.addFirst(userStationBean);
                        Log.i(TAG, "开始跟" + userName + "(" + userCode + ")" + "进行聊天");
                        // With a waybill set, the chat opens with a text message to this user
                        // whose body is the waybill string.
                        if (!TextUtils.isEmpty(wayBill)) {
                            IMMessage message = MessageBuilder.createTextMessage(userCode, SessionTypeEnum.P2P, wayBill);
                            NimUIKit.startP2PSession(mContext, userCode, message);
                        } else {
                            NimUIKit.startP2PSession(mContext, userCode);
                        }
                    });
                }
            } else {
                // Clears the text, check box and row click so a recycled holder shows no data from
                // a previous user.
                holder.setText(R.id.tv_head, "");
                holder.setText(R.id.tv_nickname, "");
                holder.setText(R.id.tv_station_role, "");
                SmoothCheckBox smoothCheckBox = holder.get(R.id.scb_check_box);
                smoothCheckBox.setOnCheckedChangeListener(null);
                smoothCheckBox.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ContactableGroupEntity entity = mGroups.get(groupPosition);
        holder.setText(R.id.tv_contactable_group_name, entity.getGroupName());
        ImageView imageView = holder.get(R.id.iv_state);
        // The state arrow points one way when the group is collapsed and turns 90 degrees when it
        // is expanded.
        if (entity.isExpand())
            imageView.setRotation(90);
        else
            imageView.setRotation(0);
    }

    /**
     * Replaces both values without notifying, so the caller must refresh the list afterwards.
     */
    public void setParams(String wayBill, ArrayList<ContactableGroupEntity> mGroups) {
        this.wayBill = wayBill;
        this.mGroups = mGroups;
    }


    /**
     * Check state per userCode for this adapter instance. Rows sharing a userCode share one entry,
     * and it is kept across rebinds and scrolling.
     */
    private Map<String,Boolean> checkStatus = new HashMap<>();

    /**
     * Attached only by setData, which puts the number in the tag. Its isStringValid check adds
     * another guard before the copy/call menu opens.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final String data = (String) view.getTag();
            if (StringUtil.isStringValid(data)) {
                showCopyCallDialog(data,view);
            }
        }
    };

    /**
     * Builds a two-item menu. "复制" puts the text on the system clipboard and shows a toast; "拨打"
     * passes it to startCall, which may open a second menu when it holds several numbers.
     */
    public void showCopyCallDialog(final String text,View view) {
        BottomMenuFragment dialog = new BottomMenuFragment();

        List<MenuItem> menuItems = new ArrayList<>();

        MenuItem menuItem1 = new MenuItem();
        menuItem1.setText("复制");
        menuItem1.setStyle(MenuItem.MenuItemStyle.COMMON);
        menuItem1.setMenuItemOnClickListener(new MenuItemOnClickListener(dialog, menuItem1) {
            @Override
            public void onClickMenuItem(View v, com.talnelin.nim.entity.bean.MenuItem menuItem) {
                ClipboardManager cm = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(text);
                ToastUtil.showToast(mContext,"已复制");
            }
        });

        MenuItem menuItem2 = new MenuItem();
        menuItem2.setText("拨打");
        menuItem2.setStyle(MenuItem.MenuItemStyle.COMMON);
        menuItem2.setMenuItemOnClickListener(new MenuItemOnClickListener(dialog, menuItem2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                startCall(text);
            }
        });

        menuItems.add(menuItem1);
        menuItems.add(menuItem2);

        dialog.setMenuItems(menuItems);
        dialog.show(((Activity) mContext).getFragmentManager(), "CopyCallDialog");
        dialog.setOnDialogDismissListener(()->{
        });
    }

    /**
     * 收起组
     *
     * @param groupPosition 组的下标
     * @param animate       是否需要动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is changed before notifying so getChildrenCount already returns zero when the
        // list asks. The animated path reports only this group's children as removed.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 展开组
     *
     * @param groupPosition 组的下标
     * @param animate       是否需要动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying so the child count is the full list size. The animated
        // path reports this group's children as inserted.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
}
