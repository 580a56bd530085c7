/*
 * Routes a print request by its label type to a matching routine, and itself draws two waybill
 * label layouts through the printer protocol object held by BluetoothPrinterManager. Each layout
 * reads a WaybillBean and turns its fields into display strings: text that falls back when blank,
 * amounts with a 元 suffix, a weight only when it is non-zero, and a waybill number grouped by
 * spaces. It then draws frame lines, text, barcodes and images loaded with Picasso, and sends the
 * page with printAndFeed. Only the one-section layout masks phones and names first, through
 * setDesensitization, which edits the bean in place. Small public string helpers for masking,
 * mobile checks, spacing and prefix removal sit alongside.
 */
package com.talnelin.pda.printer.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.talnelin.pda.printer.R;
import com.talnelin.pda.printer.bean.BasePrintBean;
import com.talnelin.pda.printer.bean.CanDanWaybillBean;
import com.talnelin.pda.printer.bean.HWXZWaybillBean;
import com.talnelin.pda.printer.bean.UnassuredWaybillBean;
import com.talnelin.pda.printer.bean.WaybillBean;
import com.talnelin.pda.printer.util.DateUtils;
import com.talnelin.pda.printer.util.StrUtils;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;
import io.vin.android.bluetoothprinterprotocol.PrintCallback;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members and no instance state; the drawing methods fetch the printer protocol
 * again on every call rather than keeping it.
 */
public class PrintLabelUtil {

    private static final int DEFAULT_SIZE = 8;

    /**
     * Appends labelled parts in a fixed order and skips each one that is null or empty: weight
     * first, then freight, insurance, coupon and total only when isPrintAmount is true, then goods
     * name. Weight has no leading space but every later part does, so the result starts with a
     * space when weight is empty. Example: weight "2KG", amount "10元", goods "书", amounts on,
     * nothing else gives "重量:2KG 运费:10元 品名:书", with no total because neither insurance nor coupon
     * is set.
     */
    private static String buildFeeSummary(String weightText,
                                          String amountText,
                                          String incrementsText,
                                          String couPonAmountText,
                                          String totalFreightText,
                                          String goodsName,
                                          boolean isPrintAmount){
        String fee = "";
        if(!TextUtils.isEmpty(weightText)){
            fee += ("重量:" + weightText);
        }
        if(isPrintAmount){
            // 只有保费或优惠券存在时才打印合计
            boolean showChildFee = false;
            if(!TextUtils.isEmpty(amountText)){
                fee += " 运费:" + amountText;
            }
            if(!TextUtils.isEmpty(incrementsText)){
                fee += " 保费:" + incrementsText;
                showChildFee = true;
            }
            if(!TextUtils.isEmpty(couPonAmountText)){
                fee += " 优惠券:" + couPonAmountText;
                showChildFee = true;
            }
            // The total also needs its own non-empty text, so a coupon with an empty total still
            // prints no 合计 part.
            if(showChildFee && !TextUtils.isEmpty(totalFreightText)){
                fee += " 合计:" + totalFreightText;
            }
        }
        if(!TextUtils.isEmpty(goodsName)){
            fee += (" 品名:" + goodsName);
        }
        return fee;
    }

    /**
     * Keeps the first character and hides the rest. Names of three or more characters always get
     * exactly two asterisks, so the real length is hidden: "张三丰" becomes "张**" and "李四" becomes
     * "李*". Null, empty and one-character names come back unchanged.
     */
    private static String maskName(String receiveName) {
        String maskStr = receiveName;
        if (!TextUtils.isEmpty(receiveName) && (receiveName.length() > 1)) {
            // The two-character case runs first, and its result has length 2, so the following
            // length check does not mask it a second time.
            if (receiveName.length() == 2) {
                maskStr = maskStr.substring(0, 1) + "*";
            }
            // 姓名为两个字以上时，只留姓，后面全部隐藏
            if (maskStr.length() > 2) {
                maskStr = maskStr.substring(0, 1) + "**";
            }
        }
        return maskStr;
    }

    /**
     * A value that passes isMobile keeps its first 3 and last 4 digits, e.g. "13800001234" becomes
     * "138****1234". Null and empty are returned as they are. Any other value has its last 4
     * characters replaced, e.g. "02112345678" becomes "0211234****", and a shorter one becomes "****".
     */
    private static String maskPhone(String receiveMobile){
        // Only a value that passes the eleven-digit check gets the middle-digits mask, so the
        // regex groups always find the first three and last four digits.
        if (isMobile(receiveMobile)){
            return receiveMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
        }
        // isMobile returns false for null, because it catches its own NullPointerException, and
        // for empty, so both reach this check and are returned as they are.
        if (TextUtils.isEmpty(receiveMobile)) {
            return receiveMobile;
        }
        // Math.max keeps the substring end from going negative, which would throw
        // StringIndexOutOfBoundsException for values shorter than four characters.
        return receiveMobile.substring(0,Math.max(0,receiveMobile.length()-4)) + "****";
    }

