/*
 * Maps a tapped tool-menu item to the screen it opens and reports the tap to analytics and to a
 * menu-count endpoint. toSpecificToolActivity is the entry point. It switches on the item's push
 * name, launches the matching activity or web view, and swaps the push name for an analytics
 * label. It then calls onEvent with that label and getOnEvent with the item. getOnEvent finds the
 * item's position in the cached tool package (menu, group, optional parent item) and posts that
 * path with the stored token. The rest are small helpers: a debuggable-build check and a
 * non-dismissable tip dialog.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.CheckFeeTransmitData;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.entity.http.request.ToolMenuRequest;
import com.talnelin.steward.mvp.view.activity.account_manage.AccountManageActivity;
import com.talnelin.steward.mvp.view.activity.announcement.AnnouncementDetailActivity;
import com.talnelin.steward.mvp.view.activity.announcement.AnnouncementListActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainCheckActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainRegisterActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolUrgeRegisterActivity;
import com.talnelin.steward.mvp.view.activity.main.MainWebViewActivity;
import com.talnelin.steward.mvp.view.activity.material.AllotActivity;
import com.talnelin.steward.mvp.view.activity.material.AllotQueryActivity;
import com.talnelin.steward.mvp.view.activity.material.BuyMaterialActivity;
import com.talnelin.steward.mvp.view.activity.material.MaterialSearchActivity;
import com.talnelin.steward.mvp.view.activity.order.OrderManagementActivity;
import com.talnelin.steward.mvp.view.activity.order.OrderSearchActivity;
import com.talnelin.steward.mvp.view.activity.order.ToolOrderActivity;
import com.talnelin.steward.mvp.view.activity.price_withdraw.BalanceWithdrawActivity;
import com.talnelin.steward.mvp.view.activity.price_withdraw.PriceSetActivity;
import com.talnelin.steward.mvp.view.activity.printer.ToolPrinterActivity;
import com.talnelin.steward.mvp.view.activity.printer.UpdateReturnAddressPrintActivity;
import com.talnelin.steward.mvp.view.activity.query.RetreatPrintActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolTrackActivity;
import com.talnelin.steward.mvp.view.activity.sip.CloudCallActivity;
import com.talnelin.steward.mvp.view.activity.sip.CloudConfigActivity;
import com.talnelin.steward.mvp.view.activity.synthesize_express.ChannelPayActivity;
import com.talnelin.steward.mvp.view.activity.synthesize_express.CheckBalanceActivity;
import com.talnelin.steward.mvp.view.activity.synthesize_express.CheckTradingActivity;
import com.talnelin.steward.mvp.view.activity.walker_management.WalkerManagementActivity;
import com.talnelin.steward.mvp.view.activity.walker_map.WalkerMapActivity;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import sipmanager.SipConfig;
import sipmanager.SipConnectManager;

/**
 * Stateless static helpers; every method reads what it needs from SharedPreferencesUtil, App or
 * its arguments, so callers need no setup order beyond having those values stored.
 */
public class ActivityUtil {

    /**
     * Log tag shared by all LogUtil calls in this class, including those inside the network
     * callback.
     */
    public static final String TAG = "ActivityUtil";


