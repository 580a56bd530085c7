/*
 * Describes one menu entry in the tool navigation tree and defines the string keys used to match
 * entries. Each item holds display data, a push type and target, ordering and visibility flags,
 * and may nest further entries through groups, groupItems and childs. Two getters add logic:
 * getItemJumpName falls back to the item name and stores it, and getItemRelationId turns a
 * comma-joined string into a new list. Items can be cloned, but a copy shares every list and
 * referenced object with its original.
 */
package com.talnelin.steward.entity.bean;

import android.text.TextUtils;

import com.talnelin.common.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 二级菜单
 */
public class ToolItem implements Serializable, Cloneable {

    /**
     * Object.clone copies field by field. Strings and primitives carry over as values, but groups,
     * groupItems and childs still point to the original lists, so editing a copy's list also
     * changes the original's.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        ToolItem o = null;
        try {
            o = (ToolItem)super.clone();
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable, Object.clone does not throw here. If it did,
            // the trace would be printed and null returned rather than the exception passed on.
            e.printStackTrace();
        }
        return o;
    }


    /**
     * Values compared against itemPushType. ToolMenu documents a third value, Nojump, that has no
     * constant here.
     */
    public final static String PUSH_TYPE_NATIVE = "Native";// 启动原生
    public final static String PUSH_TYPE_H5 = "Html";// 启动网页H5

    // 权限组定义
    public final static String GROUP_DATA_REPORT = "DataReport";//数据上报
    public final static String GROUP_CUSTOMER_MANAGE = "CustomerManage";//客户管理
    public final static String GROUP_FINANCE_MANAGE = "FinanceManage";//财务管理
    public final static String GROUP_OTHER = "Other";//问题件处理

    // 权限点定义
    public final static String EXTEND = "Expand";// 小工具

    /**
     * Several keys share their string with ToolMenu constants: MINE with MENU_ME, NATIVE_HOME with
     * MENU_HOME, YUNXIN with MENU_YUNXIN, TOOL_BOX with MENU_TOOL, ONLINE_SERVICE with MENU_MSG,
     * HOME_MONITOR with MENU_MONITOR, and EXTEND with MENU_EXTEND. A value matches either class's
     * constant.
     */
    public final static String MINE = "MineViewController"; // 我的
    public final static String NATIVE_HOME = "HomeViewController";//易通收
    public final static String YUNXIN = "YTONIMSessionListViewController"; // 云信
    public final static String TOOL_BOX = "ShortcutViewController"; // 工具
    public final static String ONLINE_SERVICE = "MessageListViewController"; // 消息
    public final static String HTML_RESERVED = "NewViewController";
    public final static String H5 = "H5";
    public final static String SEARCH_WAYBILL_NO_H5 = "SearchWaybillNoH5";


    public final static String PROBLEM_QUERY = "ProblemQuery";
    public final static String KPI = "KpiController";
    public final static String HOME_MONITOR = "HomeVC";

    public final static String CERTIFICATION = "Certification";// 信哲认证
    public final static String E_ORDER = "ElectronicSurface";// 电子面单服务
    public final static String XINZHE_MANAGE = "XinZheManageViewController"; // 信哲管理
    public final static String ACCOUNT_MANAGE = "AccountManageViewController"; // 账号管理
    public final static String PRINTER = "PrinterListViewController"; // 打印机设置
    public final static String WALKER_MAP = "SalesmanMapViewController"; // 地图漫步
    public final static String ONLINE_CONVERSATION = "YJFeedbackProblem"; // 在线咨询
    public final static String ANNOUNCEMENT = "NoticeListViewController"; // 公告
    public final static String MORE_TOOL = "ShortcutEditViewController"; // 常用工具菜单
    public final static String BUY_MATERIAL = "MaterielApplyViewController"; // 申请耗材
    public final static String SEARCH_MATERIAL = "MaterielSearchViewController"; // 查询申请
    public final static String ORDER_UNPICK = "NotReceiptSearchViewController"; // 查询订单
    public final static String ALLOT_MATERIAL_SEARCH = "MaterialQueryAllotViewController"; // 分配耗材-查询分配
    public final static String CANCEL_MATERIAL_SEARCH = "MaterialQueryCanceledAllotViewController"; // 分配耗材-查询取消
    public final static String BUY_MATERIAL_SEARCH = "MaterialQueryMaterialViewController"; // 分配耗材-查询申请
    public final static String SEARCH_INFO = "SearchInfoViewController";// 信息搜索
    public final static String BALANCE_WITHDRAW = "BalanceWithdrawViewController";
    public final static String RETURN_ADDRESS="NewBackWaybillViewController";
    public final static String UPDATE_RETURN_ADDRESS = "BackAndUpdateViewController";
    public final static String ELEQUERY_BALANCE="EleQueryBalanceViewController";
    public final static String ELECTRON_WAYBILL_RECHARGE = "ElectronWaybillRechargeViewController";//电子面单充值
    public final static String ELEQUERY_PIPELINE="EleQueryPipelineViewController";
    public final static String COMPILATION_REPORT="CompilationReport";//编取增量
    public final static String SUPER_AREA_REPORT="SuperAreaReport";//超区增量

