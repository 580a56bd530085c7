/*
 * Builds the address of a help ("explain") page from a HelpCenterEntity and opens it in
 * ToolBridgeWebViewActivity. The string constants hold menu identifier codes for the e-waybill
 * recharge and query screens. helpCenterPage takes the menu ID, identifier and original URL from
 * the entity it is given, turns missing fields into empty strings, and appends them as query
 * parameters to NetWorkUtil.NIM_H5_IP.
 */
package com.talnelin.steward.util;

import android.content.Context;
import android.text.TextUtils;

import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 帮助中心跳转工具类
 */
public class HelpCenterUtil {
    //菜单名字
    public static String WAYBILL_RECHARGE_STAGE = "EleQueryBalanceViewController_SelectStage";//电子面单充值查询】》电子面单充值页面
    public static String BALANCE_BRANCH = "EleQueryBalanceViewController_SelectBranch";//【电子面单充值查询】》选择营业部
    public static String BALANCE_CUSTOMER = "EleQueryBalanceViewController_SelectCustomer";//【电子面单充值查询】》选择电子面单客户
    public static String BALANCE_DISPATCHER = "EleQueryBalanceViewController_SelectDispatcher";//【电子面单充值查询】》选择分拣点
    public static String RECHARGE_STAGE = "ElectronWaybillRechargeViewController_SelectStage";//【电子面单充值查询】》电子面单充值页面
    public static String RECHARGE_BRANCH = "ElectronWaybillRechargeViewController_SelectBranch";//【电子面单充值】》选择营业部
    public static String RECHARGE_CUSTOMER = "ElectronWaybillRechargeViewController_SelectCustomer";//【电子面单充值】》选择电子面单客户
    public static String RECHARGE_DISPATCHER = "ElectronWaybillRechargeViewController_SelectDispatcher";//【电子面单充值】》选择分拣点
    public static String RECHARGE = "AccountManageViewController_Submit";//【电子面单充值】》充值申请
    public static String PRICE_SET = "PriceSettingViewController_Submit";//【电子面单充值】》价格设置
    public static String RECHARGE_DETAIL = "EleQueryPipelineViewController_RechargeDetail";//【电子面单充值】》充值单详情
    public static String ASSEMBLY_STAGE = "EleQueryPipelineViewController_SelectStage";//【电子面单充值】》组件电子面单页
    public static String ASSEMBLY_BRANCH = "EleQueryPipelineViewController_SelectBranch";//【电子面单充值】》组件选择营业部
    public static String ASSEMBLY_DISPATCHER = "EleQueryPipelineViewController_SelectDispatcher";//【电子面单充值】》组件选择分拣点
    public static String ASSEMBLY_CUSTOMER = "EleQueryPipelineViewController_SelectCustomer";//【电子面单充值】》组件选择电子面单客户
    public static String RECHARGE_LIST = "EleQueryPipelineViewController_RechargeList";//【电子面单充值】》组件充值列表
    public static String RETREAT_DETAIL = "EleQueryPipelineViewController_CancelDetail";//【电子面单充值】》组件撤单详情
    public static String STORAGE_DETAIL = "EleQueryPipelineViewController_InputDetail";//【电子面单充值】》组件入库单详情
    public static String STORAGE_LIST = "EleQueryPipelineViewController_InputList";//【电子面单充值】》组件入库单列表
    public static String RETREAT_LIST = "EleQueryPipelineViewController_CancelList";//【电子面单充值】》组件撤单列表
    public static String NOTICE = "NoticeListViewController_Detail";//【电子面单充值】》组件通知详情

    /**
     * 跳转到帮助页面
     */
    public static void helpCenterPage(Context context, HelpCenterEntity helpCenterEntity) {
        //拼接地址
        String url = TextUtils.isEmpty(helpCenterEntity.getUrl()) ? "" : helpCenterEntity.getUrl();//原始地址

        try {
            if (!url.equals("")) {
                url = URLEncoder.encode(url, "UTF8");
            }

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // A null or empty menu ID becomes "", so the query never contains the text "null".
        String menuId = TextUtils.isEmpty(helpCenterEntity.getMenuId()) ? "" : helpCenterEntity.getMenuId();//菜单ID
        String identifier = TextUtils.isEmpty(helpCenterEntity.getIdentifier()) ? "" : helpCenterEntity.getIdentifier();//菜单标识编码

        // menuId and identifier are appended without encoding. With an empty url, menuId "M1" and
        // identifier "X", the result ends in "explain?url=&menuId=M1&identifier=X".
        String itemHtmlPush = NetWorkUtil.NIM_H5_IP + "explain?" + "url=" + url + "&menuId=" + menuId + "&identifier=" + identifier;

        ToolItem item = new ToolItem();
        // This reads the entity again instead of the local menuId, so it gets null where the query
        // string got an empty string.
        item.setItemPushName(helpCenterEntity.getMenuId());
        // "Y" asks the web view page to show its navigation bar, and the fixed item name titles
        // the page.
        item.setShowNavigationBar("Y");//显示导航栏
        item.setItemHtmlPushUrl(itemHtmlPush);
        item.setItemName("功能说明");

        // The ToolItem carries the whole request, and the remaining arguments are passed as null
        // and false.
        ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, item, null,null,null,false);
    }
}
