/*
 * Names the String keys under which screens put and read Intent extras, such as product selection,
 * user identity, index, batch sign-in data, and print or photo lists. PRINT_DATAS here has the
 * same text as PrinterServiceUtil.PRINT_DATAS, so an extra put under either name is read under the
 * other.
 */
package com.talnelin.steward.util.printset.Bean;

/**
 * @describe(描述):  Intent中交换的（EXTRA）Name Key
 *
 */
public class IntentExtraKey {

    /**
     * 传递"产品选择"信息
     */
    public static final String INTENT_INITIALIZATIONDATA = "initializationData";
    /**
     * 传递"人员信息"
     */
    public static final String INTENT_USERIDENTITYREQ = "userIdentityReq";
    /**
     * 传递"下标信息"
     */
    public static final String INTENT_INDEX = "index";
    /**
     * 表明是否是直接跳转到批量入站页
     */
    public static final String INTENT_ISDIRECTTOBATCHINTOAGENTPOINTACTIVITY = "isDirectToBatchIntoAgentPointActivity";

    //签收相关
    /**
     * 待发快件波次号
     */
    public static final String BATCH_SIGN_NAME = "BATCH_SIGN_NAME";

    /**
     * 批量签收的快件号
     */
    public static final String BATCH_SIGN_WAYBILL = "BATCH_SIGN_WAYBILL";

    /**
     * 批量签收采用的二维码类型
     */
    public static final String BATCH_SIGN_TYPE = "BATCH_SIGN_TYPE";

    /**
     * 代签收快件签收图片来源
     */
    public static final String BATCH_SIGN_PICS_SOURCE = "BATCH_SIGN_PICS_SOURCE";

    /**
     * 待发快件批量签收的签收图片URI的ArrayList<String>
     */
    public static final String BATCH_SIGN_PICS = "BATCH_SIGN_PICS";

    /**
     * 要删除的批量签收图片
     */
    public static final String DELETE_BATCH_SIGN_PICS = "DELETE_BATCH_SIGN_PICS";

    /**
     * 快递单打印
     */
    public static final String PRINT_DATAS = "PRINT_DATAS";

    /**
     * 拍照上传
     */
    public static final String PIC_DATAS = "PIC_DATAS";


    /**
     * Every member is a static constant, so an instance made here holds no state of its own.
     */
    public IntentExtraKey() {
    }
}
