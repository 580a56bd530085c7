/*
 * Holds the app's request endpoints as static strings, each built by joining a host prefix to a
 * relative path, plus helpers that build Retrofit clients, sign a request body and detect an
 * unauthorised error message. Every host prefix is read once, when the class is first initialised,
 * either from LocalConfigUtils or by reflection on the app's BuildConfig, so App.getInstance()
 * must already return a usable context by then. Static fields are initialised in the order they
 * appear, which is why each host prefix sits above the constants built from it. Because those
 * constants are computed at initialisation, assigning a new value to a non-final host field later
 * leaves every URL already built from it unchanged.
 */
package com.talnelin.steward.data.api;

import android.content.Context;

import com.talnelin.common.util.Md5Util;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.RetrofitManager;
import com.talnelin.net.util.LocalConfigUtils;
import com.talnelin.steward.App;

import java.lang.reflect.Field;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求工具类
 *
 */
public class NetWorkUtil {

    /**
     * Fixed first segment of the text that getSign hashes, placed before the authorization value
     * and the request body.
     */
    public static final String App_2 = "android";
    /**
     * Read by getSign at call time, so the signature uses whatever value is set at that moment;
     * while it is still null, StringBuffer.append writes the four characters "null" in its place.
     */
    public static String authorization;
    /**
     * Read once at class initialisation; all the endpoint constants from COMPLAIN_REGISTER down to
     * REFRESH_SUB_TOKEN are prefixed with this value.
     */
    public static String HOST_IP = LocalConfigUtils.getHost(App.getInstance());

    /**
     * Builds a new Retrofit instance on every call, with nothing cached, using RxJava call
     * adapters and Gson conversion, and returns the implementation of the given service interface.
     * Retrofit rejects a base URL whose path does not end in a slash, so url must end with one.
     */
    public static <T> T create(String url, Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(clazz);
    }

    /**
     * Paths under HOST_IP have no leading slash, so the joined URL is only well formed when
     * HOST_IP itself ends with a slash.
     */
    public static final String COMPLAIN_REGISTER = HOST_IP + "api/complaint/insert";//客户投诉登记
    public static final String COMPLAIN_TYPE_BIG_PROBLEM = HOST_IP + "api/complaint/bigProblem";//查询客户问题大类
    public static final String COMPLAIN_TYPE_SMALL_PROBLEM = HOST_IP + "api/complaint/smallProblem";//根据问题大类依次获取子问题
    public static final String COMPLAIN_QUERY = HOST_IP + "api/complaint/list";//客户投诉登记查询
    public static final String URGE_REGISTER = HOST_IP + "urgingExpress/insert";//催单登记
    public static final String URGE_BIGPROBLEM_LIST = HOST_IP + "api/basic/bigproblem/list";//催单问题大类
    public static final String URGE_SMALLPROBLEM_LIST = HOST_IP + "api/basic/smallproblem/list";//催单问题小类
    public static final String URGE_EXPRESS_LIST = HOST_IP + "urgingExpress/init";//催单登记查询
    public static final String REPLYINSERT_QUERY = HOST_IP + "api/complaint/replyList";//回复记录查询
    public static final String CHECK_FEE = HOST_IP + "transportPrice/query";//计费查询
    public static final String SEARCH_TEL = HOST_IP + "gis/search";//标签搜索网点联系电话
    public static final String GET_CS_RIGHT = HOST_IP + "steward/auth";//获取客服权限
    /**
     * Ends with "?" so a caller can append query parameters directly to the constant.
     */
    public static final String QUICK_REPLY = HOST_IP + "online/quickreply?";//加载常用语列表
    public static final String GET_WAYBILL_TRACK_INFO = HOST_IP + "track/search";//查询运单轨迹
    public static final String GET_WAYBILL_PROBLEM_INFO = HOST_IP + "problempiece/getProByWaybillNo";//问题件接口：根据运单号查询各个问题件
    public static final String POST_WAYBILL_PROBLEM_INFO = HOST_IP + "v1/returnAndforward/getProByWaybillNo";//问题件接口：根据运单号查询问题件
    public static final String GET_WAYBILL_DIGEST_PHONE = HOST_IP + "digest/getWaybillDigestPhone";//根据单号加载摘要
    public static final String SAVE_ORDER = HOST_IP + "orderCreate/save";//新老快递入柜
    public static final String HISTORY_MESSAGE = HOST_IP + "steward/message";//历史消息
    public static final String GET_EMP = HOST_IP + "online/node/search";//获取客服列表
    public static final String GET_CUSTOM_SERVICE = HOST_IP + "online/node/emp";//获取员工对应的客服信息
    public static final String GET_ADDRESS_BY_NODE_CODE = HOST_IP + "steward/node-address/get";//locations 获取网点地址信息和经纬度
    /**
     * Ends with "pic_name=" so the caller appends the picture name to get the full download
     * address.
     */
    public static final String GET_CHAT_PIC_URL = HOST_IP + "online/image/download?pic_name=";//下载图片
    public static final String POST_CHAT_PIC = HOST_IP + "online/image/upload";//上传图片
    public static final String GET_BANNER = HOST_IP + "picturePath/get";//轮播图
    public static final String GET_PRINTER_LIST = HOST_IP+"printer/list";//打印机列表
    public static final String GET_CALL_LIST = HOST_IP+"rollCall/getCallName";//呼名列表
    public static final String CALL_REPLY = HOST_IP+"rollCall/modCallName";//呼名回复
    public static final String GET_CALL_NAME_MSG_COUNT = HOST_IP+"rollCall/getNonReplyCount";//呼名未读消息数量
    /**
     * Already carries its two query parameters, so any further parameter has to be appended with
     * "&".
     */
    public static final String GET_VERSION_INFO = HOST_IP + "app/find?channel=android&apiname=cloudservice";//获取设置中 软件版本信息

