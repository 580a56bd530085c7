/*
 * Binds one ContactUser from the search results to a row showing avatar, nickname and mobile
 * number. inflate must run first because it caches the views that refresh fills. refresh loads the
 * avatar asynchronously, highlights every occurrence of the adapter's current query text in the
 * nickname and mobile, and makes a tap on the avatar open the user profile screen.
 */
package com.talnelin.nim.view.activity.search_chat.provider;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.im.contact.activity.UserProfileActivity;
import com.talnelin.nim.view.activity.search_chat.bean.ContactUser;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;

import java.util.regex.Pattern;

public class SearchContactUserHolder extends AbsContactViewHolder<ContactUser> {

    public HeadImageView head;
    public TextView name;
    public TextView desc;

    @Override
    public View inflate(LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.item_im_employee_contact, null);
        head = (HeadImageView) contentView.findViewById(R.id.iv_head_photo);
        name = (TextView) contentView.findViewById(R.id.tv_nickname);
        desc = (TextView) contentView.findViewById(R.id.tv_account);
        return contentView;
    }

    @Override
    public void refresh(ContactDataAdapter contactAdatper, int position, final ContactUser item) {
        final IMEmployee contact = item.getEmployee();

        // The avatar arrives through a callback; if no user info comes back, the login id itself
        // is passed to loadAvatar.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(contact.getLogInId(), new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo result, int code) {
                if (result != null) {
                    head.loadAvatar(result.getAvatar());
                } else {
                    head.loadAvatar(contact.getLogInId());
                }
            }
        });

        // Only a nickname containing the query is rebuilt as HTML; otherwise it is shown as plain
        // text. The match is literal and case-sensitive.
        if (!TextUtils.isEmpty(contact.getNickName()) && contact.getNickName().contains(contactAdatper.getQuery().text)) {
            String text = contact.getNickName();
            // Each match becomes the marker "~& ", and splitting on "~&" leaves one piece per gap;
            // the trailing space stops a final empty piece from being dropped. Example: "abcab"
            // with query "ab" gives "~& c~& ", which splits into "", " c" and " ".
            String replace = text.replaceAll(Pattern.quote(contactAdatper.getQuery().text), "~& ");
            String[] split = replace.split("~&");

            StringBuilder nameBuilder = new StringBuilder();
            int length = split.length - 1;
            // Every piece but the last is followed by the highlighted query, and a piece adds its
            // own text only when it is not blank. The last piece adds only its trimmed text, so
            // the example renders blue "ab", "c", blue "ab". Pieces are HTML-escaped so characters
            // in the name are not read as markup.
            for (int i = 0; i < split.length; i++) {
                if ((split[i].isEmpty() || split[i].equals(" ")) && i < length) {
                    nameBuilder.append("<font color='#4C84FF'>" + TextUtils.htmlEncode(contactAdatper.getQuery().text) + "</font>");
                } else if (i < length) {
                    nameBuilder.append(TextUtils.htmlEncode(split[i].trim()));
                    nameBuilder.append("<font color='#4C84FF'>" + TextUtils.htmlEncode(contactAdatper.getQuery().text) + "</font>");
                } else {
                    nameBuilder.append(TextUtils.htmlEncode(split[i].trim()));
                }

            }
            name.setText(Html.fromHtml(nameBuilder.toString()));
        } else {
            name.setText(contact.getNickName());
        }

        // The mobile number shown in desc goes through the same marker, split and highlight steps
        // as the nickname.
        if (!TextUtils.isEmpty(contact.getMobile()) && contact.getMobile().contains(contactAdatper.getQuery().text)) {
            String mText = contact.getMobile();
            String mReplace = mText.replaceAll(Pattern.quote(contactAdatper.getQuery().text), "~& ");
            String[] mSplit = mReplace.split("~&");
            int mLength = mSplit.length - 1;
            StringBuilder descBuilder = new StringBuilder();
            for (int i = 0; i < mSplit.length; i++) {
                if ((mSplit[i].isEmpty() || mSplit[i].equals(" ")) && i < mLength) {
                    descBuilder.append("<font color='#4C84FF'>" + TextUtils.htmlEncode(contactAdatper.getQuery().text) + "</font>");
                } else if (i < mLength) {
                    descBuilder.append(TextUtils.htmlEncode(mSplit[i].trim()));
                    descBuilder.append("<font color='#4C84FF'>" + TextUtils.htmlEncode(contactAdatper.getQuery().text) + "</font>");
                } else {
                    descBuilder.append(TextUtils.htmlEncode(mSplit[i].trim()));
                }
            }
            desc.setText(Html.fromHtml(descBuilder.toString()));
        } else {
            desc.setText(contact.getMobile());
        }

        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile opens only when a contact event listener is registered, and the
                // employee's login id is passed for both account arguments.
                if (NimUIKitImpl.getContactEventListener() != null) {
                    UserProfileActivity.start(context, item.getEmployee().getLogInId(), false, item.getEmployee().getLogInId());
                }
            }
        });
    }
}
