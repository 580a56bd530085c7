/*
 * Acts as a static environment switch for network endpoints. It holds debug and pre-release flags
 * next to base-URL constants for the debug, pre-release and release environments. Each URL getter
 * reads the flags at call time, picks a constant and passes it through LocalConfigUtils.toLocal.
 * Debug takes precedence over pre-release, and some getters have only two branches, so they ignore
 * isPre. Path constants are relative and get appended to a base elsewhere, while the method-form
 * endpoints concatenate getHOST_IP() with a path on every call. It also builds Retrofit services
 * and RetrofitManager instances, and one manager is cached lazily. Set the flags with setDebug and
 * setPre before building clients, because the cached manager keeps the first base URL it is given.
 */
package com.netease.nim.uikit.data.api;

import android.content.Context;

import com.netease.nim.uikit.common.http.NetWorkUtil;
import com.talnelin.net.RetrofitManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.talnelin.net.util.LocalConfigUtils;

/**
 * 功能： 网络相关<br>
 */

public class NimNetWorkUtil {

    /**
     * 不校验证书
     */
    private static boolean isNoCheckSerFile;

    /**
     * 描述：是否是debug版本 一定要将该值设为false
     */
    private static boolean isDebug = false;

    /**
     * 描述：是否是预发布  一定要将该值设为flase
     */
    private static boolean isPre = false;


    /**
     * Pre-release push base; getPushUrl returns it only when isDebug is false and isPre is true.
     */
    private static final String pushUrlPre = "https://im.example:30005/im-message-pre-api/";

    private static final String pushUrlRelease = "https://im.example:30005/im-message-api/";

    /**
     * Debug push base; getPushUrl returns it whenever isDebug is true, regardless of isPre.
     */
    private static final String pushUrlDebug = "http://10.130.10.64:7001/";


    /**
     * 测试
     */
    public static final String HOST_IP_debug = "http://10.130.10.60:5001/";


    // 测试
    public static final String NIM_H5_IP_debug = "http://10.130.10.60/h5-web/unite/#/";


    /**
     * Used both as the starting value and as the debug branch in getRICHTEXT_URL.
     */
    public static final String RICHTEXT_URL_TEST = "http://10.130.10.60/h5-web/pc-yuanding/";


    //带我模块url
    public static final String WithMe_URL_TEST = "http://10.130.10.210:9001/h5-web/h5-reply-sdk/yuanDingReplyList?isNewCall=1";
    //带我模块  带我回复明细
    public static final String WithMeDetail_URL_TEST = "http://10.130.10.210:9001/h5-web/h5-reply-sdk/yuanDingReplyRecord?isNewCall=1";
    //退件单号url
    public static final String Retreat_URL_TEST = "http://10.130.9.208:18081/returnChange";

    /**
     * 正式环境
     */
    public static final String HOST_IP_release = "https://web.example/steward-api/";

    /**
     * Release H5 base; getNIM_H5_IP picks it when neither flag is set.
     */
    public static final String NIM_H5_IP_release = "https://web.example/h5-web/unite/#/";
    /**
     * Pre-release H5 base; getNIM_H5_IP picks it only when isPre is true and isDebug is false.
     */
    public static final String NIM_H5_IP_pre = "https://web.example/h5-web-pre/unite/#/";


    /**
     * Release and pre variants of the rich-text base are chosen by getRICHTEXT_URL through the
     * same three-way rule.
     */
    public static final String RICHTEXT_URL_TEST_release = "https://web.example/h5-web/pc-yuanding/";
    public static final String RICHTEXT_URL_TEST_pre = "https://web.example/h5-web/pc-yuanding/";


    //正式/预发布 WithMe_URL_TEST
    public static final String WithMe_URL_TEST_release = "https://web.example/h5-web/h5-reply-sdk/yuanDingReplyList?isNewCall=1";
    /**
     * Pre-release variant of the WithMe list URL, returned by getWithMe_URL when isPre is set.
     */
    public static final String WithMe_URL_TEST_pre = "https://web.example/h5-web-pre/h5-reply-sdk/yuanDingReplyList?isNewCall=1";

    //正式/预发布 WithMeDetail_URL_TEST
    public static final String WithMeDetail_URL_TEST_release = "https://web.example/h5-web/h5-reply-sdk/yuanDingReplyRecord?isNewCall=1";
    /**
     * Pre-release variant of the WithMe detail URL, returned by getWithMeDetail_URL when isPre is
     * set.
     */
    public static final String WithMeDetail_URL_TEST_pre = "https://web.example/h5-web-pre/h5-reply-sdk/yuanDingReplyRecord?isNewCall=1";