    // 公告中心
    public static final String GET_NOTICE_LIST = HOST_IP + "v1/notice/search";//查询公告列表
    public static final String GET_NOTICE_DETAIL = HOST_IP + "v1/notice/getDetail";//查询公告详细

    // 包材领用
    public static final String GET_ALLOT_LIST = HOST_IP + "v1/materiel/grantList";//查询已领用记录
    public static final String MATERIAL_GRANT = HOST_IP + "v1/materiel/grant";//物料领用
    public static final String GET_ALLOT_CONFIGURATION = HOST_IP + "v1/materiel/orgCodeInfo";//部分参数配置
    public static final String CANCEL_ALLOT = HOST_IP + "v1/materiel/canceledMatAllot";//撤销领用申请
    public static final String CANCEL_ALLOT_DETAIL = HOST_IP + "v1/materiel/canceledMatAllotDetail";//待撤销/已撤销领用详情

    // 包材申购
    public static final String BUY_MATERIAL = HOST_IP + "v1/materiel/createSubscribe";//物料申购
    public static final String GET_MATERIAL_ORG_INFO = HOST_IP + "v1/materiel/getSubscribeOrgInfo";//物料申购之前，获取网点相关设置
    public static final String GIVE_OUT_MATERIAL_LIST = HOST_IP + "v1/materiel/giveOutedList";//供应商发放，查询
    public static final String BUY_MATERIAL_LIST = HOST_IP + "v1/materiel/subscribeMatList";//申购物料列表
    public static final String GET_BUY_MATERIAL_LIST = HOST_IP + "v1/materiel/subscribedList";//物料申购记录列表接口
    public static final String BUY_MATERIAL_DETAIL = HOST_IP + "v1/materiel/subscribedDetail";//申购记录详情
    public static final String GET_CANCELED_MATERIAL_LIST = HOST_IP + "v1/materiel/canceledMatAllotList";//已申购包材撤销列表页接口
    public static final String ALLOT_DETAIL = HOST_IP + "v1/materiel/givOutedDetail";//发放详情记录
    public static final String TRANSFER_MATERIAL = HOST_IP + "v1/materiel/transferAllot";//物资调拨

