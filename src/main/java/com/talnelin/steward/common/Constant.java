/*
 * Holds the app's shared constants: message states and categories, intent action strings, storage
 * and pricing keys, waybill number patterns, bracketed tip labels and tool labels, plus two
 * mutable static ints that other classes read and write. The only logic resolves the build
 * environment. getEnvironmentInt fills the cached environment string through loadEnvironment,
 * using App.getInstance as the context. loadEnvironment reads ENVIRONMENT from the app's
 * BuildConfig by reflection, and the result is mapped to 0, 1 or 2.
 */
package com.talnelin.steward.common;

import android.content.Context;
import android.text.TextUtils;

import com.talnelin.steward.App;

import java.lang.reflect.Field;

public class Constant {

    /**
     * 历史消息分类
     */
    public static int HISTORY_MSG_TYPE = 0;

    /**
     * 发消息状态
     */
    public final static int MSG_STATE_SENDING = 0; // 发送中

    public final static int MSG_STATE_VALID = 1; // 有效

    public final static int MSG_STATE_INVALID = 2; // 无效

    public final static int MSG_STATE_GET = 3; // 收到消息

    /**
     * 消息小类
     */
    public final static int MSG_CATEGORY_SELF_HELP_REQUEST = 1; // 自助请求

    public final static int MSG_CATEGORY_SELF_HELP_REPLY = 2; // 自助回复

    public final static int MSG_CATEGORY_LINE_REQUEST = 3; // 对线请求

    public final static int MSG_CATEGORY_LINE_REPLY = 4; // 对线回复

    public final static int MSG_CATEGORY_KEHU = 5; // 客户

    public final static int MSG_CATEGORY_YTO = 6;

    /**
     * Category codes are not contiguous: after 6 they jump to 11, 13 and 15, so range checks such
     * as "code <= 6" must not assume the later codes follow on.
     */
    public final static int MSG_CATEGORY_OVER = 11; // 结束

    public final static int MSG_CATEGORY_EVALUATE = 13; // 评价消息

    public final static int MSG_CATEGORY_OTHER =  15; // 其他消息

    public static final String CHAT_SOCKET_SEND_MSG = "com.talnelin.steward.chat.socket.message";

    public static final String MSG_TYPE_TEXT = "text";

    public static final String MSG_TYPE_IMG_TEXT = "image_text";

    public static final String MSG_TYPE_IMG = "img";

    public static final String STATE_BUSY = "busy";

    public static final String STATE_ONLINE = "online";

    public static final String STATE_OFFLINE = "offline";

    public static final String STATE_DISCONNECT = "disconnect";

    /**
     * This differs from CHAT_SOCKET_SEND_MSG only in its last segment ("sendmsg" versus
     * "message"), so the two are not interchangeable as action strings.
     */
    public static final String ACTION_CHAT_SOCKET_SEND_MSG = "com.talnelin.steward.chat.socket.sendmsg";

    public static final String ACTION_CHAT_SOCKET_CONNECT_AGAIN = "com.talnelin.steward.chat.socket.connect.again";

    public static final String ACTION_START_CHAT_SERVICE = "com.talnelin.steward.chat.start";

    public static final String ACTION_STOP_CHAT_SERVICE = "com.talnelin.steward.chat.stop";

    /**
     * A process-wide mutable counter starting at 0; any class can change it, and it resets only
     * when the process restarts.
     */
    public static int UNREAD_MESSAGE_COUNT = 0;

    /**
     * A fully qualified class name held as text, so the compiler will not catch a mismatch if the
     * service class is moved or renamed.
     */
    public static final String ChatingServiceName = "com.talnelin.steward.ui.service.ChattingService";

    public static final String STORE_ORDER_TIME = "_order_time";

    public static final String STORE_SENT = "_sent";

    public static final String STORE_SENDER = "_sender";

    public static final String STORE_STATION = "_station";

    public static final String STORE_CHANNEL_TYPE = "_channel_type";

    public static final String STORE_ORDER_TYPE = "_order_type";

    public static final String PRICE_SALESMAN_CODE = "_price_salesman_code";

    public static final String PRICE_SALESMAN_TEXT = "_price_salesman_text";

    public static final String PRICE_ORG_CODE = "_price_org_code";

    public static final String PRICE_ORG_TEXT = "_price_org_text";

    public static final String PRICE_CLIENT_CODE = "_price_client_code";

    public static final String PRICE_CLIENT_TEXT = "_price_client_text";

    public static final String PRICE_CHANNEL_CODE = "_price_channel_code";

    public static final String PRICE_CHANNEL_NAME = "_price_channel_name";

    public static final String PRICE_SERVICE_NAME = "_price_service_name";

    public static final String PRICE_SERVICE_CODE = "_price_service_code";

    public static final String PRICE_SERVICE_LIST = "_price_service_list";

    public static final String PRICE_IS_EXTEND = "_price_is_extend";

