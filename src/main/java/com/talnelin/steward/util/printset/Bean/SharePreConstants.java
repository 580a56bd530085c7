/*
 * Declares string key constants for settings and nothing else. The freight, weight and goods-name
 * groups each have eight keys: status, bluetooth status, bluetooth value and value, plus a
 * mail-code copy of each. The paper-pick goods-name group has only the four plain ones. Standalone
 * keys cover the personalized settings JSON, the small label, the order-snatching switch and
 * times, sender hiding, the link monitor push and protocol-client sender substitution. Each is a
 * static final String literal, so Java inlines its value into every class that references it, and
 * a changed value reaches only callers that are recompiled.
 */
package com.talnelin.steward.util.printset.Bean;

/**
 * Holds only static constants, so it needs no instance. Values compare case-sensitively: most are
 * lowercase snake case, but SETTING_SMALL_LABEL, SETTING_HIDE_SENDER_INFO and
 * WHOLE_LINK_MONITOR_PUSH use their own uppercase names as values, so lowercasing one would make a
 * different key.
 */
public class SharePreConstants {


    //是否隐藏运费标签的某些信息
    public static final String HIDDEN_FREIGHT = "hidden_freight";

    //是否开启运费提醒 FREIGHT_LOCK
    public static final String FREIGHT_LOCK_STATUS = "freight_lock_status";
    //选择打印的蓝牙类型 FREIGHT_LOCK
    public static final String FREIGHT_LOCK_BLUETOOTH_STATUS = "freight_lock_bluetooth_status";
    //蓝牙运费阀值 FREIGHT_LOCK
    public static final String FREIGHT_LOCK_BLUETOOTH_VALUE = "freight_lock_bluetooth_value";
    //是否开启运费提醒 FREIGHT_LOCK
    public static final String FREIGHT_LOCK_MAIL_CODE_STATUS = "freight_lock_mail_code_status";
    //选择打印的蓝牙类型 FREIGHT_LOCK
    public static final String FREIGHT_LOCK_MAIL_CODE_BLUETOOTH_STATUS = "freight_lock_mail_code_bluetooth_status";
    //蓝牙运费阀值 FREIGHT_LOCK
    public static final String FREIGHT_LOCK_MAIL_CODE_BLUETOOTH_VALUE = "freight_lock_mail_code_bluetooth_value";
    //运费阀值 FREIGHT_LOCK
    public static final String FREIGHT_LOCK_MAIL_CODE_VALUE = "freight_lock_mail_code_value";
    //运费阀值 FREIGHT_LOCK
    public static final String FREIGHT_LOCK_VALUE = "freight_lock_value";