    /**
     * Ends with a slash, so a further path segment is expected to be appended by the caller.
     */
    public static final String GET_ORDER_TYPES = HOST_IP + "v1/order/basic/dict/getList/";//获取订单字典信息
    public static final String GET_CHANNEL_TYPES = HOST_IP + "v1/order/basic/user/channel/get";//获取渠道CODE
    public static final String GET_UNPICKED_ORDER_LIST = HOST_IP + "v1/order/accept/getPage";//查询待接单列表
    public static final String ORDER_SEARCH_CRITERIA = HOST_IP + "v1/order/selection/criteria";//查询检索条件
    public static final String ORDER_MANAGEMENT_DATA = HOST_IP + "v1/order/dashboard";//待接单管理数据查询
    public static final String PICK_BIND_ORDER = HOST_IP + "v1/order/accept/batchBindAccepter";//订单批量操作  接单
    public static final String GET_ALL_PICK_MAN = HOST_IP + "v1/jg/station/user/all";//获取揽件员
    public static final String GET_HIGH_FREQUENCE_PICK_MAN = HOST_IP + "v1/order/basic/user/getPage";//查询高频揽件员
    public static final String ORDER_UNDO = HOST_IP + "v1/order/accept/batchOpUndo";//撤回
    public static final String ORDER_CANCEL = HOST_IP + "v1/order/accept/batchOpCancel";//取消
    public static final String GET_UNBIND_ORDER_LIST = HOST_IP + "v1/order/bind/getPage";//查询待绑单
    public static final String CHECK_WAYBILL = HOST_IP + "v1/order/bind/waybillNo/check";//批量绑单录入：校验渠道单号
    public static final String CHECK_WAYBILL_IS_REPEAT = HOST_IP + "v1/order/bind/waybillNo/isRepeat";//批量绑单录入：校验渠道单号是否重复
    public static final String BIND_WAYBILL = HOST_IP + "v1/order/opBindWaybill";//批量绑单：单条绑单和批量绑单
    public static final String ACCEPT_FAIL = HOST_IP + "v1/order/accept/batchOpFail";//接单失败，操作归档
    public static final String LOG_IN_ORG_CODE = HOST_IP + "v1/jg/material/loginOrgCode";//接口根据登录人工号获取网点信息 orgCode
    public static final String BIND_WAYBILL_BATCH = HOST_IP + "v1/order/bindWaybillBatch";//查询订单是否已揽件


    /****************************************支付宝登陆相关接口*********************************************/
    public static final String GET_EMP_ALIPAYINFIO = HOST_IP + "v1/crmEmpAlipayInfo/intranet/getEmpAlipayInfo";//获取员工支付宝数据
    public static final String GET_EMP_INFOTOALIPAY = HOST_IP + "v1/crmEmpAlipayInfo/getEmpInfoToAlipay";//外网支付宝登录接口
    public static final String ALIPAY_UNTYING = HOST_IP + "v1/crmEmpAuthentication/intranet/alipayUntying";//支付宝登录接口——API【支付宝解绑】
    public static final String GET_PAGE = HOST_IP + "v1/crmEmpQuarters/intranet/getPage";//[内网]员工岗位记录—分页查询
    public static final String UPDATE_QUARTERS = HOST_IP + "v1/crmEmpAuthentication/intranet/updateQuarters";//员工岗位修改申请
    public static final String ORG_QUERY = HOST_IP + "v1/mdmOrg/querySubOrg";//[内网]查询网点上级组织
    /**
     * This path begins with a slash, unlike its neighbours under HOST_IP, so the joined text holds
     * HOST_IP's own ending followed by this slash.
     */
    public static final String UPDATE_HR_PHONE = HOST_IP + "/hr/updateEmpInfo"; // 员工信息修改
    // 首页菜单接口:老板版参数包括:登录人工号，固定值类型(1:员工端;2:管理端),登录人终端类型 (1:PC端，2:android端，3:ios端,4:Ipad)
    // 员工版参数包括:登录人工号，固定值类型(1:员工端;2:管理端),登录人终端类型 (1:PC端，2:android端，3:ios端,4:Ipad)，登录人岗位编码
    public static final String SAVE_HOME_MENU = HOST_IP + "v1/saveHomeMenu";
    public static final String NANS_SCRATCH = HOST_IP + "v1/oa/news/serach";//电子刮面
    public static final String GET_NANS_DETAIL = HOST_IP + "v1/oa/news/detail";//电子面单详情

