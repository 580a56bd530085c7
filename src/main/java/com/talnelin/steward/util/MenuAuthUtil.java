/*
 * Reports whether the tool package saved as JSON under "toolPackage" in preferences contains a
 * menu entry whose push name is exactly "MessageListViewController". It returns false when parsing
 * yields null, the content list is null, or no entry matches; null entries and names that fail
 * StringUtil.isStringValid are skipped.
 */
package com.talnelin.steward.util;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;

import java.util.List;

public class MenuAuthUtil {

    public static boolean hasMENU_MSG(){
        ToolPackage toolPackage = JsonUtil.fromJson((String) SharedPreferencesUtil.getPropertyParams("toolPackage", ""), ToolPackage.class);
        if (toolPackage != null) {
            List<ToolMenu> list = toolPackage.getContent();
            if (list != null) {
                for (int i = 0, len = list.size(); i < len; i++) {
                    ToolMenu toolMenu = list.get(i);
                    if (toolMenu != null) {
                        String name = toolMenu.getItemPushName();
                        if (StringUtil.isStringValid(name) && name.equals("MessageListViewController")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