    //是否开启包裹重量超重提醒 WEIGHT_LOCK
    public static final String WEIGHT_LOCK_STATUS = "weight_lock_status";
    //选择打印的蓝牙类型 WEIGHT_LOCK
    public static final String WEIGHT_LOCK_BLUETOOTH_STATUS = "weight_lock_bluetooth_status";
    //包裹预警蓝牙重量阀值 WEIGHT_LOCK
    public static final String WEIGHT_LOCK_BLUETOOTH_VALUE = "weight_lock_bluetooth_value";
    //是否开启重量提醒 WEIGHT_LOCK
    public static final String WEIGHT_LOCK_MAIL_CODE_STATUS = "weight_lock_mail_code_status";
    //选择打印的蓝牙类型 WEIGHT_LOCK
    public static final String WEIGHT_LOCK_MAIL_CODE_BLUETOOTH_STATUS = "weight_lock_mail_code_bluetooth_status";
    //包裹预警蓝牙重量阀值 WEIGHT_LOCK
    public static final String WEIGHT_LOCK_MAIL_CODE_BLUETOOTH_VALUE = "weight_lock_mail_code_bluetooth_value";
    //包裹预警阀值 WEIGHT_LOCK
    public static final String WEIGHT_LOCK_MAIL_CODE_VALUE = "weight_lock_mail_code_value";
    //包裹预警阀值 WEIGHT_LOCK
    public static final String WEIGHT_LOCK_VALUE = "weight_lock_value";
    //是否开启物品提醒 GOODS_NAME_LOCK
    public static final String GOODS_NAME_LOCK_STATUS = "goods_name_lock_status";
    //选择打印的蓝牙类型 GOODS_NAME_LOCK
    public static final String GOODS_NAME_LOCK_BLUETOOTH_STATUS = "goods_name_lock_bluetooth_status";
    //包裹预警蓝牙物品名称阀值 GOODS_NAME_LOCK
    public static final String GOODS_NAME_LOCK_BLUETOOTH_VALUE = "goods_name_lock_bluetooth_value";
    //是否开启物品提醒 GOODS_NAME_LOCK
    public static final String GOODS_NAME_LOCK_MAIL_CODE_STATUS = "goods_name_lock_mail_code_status";
    //选择打印的蓝牙类型 GOODS_NAME_LOCK
    public static final String GOODS_NAME_LOCK_MAIL_CODE_BLUETOOTH_STATUS = "goods_name_lock_mail_code_bluetooth_status";
    //包裹预警蓝牙物品名称阀值 GOODS_NAME_LOCK
    public static final String GOODS_NAME_LOCK_MAIL_CODE_BLUETOOTH_VALUE = "goods_name_lock_mail_code_bluetooth_value";
    //包裹预警物品名称阀值 GOODS_NAME_LOCK
    public static final String GOODS_NAME_LOCK_MAIL_CODE_VALUE = "goods_name_lock_mail_code_value";
    //包裹预警物品名称阀值 GOODS_NAME_LOCK
    public static final String GOODS_NAME_LOCK_VALUE = "goods_name_lock_value";
    //纸打专用，是否开启物品提醒 GOODS_NAME_LOCK_PAPER_PICK
    public static final String GOODS_NAME_LOCK_PAPER_PICK_STATUS = "goods_name_lock_paper_pick_status";
    //选择打印的蓝牙类型 GOODS_NAME_LOCK_PAPER_PICK
    public static final String GOODS_NAME_LOCK_PAPER_PICK_BLUETOOTH_STATUS = "goods_name_lock_paper_pick_bluetooth_status";
    //包裹预警蓝牙物品名称阀值 GOODS_NAME_LOCK_PAPER_PICK
    public static final String GOODS_NAME_LOCK_PAPER_PICK_BLUETOOTH_VALUE = "goods_name_lock_paper_pick_bluetooth_value";
    //包裹预警阀值 GOODS_NAME_LOCK_PAPER_PICK
    public static final String GOODS_NAME_LOCK_PAPER_PICK_VALUE = "goods_name_lock_paper_pick_value";
    //个性化设置 json
    public static final String PERSONALIZED_SETTINGS_JSON = "personalized_settings_json";
    //小标签
    public static final String SETTING_SMALL_LABEL = "SETTING_SMALL_LABEL";

    //抢单设置
    public static final String ORDERSNATCHING_STATUS = "ordersnatching_status";//总开关
    /**
     * The four order-snatching time keys form begin/end pairs for the zao and zhong suffixes.
     * Swapping ORDERSNATCHING_BEGIN_ZAO with ORDERSNATCHING_END_ZAO still compiles but addresses
     * the other entry.
     */
    public static final String ORDERSNATCHING_BEGIN_ZAO = "ordersnatching_begin_zao";
    /**
     * Differs from ORDERSNATCHING_BEGIN_ZAO only in its last segment, and each value must stay
     * unique for the pair to hold two separate entries.
     */
    public static final String ORDERSNATCHING_BEGIN_ZHONG = "ordersnatching_begin_zhong";
    /**
     * Each end key matches its begin key by suffix: ORDERSNATCHING_END_ZAO goes with
     * ORDERSNATCHING_BEGIN_ZAO, and ORDERSNATCHING_END_ZHONG goes with ORDERSNATCHING_BEGIN_ZHONG.
     */
    public static final String ORDERSNATCHING_END_ZAO = "ordersnatching_end_zao";
    public static final String ORDERSNATCHING_END_ZHONG = "ordersnatching_end_zhong";


    //隐藏揽件寄件人的信息
    public static final String SETTING_HIDE_SENDER_INFO = "SETTING_HIDE_SENDER_INFO";

    /*全链路监控推送开关保存*/
    public final static String WHOLE_LINK_MONITOR_PUSH = "WHOLE_LINK_MONITOR_PUSH";


    /*协议客户替换寄件人信息*/
    public static final String PROTOCOL_CLIENT_SUBSTITUTES_SENDER_INFORMATION = "protocol_client_substitutes_sender_information";

}