    //预发布 RetreatOrder_URL_TEST
    public static final String Retreat_URL_pre = "https://h5-pre.example:58080/returnChange";
    //正式环境  RetreatOrder_URL_TEST
    public static final String Retreat_URL_release = "https://h5.example:58080/returnChange";



    // 测试地址
    public static final String Message_IP_debug = "http://10.130.10.60:6001/";
    // 正式地址
    public static final String Message_IP_release = "https://web.example/subscribe-api/";

    //用户信息
    public static String SEARCH_TEL(){
        // The URL is built on every call, so a later setDebug takes effect immediately. With
        // isDebug true the result is the debug host plus "gis/search", after toLocal has been
        // applied to the host only.
        return getHOST_IP()+"gis/search";
    }

    //运单摘要时效
    public static String GET_WAYBILL_DIGEST(){
        // Like SEARCH_TEL, the path is appended after toLocal has processed the host, so the path
        // itself is never passed through toLocal.
        return getHOST_IP()+"v1/returnAndforward/getWaybillDigest";
    }


    /**
     * These are relative paths with no leading slash. Every base URL constant here ends in "/", so
     * appending one of them produces exactly one separator.
     */
    public static final String AUTO_REPLY_FIND ="v1/im/app/findAutoReply";
    public static final String AUTO_REPLY_UPDATE ="v1/im/app/updateAutoReply";
    public static final String NOTIFY_SET ="v1/im/app/updateUserSoundSetting";
    public static final String QUERY_ALLCONFIG ="v1/im/pushconfig/queryAllConfigApp";
    public static final String QUERY_PROMPT ="v1/im/pushconfig/queryPromptByChannel";
    public static final String QUERY_CUSTOMER_INFO ="v1/im/pushconfig/queryCustomerInfo";
    public static final String QUERY_RECENT_LOGS ="v1/im/pushlog/pageQueryRecentLogsApp";
    public static final String SEARCH_YZ_USER ="v1/im/pushlog/search/yzuserApp";
    public static final String SEARCH_YZ_CODE ="v1/im/pushlog/search/yzcodeApp";
    /**
     * Constant paths like these do not follow the debug flag themselves; the environment comes
     * from whichever base they are joined to.
     */
    public static final String QUERY_RECENTLIST ="v1/im/pushlog/queryRecentFromAccidsApp";

    /*
    获取用户信息和站点信息
     */
    public static final String GET_USER_ORSTATION=  "native/im/getUserOrStation";



        //自动智能
    public static final String ROBOT_SWITCH = "v1/im/app/smartCustom/switch";
    //群组切换为智能
    public static final String UPDATE_TEAM = "v1/im/app/smartCustom/updateTeamToSmart";
    /*
    消息询问
     */
    public static final String ROBOT_ASK=  "v1/im/app/robot-confirm/ask";
     /*
     投诉
      */
    public static final String ROBOT_CHANGE=  "v1/im/app/robot-confirm/change";
    /*
    消息催单
     */
    public static final String ROBOT_URGE=  "v1/im/app/robot-confirm/urge";
    /*
    状态查询
     */
    public static final String ROBOT_STATUS=  "v1/im/app/robot-confirm/status";
    //退件
    public static final String ROBOT_return=  "v1/im/app/robot-confirm/return";

    /*
  申请解挂
   */
    public static final String ROBOT_CANCEL=  "v1/im/app/robot-confirm/unblock";

    /*
  虚假下单
   */
    public static final String ROBOT_FALSEREPORT=  "v1/im/app/robot-confirm/falseReport";
    //内网列表
    public static final String INNER_LISTAPP =   "v1/im/inner/listApp";
    //内网详情
    public static final String INNER_DETAILAPP =   "v1/im/inner/detailApp";
    //内网记录
    public static final String INNER_HISTORYAPP =   "v1/im/inner/historyApp";


    /*
      内网回复信息
       */
    public static final String  INNER_REPLYAPP =  "v1/im/inner/replyApp" ;
    /*
     批量查询客户电话
      */
    public static final String  INNER_GET_PHONE =  "v1/im/inner/queryByWaybillNo";
    /*
      获取运单总数和未回复量
       */
    public static final String  INNER_GET_RECEIPT =  "v1/im/inner/batchGetReceiptAPP";
    /*
     获取最近运单次数
      */
    public static final String INNER_GET_BATCH_COUNT = "v1/im/inner/batchListApp";
    //获取所有用户头像
    public static final  String   INNER_GET_ALLHEADIMG = "v1/im/app/getAllUsersHeadImage";

    //获取Token
    public static String GET_TOKEN(){
        // Resolved against getHOST_IP(), which only distinguishes debug from release, so
        // pre-release mode requests the release host.
        return getHOST_IP()+"v1/yj/token";
    }