    public static final String GET_TOKEN = HOST_IP + "v1/yj/token"; // 获取云机token
    public static final String GET_ACCOUNT_APP = HOST_IP + "v1/account/getAccountApp";//云机发票余额查询接口
    public static final String GET_RE_CHARGRE = HOST_IP + "v1/account/reChargre";//云机发票充值接口
    public static final String GET_STOCK_QTY = HOST_IP + "v1/materiel/charge/stockQty";//获取当前电子面单领用库存
    public static final String GET_ORG_USER_INFO = HOST_IP + "v1/materiel/orgAndUserInf";//管理端使用参数:登录人工号，需要查询的工号
    public static final String GET_ORG_USER_INFO2 = HOST_IP + "v1/materiel/orgAndUserInf2";//员工端使用参数:登录人工号，需要查询的工号
    public static final String CHARGE_ELECTRONIC = HOST_IP + "v1/materiel/charge/save";//电子面单发放
    // 电子面单余额查询: 参数-title:(接收 收发)(1.收件人:2发件人) ;toEmpCode:目的地员工信息; operaEmpCode:(操作 请求)员工信息
    public static final String BALANCE_SEARCH = HOST_IP + "v1/materiel/balance/search";
    public static final String BALANCE_CANCEL = HOST_IP + "v1/materiel/balance/cancel";//电子面单余额撤回
    public static final String BALANCE_TRANSFER = HOST_IP + "v1/materiel/balance/transfer";//电子面单余额转移
    public static final String SERIAL_NUMLIST = HOST_IP + "v1/materiel/serial/numList";//电子面单序列号范围查询
    public static final String DEVICE_UNLOCK = HOST_IP + "v1/api/deviceUnlock"; // 设备解锁
    public static final String LEAVE_JOB = HOST_IP + "v1/api/leaveJob"; //  离职

    // 自设面单
    public static final String SELF_LIST = HOST_IP + "v1/materiel/self/list";//查询网点自设面单
    public static final String SELF_UPDATE = HOST_IP + "v1/materiel/self/update";//设置网点自设面单价格
    public static final String SELF_ADD = HOST_IP + "v1/materiel/self/save";//添加自设面单

    // 小件员提现 请求account_id
    public static final String GET_BALANCE_WITHDRAW = HOST_IP + "v1/settlement/balanceWithdraw";
    // 提交提现申请  需要参数:请求网络账户(account)
    public static final String SUBMIT_WITHDRAW = HOST_IP + "v1/settlement/withdraw";
    // 获取提现记录请求 （参数：user_id   account_id 查询总条数）
    public static final String WITHDRAW_HISTORY = HOST_IP + "v1/settlement/withdraw/history";

