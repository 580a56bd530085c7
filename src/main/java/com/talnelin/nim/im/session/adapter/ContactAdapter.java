/*
 * Binds search-result contacts and teams into view_search_contact_item rows and handles their
 * selection. Keyword highlighting and the multi-select flag come from static fields in
 * ContactSearchActivity, read at bind time. Row taps go through this adapter's onClick, using the
 * position stored as the row's tag, while checkbox taps are handled per row. Both toggle
 * MessageEntity.isSelected, cap the selection at ten using ContactsTextUtil's selected list, and
 * post a ContactMsgEvent carrying page; outside multi-select, a row tap posts a
 * ContactItemClickEvent instead.
 */
package com.talnelin.nim.im.session.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.widget.SmoothCheckBox;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.AlertDialogSimple;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.event.ContactItemClickEvent;
import com.talnelin.nim.entity.event.ContactMsgEvent;
import com.talnelin.nim.im.session.activity.ContactSearchActivity;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ContactAdapter extends CommonAdapter<MessageEntity> implements View.OnClickListener{

    /**
     * Copied into each ContactMsgEvent this adapter posts.
     */
    public int page;

    public ContactAdapter(Context context, List data,int page) {
        super(context, R.layout.view_search_contact_item, data);
        this.page = page;
    }

    /**
     * Builds a span string that colors the search keyword blue. When the keyword equals the
     * contact's userId, the userName is highlighted instead; for example, keyword "1001" with
     * userId "1001", userName "Li" and text "Li-Sales" colors characters 0 to 2.
     */
    private SpannableString keySpan(String appStr, MessageEntity contact) {
        SpannableString spannableString = new SpannableString(appStr);
        String keyWord = ContactSearchActivity.keyWord;
        if (keyWord.equals(contact.getUserId())) {//关键字是userId的时候，关键字替换成userName
            keyWord = contact.getUserName();
        }
        // Only the first occurrence is colored; without a match the text stays plain.
        int startS = appStr.indexOf(keyWord);
        if (startS != -1) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2482FC")), startS, startS + keyWord.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public void convert(ViewHolder holder, final MessageEntity baseItem, final int position) {
        final MessageEntity item = baseItem;
        TextView tv_name = (TextView) holder.getView(R.id.tv_waybill_no);
        HeadImageView iv = (HeadImageView) holder.getView(R.id.img_head);
        TextView day_item = (TextView) holder.getView(R.id.tv_contains);
        TextView tv_header = (TextView) holder.getView(R.id.tv_head);
        SmoothCheckBox cb = (SmoothCheckBox) holder.getView(R.id.cb);

        // The tag holds the position that onClick reads back; it is set again on every bind, so a
        // recycled view points at its current row.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);

        if (item.getSessionType() == SessionTypeEnum.P2P) {
            // P2P rows read "userName-departName" with the keyword highlighted, and they hide the
            // member line.
            tv_name.setText(keySpan(item.getUserName() + "-" + item.getDepartName(), item));
            day_item.setVisibility(View.GONE);
        } else {
            String team = "";
            // The member count comes from userList when it has entries, otherwise from the team
            // provider; if neither gives a count, the suffix stays empty.
            if (item.getUserList() != null && item.getUserList().size() > 0) {
                team = "(" + item.getUserList().size() + "人)";
            } else {
                Team group = NimUIKit.getTeamProvider().getTeamById(item.getUserId());
                if (group != null) {
                    team = "(" + group.getMemberCount() + "人)";
                }
            }
            String appStr = item.getUserName() + team;

            SpannableString spannableString = keySpan(appStr, item);
            // Colors the count suffix grey: for "Dev(5人)" the span covers 3 to 7, and with no
            // suffix the span is empty.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF666666")), appStr.length() - team.length(), appStr.length()
                    , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_name.setText(spannableString);

            // With a keyword present, it lists the members whose name or code contains it, joined
            // by commas under a "包含：" prefix; if none match, the line is hidden.
            if (!StringUtil.isEmpty(ContactSearchActivity.keyWord)) {
                List<NameCodeContact> users = item.getUserList();
                StringBuilder nameBuilder = new StringBuilder();
                String keyWord = ContactSearchActivity.keyWord;
                for (int i = 0; users != null && i < users.size(); i++) {
                    if (users.get(i).getName().contains(ContactSearchActivity.keyWord) || users.get(i).getCode().contains(ContactSearchActivity.keyWord)) {
                        nameBuilder.append(users.get(i).getName()).append(",");
                        // When the keyword equals a member's code, that member's name is
                        // highlighted instead; if several members match this way, the last one
                        // wins.
                        if (keyWord.equals(users.get(i).getCode())) {//关键字是Code的时候，关键字替换成Name
                            keyWord = users.get(i).getName();
                        }
                    }
                }
                if (StringUtil.isEmpty(nameBuilder.toString())) {
                    day_item.setVisibility(View.GONE);
                } else {
                    day_item.setVisibility(View.VISIBLE);
                    // Drops the trailing comma and adds the prefix, so "Ann,Bob," becomes
                    // "包含：Ann,Bob".
                    StringBuilder builder = new StringBuilder(nameBuilder.substring(0, nameBuilder.length() - 1));
                    builder.insert(0, "包含：");

                    StringBuilder substring = new StringBuilder(builder.toString());
                    // Quoting makes regex characters in the keyword match literally.
                    Pattern p = Pattern.compile(Pattern.quote(keyWord));
                    Matcher m = p.matcher(substring);
                    SpannableString spannableString1 = new SpannableString(builder.toString());
                    // Greys the three-character prefix, which always starts at 0.
                    spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")), builder.indexOf("包含："), 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    // Highlights every occurrence. For example, members Ann (code A1) and Bob with
                    // keyword "A1" give "包含：Ann", and the keyword becomes "Ann", coloring 3 to 6.
                    while (m.find()) {
                        int start = m.start();
                        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#2482FC")), start, start + keyWord.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    day_item.setText(spannableString1);
                }

            }
        }

        ContactsTextUtil.getInstance().setProfilePic(ViewParamsUtils.getWidthDp(iv),iv, tv_header, item);
        cb.setChecked(item.isSelected());

        cb.setOnClickListener(null);
        // Once ten contacts are selected, trying to select another shows the limit dialog and
        // changes nothing; deselecting is always allowed.
        cb.setOnClickListener(v -> {
            List<MessageEntity> multiSelectedList = ContactsTextUtil.getInstance().getSelectedContacts();

            boolean selected = item.isSelected();
            if (multiSelectedList.size() >= 10 && !selected) {
                showDialog();
                return;
            }else {
                item.setSelected(!item.isSelected());
                EventBus.getDefault().post(new ContactMsgEvent(item, item.isSelected(), page));
                cb.setChecked(item.isSelected());
            }

        });

        // The checkbox is shown only in multi-select mode.
        if (ContactSearchActivity.multiSelect) {
            cb.setVisibility(View.VISIBLE);
        } else {
            cb.setVisibility(View.GONE);
        }

        // Only the last row hides its bottom line.
        holder.setVisible(R.id.bottom_line, mDatas.size() - 1 != position);
    }

    private void showDialog() {
        AlertDialogSimple alertDialogSimple = new AlertDialogSimple(mContext, "最多只能选择10个聊天");
        alertDialogSimple.setCanceledOnTouchOutside(false);
        alertDialogSimple.show();
    }


    @Override
    public void onClick(View view){
        // The position comes from the tag set in convert.
        int position = (int)view.getTag();
        final MessageEntity baseItem = mDatas.get(position);
        if (ContactSearchActivity.multiSelect) {
            List<MessageEntity> multiSelectedList = ContactsTextUtil.getInstance().getSelectedContacts();

            boolean selected = baseItem.isSelected();
            if (multiSelectedList.size() >= 10 && !selected) {
                showDialog();
                return;
            }else {
                baseItem.setSelected(!baseItem.isSelected());
                EventBus.getDefault().post(new ContactMsgEvent(baseItem, baseItem.isSelected(), page));
                // Rebinding the row makes its checkbox show the new selection state.
                notifyItemChanged(position);
            }


        } else {
            // Outside multi-select, a tap only reports the tapped entity.
            EventBus.getDefault().post(new ContactItemClickEvent(mDatas.get(position)));
        }
    }
}
