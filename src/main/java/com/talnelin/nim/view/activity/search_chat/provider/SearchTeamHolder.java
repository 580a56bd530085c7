/*
 * Binds a ContactItem from the search results to a row that shows either a friend or a team.
 * Friends (contact type 1) get their buddy avatar, and taps on the head area go to the registered
 * contact event listener. Teams are looked up by contact id from the team provider and get their
 * icon and a member count in desc. The display name is highlighted wherever the adapter's query
 * text occurs.
 */
package com.talnelin.nim.view.activity.search_chat.provider;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.nim.R;

import java.util.regex.Pattern;

public class SearchTeamHolder extends AbsContactViewHolder<ContactItem> {
    public RelativeLayout headLayout;
    public HeadImageView head;
    public TextView name;
    public TextView desc;

    @Override
    public View inflate(LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.nim_search_contacts_team_item, null);
        headLayout = (RelativeLayout) contentView.findViewById(R.id.head_layout);
        head = (HeadImageView) contentView.findViewById(R.id.contacts_item_head);
        name = (TextView) contentView.findViewById(R.id.contacts_item_name);
        desc = (TextView) contentView.findViewById(R.id.contacts_item_desc);
        return contentView;
    }

    @Override
    public void refresh(ContactDataAdapter contactAdatper, int position, final ContactItem item) {
        final IContact contact = item.getContact();

        // 联系人类型 1 为好友，否则为群
        if (contact.getContactType() == 1) {
            // The avatar size comes from ViewParamsUtils.getWidthDp on the head view.
            head.loadBuddyAvatar(contact.getContactId(), ViewParamsUtils.getWidthDp(head));
        } else {
            Team team = NimUIKit.getTeamProvider().getTeamById(contact.getContactId());
            head.loadTeamIconByTeam(team);
            // The member count gets the suffix "人", so 12 members shows "12人". The team is used as
            // returned, so this assumes the provider holds a team for this id.
            desc.setText(team.getMemberCount() + "人");
        }

        if (!TextUtils.isEmpty(contact.getDisplayName()) && contact.getDisplayName().contains(contactAdatper.getQuery().text)) {
            // Highlighting works as in the contact holder: each literal match becomes "~& ", and
            // splitting on "~&" yields the text between matches. For "xaby" with query "ab" the
            // pieces are "x" and " y".
            String trim = contact.getDisplayName().replaceAll(Pattern.quote(contactAdatper.getQuery().text), "~& ");
            String [] words = trim.split("~&");
            StringBuilder builder = new StringBuilder();
            int length = words.length - 1;
            // Every piece except the last is followed by the escaped query in #4C84FF, and blank
            // pieces add nothing of their own, so the example renders "x", blue "ab", "y".
            for (int i = 0; i < words.length; i++) {
                if ((words[i].isEmpty() || words[i].equals(" ")) && i < length) {
                    builder.append("<font color='#4C84FF'>" + TextUtils.htmlEncode(contactAdatper.getQuery().text) + "</font>");
                } else if (i < length) {
                    builder.append(TextUtils.htmlEncode(words[i].trim()));
                    builder.append("<font color='#4C84FF'>" + TextUtils.htmlEncode(contactAdatper.getQuery().text) + "</font>");
                } else {
                    builder.append(TextUtils.htmlEncode(words[i].trim()));
                }
            }
            name.setText(Html.fromHtml(builder.toString()));
        } else {
            name.setText(contact.getDisplayName());
        }


        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Teams ignore the tap; only friends pass their contact id to onAvatarClick.
                if (contact.getContactType() == 1 && NimUIKitImpl.getContactEventListener() != null) {
                    NimUIKitImpl.getContactEventListener().onAvatarClick(context, item.getContact().getContactId());
                }
            }
        });

    }
}