    // 多账户模式 查询账户信息
    public static final String QUERY_ACCOUNT = HOST_IP + "v1/queryAccountZFB/app";
    // 多账户模式 ZFB账户插入
    public static final String INSERT_ACCOUNT = HOST_IP + "v1/insertAccountZFB/app";
    // 多账户模式 更新账户信息
    public static final String UPDATE_ACCOUNT = HOST_IP + "v1/updateAccountZFB/app";
    // 多账户模式 发送短信
    public static final String SEND_MESSAGE_ACCOUNT = HOST_IP + "v1/sendMessageAccountZFB/app";
    // crm菜单使用情况记录
    public static final String CRM_MENU_COUNT = HOST_IP + "v1/crmMenuCount/hit";
    // (立即绑定)根据设备名称，运单号查询快递公司信息
    public static final String EXPRESS_NO_NAME = HOST_IP + "v1/open/expressNoName";
    // (立即绑定)根据设备名称，运单号查询快递员工信息,包含目的地组织编码 data返回orgCode orgName empCodes empNames返回list
    public static final String DEST_ORG_CODE = HOST_IP + "v1/returnAndforward/destOrgCodeAndEmployee";
    // (立即绑定)(特早，特晚)
    // 根据设备名称，运单号查询快递员工信息,包含目的地组织编码 data返回orgCode orgName empCodes empNames返回list
    public static final String SPECIAL_ORG_CODE = HOST_IP + "v1/returnAndforward/specialDestOrgCodeAndEmployee";

    // 回单和转单
    public static final String GET_WAYBILL_DIGEST = HOST_IP + "v1/returnAndforward/getWaybillDigest";//回单和转单 摘要接口
    public static final String UPLOAD_EXP_RETURN = HOST_IP + "v1/returnAndforward/uploadExpReturn";//回单和转单  客户入柜
    public static final String SPECIAL_UPLOAD_RETURN = HOST_IP + "v1/returnAndforward/specialUploadExpReturn";//回单和转单  客户入柜(特早、特晚)
    public static final String UPLOAD_FOR_WORD = HOST_IP + "v1/returnAndforward/uploadForWord";//快递员上传微信和客户头像 url
    public static final String GET_THREEE_CODE_LIST = HOST_IP + "v1/returnAndforward/sortQueryService/list";//查询三形预分拣代码
    public static final String SEGMENTATION = HOST_IP + "v1/returnAndforward/segmentation";//特晚 查询目的地组织+员工（三段码匹配）

    /**
     * ******出票数量上报系统*******
     */
    /**
     * 昨日未上报的出票数量
     */
    public static final String EXPORT_CLAIM_LIST_APP = HOST_IP + "v1/claim/exportClaimListApp";

    /**
     * ******校园快递入驻*******
     */
    public static final String GET_GROUP_USER = HOST_IP + "v2/netease/getGroupUser";





	public static final String GET_USE_RECORDS = HOST_IP + "v1/calendar/appMenuCount/getUseRecords";//记录app菜单使用
	public static final String GET_MENU_STATUS = HOST_IP + "v1/calendar/appMenuCount/getMenuStatus";//获取是否使用app菜单
    public static final String APP_POST = HOST_IP + "app/post";//上传文件

    public static final String GET_ALIPAY_INFO = HOST_IP + "v1/settlement/getAlipayInfo";//获取小件员支付宝账号
	public static final String SAVE_ALIPAY_INFO = HOST_IP + "v1/settlement/saveAlipayInfo";//保存小件员支付宝账号
	public static final String WITHDRAW_CANCEL = HOST_IP + "v1/settlement/withdraw/cancel";//提现中取消申请
    public static final String UPLOAD_PICTURE = HOST_IP + "tools/fastdfs/picture";//上传图片

    //子账号登陆
    public static final String GET_BIND_RELATION = HOST_IP + "v1/getBindRelation";
    public static final String GET_CHECK_CODE = HOST_IP + "v1/getCheckCode";
    public static final String SUB_CODE_LOGIN = HOST_IP + "v1/subCodeLogin";
    public static final String DEL_SUB_CODE = HOST_IP + "v1/delSubCode";
    public static final String REFRESH_SUB_TOKEN = HOST_IP + "v1/refreshSubToken";


