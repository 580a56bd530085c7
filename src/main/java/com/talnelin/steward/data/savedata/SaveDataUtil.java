/*
 * Turns a login response JSON into local state. On a background thread it clears stored menu data,
 * parses the response, and stores the session ticket, token and employee profile. saveItemData
 * then writes the menu tree into shared preferences under each entry's push name. Along the way it
 * derives the home item list, the shortcut group list and the manager flag in the common bean.
 * Results reach the caller through SaveDataListener, and every callback is posted to the main
 * thread through one shared Handler. A single instance is created lazily through a holder class.
 */
package com.talnelin.steward.data.savedata;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nim.uikit.YtoNimCache;
import com.umeng.analytics.MobclickAgent;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.entity.bean.LoginData;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.entity.bean.YTOEmployee;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.bean.ToolPackageWrap;
import com.talnelin.steward.entity.http.response.LoginResponse;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.ListUtils;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.List;
import java.util.Objects;

import rx.Observable;

public class SaveDataUtil {

    /**
     * Bound to the main looper so listener callbacks run on the UI thread even though the work
     * runs on a plain background thread.
     */
    private final static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The holder class is loaded only on the first getInstance call, and class initialization
     * guarantees the instance is constructed once.
     */
    private static class SingletonHolder {
        private static final SaveDataUtil instance = new SaveDataUtil();
        public static SaveDataUtil getInstance() {
            return instance;
        }
    }

    public final static SaveDataUtil getInstance(){

        return SingletonHolder.getInstance();
    }

    private SaveDataUtil() {

    }

