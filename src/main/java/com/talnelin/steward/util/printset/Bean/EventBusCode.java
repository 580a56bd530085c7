/*
 * Defines the int codes that Event objects carry over EventBus: hex codes from 0x23 to 0x44 for
 * list refresh, floating-view show and hide, and upload results; decimal codes for other screen
 * callbacks; and 0x1A to 0x22 for the printer states that PrinterService posts. A receiver sees
 * only the int, so two names sharing a value cannot be told apart.
 */
package com.talnelin.steward.util.printset.Bean;

public class EventBusCode {
    /**
     * list 刷新
     */
    public static final int TODAY_SEND_LIST_REFRESH = 0x24;
    /**
     * Refresh codes 0x24 to 0x29 follow the list order SEND, GET, MAMASTATION, YZD, QUESTION, COD,
     * and the hide, show and current groups keep that same order after SEND_AND_GET.
     */
    public static final int TODAY_GET_LIST_REFRESH = 0x25;
    public static final int TODAY_MAMASTATION_LIST_REFRESH = 0x26;
    public static final int TODAY_YZD_LIST_REFRESH = 0x27;
    public static final int TODAY_QUESTION_LIST_REFRESH = 0x28;
    public static final int TODAY_COD_LIST_REFRESH = 0x29;
    /**
     * Listed last but holds the lowest refresh value, 0x23 (35), one above
     * PRINTER_STATUS_RECONNECT at 0x22, so the two groups do not overlap.
     */
    public static final int TODAY_SEND_AND_GET_LIST_REFRESH = 0x23;
    /**
     * 悬浮框是否显示
     */
    public static final int TODAY_SEND_AND_GET_LIST_POSITION_HIDE = 0x2A;
    /**
     * Hide codes run from 0x2A to 0x30 in the same list order; 0x2f is written in lower case but
     * is simply 47.
     */
    public static final int TODAY_SEND_LIST_POSITION_HIDE = 0x2B;
    public static final int TODAY_GET_LIST_POSITION_HIDE = 0x2C;
    public static final int TODAY_MAMASTATION_LIST_POSITION_HIDE = 0x2D;
    public static final int TODAY_YZD_LIST_POSITION_HIDE = 0x2E;
    public static final int TODAY_QUESTION_LIST_POSITION_HIDE = 0x2f;
    public static final int TODAY_COD_LIST_POSITION_HIDE = 0x30;

    /**
     * Each show code is its hide code plus 7: for COD, hide 0x30 (48) plus 7 gives show 0x37 (55).
     */
    public static final int TODAY_SEND_AND_GET_LIST_POSITION_SHOW = 0x31;
    public static final int TODAY_SEND_LIST_POSITION_SHOW = 0x32;
    public static final int TODAY_GET_LIST_POSITION_SHOW = 0x33;
    public static final int TODAY_MAMASTATION_LIST_POSITION_SHOW = 0x34;
    public static final int TODAY_YZD_LIST_POSITION_SHOW = 0x35;
    public static final int TODAY_QUESTION_LIST_POSITION_SHOW = 0x36;
    public static final int TODAY_COD_LIST_POSITION_SHOW = 0x37;

    /**
     * 0x38 (56) sits between the show and current groups and has no hide, show or current partner.
     */
    public static final int TODAY_EXPRESS_LIST_REFRESH = 0x38;
    /**
     * current
     */
    public static final int TODAY_SEND_AND_GET_LIST_CURRENT_REFRESH = 0x39;
    /**
     * Current-refresh codes run from 0x39 to 0x3f, and each is its refresh code plus 0x16 (22):
     * for SEND, 0x24 (36) plus 22 gives 0x3a (58).
     */
    public static final int TODAY_SEND_LIST_CURRENT_REFRESH = 0x3a;
    public static final int TODAY_GET_LIST_CURRENT_REFRESH = 0x3b;
    public static final int TODAY_MAMASTATION_LIST_CURRENT_REFRESH = 0x3c;
    public static final int TODAY_YZD_LIST_CURRENT_REFRESH = 0x3d;
    public static final int TODAY_QUESTION_LIST_CURRENT_REFRESH = 0x3e;
    public static final int TODAY_COD_LIST_CURRENT_REFRESH = 0x3f;

    /**
     * 0x40 to 0x42 (64 to 66) continue the hex sequence directly after the last current-refresh
     * code.
     */
    public static final int CurrentSendGetDetail_close = 0x40;
    public static final int SIGN_BATCH_SIGNSTATE_CHANGE = 0x41;
    public static final int SIGN_PICTURE_UPLOADSTATE_CHANGE = 0x42;

