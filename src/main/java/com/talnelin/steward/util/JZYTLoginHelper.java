/*
 * Turns numeric error codes from login-related operations into user-facing Chinese messages. It is
 * a lazily created singleton and holds no state besides that instance. getErrorMsg maps a code the
 * same way in every context. getErrorMsgByTag also takes an operation tag, which picks among
 * messages for a few codes. Both lookups fall back to the generic "操作失败,错误码：" text with the code
 * appended when no case matches.
 */
package com.talnelin.steward.util;

public class JZYTLoginHelper {

    /**
     * Created on the first getInstance call and reused after that; the helper has no other fields,
     * so the instance only gives callers a shared entry point.
     */
    private static JZYTLoginHelper instance;
    /**
     * Tag values meant for getErrorMsgByTag; only the texts equal to TAG_SEND_TEXT,
     * TAG_VERIFY_TEXT and TAG_LOG_IN are compared there, and only for codes 841 and 440.
     */
    public static final String TAG_VERIFY_TEXT = "验证短信";
    public static final String TAG_SEND_TEXT = "发送短信";
    public static final String TAG_SCAN = "应用扫码";
    public static final String TAG_SCAN_CONFIRM = "应用扫码确认";
    public static final String TAG_LOG_IN = "免密登录";
    public static final String TAG_REAL = "实名";

    private JZYTLoginHelper() {}

    public static JZYTLoginHelper getInstance() {
        if (instance == null) {
            instance = new JZYTLoginHelper();
        }
        return instance;
    }

    /**
     * The fallback is built before the switch, so any code without a case keeps it: for example,
     * 999 returns the generic failure text ending in 999.
     */
    public String getErrorMsg(int err) {
        String text = "操作失败,错误码：" + err;
        switch (err) {
            case 400:
                text = "参数错误";
                break;
            case 401:
                text = "用户已经绑定";
                break;
            case 402:
                text = "pkiCode不正确";
                break;
            case 403:
                text = "用户名或者密码错误";
                break;
            case 601:
                text = "账户已经登录";
                break;
            case 501:
                text = "账户密码不正确";
                break;
            case 503:
                text = "不支持开发者登录";
                break;
            case 511:
                text = "用户名未找到";
                break;
            case 466:
                text = "deviceId错误或者不是当前设备";
                break;
            case 424:
                text = "不支持管理员登录";
                break;
            case 1:
                text = "网络错误";
                break;
            case 2:
                text = "服务器错误";
                break;
            case 427:
                text = "设备id或者simId不正确";
                break;
            case 428:
                text = "证书过期";
                break;
            case 431:
                text = "账户未注册";
                break;
            case 435:
                text = "账户密码已经被修改";
                break;
            case 436:
                text = "二维码有误";
                break;
            case 437:
                text = "二维码过期";
                break;
            case 438:
                text = "二维码无效";
                break;
            case 439:
                text = "非本企业的二维码";
                break;
        }
        return text;
    }

    /**
     * Uses the same fallback as getErrorMsg, but several shared codes map to different text here,
     * such as 1, 428, 431, 439 and 503, so callers must pick the method that matches their
     * operation.
     */
    public String getErrorMsgByTag(String tag,int err){
        String text = "操作失败,错误码：" + err;
        switch (err) {
            case 400:
                text = "参数错误";
                break;
            case 401:
                text = "用户已经绑定";
                break;
            case 601:
                text = "账户已经登录";
                break;
            case 1001:
                text = "用户已经实名";
                break;
            case 501:
                text = "账户密码不正确";
                break;
            case 503:
                text = "企业开发者不能免密登录";
                break;
            case 511:
                text = "用户名未找到";
                break;
            case 424:
                text = "不支持管理员登录";
                break;
            case 1:
                text = "实名认证失败";
                break;
            case 2:
                text = "服务器错误";
                break;
            case 428:
                text = "证书密钥已变更，请重新下载证书";
                break;
            case 842:
                text = "发送短信过于频繁,请3分钟后再试";
                break;
            case 836:
                text = "发送短信失败";
                break;
            case 841:
                // The literal is on the left of equals, so a null tag is allowed; for 841 with any
                // tag other than the two compared, text stays the generic fallback.
                if ("发送短信".equals(tag)) {
                    text = "用户名不能为空，手机号不能为空";
                }else if("验证短信".equals(tag)){
                    text = "用户名不能为空，短信验证码不能为空";
                }
                break;
            case 835:
                text = "您输入的手机号与人资系统维护的手机号不一致，请重新输入。（如人资系统维护的手机号已更换，请先联系管理人员至人资系统修改）";
                break;
            case 466:
                text = "deviceId错误或者不是当前设备";
                break;
            case 431:
                text = "用户不存在";
                break;
            case 444:
                text = "人像比对失败";
                break;
            case 445:
                text = "人像比对取消";
                break;
            case 427:
                text = "验证用户身份失败 （解析用户证书失败、验证签名失败、验证签名异常、票据已过期、设备ID信息为空、设备信息不匹配、需要使用密码或短信重新登录）";
                break;


            case 402:
                text = "pkiCode不正确";
                break;
            case 403:
                text = "用户名或者密码错误";
                break;

            case 435:
                text = "账户密码已经被修改";
                break;
            case 436:
                text = "二维码有误";
                break;
            case 437:
                text = "二维码过期";
                break;
            case 438:
                text = "二维码无效";
                break;
            case 439:
                text = "短信验证码错误";
                break;

            case 490:
                text = "二维码已失效，请刷新二维码重试";
                break;
            case 602:
                text = "扫描设备与确认设备不一致，请刷新二维码重试";
                break;
            case 491:
                text = "您的企业ID与应用所属企业不匹配";
                break;
            case 440:
                // For 440, 免密登录 gives the enterprise mismatch text and 发送短信 gives the same phone
                // mismatch text as 835; any other tag, including null, gives the ID card mismatch
                // text.
                if ("免密登录".equals(tag)) {
                    text = "用户所属企业信息与上下文企业信息不匹配";

                }else if("发送短信".equals(tag)){
                    text = "您输入的手机号与人资系统维护的手机号不一致，请重新输入。（如人资系统维护的手机号已更换，请先联系管理人员至人资系统修改）";
                }else{
                    text = "身份证和人资不匹配";

                }
                break;
            case 441:
                text = "生成access_token失败";
                break;
            case 442:
                text = "用户已锁定,请联系管理员";
                break;
        }
        return text;
    }

}