    /**
     * The text isHttp401 searches for inside an error message.
     */
    public static final String unAuth401 = "未授权的请求";//401原因标识
    /**
     * Read by reflection from BuildConfig, and it falls back to "" when the read fails, in which
     * case the login URLs below become bare relative paths. It must stay above the constants that
     * use it, since Java rejects a forward reference to a static field by its simple name.
     */
    public static String HOST_IP_NEW = getHOST_IP_NEW(App.getInstance());//从BuildConfig获取
    // 登陆
    public static final String LOGIN_WITH_PASSWORD = HOST_IP_NEW + "steward/login";
    public static final String LOGIN = HOST_IP_NEW + "steward/oauthLogin";

    //获取h5的token
    public static final String GET_H5_JWT_TOKEN = HOST_IP_NEW + "steward/getH5JwtToken";
    public static final String GET_KPI = HOST_IP_NEW + "v1/getKpiOrPicturePath";  //获取kpi图片和时间数据
    public static final String GET_MENU = HOST_IP_NEW + "steward/menu";  //获取菜单
    // 登出
    public static final String LOGOUT = HOST_IP_NEW + "steward/logout";
    // 检查设备解锁/登陆切换
    public static final String CONFIG_SWITCH = HOST_IP_NEW + "steward/configIsSwitch";
    // 获取验证码
    public static final String GET_CHECKCODE = HOST_IP_NEW + "steward/getCheckCode";
    // 验证码其他登陆方式
    public static final String LOGIN_SMS = HOST_IP_NEW + "steward/loginBySmsCode";


    /**
     * Resolved the same way as HOST_IP_NEW, with the same empty-string fallback, and it prefixes
     * only the constants directly below it.
     */
    public static String HOST_IP_MAIN = getHOST_IP_MAIN(App.getInstance());
    /**
     * Built from HOST_IP_MAIN, so these addresses follow the BuildConfig value rather than the
     * locally configured HOST_IP.
     */
    public static final String GET_NO_USED_DETAIL = HOST_IP_MAIN + "v1/calendar/appMenuCount/getNoUsedetailDepApp";//获取没有启用的菜单
    public static final String GET_STUDENT_STATE = HOST_IP_MAIN + "ypt/new/internet/getStudentState";//获取学习数据
    public static final String SCHOOL_LOGOUT = HOST_IP_MAIN + "ypt/new/internet/loginOut";//返回退出reqParam
    public static final String YTO_SCHOOL = HOST_IP_MAIN + "ypt/new/internet/getGHindexUrl";//获取h5连接

    //中间页轮播图接口
    public static final String GET_MIDDLE_BANNER = HOST_IP_MAIN + "getBanner";

    // 获取应用权限接口
    public static final String GET_APP_BIND = HOST_IP_MAIN + "getAppBindRelation";

    /**
     * These four hosts come from LocalConfigUtils and are read once, like HOST_IP; only BASE_URL
     * is used in the code shown, by selectUrlNimH5.
     */
    public static String BASE_URL = LocalConfigUtils.getBaseHost(App.getInstance());
    public static String HOST_IP_H5 = LocalConfigUtils.getH5Host(App.getInstance());
    public static String NIM_H5_IP = LocalConfigUtils.getNimH5Host(App.getInstance());
    public static String NEW_H5_IP = LocalConfigUtils.getNewH5Host(App.getInstance());

    // 选择url
    public static String selectUrlNimH5(String urlType) {
        // String.replace removes every occurrence of "/beta", not only a trailing one, before the
        // type-specific suffix is added. For example, if BASE_URL is "X/beta", type "nweb" yields
        // "X/nweb/#/", "h5-web" yields "X/h5-web/unite/#/", and "oldH5" puts the segment back as
        // "X/beta/#/".
        String nimH5Url = BASE_URL.replace("/beta", "");
        switch (urlType) {
            case "h5-web":
                nimH5Url += "/h5-web/unite/#/";
                break;
            case "nweb":
                nimH5Url += "/nweb/#/";
                break;
            case "oldH5":
                nimH5Url += "/beta/#/";
                break;
            // Any other type, including an unknown one, returns the stripped base with no suffix,
            // e.g. "X" for "X/beta".
            default:
                break;
        }
        return nimH5Url;
    }