    /**
     * 调用工具类节点事件
     * @param mContext
     * @param mToolItem
     */
    public static void getOnEvent(final Context mContext , ToolItem mToolItem){

        // The push name decides both exclusion here and routing in toSpecificToolActivity; it is
        // compared with equals, so the item must carry a push name.
        String currentClassName = mToolItem.getItemPushName();

        // Taps on these four push names are never counted: the method returns before reading the
        // cache or building any request.
        if (currentClassName.equals("HomeViewController")
                || currentClassName.equals("ShortcutViewController")
                || currentClassName.equals("MessageListViewController")
                || currentClassName.equals("MineViewController")){
            return;
        }
        ToolMenuRequest request = null;
        // The tool package JSON is read from the property preferences under "toolPackage",
        // defaulting to an empty string when nothing has been stored yet.
        String packageStr = (String) SharedPreferencesUtil.getPropertyParams("toolPackage", "");
        ToolPackage toolPackage = JsonUtil.fromJson(packageStr, ToolPackage.class);
        // Top-level menus; each supplies the first-level id and name for whatever request is built
        // beneath it.
        List<ToolMenu> content = toolPackage.getContent();
        if (content != null && content.size() > 0) {
            // The label lets either match, three levels deep or four, leave all three loops at
            // once, so only the first match in menu, group, item order is reported.
            menuLoop:
            for (ToolMenu menu : content) {
                List<ToolGroup> groups = menu.getGroups();
                if (groups != null && groups.size() > 0) {
                    for (ToolGroup group : groups) {
                        // parentId is the same for every iteration; it identifies the level
                        // directly above the tapped item and drives both match tests below.
                        String parentId = mToolItem.getParentId();
                        // A request is built only when a group or parent item matches, so after
                        // the loops the request stays null if nothing matched and nothing is
                        // posted below.
                        // Three-level path: the item's parent is a group, so the ids become menu,
                        // group, then item.
                        if (!TextUtils.isEmpty(parentId) && group != null && parentId.equals(group.getGroupId())) {
                            request = new ToolMenuRequest();
                            request.setFir_menu_id(menu.getItemId());
                            request.setFir_menu_name(menu.getItemName());
                            request.setSec_menu_id(group.getGroupId());
                            request.setSec_menu_name(group.getGroupName());
                            request.setThi_menu_id(mToolItem.getItemId());
                            request.setThi_menu_name(mToolItem.getItemName());
                            break menuLoop;
                        } else {
                            // Four-level path: the parent is an item inside a group, so the search
                            // looks one level down into the group's items.
                            List<ToolItem> groupItems = group.getGroupItems();
                            if (groupItems != null && groupItems.size() > 0) {
                                for (ToolItem item : groupItems) {
                                    List<ToolItem> groupItems1 = item.getGroupItems();
                                    // Only items that themselves have children can be parents, so
                                    // a group item with an empty or null child list is never
                                    // matched even if its id equals parentId.
                                    if (groupItems1 != null && groupItems1.size() > 0) {
                                        // Example: the tapped item has parentId "I5", and item
                                        // "I5" sits with children in group "G2" of menu "M1". The
                                        // request becomes fir=M1, sec=G2, thi=I5, four=the tapped
                                        // item. Items nested below that fourth level are not
                                        // searched.
                                        if (!TextUtils.isEmpty(item.getItemId()) && !TextUtils.isEmpty(parentId) && item.getItemId().equals(parentId)) {
                                            request = new ToolMenuRequest();
                                            request.setFir_menu_id(menu.getItemId());
                                            request.setFir_menu_name(menu.getItemName());
                                            request.setSec_menu_id(group.getGroupId());
                                            request.setSec_menu_name(group.getGroupName());
                                            request.setThi_menu_id(item.getItemId());
                                            request.setThi_menu_name(item.getItemName());
                                            request.setFour_menu_id(mToolItem.getItemId());
                                            request.setFour_menu_name(mToolItem.getItemName());
                                            break menuLoop;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when content is non-empty; a null request here means no group or parent
            // item matched.
            if (request != null) {
                // The eight log lines trace every level; for a three-level match the four_menu
                // values were never set on the request.
                LogUtil.i(TAG, "getOnEvent Fir_menu_id: " + request.getFir_menu_id());
                LogUtil.i(TAG, "getOnEvent Fir_menu_name: " + request.getFir_menu_name());

                LogUtil.i(TAG, "getOnEvent Sec_menu_id: " + request.getSec_menu_id());
                LogUtil.i(TAG, "getOnEvent Sec_menu_name: " + request.getSec_menu_name());

                LogUtil.i(TAG, "getOnEvent Thi_menu_id: " + request.getThi_menu_id());
                LogUtil.i(TAG, "getOnEvent Thi_menu_name: " + request.getThi_menu_name());

                LogUtil.i(TAG, "getOnEvent four_menu_id: " + request.getFour_menu_id());
                LogUtil.i(TAG, "getOnEvent four_menu_name: " + request.getFour_menu_name());

                // The request object is serialized with JsonUtil and sent as the POST body.
                String Jsonrequest = JsonUtil.toJson(request);

                LogUtil.i(TAG, "getOnEvent request: " + Jsonrequest);

                // Token stored at login under "token"; an empty string is sent if none is stored.
                String token = (String) SharedPreferencesUtil.getParam("token", "");

                // Posts to the CRM_MENU_COUNT path on HOST_IP. The call is fire-and-forget: the
                // caller does not wait, and the result is never returned or acted on.
                NetWorkUtil.getRetrofitManager(mContext,NetWorkUtil.HOST_IP).postWithToken(
                        NetWorkUtil.CRM_MENU_COUNT, token, Jsonrequest, new BaseSubscriber<ResponseBody>() {
                            @Override
                            public void onError(com.talnelin.net.exception.Throwable throwable) {
                                LogUtil.i(TAG, "getOnEvent request: " + throwable.getMessage());
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    // The body is decoded with the platform default charset and
                                    // only logged; any read error is swallowed, so a failed read
                                    // leaves no trace.
                                    String result = new String(responseBody.bytes());
                                    LogUtil.i(TAG, "getOnEvent request: " + result);
                                } catch (Exception e) {

                                }
                            }
                        });
            }
        }

    }

    /**
     * Reports whether the running app is built debuggable. It tests the FLAG_DEBUGGABLE bit of the
     * application's flags and returns false if reading the info throws.
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Bitwise test: any flags value with the debuggable bit set returns true, whatever
            // other bits are present.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 记录埋点事件
     * @param context
     */
    public static void onEvent(Context context, String eventId) {
        try {
            UserInfo userInfo = App.getUserInfo();
            if (userInfo != null) {
                Map<String, Object> map = new HashMap<String, Object>();
                // The "User" attribute joins code, name and node code with underscores. Example:
                // code "100", name "N", node "200" gives "100_N_200".
                map.put("User", userInfo.getEmployee_code() + "_" + userInfo.getEmployee_name() + "_" + userInfo.getEmployee_node_code());
                // nodeType comes from preferences with an empty-string default; only the two exact
                // values below add a "Dot" attribute, and any other value sends the event with
                // "User" alone.
                Object nodeType = SharedPreferencesUtil.getParam("nodeType", "");
                if (nodeType != null) {
                    String type = nodeType.toString();
                    if ("BRANCH".equals(type)) {//网点
                        // The "Dot" value joins node code, a fixed branch label and node name with
                        // underscores; the sub-department case below uses the same layout with its
                        // own label.
                        map.put("Dot", userInfo.getEmployee_node_code() + "_分公司_" + userInfo.getEmployee_node_name());
                    } else if ("SUB_DEPARTMENT".equals(type)) {//分部
                        map.put("Dot", userInfo.getEmployee_node_code() + "_分部_" + userInfo.getEmployee_node_name());
                    }
                }
                MobclickAgent.onEventObject(context, eventId, map);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 显示提示
     * @param context
     * @param message
     */
    public static void showTip(Context context, String message) {
        final AlertDialogSimple dialog = new AlertDialogSimple(context, message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 跳转工具类具体页面
     *
     * @param context
     * @param toolItem
     * @param transmitData
     */
    public static void toSpecificToolActivity(Context context, ToolItem toolItem, TransmitData transmitData) {
        if (toolItem == null) {
            return;
        }

        // All three stay null when no transmitData is given, and the launch helpers below then
        // receive nulls for them.
        CheckFeeTransmitData checkFeeTransmitData = null;
        String waybillNo = null;
        String orgName = null;
        if (transmitData != null) {
            checkFeeTransmitData = transmitData.getCheckFeeTransmitData();
            waybillNo = transmitData.getWaybillNo();
            orgName = transmitData.getOrgName();
        }

        // eventId is passed to the web-view launchers only; it is not the id sent to onEvent,
        // which uses itemName after the switch.
        String eventId = "consult";
        if (context instanceof ToolTrackActivity) {
            eventId = "expressSearch";
        }
        // itemName starts as the push name used for routing. Most cases then overwrite it with an
        // analytics label, and cases that do not keep the push name as the event id.
        String itemName = toolItem.getItemPushName();

        if (!StringUtil.isStringValid(itemName)) {
            return;
        }

        switch (itemName) {
            case "Cockpit"://工作台
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "Cockpit";//工作台
                break;
            case "KingKong":
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "金刚页面";//金刚页面
                break;
            case "GreenHand":
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "菜鸟天地";//菜鸟天地
                break;
            case "NewsBulletin"://爱答
                //公告详情
                try {
                     // The HTML push URL field carries a numeric announcement id here; a
                     // non-numeric value throws NumberFormatException, which is caught and
                     // printed, so no screen opens but tracking still runs.
                     AnnouncementDetailActivity.startActivity(context, Long.parseLong(toolItem.getItemHtmlPushUrl()), itemName);
                    itemName = "NewsBulletin"; //爱答
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "ElectronicSurface"://电子面单
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "电子面单";//电子面单
                break;
            case "MonitorManagement"://监控管理
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "监控管理";//监控管理
                break;
            case "Certification"://实名查验
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "实名查验";//实名查验
                break;
            case "ConsultationRegistration"://咨询登记
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "咨询登记";//咨询登记
                break;
            case "ComplaintHandle"://投诉处理
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "投诉处理";//投诉处理
                break;
            case "CompilationReport"://编制上报
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "通缉件上报";//通缉件上报
                break;
            case "ProblemHandle"://问题件处理
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "问题件处理";//问题件处理
                break;
            case "UrgeParcelHandle"://催件处理
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "催件处理";//催件处理
                break;
            case "NoWorryCompensation"://先行赔付
                //跳匹配URL页面
                if (toolItem.getItemName().contains("上报")) {
                    ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId, null);
                } else {
                    if (StringUtil.isStringValid(toolItem.getItemHtmlPushUrl())) {
                        ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                    }
                }
                break;
            case "NoWorryReport"://无忧赔付
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "无忧赔付";//无忧赔付
                break;
            case "ProblemReport"://问题件上报
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "问题件上报";//问题件上报
                break;
            case "UnreceivedReport"://无头件上报
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "无头件上报";//无头件上报
                break;
            case "SearchInfoViewController"://查询资料
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, checkFeeTransmitData, orgName, waybillNo, false);
                itemName = "查询";//查询
                break;
            case "SearchWaybillNoH5"://单号查询
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, checkFeeTransmitData, orgName, waybillNo, false);
                itemName = "查询";//查询
                break;
            case "ProblemQuery"://问题件查询
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "问题件查询";//问题件查询
                break;
            case "SuperAreaReport"://超区件上报
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "超区件上报";//超区件上报
                break;
            case "BusinessVolume"://业务量
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, waybillNo, eventId);
                itemName = "业务量";//业务量
                break;
            // These three push names share one launch and one analytics label, as do the two
            // printing names and the two reprint names further down.
            case "SearchFreightViewController"://查询运费
            case "SearchTelViewController"://加盟商信息
            case "SearchOddNumViewController"://生成运单号
                //跳匹配URL页面
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, checkFeeTransmitData, orgName, waybillNo, false);
                itemName = "查询";//快递查询
                break;
            case "NoticeListViewController"://公告列表
                AnnouncementListActivity.startActivity(context, toolItem);
                break;
            case "RetreatPrintActivityControl"://退单打印
            case "liucangjian"://留仓件打印
                RetreatPrintActivity.startRetreatPrintActivity(context, toolItem);
                break;
            case "OrderManageListViewController"://订单管理
                OrderManagementActivity.startOrderManagementActivity(context, toolItem);
                break;
            case "ElectronWaybillRechargeViewController"://话费充值
                ChannelPayActivity.startChannelPayActivity(context, toolItem);
                break;
            case "EleQueryBalanceViewController"://余额查询
                CheckBalanceActivity.startCheckBalanceActivity(context, toolItem);
                break;
            case "EleQueryPipelineViewController"://电子面单交易查询
                CheckTradingActivity.startCheckTradingActivity(context, toolItem);
                break;
            case "MaterielSearchViewController"://物料查询
                AllotQueryActivity.startAllotQueryActivity(context, toolItem);
                itemName = "物料查询";//物料查询
                break;
            case "NewBackWaybillViewController"://补打运单
            case "BackAndUpdateViewController"://补打面单
                UpdateReturnAddressPrintActivity.startUpdateReturnAddressPrintActivity(context, toolItem, waybillNo);
                // Both reprint push names are tracked under this single label, so the two entries
                // are counted together.
                itemName = "BackAndUpdateViewController";
                break;
            case "SendViewController"://寄件下单
                ToolOrderActivity.startToolOrderActivity(context, toolItem, checkFeeTransmitData);
                itemName = "下单";//寄件下单
                break;
            case "MaterielApplyViewController"://物料申请
                BuyMaterialActivity.startBuyMaterialActivity(context);
                break;
            case "MaterialQueryAllotViewController"://已领取调拨查询
                // The push name itself is passed to the search screen, which lets one activity
                // serve the three material-search variants below.
                MaterialSearchActivity.startMaterialSearchActivity(context, itemName);
                itemName = "MaterialQueryAllotViewController";
                break;
            case "MaterialQueryCanceledAllotViewController"://已取消调拨查询
                MaterialSearchActivity.startMaterialSearchActivity(context, itemName);
                itemName = "MaterialQueryCanceledAllotViewController";
                break;
            case "MaterialQueryMaterialViewController"://物料信息查询
                MaterialSearchActivity.startMaterialSearchActivity(context, itemName);
                itemName = "MaterialQueryMaterialViewController";
                break;
            case "MaterialAllotListViewController"://物料调拨列表
                AllotActivity.startAllotActivity(context);
                itemName = "MaterialAllotListViewController";
                break;
            case "PriceSettingViewController"://运单价格设置
                // The shared price-set request on the CommonUtil singleton is reset to null before
                // the screen opens with true and null.
                CommonUtil.getInstance().setPriceSetRequest(null);
                PriceSetActivity.startPriceSetActivity(context, toolItem, true, null);
                itemName = "PriceSettingViewController";
                break;
            case "BalanceWithdrawViewController"://余额提现
                BalanceWithdrawActivity.startBalanceWithdrawActivity(context, toolItem);
                itemName = "BalanceWithdrawViewController";
                break;
            case "CallListVieViewController"://云通话
                // Requires context to be an Activity; any other Context fails the cast. The call
                // screen opens only when a SIP config exists and isValue() is true. A missing or
                // invalid config opens the configuration screen instead.
                SipConfig sipConfig = SipConnectManager.getInstance((Activity) context).getConfig();
                if(sipConfig != null){
                    if (sipConfig.isValue()) {
                        Intent intent = new Intent(context, CloudCallActivity.class);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, CloudConfigActivity.class);
                        context.startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent(context, CloudConfigActivity.class);
                    context.startActivity(intent);
                }
                break;
            case "AccountManageViewController"://我的钱包
                AccountManageActivity.startAccountManageActivity(context, toolItem);
                itemName = "AccountManageViewController";
                break;
            case "GONGGAO"://组织架构图
                // Opens the main web view with an empty string argument; itemName stays "GONGGAO"
                // for tracking.
                MainWebViewActivity.show(context, "");
                break;
            case "PrinterListViewController"://我的打印机
                ToolPrinterActivity.startToolPrinterActivity(context, toolItem);
                itemName = "我的打印机";//我的打印机
                break;
            case "ComplaintViewController"://投诉登记
                // The complaint screen receives prefilled info only when a valid waybill number
                // was transmitted; otherwise it gets null.
                ComplainCheckResponseInfo complainCheckResponseInfo = null;
                if (StringUtil.isStringValid(waybillNo)) {
                    complainCheckResponseInfo = new ComplainCheckResponseInfo();
                    complainCheckResponseInfo.setWaybillNo(waybillNo);
                }
                ToolComplainRegisterActivity.startToolComplainRegisterActivity(context, toolItem, complainCheckResponseInfo);
                itemName = "投诉登记";//投诉登记
                break;
            case "UrgeParcelViewController"://催件登记
                ToolUrgeRegisterActivity.startToolUrgeRegisterActivity(context, toolItem, waybillNo);
                itemName = "催件登记";//催件登记
                break;
            case "SearchComplaintViewController"://投诉查询
                ToolComplainCheckActivity.startToolComplainCheckActivity(context, toolItem, waybillNo);
                itemName = "投诉查询";//投诉查询
                break;
            case "XinZheManageViewController"://网点行者管理
                WalkerManagementActivity.startWalkerManagementActivity(context, toolItem);
                itemName = "XinZheManageViewController";
                break;
            case "SalesmanMapViewController"://行者电子地图
                WalkerMapActivity.startWalkerMapActivity(context, toolItem);
                break;
            case "NotReceiptSearchViewController"://开单统计查询
                // Opens the order search with a fixed tag rather than the tool item.
                OrderSearchActivity.startOrderSearchActivity(context , "TAG_ORDER");
                itemName = "NotReceiptSearchViewController";
                break;

            default:
                // Unlisted push names open the flagged web-view variant, but only when the item
                // carries an HTML URL; otherwise nothing opens, yet both tracking calls below
                // still run.
                if (StringUtil.isStringValid(toolItem.getItemHtmlPushUrl())) {//itemHtmlPushUrl 不为空启动普通工具
                    ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivity(context, toolItem, waybillNo, eventId);
                }
                break;
        }
        // Reports the analytics label chosen in the switch (or the raw push name) with the user
        // attributes from onEvent.
        onEvent(context, itemName);//埋点  index列表点击统计

        // Posts the item's menu path; this runs after the screen launch, and push names excluded
        // in getOnEvent are silently skipped there.
        getOnEvent(context, toolItem);//埋点  节点事件 统计

    }

}