    /**
     * Each alternative is anchored at both ends. For example, "AB1234567890" (2 alphanumerics plus
     * 10 digits) matches the first alternative, and "Y" plus 12 digits matches the last.
     */
    public static final String YTO_BILL = "^[A-Za-z0-9]{2}[0-9]{10}$|^[A-Za-z0-9]{2}[0-9]{8}$|^[6-9][0-9]{17}$|^[DD]{2}[8-9][0-9]{15}$|^[Y][0-9]{12}$";

    /**
     * These alternatives are anchored only at the end. A 10 to 13 character alphanumeric string
     * already matches the first one, so "Y123456789012" matches through two alternatives. With
     * Matcher.find a longer input passes if its tail matches, while String.matches needs the whole
     * input to match.
     */
    public static final String YTO_BILL_FY = "[A-Za-z0-9]{10,13}$|[6-9][0-9]{17}$|[Dd]{2}[8-9][0-9]{15}$|(Y|y)[0-9]{12}$|(G|g)8[0-9]{16}$|(M|m)[0-9]{14}$|(Y|y)(T|t)[0-9a-zA-Z]{13}$";

    public static final String SP_RECODE_HOME_POP = "sp_recode_homepop";

    public static final String USER_INFO = "com.talnelin.steward.bean.UserInfo";

    public static final String APP_VERSION = "app_version";

    public static final String IS_FIRST_START = "is_first_start";

    public static final String APPID = "YOUR_APP_ID";

    public static final String PID = "YOUR_PID";

    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";

    public static final String TIPS_MENU_IN = "[内部权限]";
    public static final String TIPS_LOGIN = "[登录]";
    public static final String TIPS_LOGIN_IN = "[内部登录]";
    public static final String TIPS_MSG = "[短信]";
    public static final String TIPS_STEARD_CONFIG = "[内部配置]";
    /**
     * Same text as TIPS_LOGIN_IN, so the label alone cannot show which of the two constants
     * produced it.
     */
    public static final String TIPS_STEARD_LOGIN = "[内部登录]";
    public static final String TIPS_STEARD_SMS = "[内部短信]";
    public static final String TIPS_UPGPS_UNI = "[位置]";
    public static final String TIPS_FACE_START_UNI = "[人脸调用]";
    public static final String TIPS_FACE_LOGIN_UNI = "[人脸比对]";
    public static final String TIPS_FACE_UNI = "[人脸识别]";
    public static final String TIPS_CHECK_UNITOKEN = "[校验]";
    public static final String TIPS_CODELOGIN_UNI = "[扫码登录]";
    public static final String TIPS_REFRESH_UNITOKEN = "[刷新]";

    public static final String TOOL_FEE_CHECK = "查运费";
    public static final String TOOL_TEL_CHECK = "查电话";
    public static final String TOOL_TRACK = "查件";
    public static final String TOOL_CONSULT = "咨询登记";
    public static final String TOOL_ORDER = "下单";
    public static final String TOOL_URGE_REGISTER = "催件登记";
    public static final String TOOL_COMPLAIN_REGISTER = "投诉登记";
    public static final String TOOL_COMPLAIN_CHECK = "投诉查询";
    /**
     * Differs from TOOL_COMPLAIN_CHECK only by the "h5" suffix; these labels are compared as exact
     * strings.
     */
    public static final String TOOL_COMPLAIN_SEARCH = "投诉查询h5";
    public static final String TOOL_WRONG_REPORT = "问题件上报";
    public static final String TOOL_WRONG_HANDLE = "问题件处理";
    public static final String TOOL_WRONG_CHECK = "问题件查询";

    public static final String PRINTER_MEMBER_ITEM = "PrinterMemberItem";

    public static final String SP_UNBIND_CUSTOM = "unbind_custom";

    public static final String VCCODE_LIMIT = "com.talnelin.steward.ui.login.vccode_limit";

    public static final String TIPS_NOT_MENU = "对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！";

    /**
     * An empty value means "not loaded yet". A failed lookup also yields "", so the lookup is
     * retried on every call until it succeeds.
     */
    private static String environment = "";

    // 通过反射读取 BuildConfig.ENVIRONMENT，失败时返回空串
    private static String loadEnvironment(Context context) {
        // The class name is built from the application's package name, and ENVIRONMENT must be a
        // public static field. Any failure, including a null field value that makes toString
        // throw, is caught and returns "".
        try {
            Class cls = Class.forName(context.getApplicationInfo().packageName + ".BuildConfig");
            Field field = cls.getField("ENVIRONMENT");
            Object value = field.get(null);
            return value.toString();
        } catch (Throwable throwable) {
            return "";
        }
    }

    // 返回环境：pre 为 1，prod 为 2，其他为 0
    public static int getEnvironmentInt() {
        if (TextUtils.isEmpty(environment)) {
            environment = loadEnvironment(App.getInstance());
        }

        // The match is exact and case-sensitive: "prod" gives 2, "pre" gives 1, and "Prod", "test"
        // or "" give 0.
        switch (environment) {
            case "pre": {
                return 1;
            }
            case "prod": {
                return 2;
            }
            default: {
                return 0;
            }
        }
    }
}