    //获取订阅设置
    public static String SUBSCRIPTION_BASE_URL = LocalConfigUtils.getMessageHost(App.getInstance());
    /**
     * The constants from here to READ_PUSH_MESSAGE use the message host from LocalConfigUtils
     * rather than HOST_IP.
     */
    public static final String GET_SUBSCRITPTION_SETTINGS = SUBSCRIPTION_BASE_URL + "v1/settings/personal";
    //修改订阅接口
    public static final String MODIFY_SUBSCRITPTION_SETTINGS = SUBSCRIPTION_BASE_URL + "v1/settings/personal/set";
    //运单号订阅接口
    public static final String ADD_SUBSCRITPTION = SUBSCRIPTION_BASE_URL + "v1/subscribe";
    //新消息列表接口
    public static final String MSG_LIST = SUBSCRIPTION_BASE_URL + "v1/notify/page";
    //运单号解除订阅接口/v1/subscribe/revoke
    public static final String WAYBILL_NO_UNSUBSCRIBE = SUBSCRIPTION_BASE_URL + "v1/subscribe/revoke";
    //获取同一网点成员信息接口
    public static final String GET_STATION_USER = SUBSCRIPTION_BASE_URL + "v1/user/samestation/list";
    //订阅列表（仅显示被订阅的信息)
    public static final String GET_SUBSCRIPTION_LIST = SUBSCRIPTION_BASE_URL + "v1/subscribe/page/app";
    //消消息批量已读接口
    public static final String MSG_READ = SUBSCRIPTION_BASE_URL + "v1/notify/read";
    //消息推送 已读
    public static final String READ_PUSH_MSG = SUBSCRIPTION_BASE_URL + "v1/pushlog/msg/read";
    //消息推送 分页查询
    public static final String GET_PUSH_MSG_LIST = SUBSCRIPTION_BASE_URL + "v1/pushlog/page";
    //消息推送 获取类型
    public static final String GET_PUSH_MSG_TYPE = SUBSCRIPTION_BASE_URL + "v1/pushlog/msg/types";

    //获取消息中心 模块列表
    public static final String GET_MODULE = SUBSCRIPTION_BASE_URL + "messageCenter/app/getModule";
    //已读消息
    public static final String READ_PUSH_MESSAGE = SUBSCRIPTION_BASE_URL + "messageCenter/app/updateRead";

    //Socket连接 IP+端口
    public static String SOCKET_IP = LocalConfigUtils.getSocketIPHost(App.getInstance());
    //全新BASE_URL
    public static String Base_IP_NEW = getBase_IP_NEWHost(App.getInstance());
    //公告
    public static final String ANNOUNCE_QUERY = Base_IP_NEW + "/announce/query";
    //首页广告弹框
    public static final String HOME_POP_QUERY = Base_IP_NEW + "/homePagePopup/query";
    //清单绑定
    public static final String WALKER_MAP_QUERYLIST = Base_IP_NEW + "/courierInnerApi/user/queryCollectInfo";
    //信用分
    public static final String BRANCH_CREDIT = Base_IP_NEW + "/branchCredit/rating";
    //取消订阅
    public static final String CANCEL_SUBSCRIBE = Base_IP_NEW + "/matSubscribe/cancelSubscribe";


    //get retrofitmanager
    private static volatile RetrofitManager retrofitManager;

