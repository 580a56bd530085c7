/*
 * Static entry points for printer work: they check Bluetooth and printer state through the
 * PrintAgent and PrintManager singletons, open the printer settings screen, and build labels for
 * reprints. Each print method copies fields from a response or request bean into a label-specific
 * bean: unassured, return, correct or CanDan. It then wraps that bean in a BasePrintBean carrying
 * a label-type string and the waybill number, and passes it to PrintAgent.getInstance().print. The
 * asynchronous checks do their work on the RxJava io scheduler and deliver the Boolean on the
 * Android main thread. No state is kept here between calls.
 */
package com.talnelin.steward.util.printset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.pda.printer.bean.BasePrintBean;
import com.talnelin.pda.printer.bean.CanDanWaybillBean;
import com.talnelin.pda.printer.bean.CorrectWaybillBean;
import com.talnelin.pda.printer.bean.ReturnWaybillBean;
import com.talnelin.pda.printer.bean.UnassuredWaybillBean;
import com.talnelin.pda.printer.print.PrintAgent;
import com.talnelin.pda.printer.print.PrintManager;
import com.talnelin.steward.App;
import com.talnelin.steward.entity.bean.GoodsDetailDTO;
import com.talnelin.steward.entity.bean.IncrementDTO;
import com.talnelin.steward.entity.bean.PrintResponseBean;
import com.talnelin.steward.entity.http.request.UploadExpReturnRequest;
import com.talnelin.steward.entity.http.request.UploadExpUpdateRequest;
import com.talnelin.steward.mvp.view.activity.printer.PrintSettingActivity;
import com.talnelin.steward.util.BigDecimalUtil;
import com.talnelin.steward.util.ViewUtil;

import java.math.BigDecimal;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: Printer Util
 */
public class PrintUtil {
    /**
     * 若蓝牙未打开，则强制打开蓝牙
     */
    public static void forceOpenBluetooth() {
        // coerceOpenBluetooth is called only when the agent reports Bluetooth off, so an already
        // enabled adapter is left untouched.
        if (! PrintAgent.getInstance().isOpen()){
            PrintAgent.getInstance().coerceOpenBluetooth();
        }
    }

    /**
     * 添加打印初始化参数
     */
    public static void init(Context context) {
        // Passes the context straight to the agent's printer setup.
        PrintAgent.getInstance().initPrinter(context);
    }

