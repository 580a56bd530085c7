/*
 * Builds contact-list items for the user's teams, keeping a team when no keyword is given or when
 * the team's name contains the keyword. Each match is wrapped in an anonymous IContact that reads
 * id and name from the Team object, and is tagged with the caller's itemType.
 */
package com.netease.nim.uikit.business.contact.core.provider;

import android.text.TextUtils;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * 我所在的群里名字含关键字的
 */
public class TeamDataProvider {

    public static List<AbsContactItem> provide(TextQuery query, int itemType) {
        List<AbsContactItem> items = new ArrayList<>();
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
            // A null query or an empty keyword keeps every team. Otherwise the match is a
            // case-sensitive contains, so a team with a null name is dropped. For example, keyword
            // "Ops" keeps "Ops Team" but not "ops team".
            if (query == null || TextUtils.isEmpty(query.text)
                    || (team.getName() != null && team.getName().contains(query.text))) {
                // The adapter does not copy team data: each getter reads the captured Team at call
                // time, so it reflects that object's later values.
                items.add(new ContactItem(new IContact() {
                    @Override
                    public String getContactId() {
                        return team.getId();
                    }

                    @Override
                    public int getContactType() {
                        return IContact.Team;
                    }

                    @Override
                    public String getDisplayName() {
                        return team.getName();
                    }
                }, itemType));
            }
        }
        return items;
    }
}
