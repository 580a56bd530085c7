/*
 * Process-wide static store for the tool menu configuration (ToolPackage), plus a socket-connected
 * flag, a flag for whether subscription settings still need fetching, and a layer counter that
 * never goes below zero. getAllToolItems reloads the package from SharedPreferences when it is
 * null, then flattens the groups of the "ShortcutViewController" menus into one list. The lookups
 * by id, by name and by push name each rebuild that list and scan it. getRelatedToolItem resolves
 * an item's relation ids through getToolItemById.
 */
package com.talnelin.steward.util;

import android.util.Log;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/***
 * 动态工具化数据存储与处理类
 */
public class DynamicToolDataUtil {
    private static final String TAG = "DynamicToolDataUtil";
    /**
     * Null until setToolPackage or checkAndSetToolPackage fills it; every query reads from it.
     */
    private static ToolPackage toolPackage;

    /**
     * Socket 是否连接
     */
    private static boolean socketConneted;

    /***
     * 获取可订阅设置 获取成功一次后不再获取
     */
    private static boolean getSubscriptionSettings = true;
    /**
     * Depth counter changed by addLayers, removeLayers and clearLayers.
     */
    private static int layers;

   public static void addLayers() {
		layers++;
	}

    /**
     * 检查一下是否为空，为空就从本地再取一遍
     */
    public static void checkAndSetToolPackage() {
       // Runs only when the field is null, so a package that is already set is never replaced from
       // storage. If the saved JSON yields no object, the field stays null.
       if (toolPackage==null){
           Log.i(TAG,"toolPackage==null 重新赋值");
           String jsonToolPackage = (String) SharedPreferencesUtil.getPropertyParams("toolPackage","");
           toolPackage = JsonUtil.fromJson(jsonToolPackage,ToolPackage.class);
       }
    }

    public static void clearLayers() {
		layers = 0;
	}

