package com.talnelin.nim.im.common.util;

import com.talnelin.nim.im.main.activity.SearchShowActivity;

import java.util.ArrayList;

/**
 * The options of the contact chooser a new team's members are picked with.
 */
public class YtoTeamHelper {

    /**
     * @param alreadySelected accounts already in the team, or null
     * @param max             how many people the team may have
     */
    public static SearchShowActivity.Option getCreateContactSelectOption(ArrayList<String> alreadySelected, int max) {
        SearchShowActivity.Option option = new SearchShowActivity.Option();
        option.title = "选择群成员";
        option.multi = true;
        option.maxSelectNum = max;
        option.maxSelectedTip = "最多选择" + max + "人";
        option.alreadySelectedAccounts = alreadySelected;
        return option;
    }
}