    public final static String PROBLEM_REPORT = "ProblemReport"; // 异常件上报
    public final static String PROBLEM_HANDLE_NEW = "ProblemHandleNew"; // 问题件处理新版本
    public final static String PROBLEM_HANDLE = "ProblemHandle"; // 问题件处理
    public final static String COMPLAINT_REGISTER = "ComplaintViewController"; // 投诉登记
    public final static String COMPLAINT_HANDLE = "ComplaintHandle"; // 投诉处理
    public final static String CONSULT_REGISTER = "ConsultationRegistration";
    public final static String UNRECEIVED_REPORT = "UnreceivedReport"; // 未揽件上报
    public final static String URGE_REGISTER = "UrgeParcelViewController"; // 催件登记
    public final static String URGE_HANDLE = "UrgeParcelHandle"; // 催件处理
    public final static String WAYBILL_TRACK = "SearchOddNumViewController"; // 查询运单轨迹
    public final static String CHECK_TEL = "SearchTelViewController"; // 查询末端电话
    public final static String CHECK_COMPLAINT = "SearchComplaintViewController"; // 查询投诉
    public final static String CHECK_FEE = "SearchFreightViewController"; // 查询价格
    public final static String ORDER = "SendViewController";
    public final static String ORDER_MANAGEMENT = "OrderManageListViewController"; // 订单管理
    public final static String QUICK_REPLY = "SearchQuickReplyViewController"; // 快捷回复管理
    public final static String ALLOT_MATERIAL = "MaterialAllotListViewController"; // 分配耗材
    public final static String PRICE_SETTING = "PriceSettingViewController"; //价格设置
    public final static String YUANJIE = "YuanJie";
    public final static String QIAN_KE = "QianKe";
    public final static String KINGKONG = "KingKong"; //金刚
    public final static String SCAN = "ScanItem"; //二维码扫描
    public final static String SIP_PHONE = "CallListVieViewController"; //-SIP电话
    public final static String GREENHAND = "GreenHand";
    public final static String MISSING_PIECE = "MissingPiece";
    public final static String RetreatPrint = "RetreatPrintActivityControl";
    public final static String ADD_FLOW="AddFlow";//【新增流程】
    public final static String MONITOR = "Cockpit"; //监控平台
    public final static String LIVE_NESS = "LIVE_NESS";//人脸验证模块
    public final static String BUSINESS_DATA="BusinessVolume";// 业务量查询
    public final static String NEWS_BULLE_TIN="NewsBulletin";//新闻内参
    /**
     * Unlike most keys this value is lowercase, and String.equals is case-sensitive, so a
     * capitalised variant would not match it.
     */
    public final static String Liucangjian="liucangjian";
    public final static String  NO_WORRY_COMPENSATION = "NoWorryCompensation";//无忧理赔服务
    public final static String  NO_WORRY_REPORT="NoWorryReport";//无忧服务上报
    public final static String FALSE_SIGN = "FalseSignbranch";//虚假签收
    public final static String UNRECEIVED_REPORT_NEW = "UnreceivedReportNew"; //未揽件上报--新模块
    public final static String MONITOR_MANAGEMENT="MonitorManagement";//监控管理
    public final static String GPTRobot = "GPTRobot"; // AI大模型

    private String itemId;
    private String itemType;
    private String groupName;// 一级菜单名字
    /**
     * Refers to a parent by id; nothing in this class checks or resolves it.
     */
    private String parentId;
    private String itemName;
    /**
     * Free text compared against PUSH_TYPE_NATIVE and PUSH_TYPE_H5; any other value is kept
     * unchecked.
     */
    private String itemPushType;
    private String itemHtmlPushUrl;
    private String itemNativePushName;
    private String itemImageUrl;
    /**
     * Raw comma-joined string as received. Only getItemRelationId splits it, and toString prints
     * it unsplit.
     */
    private String itemRelationId;

    private String itemImageSelectedUrl;
    private String itemPushName;
    private String showNavigationBar;
    /**
     * Kept as a string, so a count must be parsed before any arithmetic; null when unset.
     */
    private String num;// 未读消息数量
    private boolean select = false;//是否选中,底部tab切换红色标签使用
    private String dateTime;//耗材管辖的时间
    private String fontColor;
    /**
     * Three separate nesting lists: groups holds ToolGroup objects, while groupItems and childs
     * hold ToolItem. Each is null until set and is neither built nor copied here.
     */
    private List<ToolGroup> groups;
    private List<ToolItem> groupItems;
    private List<ToolItem> childs;

    private String smallTypeName;// 二级分类菜单名称
    /**
     * Primitive, so an item with no order reads 0, the same as an explicit 0.
     */
    private int smallTypeOrder;// 排序
    private int indexTab = 0;
    private boolean hide;// 是否隐藏
    /**
     * Boxed, so it stays null until set. getAuto returns that null as is, and unboxing it in a
     * condition throws NullPointerException.
     */
    private Boolean auto;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemImageSelectedUrl() {
        return itemImageSelectedUrl;
    }