    /**
     * Returns at once; the result arrives later through a listener method posted to the main
     * thread.
     */
    public void saveLoginData(final String loginJson, final SaveDataListener saveDataListener) {

        new Thread(() -> {
           // The clearing steps run before the JSON is checked, so even a null or failed login
           // leaves the old menu, home item list and shortcut groups reset to empty strings.
           try{
               //1.0 清空menu菜单本地存储数据
               SharedPreferencesUtil.setPropertyParams("toolPackage", "");

               //2.0 清空首页item数据,mine后台菜单数据
               SharedPreferencesUtil.setParam("mToolItemList", "");
               // "All" is the key where saveItemData later stores the shortcut menu's groups.
               SharedPreferencesUtil.setParam("All", "");
               CommonUtil.getInstance().setmCommonBean();

               // A null JSON, or one that parses to null, throws here, and the catch turns it into
               // onError with an empty message.
               Objects.requireNonNull(loginJson, "login data is null");
               LoginResponse loginResponse = JsonUtil.fromJson(loginJson, LoginResponse.class);
               Objects.requireNonNull(loginResponse, "loginResponse  is null");
               // Only code 0 counts as success; any other code is reported through onSetTextError
               // rather than onError.
               if(loginResponse.getCode() == 0) {
                   UserInfo userInfoData = new UserInfo();

                   //3.0 提取JWT（JSON Web Token）
                   String jwtToken = loginResponse.getJwtToken();
                   // An empty token is not copied, so the field stays unset on the new UserInfo.
                   if (!TextUtils.isEmpty(jwtToken)) {
                       userInfoData.setJwtToken(jwtToken);
                   }

                   //4.0 获取menu数据并保存
                   ToolPackageWrap menu = loginResponse.getMenu();
                   // A response without a menu skips menu saving and continues. A menu whose
                   // package is missing or has no content entries stops the login with a
                   // no-permission error before any user data is stored.
                   if(menu != null) {
                       ToolPackage toolPackage = menu.getData();
                       if(toolPackage == null || toolPackage.getContent() == null || toolPackage.getContent().size() == 0) {
                           mainHandler.post(() -> saveDataListener.onError("对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！"));
                           return;
                       }
                       // getInstance returns this same object.
                       SaveDataUtil.getInstance().saveItemData(toolPackage);
                   }

                   //5.0 取LoginData
                   LoginData loginData = loginResponse.getData();
                   if(loginData != null) {
                       // The LoginData is cached as JSON before the employee check, so it is
                       // stored even when the login then fails because the employee is missing.
                       YtoNimCache.setLoginData(JsonUtil.toJson(loginData));
                   }

                   //6.0 设置用户信息
                   if (loginData != null) {
                       YTOEmployee employee = loginData.getEmployee();
                       // Ticket and token are written whenever LoginData exists, also before the
                       // employee check.
                       SharedPreferencesUtil.setParam("ticket", loginData.getTicket());
                       SharedPreferencesUtil.setParam("token", loginData.getToken());
                       if (employee != null) {
                           userInfoData.setEmployee_name(employee.getName());
                           userInfoData.setEmployee_nickname(employee.getNickname());
                           // Age and id become strings by concatenation with an empty string; for
                           // example, 35 becomes "35".
                           userInfoData.setEmployee_age(employee.getAge() + "");
                           userInfoData.setEmployee_code(employee.getCode());
                           userInfoData.setEmployee_gender(employee.getGender());
                           userInfoData.setEmployee_role(employee.getRole());
                           userInfoData.setEmployee_node_name(employee.getNode_name());
                           userInfoData.setEmployee_node_code(employee.getNode_code());
                           userInfoData.setEmployee_id(employee.getId() + "");
                           userInfoData.setEmployee_tel(loginData.getTelephone());
                           userInfoData.setAccount_type(true);
                           // userInfoData carries the JWT copied earlier, together with the
                           // employee fields set above.
                           BaseActivity.updateLoginParams(userInfoData);
                           SharedPreferencesUtil.setParam("set.voice", true);//声音总开关
                           SharedPreferencesUtil.setParam("set.vibrate", true);//震动总开关

                           //账号失效标识
                           SharedPreferencesUtil.setParam("istoTokenOut", false);
                           //节点类型
                           SharedPreferencesUtil.setParam("nodeType", employee.getNodeType());

                           //清空铃声提醒频率
                           SharedPreferencesUtil.setRecodeParam("alert_frequency", "");
                           //友盟统计登录账号
                           MobclickAgent.onProfileSignIn(userInfoData.getEmployee_name());
                           // Success is posted only from inside this block, which runs only when
                           // both LoginData and its employee exist.
                           mainHandler.post(() -> saveDataListener.onSuccess());
                       }
                   }

                   // The response is reported as malformed when the LoginData or its employee is
                   // missing.
                   if (loginData == null || loginData.getEmployee() == null) {
                       mainHandler.post(() -> saveDataListener.onError("服务端响应异常，登录失败"));
                       return;
                   }
               } else {
                   mainHandler.post(() -> saveDataListener.onSetTextError("服务端响应异常，登录失败"));
               }
           }catch (Exception  e) {
               // Any exception, including those from the null checks above, reports an empty
               // message. Preferences written before the failure stay written.
               mainHandler.post(() -> saveDataListener.onError(""));
               e.printStackTrace();
           }
        }).start();



    }

