/*
 * Binds MessageEntity rows for a contact picker. A P2P row shows a person with a text or image
 * avatar, chosen by channel, plus a department suffix. A team row shows its member count. Rows
 * flagged by isShowBox also get a check box. A change in the check state posts ContactMsgEvent and
 * ContactEvent over EventBus, with ContactEvent carrying this adapter's page. A click that would
 * go past ten selections, as counted by ContactsTextUtil, shows a tip instead of selecting.
 */
package com.talnelin.nim.mvp.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.SmoothCheckBox;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.widget.AlertDialogSimple;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.event.ContactEvent;
import com.talnelin.nim.entity.event.ContactMsgEvent;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactsMemberAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    /**
     * Page tag copied into every ContactEvent, so receivers can tell which page's adapter the
     * selection came from.
     */
    public int page=0;
    private CallBack callBack;
    /**
     * The same list object handed to the base adapter. It is used both to walk the entries and to
     * find the last row.
     */
    private List<MessageEntity> dataList;
    public ContactsMemberAdapter(int layoutResId, @Nullable List<MessageEntity> data,int page,CallBack callBack) {
        super(layoutResId, data);
        this.dataList=data;
        this.callBack=callBack;
        this.page=page;
    }
    public void showTip(String message) {
        // Built on the base adapter's mContext and kept open when the user touches outside it.
        AlertDialogSimple alertDialogSimple = new AlertDialogSimple(mContext, message);
        alertDialogSimple.setCanceledOnTouchOutside(false);
        alertDialogSimple.show();
    }
    @Override
    public void convert(BaseViewHolder helper, MessageEntity item) {
        if (item != null) {
            String nickName = item.getUserName();
            String role = item.getDepartName();

            if (item.getSessionType() == SessionTypeEnum.P2P) {
                // The KHGJ channel shows an image avatar, and every other channel shows a text
                // avatar made from the name.
                if(YtoNimCache.getChannel().equals("KHGJ")){
                    helper.setVisible(R.id.tv_head,false);
                    helper.setVisible(R.id.iv_head,true);

                }else {
                    helper.setVisible(R.id.tv_head,true);
                    helper.setVisible(R.id.iv_head,false);
                    if (!TextUtils.isEmpty(nickName)) {
                        int size = nickName.length();
                        // Keeps the last two characters, so "ABCD" shows "CD"; a one-character
                        // name is shown as is.
                        nickName = size >= 2 ? nickName.substring(size - 2, size) : nickName;

                        helper.setText(R.id.tv_head, nickName);
                    }
                }
                helper.setText(R.id.tv_team_contacts_name, item.getUserName());

                if (!TextUtils.isEmpty(item.getDepartName())) {
                    helper.setText(R.id.tv_contacts_role, "-" + item.getDepartName());
                } else {
                    helper.setText(R.id.tv_contacts_role, "");
                }

            } else if (item.getSessionType() == SessionTypeEnum.Team) {
                helper.setVisible(R.id.tv_head,false);
                helper.setVisible(R.id.iv_head,true);
                helper.setText(R.id.tv_team_contacts_name, nickName);
                // The count comes from the entity's own user list when it has entries, and
                // otherwise from the team provider using userId. For example, 5 members shows
                // "(5)".
                if (item.getUserList() != null && item.getUserList().size() > 0) {
                    helper.setText(R.id.tv_contacts_role, "(" + item.getUserList().size() + ")");
                } else {
                    Team team = NimUIKit.getTeamProvider().getTeamById(item.getUserId());
                    if (team != null) {
                        helper.setText(R.id.tv_contacts_role, "(" + team.getMemberCount() + ")");
                    } else {
                        helper.setText(R.id.tv_contacts_role, "");
                    }
                }
            }
            // Runs after the visibility choice above and gets both avatar views plus the image
            // view's width, so it can fill in whichever view applies.
            ContactsTextUtil.getInstance().setProfilePic(ViewParamsUtils.getWidthDp(helper.getView(R.id.iv_head)), helper.getView(R.id.iv_head), helper.getView(R.id.tv_head), item);
            if (item.isShowBox()) {
                helper.setVisible(R.id.scb_check_box, true);
                SmoothCheckBox cb = helper.getView(R.id.scb_check_box);

                // The listener is replaced on every bind, so a recycled check box reports changes
                // for the item currently bound to it.
                cb.setOnCheckedChangeListener((checkBox, isChecked) -> {
                    item.setSelected(isChecked);
                    for (MessageEntity entity : dataList) {
                        if (entity.isSelected() && entity.getSessionType() != SessionTypeEnum.Team) {
                            if (entity.getSessionType() == SessionTypeEnum.P2P) {
                            }
                        }
                    }
                    EventBus.getDefault().post(new ContactMsgEvent(item,item.isSelected(),-1));
                    EventBus.getDefault().post(new ContactEvent(item,item.isSelected(),page));
                });
                cb.setChecked(item.isSelected());
                cb.setOnClickListener(null);
                // The click handler re-runs the ten-item limit and sets the box state itself.
                cb.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        List<MessageEntity> cbDataList = ContactsTextUtil.getInstance().getSelectedContacts();
                        // With fewer than ten selected, any click toggles. With ten or more, only
                        // an already-checked box can be toggled off; for example, at ten, clicking
                        // an unchecked box shows the tip.
                        if (cbDataList == null || cbDataList.size() == 0 || cbDataList.size() < 10) {
                            item.setSelected(!item.isSelected());
                            cb.setChecked(item.isSelected());
                        }else {
                            if (cb.isChecked()) {
                                item.setSelected(!item.isSelected());
                                cb.setChecked(item.isSelected());
                            } else {
                                showTip("最多只能选择10个聊天");
                            }
                        }
                    }
                });
            } else {
                helper.setVisible(R.id.scb_check_box, false);
            }

            // Hides the divider on the last row: with 5 items, position 4 hides it and positions 0
            // to 3 show it.
            int i = helper.getLayoutPosition();
            if (dataList.size()-1 == i) {
                helper.setVisible(R.id.bottom_line, false);
            } else {
                helper.setVisible(R.id.bottom_line, true);
            }
        }
    }

    /**
     * Callback taking a row position and a color value, supplied through the constructor.
     */
    public interface CallBack {
        void updateView(int position, int color);
    }
}