    public void setItemImageSelectedUrl(String itemImageSelectedUrl) {
        this.itemImageSelectedUrl = itemImageSelectedUrl;
    }

    public String getItemPushName() {
        return itemPushName;
    }

    public void setItemPushName(String itemPushName) {
        this.itemPushName = itemPushName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPushType() {
        return itemPushType;
    }

    public void setItemPushType(String itemPushType) {
        this.itemPushType = itemPushType;
    }

    public String getItemHtmlPushUrl() {
        return itemHtmlPushUrl;
    }

    public void setItemHtmlPushUrl(String itemHtmlPushUrl) {
        this.itemHtmlPushUrl = itemHtmlPushUrl;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public void setItemImageUrl(String itemImageUrl) {
        this.itemImageUrl = itemImageUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getSmallTypeOrder() {
        return smallTypeOrder;
    }

    public void setSmallTypeOrder(int smallTypeOrder) {
        this.smallTypeOrder = smallTypeOrder;
    }

    public String getSmallTypeName() {
        return smallTypeName;
    }

    public void setSmallTypeName(String smallTypeName) {
        this.smallTypeName = smallTypeName;
    }

    public String getItemNativePushName() {
        return itemNativePushName;
    }

    public void setItemNativePushName(String itemNativePushName) {
        this.itemNativePushName = itemNativePushName;
    }


    public boolean isHide() {
        return hide;
    }


    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getShowNavigationBar() {
        return showNavigationBar;
    }

    public void setShowNavigationBar(String showNavigationBar) {
        this.showNavigationBar = showNavigationBar;
    }


    public Boolean getAuto() {
        return auto;
    }

    public void setAuto(Boolean auto) {
        this.auto = auto;
    }


    public List<ToolGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<ToolGroup> groups) {
        this.groups = groups;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public List<ToolItem> getChilds() {
        return childs;
    }

    public void setChilds(List<ToolItem> childs) {
        this.childs = childs;
    }

    /**
     * Setting null or an empty string only defers the name, because the next getItemJumpName call
     * replaces it with the item name.
     */
    public void setItemJumpName(String itemJumpName) {
        this.itemJumpName = itemJumpName;
    }

    /**
     * Declared after its setter; stays null until set or until getItemJumpName fills it.
     */
    private String itemJumpName;

    /**
     * Falls back lazily: when the jump name is null or empty, it copies the current item name into
     * the field and returns it. For example, with no jump name and item name Scan, the call stores
     * Scan and returns it. Once stored, later setItemName calls no longer change it. If the item
     * name is also null, null is stored and the fallback repeats on every call.
     */
    public String getItemJumpName() {
        if(TextUtils.isEmpty(itemJumpName)){
            setItemJumpName(getItemName());
        }
        return itemJumpName;
    }

    /***
     *没穿这个字段，默认忽略。
     * @return
     */
    public List<String> getItemRelationId() {
        // Builds a new list on every call, so edits to it never reach the stored string. An empty
        // list, not null, comes back when StringUtil.isStringValid rejects the value.
        List<String> relist = new ArrayList<>();
        if(StringUtil.isStringValid(itemRelationId)){
            // String.split drops trailing empty pieces but keeps leading and inner ones. For
            // example, a,b gives a and b, a,b, also gives a and b, and ,a gives an empty string
            // then a. Spaces are kept, so a, b yields a second entry with a leading space.
            String[] data = itemRelationId.split(",");
            Collections.addAll(relist,data);
        }else {
            return relist;
        }
        return relist;
    }

    /**
     * Takes the joined string while the getter returns a list, so a list from the getter must be
     * joined with commas before it is passed back.
     */
    public void setItemRelationId(String itemRelationId) {
        this.itemRelationId = itemRelationId;
    }

    public List<ToolItem> getGroupItems() {
        return groupItems;
    }

    public void setGroupItems(List<ToolItem> groupItems) {
        this.groupItems = groupItems;
    }

    public int getIndexTab() {
        return indexTab;
    }

    public void setIndexTab(int indexTab) {
        this.indexTab = indexTab;
    }

    @Override
    public String toString() {
        // Prints only ids, names, push settings, image URLs and the raw relation string.
        // groupName, num, select, hide, auto, the jump name and all nested lists are left out, so
        // nested items never print here.
        return "ToolItem{" +
                "itemId='" + itemId + '\'' +
                ", itemType='" + itemType + '\'' +
                ", itemRelationId='" + itemRelationId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", parentId='" + parentId + '\'' +
                ", itemPushType='" + itemPushType + '\'' +
                ", itemImageUrl='" + itemImageUrl + '\'' +
                ", itemHtmlPushUrl='" + itemHtmlPushUrl + '\'' +
                ", itemImageSelectedUrl='" + itemImageSelectedUrl + '\'' +
                ", itemPushName='" + itemPushName + '\'' +
                ", showNavigationBar='" + showNavigationBar + '\'' +
                '}';
    }
}
