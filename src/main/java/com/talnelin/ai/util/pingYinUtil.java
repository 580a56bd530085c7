/*
 * Maps spoken or typed text to a screen or action key. pingYin first converts the text to
 * lowercase pinyin with no separators, then tests it against a single if/else-if chain of pinyin
 * fragments. The first fragment found wins, and its key is returned. If nothing matches, it
 * returns an empty string. Most keys are controller names, and later branches return Chinese
 * labels or Latin words. The three public arrays repeat some of those keys, but pingYin does not
 * read them.
 */
package com.talnelin.ai.util;

import com.github.promeg.pinyinhelper.Pinyin;

public class pingYinUtil {

    /**
     * Keys that match the tab-screen results of pingYin, plus one extra label that no branch
     * returns.
     */
    public String[] tabItemArray = new String[]{"HomeViewController","MessageListViewController","ShortcutViewController","MineViewController","扩展"};
    /**
     * Labels that match, word for word, the results of the scan and subscription branches.
     */
    public String[] otherArray =   new String[]{"扫一扫","订阅中心","新增订阅","订阅设置"};
    /**
     * Labels that match the results of the account-related branches, including the literal "OTP"
     * and "xiezhu".
     */
    public String[] meArray =  new String[]{"OTP","xiezhu","实名认证","退出登录","完善岗位","绑定支付宝"};