    /**
     * Fixed platform identifier string, available for requests that need to name the client
     * platform.
     */
    public static final String  App = "android" ;

    /*
      获取网易云信所有账号所关联的账户的授权账号信息
       */
    public static String GET_NETEASE_YUNXIN_CONTACTS(){
        // Like the other method-form endpoints, this is recomputed on each call, so callers should
        // not cache the result across a setDebug change.
        return getHOST_IP()+"v2/netease/getUserOrStationForApp";
    }
    /*
         获取网易云信Token
          */
    public static String GET_NETEASE_YUNXIN_TOKEN(){
        return getHOST_IP()+"user/transferRefreshAccidToken";
    }
    /*
    获取角色权限
     */
    public static String GET_ROLE_BY_ACCOUT_ID(){
        return getHOST_IP()+"v2/netease/findRolesForApp";
    }
    /*
       获取群组成员
        */
    public static String GET_GROUP_USER(){
        return getHOST_IP()+"v2/netease/getGroupUser";
    }
    /*
     根据虚拟account_id获取绿变灰状态
      */
    public static String GET_NETEASE_STATION_FOR_USER(){
        return getHOST_IP()+"v2/netease/user/onlineState/stationForApp";
    }
    /**
     * 根据 comCode 获取昵称
     */
    public static  String GET_NICKNAME(){
        return getHOST_IP()+"v1/steward/cus/getNickName";
    }
    /**
     * 修改昵称
     */
    public static String OPER_NICKNAME(){
        return getHOST_IP()+"v1/steward/cus/operNickName";
    }

    /**
     * 根据网点OR站点的 Code 获取 网点OR站点的 用户
     */
    public static String getUserOrStationIP(){
       // The inline ternary has only two choices, so pre-release mode gets the release base here.
       // toLocal is applied to the whole base.
       return LocalConfigUtils.toLocal(isDebug?"http://10.130.10.60/wdgj-unite/":"https://web.example/wdgj-unite/");
    }


    /**
     * Builds a fresh Retrofit instance on every call, with an RxJava call adapter and a Gson
     * converter, and nothing is cached. Retrofit rejects a baseUrl that does not end in "/".
     */
    public static <T> T create(String baseUrl,Class<T> service){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(service);
    }

    /**
     * volatile is required for the double-checked locking in getRetrofitManager, so that other
     * threads see a fully built instance rather than a partly published one.
     */
    private static volatile RetrofitManager retrofitManager = null;

    /**
     * 创建retrofit管理器
     */
    public static RetrofitManager CreateRetrofitManager(Context context, String baseUrl){
        // Returns a new, uncached manager each time, with connect timeout 10, write timeout 15 and
        // logging on. These are the same settings the cached singleton uses.
        RetrofitManager manager = new RetrofitManager.Builder(context).connectTimeout(10).writeTimeout(15).baseUrl(baseUrl).addLog(true).build();
        return manager;
    }


    /**
     * 创建retrofit管理器
     */
    public static RetrofitManager CreateRetrofitManager(Context context, String baseUrl, int timeOut){
        // Applies one timeout value to both the connect and write limits; for example, timeOut 30
        // sets both to 30.
        RetrofitManager manager = new RetrofitManager.Builder(context).connectTimeout(timeOut).writeTimeout(timeOut).baseUrl(baseUrl).addLog(true).build();
        return manager;
    }