    /**
     * Upload results take 0x43 and 0x44 (67 and 68), the last hex values; the decimal WAREHOUSE at
     * 69 picks up right after them.
     */
    public static final int UPLOAD_PICTURE_SUCCEED = 0x43;
    public static final int UPLOAD_PICTURE_FAIL = 0x44;


    /**
     * Decimal codes start here: 1 to 26 in order, then 69 to 71 after the hex codes, so none equals
     * a status that PrinterService posts (26 equals PRINTER_STATUS_OK, which it never posts).
     */
    public static final int SENDTYPESOURCE_REFRESH = 1;
    //协议用户列表返回
    public static final int PROTOCOLUSER_RETURN = 2;
    //大客户签收记录返回
    public static final int SAMESENDER_RETURN = 3;
    //增加定位城市
    public static final int LOCATIONCITY_RETURN = 4;

    //收货记录列表刷新
    public static final int AGREEMENTUSER_REFRESH = 5;

    //紫色圈提现 积分 余额  刷新
    public static final int PURSEGETCASH_REFRESH = 6;
    //登录时展示蓝牙管理页面二维码
    public static final int BLUETOOTHQRCODE_CALLBACK = 7;

    //确认预约保险返回
    public static final int INSURANCE_CONFIRM_CALLBACK = 8;
    //取消预约保险返回
    public static final int INSURANCE_CANCEL_CALLBACK = 9;
    //当前取件 扫码下单返回
    public static final int CURRENTGET_SCAN_CALLBACK = 10;
    //客户编码
    public static final int CUSTOMERCODE_RETURN = 11;
    //客户列表刷新
    public static final int CUSTOMERLIST_REFRESH = 12;
    //支付宝签约状态更新
    public static final int ALIPAYSIGN_REFRESH = 13;
    //投诉列表更新
    public static final int COMPALINT_REFRESH = 14;
    //提醒列表更新
    public static final int REMINDER_REFRESH = 15;
    //搜索结果返回
    public static final int SEARCHRESULT_REFRESH = 16;
    //新建上传包裹重量刷新
    public static final int UPLOADWEIGHT_REFRESH1 = 17;
    //重量上传更新包列表
    public static final int UPLOADWEIGHT_REFRESH2 = 18;

    //通讯录列表刷新
    public static final int ADDRESSBOOK_REFRESH = 19;
    //最近寄件列表刷新
    public static final int SAMESENDER_BACK = 20;
    //收享站件返回 更新首页余额和缓存
    public static final int MAIN_RETURN = 21;

    //解绑客户刷新模板
    public static final int SMSTEMPLATE_REFRESH = 22;

    //个人主页显示最新动态红点数
    public static final int UNREADTIPS = 23;

    //首页短信通知信息刷新
    public static final int EXTREMESMS = 24;

    //新建上传包裹页面两段码功能 回调
    public static final int PRINTSTATUS = 25;
    //产品详情 选择件刷新
    public static final int PRODUCTSDETAIL = 26;
    //入仓模式用于重量上传
    public static final int WAREHOUSE = 69;

    //电子秤扫码输入验证返回 扫码结果
    public static final int FASTCALL = 70;

    /**
     * 71 equals 0x47, the highest code here; every value from 1 to 71 is already taken, so 72 is
     * the lowest unused one.
     */
    public static final int CHANGING_LISTREFRESH = 71;

    /**
     * 打印机状态返回
     */
    //正常工作
    public static final int PRINTER_STATUS_OK = 0x1A;
    //打开盒子
    public static final int PRINTER_STATUS_COVER_OPENED = 0x1B;
    //没有纸张
    public static final int PRINTER_STATUS_NOPAPER = 0x1C;
    //电量低
    public static final int PRINTER_STATUS_BATTERY_LOW = 0x1D;
    //温度过高
    public static final int PRINTER_STATUS_OVER_HEATING = 0x1E;
    //打印中
    public static final int PRINTER_STATUS_PRINTING = 0x1F;
    //蓝牙连接断开
    public static final int PRINTER_STATUS_DISCONNECT = 0x20;
    //打印完成
    public static final int PRINTER_STATUS_FINISH = 0x21;
    //重新连接成功
    public static final int PRINTER_STATUS_RECONNECT = 0x22;
}