    /**
     * Returns the key of the first branch whose fragment occurs anywhere in msg, or "" when none
     * does; a null msg throws NullPointerException at the first replace call.
     */
    public String pingYin(String msg){

        // An empty string is what callers receive when no branch matches.
        String result = "";
        // Removes the full-width comma, full-width period, hyphen and space, joins the syllables
        // with "" and lowercases the result, so a phrase such as "tousuchuli" matches even if the
        // speaker paused between words; Latin letters stay in the string, which the "kpi" and
        // "otp" checks rely on.
        String  pingyin = Pinyin.toPinyin(msg.replace("，", "").replace("。", "").replace("-", "").replace(" ", ""), "").toLowerCase();

        // Order matters: specific two-part phrases come before the one-word fallbacks near the
        // end, so "tousuchuli" stops here at ComplaintHandle before the plain "tousu" test is ever
        // reached.
        if (pingyin.contains("chajian") || pingyin.contains("yundan") || pingyin.contains("zoujian")) {
            result="SearchOddNumViewController";//运单查询
        } else if (pingyin.contains("yunfei")) {
            result="SearchFreightViewController";//运费查询
        } else if (pingyin.contains("dianhua")) {
            result="SearchTelViewController";//电话查询
        } else if (pingyin.contains("xiadan")) {
            result="SendViewController";//寄件下单
        }
        else if (pingyin.contains("tousuchuli") || pingyin.contains("chulitousu")) {
            result="ComplaintHandle";//投诉处理

        } else if (pingyin.contains("tousudengji") || pingyin.contains("dengjitousu") || pingyin.contains("baotousu") || pingyin.contains("tousushangbao")) {
            result="ComplaintViewController";//投诉登记

        } else if (pingyin.contains("tousuchaxun") || pingyin.contains("chaxuntousu")) {
            result="SearchComplaintViewController";//投诉查询

        } else if (pingyin.contains("zixun")) {
            result="ConsultationRegistration";//咨询登记

        } else if (pingyin.contains("cuijiandengji") || pingyin.contains("dengjicuijian") || pingyin.contains("baocuijian") || pingyin.contains("cuijianshangbao") || pingyin.contains("cuichadengji") || pingyin.contains("dengjicuicha")) {
            result="UrgeParcelViewController";//催件登记

        } else if (pingyin.contains("cuijianchuli") || pingyin.contains("chulicuijian")) {
            result="UrgeParcelHandle";//催件处理

        } else if (pingyin.contains("jiedan")) {
            result="NotReceiptSearchViewController";//查询未接单件

        } else if (pingyin.contains("yuanjie")) {
            result="YuanJie";//圆捷

        } else if (pingyin.contains("wentijianshangbao") || pingyin.contains("baowentijian")) {
            result="ProblemReport";//问题件上报

        } else if (pingyin.contains("wentijianchuli") || pingyin.contains("chuliwentijian")) {
            result="ProblemHandle";//问题件处理

        } else if (pingyin.contains("wentijianchaxun") || pingyin.contains("chawentijian") || pingyin.contains("chaxunwentijian")) {
            result="ProblemQuery";//问题件查询

        } else if (pingyin.contains("wenti") &&  !pingyin.contains("wentijian")) {
            result="YJFeedbackProblem";//问题反馈

        } else if (pingyin.contains("zhanghu") || pingyin.contains("neibuchongzhi")) {
            result="AccountManageViewController";//账户充值

        } else if (pingyin.contains("miandanchongzhi")) {
            result="ElectronWaybillRechargeViewController";//面单充值

        } else if (pingyin.contains("yue") && !pingyin.contains("dingyue")) {
            result="EleQueryBalanceViewController";//余额查询

        } else if (pingyin.contains("liushui")) {
            result="EleQueryPipelineViewController";//流水查询

        } else if (pingyin.contains("dingdan")) {
            result="OrderManageListViewController";//订单

        } else if (pingyin.contains("wutou") || pingyin.contains("wuzhe")) {
            result="UnreceivedReport";

        } else if (pingyin.contains("chaoqu")) {
            result="SuperAreaReport";//超区

        } else if (pingyin.contains("shengoudan") || pingyin.contains("shengouchaxun") || pingyin.contains("chaxunshengou") || pingyin.contains("chashengou")) {
            result="MaterialQueryMaterialViewController";//耗材申购查询

        } else if (pingyin.contains("tongji")) {
            result="CompilationReport";//统计

        } else if (pingyin.contains("wuliaoshengou") || pingyin.contains("shengouwuliao")) {
            result="MaterielApplyViewController";//物料申购

        } else if (pingyin.contains("fafangdan") || pingyin.contains("fafangchaxun") || pingyin.contains("chaxunfafang") || pingyin.contains("chafafang")) {
            result="MaterialQueryAllotViewController";//耗材发放查询

        } else if (pingyin.contains("wuliaofafang") || pingyin.contains("fafangwuliao")) {
            result="MaterialAllotListViewController";//物料发放

        } else if (pingyin.contains("chexiao")) {
            result="MaterialQueryCanceledAllotViewController";//查询撤销申购

        } else if (pingyin.contains("dayinji")) {
            result="PrinterListViewController";//打印机

        } else if (pingyin.contains("gonggao")) {
            result="NoticeListViewController";//公告

        } else if (pingyin.contains("kpi")) {
            result="KpiController";//KPI

        } else if (pingyin.contains("caiwu")) {
            result="FinancialControl";//财务管控

        } else if (pingyin.contains("dianzimiandan")) {
            result="ElectronicSurface";//电子面单

        } else if (pingyin.contains("yewujiankong") || pingyin.contains("jiankongguanli")) {
            result="MonitorManagement";//业务监控

        } else if (pingyin.contains("cainiao")) {
            result="GreenHand";//菜鸟看这里

        } else if (pingyin.contains("chashiming") || pingyin.contains("chayan")) {
            result="Certification";//查实名

        } else if (pingyin.contains("yewuliang")) {
            result="BusinessVolume";//业务量

        } else if (pingyin.contains("shouye")) {
            result="HomeViewController";//首页

        } else if (pingyin.contains("gongju")) {
            result="ShortcutViewController";//工具

        } else if (pingyin.contains("zaixian") || pingyin.contains("kefu") || pingyin.contains("liaotian")) {
            result="MessageListViewController";//在线

        } else if (pingyin.contains("wode") || pingyin.contains("geren") || pingyin.contains("xinxi")) {
            result="MineViewController";//个人信息

        }
        else if (pingyin.contains("saoyisao") || pingyin.contains("saomiao")|| pingyin.contains("erweima")) {
            result="扫一扫";//扫一扫

        } else if (pingyin.contains("tuichu") || pingyin.contains("dengchu")) {
            result="退出登录";//退出登录

        } else if (pingyin.contains("shiming") || pingyin.contains("dengchu")) {
            result="实名认证";//实名认证

        } else if (pingyin.contains("gangwei")) {
            result="完善岗位";//完善岗位

        } else if (pingyin.contains("zhifubao") || pingyin.contains("bangding") || pingyin.contains("jiebang")) {
            result="绑定支付宝";//绑定支付宝

        }
        else if (pingyin.contains("dingyuezhongxin") || pingyin.contains("xiaoxi") || pingyin.contains("xinxi")) {
            result="订阅中心";//订阅中心

        } else if (pingyin.contains("xinzeng") || pingyin.contains("dingyuexinzeng") || pingyin.contains("zengjiadingyue")) {
            result="新增订阅";//新增订阅

        } else if (pingyin.contains("shezhi")) {
            result="订阅设置";//订阅设置

        }
        else if (pingyin.contains("fanhui") || pingyin.contains("shangyiceng") || pingyin.contains("shangyiye")) {
            result="返回上一层";

        } else if (pingyin.contains("banben") || pingyin.contains("gengxin") || pingyin.contains("xiazai")) {
            result="更新新版本";

        } else if (pingyin.contains("yuantong")) {
            result="圆通";

        } else if (pingyin.contains("guanjia")) {
            result="网点管家";

        } else if (pingyin.contains("guanbi")) {
            result="关闭弹框";

        } else if (pingyin.contains("shijian")) {
            result="时间";

        } else if (pingyin.contains("tianqi") || pingyin.contains("shihou")) {
            result="天气";

        }

        else if (pingyin.contains("otp")) {
            result="OTP";

        } else if (pingyin.contains("xiezhu")) {
            result="xiezhu";

        }



        else if (pingyin.contains("xingzhe")) {
            result="XinZheManageViewController";

        } else if (pingyin.contains("jiashicang")) {
            result="jiashicang";//驾驶舱

        } else if (pingyin.contains("quanlianlu")) {
            result="FullLinkControl";//全链路

        } else if (pingyin.contains("lanpai")) {
            result="TookMonitoring";//揽派

        } else if (pingyin.contains("tousu") ) {
            result="ComplaintHandle";//兼容投诉

        } else if (pingyin.contains("cuijian")) {
            result="UrgeParcelHandle";//兼容催件

        } else if (pingyin.contains("wentijian")) {
            result="ProblemQuery";//兼容问题件

        } else if (pingyin.contains("wuliao") || pingyin.contains("fafang")) {
            result="MaterialAllotListViewController";//兼容物料

        } else if (pingyin.contains("shengou")) {
            result="MaterielApplyViewController";//兼容申购

        } else if (pingyin.contains("chongzhi")) {
            result="AccountManageViewController";//+兼容充值

        } else if (pingyin.contains("yewu") || pingyin.contains("jiankong")
        ) {
            result="MonitorManagement";//+兼容业务监控

        } else if (pingyin.contains("jiashicang")
        ) {
            result="KefuCockpit";//+兼容驾驶舱

        }

        // Holds "" when the whole chain misses.
        return result;
    }

}