    /**
     * Lazily creates one shared RetrofitManager with connect timeout 10, write timeout 15 and
     * logging on. context and baseIp are used only by the call that creates it; later calls return
     * the same instance whatever arguments they pass, so a first call with base A and a second
     * with base B both get the manager for A.
     */
    public static RetrofitManager getRetrofitManager(Context context, String baseIp) {
        // The unsynchronised check lets calls skip the lock once the manager exists; the field is
        // volatile so a thread that sees it non-null also sees a fully built manager.
        if (retrofitManager == null) {
            synchronized (NetWorkUtil.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // only the first to enter builds the manager, and the second finds it set.
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager
                            .Builder(context)
                            .connectTimeout(10)
                            .writeTimeout(15)
                            .baseUrl(baseIp)
                            .addLog(true)
                            .build();
                }
            }
        }
        // May return the instance another thread built, so the arguments of this call can be
        // ignored even on an early call.
        return retrofitManager;
    }

    /**
     * Builds a new RetrofitManager on every call, using the same value for connect and write
     * timeouts. The result is never stored in the shared field, so it neither replaces nor affects
     * the singleton from the two-argument overload.
     */
    public static RetrofitManager getRetrofitManager(Context context, String baseIp, int timeout) {

        return new RetrofitManager
                .Builder(context)
                .connectTimeout(timeout)
                .writeTimeout(timeout)
                .baseUrl(baseIp)
                .addLog(true)
                .build();
    }

    /**
     * Loads the BuildConfig class named after the application package, reads its public static
     * field Base_IP_NEW, and passes the text through LocalConfigUtils.toLocal. Any Throwable, such
     * as a missing class or field, or a null value failing on toString, makes it return "".
     */
    public static String getBase_IP_NEWHost(Context context) {
        try {
            // The class name is packageName + ".BuildConfig", so it resolves only when that class
            // exists under the application's package name.
            Class<?> clazz = Class.forName(context.getApplicationInfo().packageName + ".BuildConfig");
            Field field = clazz.getField("Base_IP_NEW");
            // Field.get is given null because the field is static and needs no instance.
            return LocalConfigUtils.toLocal(field.get(null).toString());
        } catch (Throwable e) {
            return "";
        }
    }


    /**
     * Same reflective lookup as getBase_IP_NEWHost, reading the field HOST_IP_MAIN instead, with
     * the same "" result on any failure.
     */
    public static String getHOST_IP_MAIN(Context context) {
        try {
            Class<?> clazz = Class.forName(context.getApplicationInfo().packageName + ".BuildConfig");
            Field field = clazz.getField("HOST_IP_MAIN");
            return LocalConfigUtils.toLocal(field.get(null).toString());
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Same reflective lookup again for the field HOST_IP_NEW; the three methods differ only in the
     * field name they read.
     */
    public static String getHOST_IP_NEW(Context context) {
        try {
            Class<?> clazz = Class.forName(context.getApplicationInfo().packageName + ".BuildConfig");
            Field field = clazz.getField("HOST_IP_NEW");
            return LocalConfigUtils.toLocal(field.get(null).toString());
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Joins App_2, the current authorization value and the request JSON in that order, then hashes
     * the result with Md5Util. For example, authorization "T" and body "{}" give the MD5 of
     * "androidT{}". Changing the order or any segment changes the signature.
     */
    public static String getSign(String mJson) {

        StringBuffer signSb = new StringBuffer();
        signSb.append(App_2);
        signSb.append(authorization);
        // A null mJson is appended as the text "null" rather than raising an error.
        signSb.append(mJson);

        String signStrMd5 = Md5Util.MD5ToStr(signSb.toString());
        // Copying into a second StringBuffer leaves the text unchanged, so the return value is
        // exactly what Md5Util.MD5ToStr produced.
        StringBuffer capitalSignMd5 = new StringBuffer(signStrMd5);

        return capitalSignMd5.toString();
    }

    //判断http请求的异常是否是因为未授权 false 不是因为未授权 true 是因为没有授权
    public static boolean isHttp401(String error) {
        // Matches the message text, not an HTTP status code: the result is true only when
        // StringUtil.isStringValid accepts the string and it contains unAuth401. Because &&
        // short-circuits, contains is never called on a string that the validity check rejects.
        if (StringUtil.isStringValid(error) && error.contains(unAuth401)) {
            return true;
        }
        return false;
    }
}