    /**
     * Lazily creates a single shared manager. context and baseUrl matter only on the first call,
     * and later calls return that first instance even when they pass a different baseUrl.
     */
    public static RetrofitManager getRetrofitManager(Context context, String baseUrl) {
        // This first check runs without the lock, so calls after initialization never synchronize.
        if (retrofitManager == null) {
            synchronized (NimNetWorkUtil.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building a manager.
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager.Builder(context).connectTimeout(10).writeTimeout(15).baseUrl(baseUrl).addLog(true).build();
                }
            }
        }
        return retrofitManager;
    }

    public static boolean getDebug(){
        return isDebug;
    }

    /**
     * Also forwards the flag to NetWorkUtil so both utilities agree on the environment. A manager
     * already cached by getRetrofitManager keeps its original base.
     */
    public static void setDebug(boolean debug) {
        isDebug = debug;
        NetWorkUtil.setDebug(isDebug);
    }


    public static String getPushUrlRelease(){
        return pushUrlRelease;
    }

    public static String getPushUrlPre(){
        return pushUrlPre;
    }

    public static String getPushUrlDebug(){
        return pushUrlDebug;
    }

    /**
     * Debug is checked first, so it wins over pre-release. isDebug=false with isPre=true gives the
     * pre URL, and isDebug=true with isPre=true still gives the debug URL.
     */
    public static String getPushUrl(){
        if (isDebug){
            return LocalConfigUtils.toLocal(getPushUrlDebug());
        }else if (!isPre()){
            return LocalConfigUtils.toLocal(getPushUrlRelease());
        }else {
            return LocalConfigUtils.toLocal(getPushUrlPre());
        }
    }

    /**
     * Two-way only: with isDebug false the release host is returned even when isPre is true.
     */
    public static String getHOST_IP(){
        if (isDebug){
            return LocalConfigUtils.toLocal(getHost_ip_debug());
        }else {
            return LocalConfigUtils.toLocal(getHost_ip_release());
        }
    }


    private static String getHost_ip_debug(){
        return HOST_IP_debug;
    }

    private static String getHost_ip_release(){
        return HOST_IP_release;
    }

    /**
     * Also two-way, so pre-release mode uses the release message base.
     */
    public static String getMessage_IP(){
        if (isDebug){
            return LocalConfigUtils.toLocal(getMessage_IP_debug());
        }else {
            return LocalConfigUtils.toLocal(getMessage_IP_release());
        }
    }
    public static String getMessage_IP_debug(){
        return Message_IP_debug;
    }
    public static String getMessage_IP_release(){
        return Message_IP_release;
    }

    /**
     * Three-way, with the same precedence as getPushUrl: debug, then release when isPre is false,
     * otherwise pre-release.
     */
    public static String getNIM_H5_IP(){
        if (isDebug){
            return LocalConfigUtils.toLocal(getNIM_H5_IP_debug());
        }else if (!isPre()){
            return LocalConfigUtils.toLocal(getNIM_H5_IP_release());
        }else {
            return LocalConfigUtils.toLocal(getNIM_H5_IP_pre());
        }
    }

    public static String getNIM_H5_IP_debug(){
       return  NIM_H5_IP_debug;
    }

    public static String getNIM_H5_IP_release(){
        return  NIM_H5_IP_release;
    }

    public static String getNIM_H5_IP_pre(){
        return  NIM_H5_IP_pre;
    }

    public static String getRICHTEXT_URL( ){
        // The initial value is always overwritten because the if/else chain covers every flag
        // combination; it only gives url a definite assignment.
        String url = RICHTEXT_URL_TEST;
        if (isDebug){
            url = RICHTEXT_URL_TEST;
        }else if (!isPre()){
            url = RICHTEXT_URL_TEST_release;
        }else {
            url = RICHTEXT_URL_TEST_pre;
        }
        return LocalConfigUtils.toLocal(url);
    }



    /**
     * Same debug-then-release-then-pre selection as getRICHTEXT_URL, with toLocal applied to the
     * chosen full URL.
     */
    public static String getWithMe_URL( ){
        String url = WithMe_URL_TEST;
        if (isDebug){
            url = WithMe_URL_TEST;
        }else if (!isPre()){
            url = WithMe_URL_TEST_release;
        }else {
            url = WithMe_URL_TEST_pre;
        }
        return LocalConfigUtils.toLocal(url);
    }



    /**
     * Same three-way selection, applied to the detail-page URL family.
     */
    public static String getWithMeDetail_URL( ){
        String url = WithMeDetail_URL_TEST;
        if (isDebug){
            url = WithMeDetail_URL_TEST;
        }else if (!isPre()){
            url = WithMeDetail_URL_TEST_release;
        }else {
            url = WithMeDetail_URL_TEST_pre;
        }
        return LocalConfigUtils.toLocal(url);
    }


    /**
     * Same three-way selection, applied to the return-order URL family.
     */
    public static String getRetreat_URL( ){
        String url = Retreat_URL_TEST;
        if (isDebug){
            url = Retreat_URL_TEST;
        }else if (!isPre()){
            url = Retreat_URL_release;
        }else {
            url = Retreat_URL_pre;
        }
        return LocalConfigUtils.toLocal(url);
    }


    public static boolean isNoCheckSerFile() {
        return isNoCheckSerFile;
    }

    /**
     * Only stores the flag; no URL getter or client builder in this class reads it.
     */
    public static void setIsNoCheckSerFile(boolean noCheckSerFile) {
        isNoCheckSerFile = noCheckSerFile;
    }

    public static boolean isPre() {
        return isPre;
    }

    /**
     * Affects only the three-way getters (push, H5, rich text, WithMe, WithMeDetail, Retreat); the
     * two-way getters ignore it.
     */
    public static void setPre(boolean envCre) {
        NimNetWorkUtil.isPre = envCre;
    }
    /**
     * Public mutable static with no initializer, so it stays null until some caller assigns it.
     */
    public static String authorization ;

}