    /**
     * 统计字符串中英文字母的个数
     */
    public static int count(String str) {
        // A null str throws NullPointerException here, since there is no null check before
        // toCharArray.
        char[] ch = str.toCharArray();
        int count = 0;
        for (int i = 0; i < ch.length; i++) {
            // Only ASCII letters count; digits, full-width letters and Chinese characters are
            // skipped, e.g. "A1b中" gives 2.
            if ((ch[i] >= 'a' && ch[i] <= 'z') || (ch[i] >= 'A' && ch[i] <= 'Z')) {
                count++;
            }
        }
        System.out.println("字符有" + count + "个");
        return count;
    }

    /**
     * 检查字符串是否为电话号
     */
    public static boolean isMobile(String mobile) {
        try {
            // Spaces are stripped before matching, so "138 0000 1234" passes; a null input throws
            // here and the catch below turns that into false.
            mobile = mobile.replaceAll(" ", "");
            if (TextUtils.isEmpty(mobile)) {
                return false;
            }

            // Requires exactly eleven digits with a leading 1; other separators are not removed,
            // so "138-0000-1234" fails.
            Pattern p = Pattern.compile("^1[0-9]{10}$");

            Matcher m = p.matcher(mobile);

            return m.matches();
        } catch (Exception e) {
            Log.e("TAG", "StringUtil isMobile e = " + e);
            return false;
        }
    }

    /**
     * Returns "" for null or empty input; otherwise it removes the literal prefix R02T once when
     * the value starts with it, and returns any other value unchanged.
     */
    public static String getSourceWaybill(String waybill){
        if(waybill == null || waybill.length() == 0){
            return "";
        }
        if(waybill.startsWith("R02T")){
            // replaceFirst takes a regex, but this literal has no special characters, and the
            // startsWith check guarantees the first match is the prefix itself.
            waybill = waybill.replaceFirst("R02T","");
        }
        return waybill;
    }