    /**
     *  监测连接
     * @return boolean true 连接成功 false 连接失败
     */
    public static boolean isConnect() {
        // Any exception from the agent is printed and reported as not connected, so callers get
        // false instead of a throw.
        boolean b = false;
        try {
            b = PrintAgent.getInstance().isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }


    /**
     * Emits true only when a printer has been remembered and is either already connected or
     * reconnects. The just("") value is only a trigger: subscribeOn moves the lookup and any
     * connect attempt onto the io scheduler, and observeOn brings the result back to the main
     * thread.
     */
    public static Observable<Boolean> checkConnect() {
        return Observable.just("").subscribeOn(Schedulers.io())
                             .map(o -> {
                                 String connectedMac = PrintManager.getInstance().getConnectedMac();
                                 String connectedName = PrintManager.getInstance().getConnectedName();
                                 // An empty saved MAC or name means no printer has been chosen, so
                                 // false is emitted without any connection attempt.
                                 if (TextUtils.isEmpty(connectedMac) || TextUtils.isEmpty(connectedName)) {
                                     return false;
                                 }
                                 if (isConnect()) {
                                     return true;
                                 }
                                 // A saved device exists but is not connected, so the result of
                                 // the connect attempt becomes the emitted value.
                                 return PrintAgent.getInstance().connectDevice();
                             })
                             .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 返回值 耗时操作
     * @return boolean true 连接成功 false 连接失败
     */
    public static Observable<Boolean> isConnectAsync(){
        // Unlike isConnect, an exception thrown by isConnected is not caught here and reaches the
        // subscriber as onError.
        return Observable.just("")
                                .subscribeOn(Schedulers.io())
                                .map(v->PrintAgent.getInstance().isConnected())
                                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     *  监测设备是否打开
     * @return boolean true 设备已打开 false 设备关闭
     */
    public static boolean isOpen() {
        return PrintAgent.getInstance().isOpen();
    }

    /**
     *  启动上下文环境中的打印功能配置页面 并返回 activity 执行结果
     *  @param context 要切换的页面的上下文
     *  @param requestCode 请求码
     */
    public static void startPrintSetting(Context context,int requestCode) {
        // Null is ignored, and so is a context that is not an Activity, because
        // startActivityForResult needs an Activity.
        if (context == null){
            return;
        }
        if (context instanceof Activity){
            Intent intent = new Intent(context, PrintSettingActivity.class);
            ((Activity) context).startActivityForResult(intent,requestCode);
        }
    }

    /**
     *  启动上下文环境中的打印功能配置页面
     *  @param context 要切换的页面的上下文
     */
    public static void startPrintSetting(Context context) {
        // A null or non-Activity context fails the instanceof check and nothing is started.
        if (context instanceof Activity){
            context.startActivity(new Intent(context, PrintSettingActivity.class));
        }
    }

    /********** 补打 **********start****/
    /**
     * 补打 UNASSURED 类型面单
     * @param bean
     */
    public static void printUnassured(PrintResponseBean bean)
    {
        // Builds an unassured label for a reprint from the response fields, mostly passed through
        // ViewUtil.getText.
        UnassuredWaybillBean waybillBean = new UnassuredWaybillBean();
        String waybillNumber="";
        // The replacement job number wins when it is non-empty; otherwise the original is used,
        // and the chosen number goes to both the data bean and the wrapper.
        if (!TextUtils.isEmpty(bean.getReplaceJobNo())){
            waybillNumber=bean.getReplaceJobNo();
        }else {
            waybillNumber=bean.getOriginalJobNo();
        }
        waybillBean.setWaybillNo(waybillNumber);
        waybillBean.setThreeCode(ViewUtil.getText(bean.getThreeCodeStr()));
        waybillBean.setReceiveName(ViewUtil.getText(bean.getReceiverName()));
        waybillBean.setReceiveMobile(ViewUtil.getText(bean.getReceiverPhone()));
        waybillBean.setReceiveAddress(ViewUtil.getText(bean.getReceiverAddress()));
        waybillBean.setSenderName(ViewUtil.getText(bean.getSenderName()));
        waybillBean.setSenderMobile(ViewUtil.getText(bean.getSenderPhone()));
        waybillBean.setSenderAddress(ViewUtil.getText(bean.getSenderAddress()));
        waybillBean.setOriginalWayBillNo(ViewUtil.getText(bean.getOriginalJobNo()));
        waybillBean.setWithNumber(ViewUtil.getText(bean.getOrderNumberStr()));

        waybillBean.setOrgCode(ViewUtil.getText(bean.getReturnStationCode()));
        waybillBean.setDestOrgName(ViewUtil.getText(bean.getReturnStationName()));
        // Claim types 0, 1 and 2 select three unassured variants; any other value leaves the type
        // unset on the bean.
        int claimType=bean.getClaimType();
        if (claimType==0) {
            waybillBean.setType(PrintManager.UnassuredType.UNASSURED_TYPE_TUI_HUI);
        }else if (claimType==1){
            waybillBean.setType(PrintManager.UnassuredType.UNASSURED_TYPE_XU_SONG);
        }else if (claimType==2){
            waybillBean.setType(PrintManager.UnassuredType.UNASSURED_TYPE_ZHUAN_JI);
        }
        UserInfo userInfo = App.getUserInfo();
        String orgCodeName="";
        // A null user info throws inside the try; the failure is printed and the org name stays an
        // empty string.
        try {
            orgCodeName = userInfo.getEmployee_node_name();
        } catch (Exception e) {
            e.printStackTrace();
        }
        waybillBean.setOrgCodeName(orgCodeName);
        waybillBean.setPositionName(bean.getPostionName());
        waybillBean.setItemCharacter(ViewUtil.getText(bean.getItemCharacter()));

        // The wrapper carries the label type and the same waybill number as the data bean; every
        // print method here ends with this pattern.
        BasePrintBean basePrintBean = new BasePrintBean();
        basePrintBean.setLabelType("LABEL_TYPE_UNASSURED");
        basePrintBean.setWaybillNo(waybillNumber);
        basePrintBean.setData(waybillBean);
        PrintAgent.getInstance().print(basePrintBean);

    }

    /**
     * 反打揽件单
     * @param response
     */
    public static void printReport(PrintResponseBean response) {
        // The order number string serves at once as waybill number, barcode content and display
        // text.
        String orderNumberStr = ViewUtil.getText(response.getOrderNumberStr());

        UnassuredWaybillBean waybillBean = new UnassuredWaybillBean();
        waybillBean.setWaybillNo(orderNumberStr); //条形码生成对象
        waybillBean.setBarCode(orderNumberStr);
        // Hyphens are stripped for the plain order number, so "12-345-6" becomes "123456"; when
        // the string is empty this field is left unset.
        if (!TextUtils.isEmpty(orderNumberStr)){
            String orderNumber = orderNumberStr.replace("-", "");
            waybillBean.setOrderNumber(ViewUtil.getText(orderNumber));
        }
        waybillBean.setOrderNumberStr(ViewUtil.getText(orderNumberStr));
        waybillBean.setCreateStationName(ViewUtil.getText(response.getCreateStationName()));
        waybillBean.setFindPlaceInformation(ViewUtil.getText(response.getFindPlaceInformation()));
        waybillBean.setHeadlessTypeName(ViewUtil.getText(response.getHeadlessTypeName()));
        waybillBean.setWeight(ViewUtil.getText(response.getWeight()));
        waybillBean.setCreateUserInfo(ViewUtil.getText(response.getCreateUserInfo()));
        waybillBean.setCreateTime(ViewUtil.getText(response.getCreateTime()));
        waybillBean.setItemCharacter(ViewUtil.getText(response.getItemCharacter()));
        waybillBean.setGoodsType(ViewUtil.getText(response.getGoodsType()));
        // Shares the unassured label type with printUnassured; the report variant is chosen on the
        // data bean.
        waybillBean.setType(PrintManager.UnassuredType.UNASSURED_TYPE_REPORT);
        waybillBean.setPrintTime(ViewUtil.getText(response.getPrintTime()));

        BasePrintBean basePrintBean = new BasePrintBean();
        basePrintBean.setWaybillNo(orderNumberStr);
        basePrintBean.setLabelType("LABEL_TYPE_UNASSURED");
        basePrintBean.setData(waybillBean);
        PrintAgent.getInstance().print(basePrintBean);
    }

    /**
     * 打印更改面单
     */
    public static void printUpdateAddress(UploadExpUpdateRequest response) {
        // Fields here are copied straight from the request without ViewUtil.getText.
        String waybillNo = response.getWaybillNo();
        ReturnWaybillBean waybillBean = new ReturnWaybillBean();
        waybillBean.setWaybillNo(waybillNo);
        waybillBean.setThreeCode(response.getThreeCode());
        waybillBean.setReceiveOrgName(response.getDestOrgName());
        waybillBean.setReceiveName(response.getReceiverName());
        waybillBean.setReceivePhone(response.getReceiverTel());
        waybillBean.setReceiveAddress(response.getReceiverDetailAddress());
        waybillBean.setSendName(response.getSender());
        waybillBean.setSendAddress(response.getSenderDetailAddress());

        // The DF fee takes priority over the DS amount: when both are positive only DF is printed,
        // and when neither is positive no amount type or amount is set. For example, a DF fee of 0
        // and a DS amount of 12.5 print DS with "12.5".
        if (response.getDfFee() != null && response.getDfFee()>0) {
            waybillBean.setAmountType(PrintManager.AmountType.AMOUNT_TYPE_DF);
            waybillBean.setAmount(String.valueOf(response.getDfFee()));
        }else  if (response.getDsAmt()!= null && response.getDsAmt()>0) {
            waybillBean.setAmountType(PrintManager.AmountType.AMOUNT_TYPE_DS_HK);
            waybillBean.setAmount(String.valueOf(response.getDsAmt()));
        }



        BasePrintBean basePrintBean = new BasePrintBean();
        basePrintBean.setLabelType("LABEL_TYPE_UPDATE");
        basePrintBean.setWaybillNo(waybillNo);
        basePrintBean.setData(waybillBean);
        PrintAgent.getInstance().print(basePrintBean);
    }

    /**
     * 反打新退件单及修改
     * @param response
     */
    public static void printChangeInNewReturn(PrintResponseBean response) {
        // Each field is passed through ViewUtil.getText, and receiver and sender details come from
        // the order-level getters.
        String waybillNo = ViewUtil.getText(response.getWaybillNo());
        ReturnWaybillBean returnWaybillBean = new ReturnWaybillBean();
        returnWaybillBean.setWaybillNo(waybillNo);
        returnWaybillBean.setThreeCode(ViewUtil.getText(response.getDatoubi()));
        returnWaybillBean.setReceiveOrgName(ViewUtil.getText(response.getReceiveBranchName())); //收件网点名称（客寄地）
        returnWaybillBean.setReceiveName(ViewUtil.getText(response.getOrderReceiverName())); //收件人姓名
        returnWaybillBean.setReceivePhone(ViewUtil.getText(response.getOrderReceiverPhone())); //收件人电话
        returnWaybillBean.setReceiveAddress(ViewUtil.getText(response.getOrderReceiverAddress())); //收件人地址
        returnWaybillBean.setCustomerName(ViewUtil.getText(response.getCustomerName())); //客户名称
        returnWaybillBean.setSellerName(ViewUtil.getText(response.getSellerName()));
        returnWaybillBean.setSendAddress(ViewUtil.getText(response.getOrderSenderAddress())); //发货人详细地址
        returnWaybillBean.setEmpName(ViewUtil.getText(response.getEmpName())); //揽件员工号与名称
        returnWaybillBean.setPrintBranchName(ViewUtil.getText(response.getPrintBranchName())); //业务员所在网点名称
        returnWaybillBean.setPrintBranchCode(ViewUtil.getText(response.getPrintBranchCode())); //业务员所在网点编码

        BasePrintBean basePrintBean = new BasePrintBean();
        // The waybill number set on the wrapper is the same one placed on the data bean above.
        basePrintBean.setLabelType("LABEL_TYPE_UN_SEND_BACK");
        basePrintBean.setWaybillNo(waybillNo);
        basePrintBean.setData(returnWaybillBean);
        PrintAgent.getInstance().print(basePrintBean);
    }

    /**
     * 打印退件面单
     */
    public static void printReturnAddress(UploadExpReturnRequest response) {
        String waybillNo = response.getWaybillNo();
        ReturnWaybillBean waybillBean = new ReturnWaybillBean();
        waybillBean.setWaybillNo(waybillNo);
        waybillBean.setThreeCode(response.getThreeCode());
        waybillBean.setReceiveOrgName(response.getDestOrgName());
        waybillBean.setReceiveName(response.getReceiverName());
        waybillBean.setReceivePhone(response.getReceiverTel());
        waybillBean.setReceiveAddress(response.getReceiverDetailAddress());
        waybillBean.setCustomerName(response.getCustomerName());
        waybillBean.setSendName(response.getSenderName());
        waybillBean.setSendAddress(response.getSenderDetailAddress());
        waybillBean.setEmpName(response.getEmpName());

        // The amount type is matched case-sensitively against "ds" and "df". A null or other type
        // leaves both the amount type and the amount unset, and a null amount leaves only the
        // amount unset.
        if (response.getAmountType() != null) {
            if (response.getAmountType().equals("ds")) {
                waybillBean.setAmountType(PrintManager.AmountType.AMOUNT_TYPE_DS_HK);
                if (response.getAmount() != null) {
                    waybillBean.setAmount(response.getAmount());
                }
            } else if (response.getAmountType().equals("df")) {
                waybillBean.setAmountType(PrintManager.AmountType.AMOUNT_TYPE_DF);
                if (response.getAmount() != null) {
                    waybillBean.setAmount(response.getAmount());
                }
            }
        }

        BasePrintBean basePrintBean = new BasePrintBean();
        basePrintBean.setLabelType("LABEL_TYPE_RETURN");
        basePrintBean.setWaybillNo(waybillNo);
        basePrintBean.setData(waybillBean);
        PrintAgent.getInstance().print(basePrintBean);
    }


    /**
     * 反打改退更改
     * @param response
     */
    public static void print_retuenChange(PrintResponseBean response) {
        String waybillNo = response.getWaybillNo();
        ReturnWaybillBean waybillBean = new ReturnWaybillBean();
        waybillBean.setWaybillNo(waybillNo);
        waybillBean.setThreeCode(response.getThreeCode());
        waybillBean.setReceiveOrgName(response.getDestOrgName());
        waybillBean.setReceiveName(response.getReceiverName());
        waybillBean.setReceivePhone(response.getReceiverTel());
        // The receiver address is province, city, county and detail joined with no separator, so
        // parts "A", "B", "C", "D" give "ABCD".
        waybillBean.setReceiveAddress(ViewUtil.getText(response.getRecipientProvName())+ViewUtil.getText(response.getRecipientCityName())+
                ViewUtil.getText(response.getRecipientCountyName())+ViewUtil.getText(response.getReceiverDetailAddress()));
        waybillBean.setCustomerName(response.getCustomerName());
        waybillBean.setSendName(response.getSenderName());
        waybillBean.setSendAddress(response.getSenderDetailAddress());
        waybillBean.setEmpName(response.getEmpName());
        // The amount is copied even when no amount type matches below.
        waybillBean.setAmount(response.getPrintAmount());
        // The amount type is a display string matched literally, "到付" selecting DF and "代收"
        // selecting DS; other values leave the type unset.
        if(response.getPrintAmountType()!=null){
            if (response.getPrintAmountType().equals("到付")){
                waybillBean.setAmountType(PrintManager.AmountType.AMOUNT_TYPE_DF);
            }else if (response.getPrintAmountType().equals("代收")){
                waybillBean.setAmountType(PrintManager.AmountType.AMOUNT_TYPE_DS_HK);
            }
        }

        waybillBean.setRetentionCode(ViewUtil.getText(response.getRetentionCode()));
        waybillBean.setReasonForReturn(ViewUtil.getText(response.getReasonForReturn()));
        waybillBean.setOriginalWaybillNo(ViewUtil.getText(response.getOriginalWaybillNo()));

        BasePrintBean basePrintBean = new BasePrintBean();
        // equals is called on getPrintType directly, so a null value throws here. "0" prints an
        // update label with the express and promise markers, "1" prints a return label, and any
        // other value leaves the wrapper's label type unset.
        if (response.getPrintType().equals("0")){
            //更改面单
            basePrintBean.setLabelType("LABEL_TYPE_UPDATE");
            //设置 YZD 快递类型标识
            if (response.isYzdFlag()){
                // Only the update label branch sets the express type and promise type; a return
                // label keeps the bean defaults for both.
                waybillBean.setExpressType(PrintManager.ExpressType.EXPRESS_TYPE_YZD);
            }
            //是否为时效件  当PromiseType==0时为普件，不显示时效件图标；
            if ("0".equals(response.getPromiseType())){
                //普通件
                waybillBean.setPromiseType(0);
            }else if("1".equals(response.getPromiseType())){
                //当时效为1时为当日达件
                waybillBean.setPromiseType(1);
            }else if("2".equals(response.getPromiseType())){
                //当时效为2时为次日达件
                waybillBean.setPromiseType(2);
            }
        }else if (response.getPrintType().equals("1")){
            //退件面单
            basePrintBean.setLabelType("LABEL_TYPE_RETURN");
        }
        basePrintBean.setWaybillNo(waybillNo);
        basePrintBean.setData(waybillBean);
        PrintAgent.getInstance().print(basePrintBean);
    }

    /**
     * 反打更正单，带单错分
     *
     * @param response
     */
    public static void printCorrect(PrintResponseBean response) {
        //新退件单
        if (response.isReturn()){
            // Return responses go entirely to printChangeInNewReturn and never reach the
            // correct-label path below.
            printChangeInNewReturn(response);
            return;
        }
        String waybillNo = response.getWaybillNo();

        // Unlike the CanDan and unassured paths, this bean receives raw getter values without
        // ViewUtil.getText.
        CorrectWaybillBean waybillBean = new CorrectWaybillBean();
        waybillBean.setWaybillNo(waybillNo); //运单号（面单头）
        waybillBean.setThreeCode(response.getDatoubi()); //集包地
        waybillBean.setReceiveName(response.getOrderReceiverName()); //收件人名称
        waybillBean.setReceivePhone(response.getOrderReceiverPhone()); //收件人号码
        //收件人地址
        waybillBean.setReceiveAddress(response.getOrderReceiverAddress());
        waybillBean.setSendName(response.getOrderSenderName()); //寄件人名称
        waybillBean.setSendPhone(response.getOrderSenderPhone()); //寄件人号码
        waybillBean.setSendAddress(response.getOrderSenderAddress()); //寄件人详细地址
        //款项打印类型		1:代收货款；2:到付
        if (response.getAddServiceType() == 1) {
            // Add-service type 1 reaches here and type 2 takes the next branch, both using the
            // add-service price; any other type sets neither an amount type nor an amount.
            waybillBean.setAmountType(PrintManager.AmountType.AMOUNT_TYPE_DS_HK);
            waybillBean.setAmount(response.getAddServicePrice());
        } else if (response.getAddServiceType() == 2) {
            waybillBean.setAmountType(PrintManager.AmountType.AMOUNT_TYPE_DF);
            waybillBean.setAmount(response.getAddServicePrice());
        }
        waybillBean.setPackName(response.getPackName());
        waybillBean.setChannelName(response.getChannelName());
        if (response.isYzdFlag()){
            waybillBean.setExpressType(PrintManager.ExpressType.EXPRESS_TYPE_YZD);
        }
        // The secret-type flag marks the waybill as private on the label.
        waybillBean.setPrivateWaybill(response.isSecretType());

        // Promise type strings "0", "1" and "2" map to ints 0, 1 and 2; null or any other value
        // leaves it unset.
        if ("0".equals(response.getPromiseType())){
            //普通件
            waybillBean.setPromiseType(0);
        }else if("1".equals(response.getPromiseType())){
            //当时效为1时为当日达件
            waybillBean.setPromiseType(1);
        }else if("2".equals(response.getPromiseType())){
            //当时效为2时为次日达件
            waybillBean.setPromiseType(2);
        }

        // "1" selects the alternate template (true) and "0" the normal one; null or any other
        // value leaves the bean's default.
        if ("0".equals(response.getPrintTypeNum())){
            //普通模板
            waybillBean.setPrintModelType(false);
        }else if ("1".equals(response.getPrintTypeNum())){
            //另一种打印模板
            waybillBean.setPrintModelType(true);
        }

        BasePrintBean basePrintBean = new BasePrintBean();
        basePrintBean.setLabelType("LABEL_TYPE_CORRECT");
        basePrintBean.setWaybillNo(waybillNo);
        basePrintBean.setData(waybillBean);
        PrintAgent.getInstance().print(basePrintBean);
    }

    /*************** 补打 ********end      ***/


    /**
     * 反打参单（查询）
     */

    public static void printCanDan(PrintResponseBean response) {
        // 运单号
        String waybillNo = response.getWaybillNo();
        // The wrapper is created early but only filled just before printing.
        BasePrintBean basePrintBean = new BasePrintBean();

        CanDanWaybillBean waybillBean = new CanDanWaybillBean();

        waybillBean.setWaybillNo(ViewUtil.getText(response.getWaybillNo())); // 运单号（面单头）
        // 三段码：路由+集包地
        waybillBean.setThreeCode(ViewUtil.getText(response.getDatoubi()));
        waybillBean
                .setReceiveName(ViewUtil.getText(response.getOrderReceiverName())); // 收件人名称
        waybillBean.setReceiveMobile(ViewUtil.getText(response.getOrderReceiverPhone())); // 收件人号码
        // Receiver and sender addresses are province, city, district and street joined with no
        // separator.
        waybillBean.setReceiveAddress(ViewUtil.getText(response.getOrderReceiverProvName())
                + ViewUtil.getText(response.getOrderReceiverCityName())
                + ViewUtil.getText(response.getOrderReceiverDistrictName())
                + ViewUtil.getText(response.getOrderReceiverAddress())); // 收件人地址
        waybillBean
                .setSenderName(ViewUtil.getText(response.getOrderSenderName()));// 寄件人名称
        waybillBean.setSenderMobile(ViewUtil.getText(response.getOrderSenderPhone())); // 寄件人号码
        waybillBean.setSenderAddress(ViewUtil.getText(response.getOrderSenderProvName())
                + ViewUtil.getText(response.getOrderSenderCityName())
                + ViewUtil.getText(response.getOrderSenderDistrictName())
                + ViewUtil.getText(response.getOrderSenderAddress()));// 寄件人详细地址
        waybillBean.setRemark(ViewUtil.getText(response.getRemark()));//下单人备注
        waybillBean.setOrgCode(ViewUtil.getText(response.getCreateOrgCode()));

        // The loop sums quantities and weights over all goods and builds a name list such as
        // "A*2/B*1". Items with quantity zero or below, an empty name or the name "无" still count
        // toward the totals but are left out of the name list.
        List<GoodsDetailDTO> goodsList = response.getOrderGoodsDetails();

        String productname = "";
        Double weight = 0.0;
        int num = 0;
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsDetailDTO goodsBean = goodsList.get(i);
                num += goodsBean.getGoodsQty();
                if (goodsBean.getWeight() != null) {
                    // Null weights are skipped; the running total is added through
                    // BigDecimalUtil.add.
                    weight = BigDecimalUtil.add(weight, goodsBean.getWeight());
                }
                if (goodsBean.getGoodsQty() > 0 && !TextUtils.isEmpty(goodsBean.getGoodsName()) && !goodsBean.getGoodsName().equals("无")) {
                    if (TextUtils.isEmpty(productname)) {
                        productname = goodsBean.getGoodsName() + "*" + goodsBean.getGoodsQty();
                    } else {
                        productname = productname + "/" + goodsBean.getGoodsName() + "*" + goodsBean.getGoodsQty();
                    }
                }
            }
        }
        // A total weight of zero prints an empty field instead of "0.0"; weights that sum to 1.5
        // print "1.5".
        if (weight > 0) {
            waybillBean.setWeight(weight + "");
        } else {
            waybillBean.setWeight("");
        }
        waybillBean.setGoodsName(productname);
        waybillBean.setNumber(num);

        // 款项信息
        List<IncrementDTO> addServiceList = response.getOrderIncrements();

        // The null check sits in the loop condition, so a null increments list is skipped. KEEP
        // sets the goods value, COLLECT sets the collection amount only when it is above zero, and
        // PAY sets the arrival freight. Unknown codes are ignored, and a later entry with the same
        // code overwrites an earlier one.
        for (int j = 0; addServiceList != null && j < addServiceList.size(); j++) {
            IncrementDTO addServiceBean = addServiceList.get(j);
            String incrementCode = addServiceBean.getIncrementCode();
            if (incrementCode != null) {
                if (incrementCode.equals("KEEP")) {
                    waybillBean.setGoodsValue(addServiceBean.getIncrementAmt());
                } else if (incrementCode.equals("COLLECT")) {
                    // A compare result of 1 means the amount is strictly greater than zero, so
                    // zero or negative collection amounts are not printed.
                    int compare = BigDecimalUtil.compare(new BigDecimal(addServiceBean.getIncrementAmt()), new BigDecimal(0d));
                    if (compare == 1) {
                        waybillBean.setCollection(addServiceBean.getIncrementAmt() + "");
                    }
                } else if (incrementCode.equals("PAY")) {
                    waybillBean.setArriveFreight(addServiceBean.getIncrementAmt());
                }

            }
        }


        // Unlike printUnassured, a null user info here is not caught and the exception leaves the
        // method.
        waybillBean.setRePrintStr("补打 " + App.getUserInfo().getEmployee_node_name());

        //设置 YZD 快递类型标识
        if (response.isYzdFlag()){
            waybillBean.setExpressType(PrintManager.ExpressType.EXPRESS_TYPE_YZD);
        }

        //是否为时效件  当PromiseType==0时为普件，不显示时效件图标；
        if ("0".equals(response.getPromiseType())){
            //普通件
            waybillBean.setPromiseType(0);
        }else if("1".equals(response.getPromiseType())){
            //当时效为1时为当日达件
            waybillBean.setPromiseType(1);
        }else if("2".equals(response.getPromiseType())){
            //当时效为2时为次日达件
            waybillBean.setPromiseType(2);
        }
        // 查单打印类型
        basePrintBean.setLabelType("LABEL_TYPE_CAN_DAN_QUERY");
        basePrintBean.setWaybillNo(waybillNo);
        basePrintBean.setData(waybillBean);


        // The wrapper goes to the agent with the query label type and the raw waybill number set
        // just above.
        PrintAgent.getInstance().print(basePrintBean);
    }

}