    /**
     * The package must not be null, since its content is read first. Each menu, group, item and
     * sub-item is written as JSON under its own push name, so entries sharing a push name
     * overwrite each other and the last one wins. The whole package is stored under "toolPackage"
     * at the end, even when its content is null.
     */
    public void saveItemData(ToolPackage toolPackage) {

        List<ToolMenu> toolMenuList = toolPackage.getContent();
        if (toolMenuList != null) {
            for (int i = 0; i < toolMenuList.size(); i++) {
                ToolMenu toolMenu = toolMenuList.get(i);
                // Null menus are skipped. The menu's key is not checked for emptiness, unlike the
                // group names below.
                if (toolMenu != null) {

                    //首页itemPushName存储SP文件
                    SharedPreferencesUtil.setParam(toolMenu.getItemPushName(), JsonUtil.toJson(toolMenu));

                    //保存SP文件
                    List<ToolGroup> groupList = toolMenu.getGroups();
                    if (groupList != null) {
                        for (ToolGroup toolGroup : groupList) {
                            String groupPushName = toolGroup.getGroupPushName();
                            if (!TextUtils.isEmpty(groupPushName)) {
                                SharedPreferencesUtil.setParam(groupPushName, JsonUtil.toJson(toolGroup));
                            }
                            List<ToolItem> ITemList = toolGroup.getGroupItems();

                            // A group without items adds only its own entry. The home, mine and
                            // shortcut handling below runs once for each group that has items.
                            if (ITemList != null && ITemList.size() > 0) {

                                String pushName = toolMenu.getItemPushName();
                                if (!TextUtils.isEmpty(pushName)) {
                                    //首页去重
                                    if (pushName.equals("HomeViewController")) {
                                        // This runs per group, so mToolItemList ends up holding
                                        // only the last home group that has items. For example,
                                        // groups A with 3 items and B with 2 items leave B's
                                        // processed items stored.
                                        List<ToolItem> toolItems = ListUtils.Repetition(ITemList);
                                        SharedPreferencesUtil.setParam("mToolItemList", JsonUtil.toJson(toolItems));

                                    } else if (StringUtil.isStringValid(pushName) && pushName.equals("MineViewController")) {
                                        //判断是否存在网点管理的权限
                                        try {
                                            // The flag is reset to false, then set to true if any
                                            // item in any group of this menu has the target push
                                            // name. The scan repeats for each group with items and
                                            // gives the same answer each time.
                                            CommonUtil.getInstance().getmCommonBean().setManager(false);
                                            // No scheduler is given, so the stream runs
                                            // synchronously during subscribe, and any error it
                                            // raises is swallowed by the empty catch below.
                                            Observable.from(toolMenu.getGroups()) // 从menu获取分组
                                                    .filter(group -> group.getGroupItems() != null)
                                                    .flatMap(group -> Observable.from(group.getGroupItems())
                                                            .flatMap(item -> Observable.just(item)))
                                                    .subscribe(groupItem -> {
                                                        if ("DotAlipayMaintain".equals(groupItem.getItemPushName())) {
                                                            CommonUtil.getInstance().getmCommonBean().setManager(true);
                                                        }
                                                    });
                                        } catch (Exception e) {
                                        }

                                    } else if (StringUtil.isStringValid(pushName) && pushName.equals("ShortcutViewController")) {
                                        List<ToolGroup> shortcutviewcontrollers = toolMenu.getGroups();
                                        // Stores every group of the shortcut menu, not only the
                                        // current one, so each repeated write stores the same
                                        // value.
                                        SharedPreferencesUtil.setParam("All", JsonUtil.toJson(shortcutviewcontrollers));
                                    }

                                    // An item with sub-items is stored only through its sub-items;
                                    // only items without sub-items get their own entry.
                                    for (ToolItem toolItem : ITemList) {
                                        List<ToolItem> GroupsItemS = toolItem.getGroupItems();
                                        if (GroupsItemS != null && GroupsItemS.size() > 0) {
                                            for (ToolItem itemS : GroupsItemS) {
                                                String itemPushName = itemS.getItemPushName();
                                                // Sub-items named NewsBulletin are not stored
                                                // individually; one with an empty push name is still
                                                // written under that empty key.
                                                if (!TextUtils.isEmpty(itemPushName) && itemPushName.equals("NewsBulletin")) {
                                                    //新闻公告
                                                } else {
                                                    SharedPreferencesUtil.setParam(itemS.getItemPushName(), JsonUtil.toJson(itemS));
                                                }

                                            }
                                        } else {
                                            SharedPreferencesUtil.setParam(toolItem.getItemPushName(), JsonUtil.toJson(toolItem));
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        // Written last and always, replacing the value cleared at the start of saveLoginData.
        SharedPreferencesUtil.setPropertyParams("toolPackage", JsonUtil.toJson(toolPackage));
    }
}
