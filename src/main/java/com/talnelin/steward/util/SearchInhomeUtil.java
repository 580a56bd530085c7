/*
 * Builds the flat list of searchable home-screen tools from the menu JSON saved in preferences,
 * and offers helpers for Chinese-character checks and for opening the waybill query tool.
 * getSearchMenuAll works in two passes. The first pass parses groups, de-duplicates and sorts each
 * group's items, and keeps the visible ToolBox entries. The second pass expands each kept entry
 * into one SearchInHomeBean per leaf. toWayBill looks up the query tool by push name, trims its
 * URL's query string and hands the waybill number to ActivityUtil.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.entity.bean.SearchInHomeBean;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchInhomeUtil {
    /***
     * 首页工具查询出 全部工具
     * @return
     */
    public static ArrayList<SearchInHomeBean> getSearchMenuAll() {
        // 全部菜单
        String jsonALL = (String) SharedPreferencesUtil.getParam("All", "");
        // The menu JSON is read from the key All in the user_date preference file through
        // getParam. If parsing yields null or an empty list, no groups are built and an empty
        // result is returned.
        List<ToolGroup> menuAll = JsonUtil.fromJson(jsonALL, new TypeToken<List<ToolGroup>>() {
        });
        ArrayList<ToolItem> groupModels = new ArrayList<>();
        if (null != menuAll && menuAll.size() > 0) {
            for (ToolGroup toolGroup : menuAll) {
                List<ToolItem> grouplist = toolGroup.getGroupItems();
                ArrayList<ToolItem> childs = new ArrayList<>();
                String groupname = toolGroup.getGroupName();
                // groupModel uses ToolItem only as a holder for a group name and its filtered
                // children; it is not itself a tool.
                ToolItem groupModel = new ToolItem();

                // A group whose item list is null is dropped entirely. A group with items but no
                // visible ToolBox entries still yields a holder with an empty child list.
                if (null != grouplist) {
                    //去重
                    List<ToolItem> newList = ListUtils.Repetition(grouplist);
                    // 排序
                    Collections.sort(newList, (o1, o2) -> {
                        // Sorts ascending by small-type order. Collections.sort is stable, so
                        // items with equal order keep the order ListUtils.Repetition left them in.
                        if (o1.getSmallTypeOrder() > o2.getSmallTypeOrder()) {
                            return 1;
                        }
                        if (o1.getSmallTypeOrder() == o2.getSmallTypeOrder()) {
                            return 0;
                        }
                        return -1;
                    });
                    for (ToolItem toolItem : newList) {
                        // Only items whose type contains ToolBox and that are not hidden become
                        // searchable; a null type is skipped rather than matched.
                        if (toolItem.getItemType() != null && toolItem.getItemType().contains("ToolBox") && !toolItem.isHide()) {
                            //工具
                            childs.add(toolItem);
                        }
                    }
                    groupModel.setChilds(childs);
                    groupModel.setGroupName(groupname);
                    groupModels.add(groupModel);
                }
            }
        }

        ArrayList<SearchInHomeBean> menuSearch = new ArrayList<>();

        // Second pass: groups arrive in saved order and children in ascending small-type order, so
        // equal orders sit next to each other.
        for (int i = 0; i < groupModels.size(); i++) {
            int small = -1;
            String smallName = "";
            ToolItem obj = groupModels.get(i);
            String groupName = obj.getGroupName();
            List<ToolItem> childs = obj.getChilds();
            if (null == childs) {
                continue;
            }
            for (int j = 0; j < childs.size(); j++) {
                ToolItem child = childs.get(j);
                // smallName is taken from the first child of each run of equal orders. For orders
                // 1,1,2 with names A,B,C, the entries get A,A,C, so the second child's own name B
                // is never used.
                if (j == 0) {
                    smallName = child.getSmallTypeName();
                    small = child.getSmallTypeOrder();
                } else {
                    if (child.getSmallTypeOrder() != small) {
                        smallName = child.getSmallTypeName();
                        small = child.getSmallTypeOrder();
                    }
                }
                String childName = child.getItemName();
                List<ToolItem> items = child.getGroupItems();
                // A child with sub-items emits one entry per sub-item, carrying the child's name
                // as childItemName; a child without sub-items emits a single entry for itself with
                // an empty childItemName.
                if (items != null) {
                    for (int k = 0; k < items.size(); k++) {
                        String name = items.get(k).getItemName();
                        SearchInHomeBean item = new SearchInHomeBean();
                        item.setWayillSearch(false);
                        item.setItemId(items.get(k).getItemId());
                        item.setItemPushName(items.get(k).getItemPushName());
                        item.setGroupName(groupName);
                        item.setSmallTypeName(smallName);
                        item.setChildItemName(childName);
                        item.setItemName(name);
                        item.setNameShow();
                        menuSearch.add(item);
                    }
                } else {
                    SearchInHomeBean item = new SearchInHomeBean();
                    item.setWayillSearch(false);
                    item.setItemId(child.getItemId());
                    item.setItemPushName(child.getItemPushName());
                    item.setGroupName(groupName);
                    item.setSmallTypeName(smallName);
                    item.setChildItemName("");
                    item.setItemName(childName);
                    item.setNameShow();
                    menuSearch.add(item);
                }
            }
        }

        // 打印工具列表
        for (int i = 0; i < menuSearch.size(); i++) {
            // Logs every entry with a 1-based index.
            Log.i("yaoq", "menuSearch::" + (i + 1) + "::" + menuSearch.get(i).toString());
        }
        return menuSearch;
    }

    /**
     * 判断是否是汉字
     */
    public static boolean isCharacters(String str) {
        // 只由汉字组成
        String reg = "^[\u4e00-\u9fa5]*$";
        // The pattern is anchored at both ends with a star, so find acts as a whole-string match.
        // "中文" gives true, "中a" false, and the empty string true.
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find())
            return true;
        return false;
    }

    /**
     * 判断字符串中是否包含汉字
     */
    public static boolean isContainCharacters(String uncode) {

        // Unanchored, so one character in the range is enough: "ab中" gives true and "abc" false.
        String regPunctuation = "[\u4e00-\u9fa5]";
        Pattern xPattern = Pattern.compile(regPunctuation);
        Matcher xMatcher = xPattern.matcher(uncode);
        return xMatcher.find();
    }




    /**
     * 跳转到运单详情
     */
    public static void toWayBill(Activity activity,String waybillNo) {
        // A null or empty number skips the prefix check and is still passed on. Exactly 13 digits
        // gets YT prepended, so "1234567890123" becomes "YT1234567890123"; 12 digits or any letter
        // leaves it unchanged.
        if (!TextUtils.isEmpty(waybillNo)) {
            if (waybillNo.matches("[0-9]+") && waybillNo.length() == 13) {
                waybillNo = "YT" + waybillNo;
            }
        }
        ToolItem toolItems = DynamicToolDataUtil.getToolItemByPushName("SearchInfoViewController");
        // Without the query tool in the dynamic tool data, only a toast is shown and nothing is
        // opened.
        if (toolItems == null) {
            com.talnelin.common.util.ToastUtil.showToast(activity, "请开通查件权限");
            return;
        }
        String url = toolItems.getItemHtmlPushUrl();
        // Drops everything from the first question mark onward, so "page.html?a=1" becomes
        // "page.html".
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        // The trimmed URL is written back onto the looked-up item before it and the waybill data
        // go to the tool activity.
        toolItems.setItemHtmlPushUrl(url);
        TransmitData data = new TransmitData();
        data.setWaybillNo(waybillNo);
        ActivityUtil.toSpecificToolActivity(activity, toolItems, data);
    }
}