    /**
     * Draws the one-section layout on a 624 by 1024 page, returning silently when no printer
     * protocol is available. Images come from Picasso's synchronous get(), which throws
     * IllegalStateException on the main thread, so this must run on a background thread. A failed
     * image load is printed to the log and skipped, and the rest of the label still prints.
     */
    private static void printYz1Label(BasePrintBean bean, final Context context) {
        // Masking writes back into the object returned by bean.getData(), so the caller's data is
        // changed too, not only the printed copy.
        final WaybillBean waybill = setDesensitization((WaybillBean) bean.getData());
        //这里先获取到打印机
        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (printerProtocol == null) {
            return;
        }

        //打印时间
        String curDate = "打印时间：" + DateUtils.getCurrentDate("yy-MM-dd HH:mm");
        //原单号
        String orderNo = StrUtils.getNotNullText(waybill.getOrderNo());
        //运单号
        String orderNo2 = StrUtils.getNotNullText(waybill.getWaybillNo());
        // Spaced copy for human reading, e.g. "123456789" becomes "1234 5678 9"; the barcodes take
        // the unspaced orderNo2.
        String orderNo3 = splitWaybill(orderNo2);
        //收货人
        String receiverAddr = StrUtils.getNotNullText(waybill.getReceiveName()) + " "+StrUtils.getNotNullText(waybill.getReceiveMobile());
        //收货地址
        String rebackNo = StrUtils.getNotNullText(waybill.getReceiveAddress());
        //发货人
        String senderAddr = StrUtils.getNotNullText(waybill.getSenderName()) + " "+StrUtils.getNotNullText(waybill.getSenderMobile());
        //发货地址
        String detailAddr = StrUtils.getNotNullText(StrUtils.getNotNullText(waybill.getSenderAddress()));
        //品名
        String belong = StrUtils.getNotNullText(waybill.getGoodsName());
        //运费
        String payment = TextUtils.isEmpty(waybill.getAmount()) ? "" : waybill.getAmount() + "元";
        //保费
        String expSafe = TextUtils.isEmpty(waybill.getIncrements()) ? "" : waybill.getIncrements() + "元";
        //优惠券
        String couPonAmount = TextUtils.isEmpty(waybill.getCouPonAmount()) ? "" : waybill.getCouPonAmount() + "元";
        //合计
        String totalFreight = TextUtils.isEmpty(waybill.getTotalFreight()) ? "" : waybill.getTotalFreight() + "元";
        //备注
        String sendCode = StrUtils.getNotNullText(waybill.getRemark());

        String packageCount = "";//数量不打印
        int printNumber = waybill.getNumber();
        if (printNumber > 1) {
            packageCount = "" + printNumber;
        }

        //物品重量：
        String goodsWeight = "0";
        // A missing weight becomes "0" so parseDouble has input; a non-empty weight that is not a
        // number makes parseDouble throw NumberFormatException, which nothing here catches, so no
        // label is printed.
        if (!TextUtils.isEmpty(waybill.getWeight())) {
            goodsWeight = waybill.getWeight();
        }
        String kg = "";
        // Example: "2.5" gives "2.5 KG", while "0" or "0.0" leaves kg empty and buildFeeSummary
        // then drops the weight part.
        if (Double.parseDouble(goodsWeight) != 0) { //当重量不为0时再加KG，避免打印0.0无意义
            kg = goodsWeight + " KG";
        }

        //发件机构
        String code = "FROM：" + waybill.getSendOrgCode();

        // The product text is the second dash-separated part, with the third appended unless it is
        // "00": "A-B-01" gives "B-01", "A-B-00" gives "B", and a code with no dash leaves product
        // empty.
        String productType = StrUtils.getNotNullText(waybill.getThreeCode());
        String product = "";
        if (productType.contains("-")) {
            String[] strArr = productType.split("-");
            if (strArr != null && strArr.length > 1) {
                product = strArr[1];
            }

            if (strArr.length > 2 && !strArr[2].equals("00")) {
                product = product + ("-" + strArr[2]);
            }
        }
        //设置画布尺寸
        printerProtocol.setPage(624, 1024, 0X01);
        //水平线**********************************/
        printerProtocol.drawLine(36, 128, 544, 128, 2, 0);
        printerProtocol.drawLine(36, 296, 544, 296, 2, 0);
        printerProtocol.drawLine(36, 376, 544, 376, 2, 0);
        printerProtocol.drawLine(36, 536, 544, 536, 2, 0);
        printerProtocol.drawLine(36, 656, 544, 656, 2, 0);
        printerProtocol.drawLine(36, 776, 544, 776, 2, 0);
        printerProtocol.drawLine(36, 896, 544, 896, 2, 0);
        printerProtocol.drawLine(36, 976, 544, 976, 2, 0);
        //垂直线*************************************/
        printerProtocol.drawLine(80, 376, 80, 656, 2, 0);
        printerProtocol.drawLine(192, 656, 192, 776, 2, 0);
        printerProtocol.drawLine(80, 776, 80, 976, 2, 0);
        printerProtocol.drawLine(360, 896, 360, 976, 2, 0);
        printerProtocol.drawLine(36, 128, 36, 976, 2, 0);
        printerProtocol.drawLine(544, 128, 544, 976, 2, 0);
        //单号SN**************************************/
        printerProtocol.drawText(24, 96, 0, 0, curDate, 16, 0, 0, 0);

        // The barcode is given the unspaced number, while the text under it at y 264 uses the
        // spaced copy.
        printerProtocol.drawBarCode(56, 144, 104, 2, orderNo2, 0, 0);
        printerProtocol.drawText(160, 264, 0, 0, orderNo3, 32, 0, 0, 0);
        printerProtocol.drawText(56, 304, 0, 0, productType, 64, 1, 0, 0);
        //收货人****************************/
        printerProtocol.drawText(40, 416, 0, 0, "收", 32, 1, 0, 0);
        printerProtocol.drawText(96, 384, 0, 0, receiverAddr, 32, 1, 0, 0);
        printerProtocol.drawText(96, 432, 432, 96, rebackNo, 28, 0, 0, 0);
        //发货人****************************/
        printerProtocol.drawText(40, 568, 0, 0, "寄", 32, 0, 0, 0);
        printerProtocol.drawText(96, 544, 0, 0, senderAddr, 24, 0, 0, 0);
        printerProtocol.drawText(96, 584, 432, 72, detailAddr, 24, 0, 0, 0);
        //水单号OSN***************************/
        printerProtocol.drawText(48, 696, 0, 0, product, 48, 1, 0, 0);
        printerProtocol.drawBarCode(208, 672, 64, 1, orderNo2, 0, 0);

        printerProtocol.drawText(256, 744, 0, 0, orderNo3, 24, 0, 0, 0);
        //品名、备注**************************/
        //品名不打印数量
        printerProtocol.drawText(40, 808, 24, 32, "品名", 24, 0, 0, 0);
        String goodsNameStr = "";
        goodsNameStr = buildFeeSummary(kg, payment, expSafe, couPonAmount, totalFreight, belong, waybill.getIsPrintAmount());
        printerProtocol.drawText(96, 784, 432, 96, goodsNameStr, 24, 0, 0, 0);

        printerProtocol.drawText(40, 912, 24, 32, "备注", 24, 0, 0, 0);
        printerProtocol.drawText(84, 904, 264, 80, sendCode, 16, 0, 0, 0);
        //签收人*******************************/
        printerProtocol.drawText(368, 904, 0, 0, "签收人:", 24, 0, 0, 0);
        printerProtocol.drawText(368, 944, 0, 0, "日期:", 24, 0, 0, 0);
        //顶部单号***********************/
        printerProtocol.drawText(240, 96, 0, 0, orderNo2, 20, 0, 0, 0);
        //|||左侧竖排单号**************************************/
        printerProtocol.drawText(28, 144, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(28, 464, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(28, 784, 0, 0, orderNo2, 20, 0, 0, 90);
        //|||右侧竖排单号**********************************/
        printerProtocol.drawText(572, 144, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(572, 464, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(572, 784, 0, 0, orderNo2, 20, 0, 0, 90);
        //大单号*****************************************/
        printerProtocol.drawText(200, 984, 0, 0, orderNo2, 20, 0, 0, 0);
        //产品LOGO****************************************/
        PrintManager.AmountType amountType = waybill.getAmountType();
        int bigLOGO = 0;
        if (amountType != null) {
            switch (amountType) {
                case AMOUNT_TYPE_BJ:
                    bigLOGO = R.raw.ic_correnct_h_bj;
                    break;
                case AMOUNT_TYPE_DS_BJ:
                    bigLOGO = R.raw.ic_correnct_ds_bj;
                    break;
            }
        }

        PrintManager.ExpressType expressType = waybill.getExpressType();
        boolean printYzd = false;//是否优质达
        if (expressType != null && PrintManager.ExpressType.EXPRESS_TYPE_YZD.equals(expressType)) {
            printYzd = true;
        }
        // The outer catch covers the icon_sanjian load, which has no IOException handler of its
        // own, plus any runtime exception from drawing, so a failure here does not stop the label.
        try {
            if (bigLOGO != 0) {
                // On a YZD waybill this image moves to x 284, because x 388 to 509 holds the
                // product image and x 508 the promise icon; otherwise it sits at x 412.
                int pX = printYzd ? 284 : 412;
                try {
                    printerProtocol.drawImage(pX, 24, Picasso.with(context).load(bigLOGO).resize(88, 44).get(), 88, 44);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (!printYzd) { //非优质达走三尖logo
                printerProtocol.drawImage(488, 24, Picasso.with(context).load(R.raw.icon_sanjian).resize(88, 44).get(), 88, 44);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //yz LOGO
        Bitmap bitmap = null;
        try {
            // A logo id below 1 falls back to the bundled icon_yz resource; otherwise the bean's
            // id is loaded as a resource. Either way drawImage is told 35 by 35.
            bitmap = waybill.getLogo() < 1 ? Picasso.with(context).load(R.raw.icon_yz).resize(40, 40).get()
                    : Picasso.with(context).load(waybill.getLogo()).resize(35, 35).get();
            printerProtocol.drawImage(184, 32, bitmap, 35, 35);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int productIconRes = 0;//产品LOGO
        int productDescIconRes = 0;//产品描述
        // Only EXPRESS_TYPE_YZD sets the product image and its description strip; every other type
        // leaves both ids at 0, so both draws are skipped.
        if (null != expressType) {
            switch (expressType) {
                case EXPRESS_TYPE_YZD:
                    productIconRes = R.raw.yzd;
                    productDescIconRes = R.raw.yzdmore;
                    break;
            }
        }
        if (printYzd) {
            //约定送货/电联确认图标
            PrintManager.PromiseType promiseType = waybill.getPromiseType();
            if (promiseType != null) {
                // Any promise type whose getType differs from DianLianQueRen's selects the other
                // icon, so a non-null promise type always draws one of the two.
                int resid = PrintManager.PromiseType.DianLianQueRen.getType() == promiseType.getType() ?
                        R.raw.icon_dianlianqueren :
                        R.raw.icon_songhuosghangmen;
                try {
                    bitmap = Picasso.with(context).load(resid).resize(64, 64).get();
                    printerProtocol.drawImage(508, 16, bitmap, 64, 64);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (productIconRes != 0) {
            try {
                bitmap = Picasso.with(context).load(productIconRes).resize(121, 50).get();
                printerProtocol.drawImage(388, 24, bitmap, 121, 50);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (productDescIconRes != 0) {
            try {
                bitmap = Picasso.with(context).load(productDescIconRes).resize(600, 40).get();
                // The description strip spans the full width and fills the last 40 rows of the
                // page, from y 984 to 1024.
                printerProtocol.drawImage(0, 984, bitmap, 600, 40);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //特殊线路图标
        try {
            // Drawn on every label of this layout, with no condition on the waybill's fields.
            bitmap = Picasso.with(context).load(R.raw.icon_yiyanshi).resize(80, 35).get();
            printerProtocol.drawImage(432, 980, bitmap, 80, 35);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Sends the composed page; both callbacks are empty, so success and failure codes are not
        // passed on to the caller.
        printerProtocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintSuccess() {

            }

            @Override
            public void onPrintFail(int code) {

            }
        });

        bitmap.recycle();
    }

    /**
     * Draws the three-section layout on a 624 by 1440 page: the barcode, spaced number, receiver
     * and sender repeat in stacked sections, each framed separately. Unlike printYz1Label it does
     * not call setDesensitization, so names and phones print as the bean holds them. Images again
     * use Picasso's blocking get(), with the same background-thread requirement.
     */
    private static void printYz3Label(BasePrintBean bean, final Context context) {
        final WaybillBean waybill = (WaybillBean) bean.getData();
        //这里先获取到打印机
        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (printerProtocol == null) {
            return;
        }
        //打印时间
        String curDate = "打印时间：" + DateUtils.getCurrentDate("yy-MM-dd HH:mm");
        //原单号
        String orderNo = StrUtils.getNotNullText(waybill.getOrderNo());
        //运单号
        String orderNo2 = StrUtils.getNotNullText(waybill.getWaybillNo());
        String orderNo3 = splitWaybill(orderNo2);

        //收货人
        String receiverAddr = StrUtils.getNotNullText(waybill.getReceiveName()) + " " + StrUtils.getNotNullText(waybill.getReceiveMobile());
        //收货地址
        String rebackNo = StrUtils.getNotNullText(waybill.getReceiveAddress());
        //发货人
        String senderAddr = StrUtils.getNotNullText(waybill.getSenderName()) + " " + StrUtils.getNotNullText(waybill.getSenderMobile());
        //发货地址
        String detailAddr = StrUtils.getNotNullText(StrUtils.getNotNullText(waybill.getSenderAddress()));
        //品名
        String belong = StrUtils.getNotNullText(waybill.getGoodsName());
        //运费
        String payment = TextUtils.isEmpty(waybill.getAmount()) ? "" : waybill.getAmount() + "元";
        //保费
        String expSafe = TextUtils.isEmpty(waybill.getIncrements()) ? "" : waybill.getIncrements() + "元";
        //优惠券
        String couPonAmount = TextUtils.isEmpty(waybill.getCouPonAmount()) ? "" : waybill.getCouPonAmount() + "元";
        //合计
        String totalFreight = TextUtils.isEmpty(waybill.getTotalFreight()) ? "" : waybill.getTotalFreight() + "元";
        //备注
        String sendCode = StrUtils.getNotNullText(waybill.getRemark());

        String packageCount = "";//数量不打印

        int printNumber = waybill.getNumber();
        if (printNumber > 1) {
            packageCount = "" + printNumber;
        }

        //物品重量：
        String goodsWeight = "0";
        if (!TextUtils.isEmpty(waybill.getWeight())) {
            goodsWeight = waybill.getWeight();
        }

        String kg = "";
        if (Double.parseDouble(goodsWeight) != 0) { //当重量不为0时再加KG，避免打印0.0无意义
            // There is no space before KG here, e.g. "2.5" gives "2.5KG", and this value is
            // printed both after 重量: and inside the bottom fee line.
            kg = goodsWeight + "KG";
        }

        //发件机构
        String code = "FROM：" + waybill.getSendOrgCode();

        //三段码
        String productType = StrUtils.getNotNullText(waybill.getThreeCode());

        //设置画布尺寸
        printerProtocol.setPage(624, 1440, 0X01);
        //水平线**********************************/
        printerProtocol.drawLine(36, 96, 556, 96, 2, 0);
        printerProtocol.drawLine(36, 256, 556, 256, 2, 0);
        printerProtocol.drawLine(36, 336, 556, 336, 2, 0);
        printerProtocol.drawLine(36, 496, 556, 496, 2, 0);
        printerProtocol.drawLine(36, 616, 556, 616, 2, 0);
        printerProtocol.drawLine(36, 688, 556, 688, 2, 0);
        printerProtocol.drawLine(36, 792, 556, 792, 2, 0);
        printerProtocol.drawLine(36, 920, 556, 920, 2, 0);
        printerProtocol.drawLine(36, 1016, 556, 1016, 2, 0);
        printerProtocol.drawLine(36, 1120, 556, 1120, 2, 0);
        printerProtocol.drawLine(36, 1248, 556, 1248, 2, 0);
        printerProtocol.drawLine(36, 1360, 556, 1360, 2, 0);
        printerProtocol.drawLine(36, 1408, 556, 1408, 2, 0);
        //垂直线*************************************/
        printerProtocol.drawLine(80, 336, 80, 688, 2, 0);
        printerProtocol.drawLine(360, 616, 360, 688, 2, 0);
        printerProtocol.drawLine(80, 792, 80, 1016, 2, 0);
        printerProtocol.drawLine(80, 1120, 80, 1408, 2, 0);
        printerProtocol.drawLine(36, 96, 36, 688, 2, 0);
        printerProtocol.drawLine(36, 792, 36, 1016, 2, 0);
        printerProtocol.drawLine(36, 1120, 36, 1408, 2, 0);
        printerProtocol.drawLine(556, 96, 556, 688, 2, 0);
        printerProtocol.drawLine(556, 792, 556, 1016, 2, 0);
        printerProtocol.drawLine(556, 1120, 556, 1408, 2, 0);
        //单号SN**************************************/
        printerProtocol.drawText(16, 80, 0, 0, curDate, 16, 0, 0, 0);
        printerProtocol.drawBarCode(56, 112, 104, 2, orderNo2, 0, 0);
        printerProtocol.drawText(160, 224, 0, 0, orderNo3, 32, 0, 0, 0);
        printerProtocol.drawText(96, 272, 0, 0, productType, 64, 1, 0, 0);
        //收货人****************************/
        printerProtocol.drawText(40, 392, 0, 0, "收", 32, 1, 0, 0);
        printerProtocol.drawText(80, 352, 0, 0, receiverAddr, 32, 1, 0, 0);

        printerProtocol.drawText(80, 400, 440, 96, rebackNo, 28, 0, 0, 0);
        //发货人****************************/
        printerProtocol.drawText(40, 544, 0, 0, "寄", 32, 0, 0, 0);
        printerProtocol.drawText(80, 512, 0, 0, senderAddr, 24, 0, 0, 0);
        printerProtocol.drawText(80, 552, 440, 72, detailAddr, 24, 0, 0, 0);
        //品名、重量、运费行**********************/
        printerProtocol.drawText(40, 624, 24, 32, "品名", 24, 0, 0, 0);
        // The top section prints goods, weight and freight as separate fields, while the bottom
        // line at y 1368 repeats them through buildFeeSummary.
        printerProtocol.drawText(80, 624, 0, 0, "物品名称:" + belong, 24, 0, 0, 0);
        // With zero weight kg is empty, so this prints just "重量:".
        printerProtocol.drawText(80, 656, 0, 0, "重量:" + kg, 24, 0, 0, 0);
        printerProtocol.drawText(208, 656, 0, 0, "运费:" + payment, 24, 0, 0, 0);
        printerProtocol.drawText(368, 624, 0, 0, "签收人:", 24, 0, 0, 0);
        printerProtocol.drawText(368, 656, 0, 0, "日期:", 24, 0, 0, 0);
        //运单号、编码**********************/
        printerProtocol.drawBarCode(216, 696, 64, 1, orderNo2, 0, 0);
        printerProtocol.drawText(256, 768, 0, 0, orderNo3, 24, 0, 0, 0);
        //收货人****************************/
        printerProtocol.drawText(40, 840, 0, 0, "收", 28, 1, 0, 0);
        printerProtocol.drawText(40, 952, 0, 0, "寄", 28, 0, 0, 0);
        printerProtocol.drawText(80, 800, 0, 0, receiverAddr, 24, 1, 0, 0);
        printerProtocol.drawText(80, 832, 440, 96, rebackNo, 28, 0, 0, 0);
        //发货人****************************/
        printerProtocol.drawText(80, 928, 0, 0, senderAddr, 24, 0, 0, 0);
        printerProtocol.drawText(80, 960, 440, 72, detailAddr, 24, 0, 0, 0);
        //水单号OSN***************************/
        printerProtocol.drawBarCode(216, 1024, 64, 1, orderNo2, 0, 0);
        printerProtocol.drawText(256, 1096, 0, 0, orderNo3, 24, 0, 0, 0);
        //收货人****************************/
        printerProtocol.drawText(40, 1160, 0, 0, "收", 28, 1, 0, 0);
        printerProtocol.drawText(40, 1288, 0, 0, "寄", 28, 0, 0, 0);
        printerProtocol.drawText(80, 1128, 0, 0, receiverAddr, 24, 1, 0, 0);
        printerProtocol.drawText(80, 1160, 440, 96, rebackNo, 28, 0, 0, 0);
        //发货人****************************/
        printerProtocol.drawText(80, 1256, 0, 0, senderAddr, 24, 0, 0, 0);
        printerProtocol.drawText(80, 1288, 440, 72, detailAddr, 24, 0, 0, 0);
        //品名**************************/
        //品名不打印数量
        printerProtocol.drawText(40, 1368, 24, 32, "品名", 20, 0, 0, 0);
        String goodsNameStr = "";
        goodsNameStr = buildFeeSummary(kg, payment, expSafe, couPonAmount, totalFreight, belong, waybill.getIsPrintAmount());
        printerProtocol.drawText(80, 1368, 432, 32, goodsNameStr, 16, 0, 0, 0);
        //顶部单号***********************/
        printerProtocol.drawText(240, 76, 0, 0, orderNo2, 20, 0, 0, 0);
        //左右两侧竖排运单号**************************************/
        printerProtocol.drawText(28, 144, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(28, 408, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(28, 832, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(28, 1192, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(575, 144, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(575, 424, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(575, 848, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(575, 1192, 0, 0, orderNo2, 20, 0, 0, 90);
        printerProtocol.drawText(200, 1408, 0, 0, orderNo2, 20, 0, 0, 0);
        //产品LOGO****************************************/
        PrintManager.AmountType amountType = waybill.getAmountType();
        int bigLOGO = 0;
        if (amountType != null) {
            switch (amountType) {
                case AMOUNT_TYPE_BJ:
                    bigLOGO = R.raw.ic_correnct_h_bj;
                    break;
                case AMOUNT_TYPE_DS_BJ:
                    bigLOGO = R.raw.ic_correnct_ds_bj;
                    break;
            }
        }

        PrintManager.ExpressType expressType = waybill.getExpressType();
        boolean printYzd = false;//是否优质达
        if (expressType != null && PrintManager.ExpressType.EXPRESS_TYPE_YZD.equals(expressType)) {
            printYzd = true;
        }

        try {
            if (bigLOGO != 0) {
                // On a YZD waybill the product image takes x 360 to 481 and the promise icon x
                // 480, so this image moves to x 256; otherwise it sits at x 384.
                int pX = printYzd ? 256 : 384;
                try {
                    printerProtocol.drawImage(pX, 24, Picasso.with(context).load(bigLOGO).resize(88, 44).get(), 88, 44);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (!printYzd) { //非优质达走三尖logo
                printerProtocol.drawImage(488, 24, Picasso.with(context).load(R.raw.icon_sanjian).resize(88, 44).get(), 88, 44);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //yz LOGO
        Bitmap bitmap = null;
        try {
            // Same fallback rule as the other layout: an id below 1 uses icon_yz, and drawImage is
            // told 35 by 35 either way.
            bitmap = waybill.getLogo() < 1 ? Picasso.with(context).load(R.raw.icon_yz).resize(35, 35).get()
                    : Picasso.with(context).load(waybill.getLogo()).resize(35, 40).get();
            printerProtocol.drawImage(184, 32, bitmap, 35, 35);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int productIconRes = 0;//产品LOGO
        int productDescIconRes = 0;//产品描述
        if (null != expressType) {
            switch (expressType) {
                case EXPRESS_TYPE_YZD:
                    productIconRes = R.raw.yzd;
                    productDescIconRes = R.raw.yzdmore;
                    break;
            }
        }

        if (productIconRes != 0) {
            try {
                bitmap = Picasso.with(context).load(productIconRes).resize(121, 50).get();
                printerProtocol.drawImage(360, 24, bitmap, 121, 50);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (productDescIconRes != 0) {
            try {
                bitmap = Picasso.with(context).load(productDescIconRes).resize(600, 40).get();
                printerProtocol.drawImage(0, 1408, bitmap, 600, 40);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (printYzd) {
            //约定送货/电联确认图标
            PrintManager.PromiseType promiseType = waybill.getPromiseType();
            if (promiseType != null) {
                int resid = PrintManager.PromiseType.DianLianQueRen.getType() == promiseType.getType() ?
                        R.raw.icon_dianlianqueren :
                        R.raw.icon_songhuosghangmen;
                try {
                    bitmap = Picasso.with(context).load(resid).resize(64, 64).get();
                    printerProtocol.drawImage(480, 16, bitmap, 64, 64);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        printerProtocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintSuccess() {

            }

            @Override
            public void onPrintFail(int code) {

            }
        });

        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Adds a space after every fourth character and leaves strings of four or fewer characters
     * unchanged. temp starts at 1, so the space goes after j = 3, 7, 11 and so on: "12345" becomes
     * "1234 5", and "12345678" becomes "1234 5678 " with a trailing space. A null waybill throws
     * NullPointerException at length().
     */
    public static String splitWaybill(String waybill) {
        int len = waybill.length();
        if (len > 4) {
            String splitStr = "";
            int temp = 1;
            for (int j = 0; j < len; j++) {
                if (temp == 4) {
                    splitStr += waybill.charAt(j) + " ";
                    temp = 0;
                } else {
                    splitStr += waybill.charAt(j);
                }
                temp++;
            }
            waybill = splitStr;
        }
        return waybill;
    }

    /**
     * Puts a space before the first character and after each one, e.g. "AB" gives " A B "; an
     * empty string gives a single space.
     */
    public static String splitWaybillAddEmpty(String waybill) {
        int len = waybill.length();
        String splitStr = " ";
        for (int j = 0; j < len; j++) {
            splitStr += waybill.charAt(j) + " ";
        }

        return splitStr;
    }

    /**
     * Counts only ASCII space characters, not tabs or other whitespace, e.g. "1234 5678 9" from
     * splitWaybill gives 2.
     */
    public static int waybillSpacingCount(String input) {
        char ctr = ' ';
        char Input_Char;
        int ctrCount = 0;
        int len = input.length();
        for (int i = 0; i < len; i++) {
            Input_Char = input.charAt(i);
            if (Input_Char == ctr) {
                ctrCount++;
            }
        }

        return ctrCount;
    }

    /**
     * The string switch throws NullPointerException for a null label type. Each case casts
     * getData() or passes the bean on, so the data must match its type or a ClassCastException
     * follows. An unknown type prints nothing and only logs the waybill number, the type and
     * btName.
     */
    public static void label(final Context context, final BasePrintBean bean, final String btName) {
        switch (bean.getLabelType()) {
            case "LABEL_TYPE_CAN_DAN_QUERY":
                CanDanPrintUtil.print(context, (CanDanWaybillBean) bean.getData());
                break;
            case "LABEL_TYPE_UNASSURED":
                UnassuredPrintUtil.labelPrint((UnassuredWaybillBean) bean.getData());
                break;
            case "LABEL_TYPE_30_40":
                TakeCodePrintUtil.label40CodePrint(context, bean, btName);
                break;
            case "LABEL_TYPE_30_50":
                TakeCodePrintUtil.label50CodePrint(context, bean, btName);
                break;
            case "LABEL_TYPE_40_60":
                TakeCodePrintUtil.label60CodePrint(context, bean, btName);
                break;
            case "LABEL_TYPE_HW_XZ":
                HWXZPrintUtil.print(context, (HWXZWaybillBean) bean.getData());
                break;
            case "LABEL_TYPE_YZ_1":
                printYz1Label(bean, context);
                break;
            case "LABEL_TYPE_YZ_3":
                printYz3Label(bean, context);
                break;
            case "LABEL_TYPE_RETURN":
                ReturnPrintUtil.labelReturnWaybill(bean, context);
                break;
            case "LABEL_TYPE_UPDATE":
                ReturnPrintUtil.labelUpdateWaybill(bean, context);
                break;
            case "LABEL_TYPE_CORRECT":
                CorrectPrintUtil.labelCorrectWaybill(bean, context);
                break;
            case "LABEL_TYPE_HW_XZ_SIMPLE":
                HWXZPrintUtil.printSimple(context, (HWXZWaybillBean) bean.getData());
                break;
            case "LABEL_TYPE_UN_SEND_BACK":
                ReturnPrintUtil.labelReturnWaybillLab(bean, context);
                break;
            default:
                Log.e("Ytolog/PRINTER",
                        "label.type:waybill:" + bean.getWaybillNo() +
                                ",type:" + bean.getLabelType() +
                                ",btName:" + btName);
        }
    }

    /**
     * 脱敏*
     */
    public static WaybillBean setDesensitization(WaybillBean data) {
        // Masks the given bean in place and returns that same object; a null user info type leaves
        // every field unchanged.
        if (data.getUserInfoType() != null) {
            PrintManager.UserInfoType userType = data.getUserInfoType();
            // USER_TYPE_PHONE masks both phones only, USER_TYPE_NAME masks both names only, and
            // any other type falls to default and changes nothing.
            switch (userType) {
                case USER_TYPE_PHONE:
                    data.setReceiveMobile(maskPhone(data.getReceiveMobile()));
                    data.setSenderMobile(maskPhone(data.getSenderMobile()));
                    break;
                // This case has no break, so after masking both phones it falls into
                // USER_TYPE_NAME and masks both names as well.
                case USER_TYPE_PHONE_NAME:
                    data.setSenderMobile(maskPhone(data.getSenderMobile()));
                    data.setReceiveMobile(maskPhone(data.getReceiveMobile()));
                case USER_TYPE_NAME:
                    data.setSenderName(maskName(data.getSenderName()));
                    data.setReceiveName(maskName(data.getReceiveName()));
                default:
                    break;
            }
        }
        return data;
    }
}