    /***
     * 取出所有的Group
     * @return
     */
    public static List<ToolGroup> getAllGroup() {
        // Unlike getAllToolItems, this does not reload from storage, so it returns an empty list
        // until the package has been set or loaded.
        List<ToolGroup> allGroups = new ArrayList<ToolGroup>();
        if (null != toolPackage) {//如果toolPackage 为null,就不会抛异常
	        for (ToolMenu toolMenu : toolPackage.getContent()) {
                // The try covers one menu at a time, so a menu that throws is skipped while the
                // others are still collected; groups already added from that menu stay in the
                // list.
                try {
                    if ("ShortcutViewController".equals(toolMenu.getItemPushName()))//只取我们需要的
                        for (ToolGroup toolGroup : toolMenu.getGroups()) {
                            allGroups.add(toolGroup);
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
	        }
        }
        return allGroups;
    }

    /***
     * 获取所有工具和工具功能
     * @return
     */
    public static List<ToolItem> getAllToolItems() {
        //加这句，防止toolPackage为null
        checkAndSetToolPackage();
        List<ToolItem> allToolItems = new ArrayList<ToolItem>();
        if (null != toolPackage) {//如果toolPackage 为null,就不会抛异常
            for (ToolMenu toolMenu : toolPackage.getContent()) {
                try {
                    if ("ShortcutViewController".equals(toolMenu.getItemPushName()))
                        for (ToolGroup toolGroup : toolMenu.getGroups()) {
                            // Only items directly inside groups are included; their own groupItems
                            // are not, which is why getToolItemByPushNameInhomeSearch searches
                            // those separately.
                            allToolItems.addAll(toolGroup.getGroupItems());
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return allToolItems;
    }

	public static int getLayers() {
		LogUtil.d(TAG, "layers = " + layers);
		return layers;
	}

    /**
     * 通过itemId 获取关联的工具
     *
     * @return
     */
    public static List<ToolItem> getRelatedToolItem(ToolItem toolItem) {
        List<ToolItem> toolItems = new ArrayList<>();
        if (toolItem != null) {
            // Each relation id is resolved with getToolItemById, and ids that match nothing are
            // skipped. getItemRelationId must not return null.
            for (String itemRelationId : toolItem.getItemRelationId()) {
                ToolItem toolItemById = getToolItemById(itemRelationId);
                if (toolItemById != null) {
                    // A matching tool is expanded into two clones that differ only in label and
                    // tab index, so one relation id yields two entries. The shared original in the
                    // package is never modified. getItemPushName must not be null here.
                    if (toolItemById.getItemPushName().equals("BackAndUpdateViewController")){
                        try {
                            ToolItem toolItem1 = (ToolItem) toolItemById.clone();
                            if (toolItem1 != null) {
                                toolItem1.setItemJumpName("退回打单");
                                toolItem1.setIndexTab(0);//0为退回 1为修改地址
                                toolItems.add(toolItem1);
                            }
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        try {
                            ToolItem toolItem1 = (ToolItem) toolItemById.clone();
                            if (toolItem1 != null) {
                                toolItem1.setItemJumpName("更址打单");
                                toolItem1.setIndexTab(1);  //0为退回 1为修改地址
                                toolItems.add(toolItem1);
                            }
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }else {
                        toolItems.add(toolItemById);
                    }
                }
            }
        }
        return toolItems;
    }

    /***
     * 通过id获取工具对象
     * @param toolItemId 工具id
     * @return
     */
    public static ToolItem getToolItemById(String toolItemId) {
        // The full item list is rebuilt on every call, and the first item with an equal id is
        // returned. toolItemId must not be null.
        List<ToolItem> allToolItems = getAllToolItems();
        for (ToolItem toolItem : allToolItems) {
            if (toolItemId.equals(toolItem.getItemId()))
                return toolItem;
        }
        return null;
    }

    /***
     * 通过名字获取工具对象
     * @param toolItemName 工具名称
     * @return
     */
    public static ToolItem getToolItemByItemName(String toolItemName) {
        List<ToolItem> allToolItems = getAllToolItems();
        for (ToolItem toolItem : allToolItems) {
            if (toolItemName.equals(toolItem.getItemName())){
                return toolItem;
            }
        }
        return null;
    }
    /***
     * 通过跳转的控制器名称获取工具对象
     * @param pushName 控制器的类名
     * @return
     */
    public static ToolItem getToolItemByPushName(String pushName) {
        List<ToolItem> allToolItems = getAllToolItems();
        for (ToolItem toolItem : allToolItems) {
            if (pushName.equals(toolItem.getItemPushName()))
                return toolItem;
        }
        return null;
    }

    /***
     * 专门为 首页-搜索进入业务时， 取工具时而写的
     * @param pushName 控制器的类名
     * @return
     */
    public static ToolItem getToolItemByPushNameInhomeSearch(String pushName,String itemName) {
        List<ToolItem> allToolItems = getAllToolItems();
        ToolItem returnToolItem = null;
        //先按itemPushName去取一次，如果有，那么这就是我们要获取的实例
        for (ToolItem toolItem : allToolItems) {
            // The loop has no break, so when several top-level items match both names, the last
            // one wins.
            if (pushName.equals(toolItem.getItemPushName()) && itemName.equals(toolItem.getItemName()))
                returnToolItem = toolItem;
        }
        //如果没有，那么取其子工具
        if (returnToolItem == null) {
            // Child items are searched only when no top-level item matched, and again the last
            // match is kept.
            for (ToolItem toolItem : allToolItems) {
                List<ToolItem> groupItems = toolItem.getGroupItems();
                if (groupItems != null) {
                    for (int i = 0; i < groupItems.size(); i++) {
                        if (pushName.equals(groupItems.get(i).getItemPushName()) && itemName.equals(groupItems.get(i).getItemName())) {
                            returnToolItem = groupItems.get(i);
                        }
                    }
                }
            }
        }
        return returnToolItem;
    }

    /***
     * 获取该实例中的ToolPackage
     * @return
     */
    public static ToolPackage getToolPackage() {
            // Throws NullPointerException with this message when no package is set; unlike
            // getAllToolItems, it does not reload from storage.
            Objects.requireNonNull(toolPackage, "ToolPackage为空！");
            return toolPackage;
    }
    /***
     * 获取可订阅设置
     * @return
     */
    public static boolean isGetSubscriptionSettings() {
        return getSubscriptionSettings;
    }

    /***
     * Socket是否成功连接
     * @return true 连接； false 未连接
     */
    public static boolean isSocketConneted() {
        return socketConneted;
    }

	public static void removeLayers() {
		layers--;
		// Clamping at 0 means extra removals never push the count below zero; the next addLayers
		// starts again from 0.
		if (layers < 0)
			layers = 0;
	}
    /***
     * 保存Package到该实例中
     * @param toolPackage
     */
    public static void setToolPackage(ToolPackage toolPackage) {
        DynamicToolDataUtil.toolPackage = toolPackage;
    }

    /***
     * 设置是否需要获取可订阅设置
     */
    public static void setGetSubscriptionSettings(boolean getSubscriptionSettings) {
        DynamicToolDataUtil.getSubscriptionSettings = getSubscriptionSettings;
    }

    /***
     * Socket成功连接
     */
    public static void setSocketConneted(boolean socketConneted) {
        DynamicToolDataUtil.socketConneted = socketConneted;
    }

}
