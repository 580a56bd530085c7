/*
 * Builds three fixed-layout waybill labels and sends each to a Bluetooth label printer: a return
 * label, a full-width return layout, and a change label. Each public method first passes every
 * field of the ReturnWaybillBean carried by the print bean through StrUtils.getNotNullText and
 * prefixes the waybill number. It then takes the printer protocol from the BluetoothPrinterManager
 * singleton and sets a 616 by 1000 page. On that page it draws lines, text, barcodes and
 * Picasso-loaded icons at hard-coded coordinates, then calls printAndFeed. The methods share
 * nothing but the lineUnit constant, and each returns before drawing if no protocol is available.
 * Icons load synchronously through Picasso's get(), which throws on the Android main thread, so
 * callers must run these methods on a background thread.
 */
package com.talnelin.pda.printer.print;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Picasso;
import com.talnelin.pda.printer.R;
import com.talnelin.pda.printer.bean.BasePrintBean;
import com.talnelin.pda.printer.bean.ReturnWaybillBean;
import com.talnelin.pda.printer.util.DateUtils;
import com.talnelin.pda.printer.util.StrUtils;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;
import io.vin.android.bluetoothprinterprotocol.PrintCallback;

import java.io.IOException;

/**
 * Holds only static label builders; each call rebuilds the whole page from its own bean, so the
 * order in which the methods are called doesn't matter.
 */
public class ReturnPrintUtil {
    /**
     * Grid step for coordinates written as row counts; e.g. 40 * lineUnit = 320 places the
     * receiver icon.
     */
    private static final int lineUnit = 8;


    /**
     * 退回面单
     */
    public static void labelReturnWaybill(BasePrintBean printBean, Context context) {
        // The print bean must carry a ReturnWaybillBean; any other data type makes this cast throw
        // ClassCastException before anything is drawn.
        ReturnWaybillBean bean = (ReturnWaybillBean) printBean.getData();
        String date = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        // The R02T prefix is part of the encoded value: this one string feeds both barcodes, the
        // wrap count and the split label, so changing it moves all of them together.
        final String waybillNo = "R02T" + StrUtils.getNotNullText(bean.getWaybillNo());
        // Human-readable form of the prefixed number, drawn under the top barcode and again along
        // the rotated right-hand strip.
        final String barCodeLabel = PrintLabelUtil.splitWaybill(waybillNo);
        String threeCode = StrUtils.getNotNullText(bean.getThreeCode());
        String receiveOrgName = StrUtils.getNotNullText(bean.getReceiveOrgName());
        String customerName = StrUtils.getNotNullText(bean.getCustomerName());
        String empName = StrUtils.getNotNullText(bean.getEmpName());
        String receiveAddress = StrUtils.getNotNullText(bean.getReceiveAddress());
        String sendName = StrUtils.getNotNullText(bean.getSendName());
        String sendAddress = StrUtils.getNotNullText(bean.getSendAddress());
        String originalWaybillNo = StrUtils.getNotNullText(bean.getOriginalWaybillNo());
        String retentionCode = StrUtils.getNotNullText(bean.getRetentionCode());
        String reason = StrUtils.getNotNullText(bean.getReasonForReturn());
        // A null amount type suppresses both amount lines drawn further down.
        PrintManager.AmountType amountType = bean.getAmountType();
        String strAmount = StrUtils.getNotNullText(bean.getAmount());


        // 获取运单号码汉字个数 说明: 运单号码与汉字总长度不能超过一行，超过需要折行显示
        int cnt = PrintLabelUtil.count(waybillNo);

        IBluetoothPrinterProtocol protocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        // Without a protocol the method returns silently, with no drawing, no image loading and no
        // error passed to the caller.
        if (protocol == null) return;
        protocol.setPage(616, 1000, 1);
        // 水平线1
        protocol.drawLine(0, 12 * 8, 616, 12 * 8, 2, 0);
        // 水平线2
        protocol.drawLine(0, 12 * 19, 616, 12 * 19, 2, 0);
        // 水平线3
        protocol.drawLine(0, 38 * 8, 616, 38 * 8, 2, 0);
        // 水平线4
        protocol.drawLine(0, 87 * 8, 424, 87 * 8, 2, 0);

        // 水平线5
        protocol.drawLine(0, 110 * 8, 424, 110 * 8, 2, 0);
        // 垂直线1
        protocol.drawLine(424, 41 * 8, 424, 125 * 8, 2, 0);
        // n.打印时间信息
        protocol.drawText(2 * 8, 9 * 8, 0, 0, date, 24, 0, 0, 0);
        // n.代收货款信息
        if (amountType != null) {
            protocol.drawText(30 * 8, 3 * 8, 0, 0, amountType.getName(), 32, 0, 0, 0);
            protocol.drawText(30 * 8, 8 * 8, 0, 0, "￥" + strAmount, 32, 0, 0, 0);
        }
        // n.三段码信息
        protocol.drawText(5 * 8, 234, 0, 0, threeCode, 64, 1, 0, 0);
        // n.条码标签信息
        protocol.drawText(14 * 8, 203, 0, 0, barCodeLabel, 24, 0, 0, 0);

        // n.条码信息
        if (cnt <= 2) {
            // 当运单号少于一行时
            protocol.drawBarCode(40, 116, 88, 2, waybillNo, 0, 0);
        } else {
            // 当运单号占用2行时，必须缩小该条码的大小
            protocol.drawBarCode(40, 116, 88, 1, waybillNo, 0, 0);
        }

        // n.目的地信息
        protocol.drawText(24, 46 * 8, 288, 0, "网点:", 28, 0, 0, 0);
        // Labels at x 24 share rows 368, 416, 464 and 520 with the values drawn at x 112 (14 * 8).
        protocol.drawText(24, 52 * 8, 288, 0, "客户:", 28, 0, 0, 0);
        protocol.drawText(24, 58 * 8, 288, 0, "业务员:", 28, 0, 0, 0);
        protocol.drawText(24, 65 * 8, 288, 0, "地址:", 28, 0, 0, 0);
        // Names longer than 9 characters start five rows higher, at 41 * 8 = 328 instead of 368;
        // e.g. a 10-character name is drawn from y 328, while a 9-character one stays level with
        // its label.
        protocol.drawText(14 * 8, receiveOrgName.length() > 9 ? 41 * lineUnit : 46 * lineUnit, 288, 8, receiveOrgName, 32, 1, 0, 0);
        protocol.drawText(14 * 8, 52 * 8, 288, 8, customerName, 32, 1, 0, 0);
        protocol.drawText(14 * 8, 58 * 8, 288, 0, empName, 32, 1, 0, 0);
        // Name and phone share one row, joined by a space that is printed whatever the two parts
        // hold.
        protocol.drawText(14 * 8, 65 * 8, 288, 8, StrUtils.getNotNullText(bean.getReceiveName()) + " " + StrUtils.getNotNullText(bean.getReceivePhone()), 24, 0, 0, 0);
        protocol.drawText(14 * 8, 69 * 8, 288, 8, receiveAddress, 24, 0, 0, 0);

        // 寄件人信息及地址
        protocol.drawText(3 * 3 * 8, 88 * 8, 312, 8, sendName, 24, 0, 0, 0);
        protocol.drawText(3 * 3 * 8, 93 * 8, 312, 8, sendAddress, 24, 0, 0, 0);

        // n.签收人信息

        protocol.drawText(16, 111 * 8, 320, 0, "签收人:", 24, 0, 0, 0);
        protocol.drawText(16, 107 * 8, 320, 0, "留仓码: " + retentionCode, 24, 0, 0, 0);
        protocol.drawText(16, 83 * 8, 320, 0, "原单号: " + originalWaybillNo, 24, 0, 0, 0);
        protocol.drawText(16, 76 * 8, 320, 0, "退回原因:", 24, 0, 0, 0);
        // The reason text shares row 608 with its label and starts at x 128.
        protocol.drawText(16 * 8, 76 * 8, 288, 8, reason, 24, 0, 0, 0);

        // n.旋转90度后的内容

        // 竖线文字
        protocol.drawText(456, 520, 0, 0, barCodeLabel, 24, 0, 0, 90);
        // 条码
        protocol.drawBarCode(464, 840, 104, 1, waybillNo, 0, 90);

        // Reassigned by each icon load below; after printing it holds the bitmap loaded last, or
        // null if every load failed.
        Bitmap bitmap = null;
        //调用PICASSO绘制图片
        try {
            bitmap = Picasso.with(context).load(R.raw.icon_tuihui).resize(140, 90).get();
            protocol.drawImage(424, 0, bitmap, 140, 90);
        } catch (IOException e) {
            // A failed icon load is only logged; the label is still printed without that image.
            e.printStackTrace();
        }

        try {
            bitmap = Picasso.with(context).load(R.raw.icon_shou).resize(40, 40).get();
            protocol.drawImage(16, 40 * lineUnit, bitmap, 40, 40);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            bitmap = Picasso.with(context).load(R.raw.icon_ji).resize(40, 40).get();
            // The sender icon sits at 88 * 8 = 704, the same row as the sender name.
            protocol.drawImage(16, 88 * lineUnit, bitmap, 40, 40);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Both callbacks are empty, so the outcome of the print job is not passed back to the
        // caller.
        protocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintFail(int errorCode) {
            }

            @Override
            public void onPrintSuccess() {
            }
        });

        if (bitmap != null){
            bitmap.recycle();
        }

    }


    /**
     * Draws six horizontal lines across the full width, with no divider or rotated strip. Unlike
     * labelReturnWaybill it adds seller and print-branch fields, prints the prefixed number itself
     * instead of a split label, and writes 收 and 寄 as text instead of icons. The same
     * null-protocol return, threading rule and empty callbacks apply.
     */
    public static void labelReturnWaybillLab(BasePrintBean printBean, Context context) {
        ReturnWaybillBean bean = (ReturnWaybillBean) printBean.getData();
        String date = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        // The source-waybill conversion runs before the R02T prefix is added, so the prefix always
        // leads the encoded value.
        final String waybillNo = "R02T" + PrintLabelUtil.getSourceWaybill(StrUtils.getNotNullText(bean.getWaybillNo()));
        String threeCode = StrUtils.getNotNullText(bean.getThreeCode());
        String receiveOrgName = StrUtils.getNotNullText(bean.getReceiveOrgName());
        String customerName = StrUtils.getNotNullText(bean.getCustomerName());
        String empName = StrUtils.getNotNullText(bean.getEmpName());
        String receiveAddress = StrUtils.getNotNullText(bean.getReceiveAddress());
        String sendName = StrUtils.getNotNullText(bean.getSendName());
        String sendAddress = StrUtils.getNotNullText(bean.getSendAddress());
        String sellerName = StrUtils.getNotNullText(bean.getSellerName());

        // 打印网点信息
        String printBranchName = StrUtils.getNotNullText(bean.getPrintBranchName());
        // Printed in the bottom branch block at (16, 824), under its caption.
        String printBranchCode = StrUtils.getNotNullText(bean.getPrintBranchCode());

        PrintManager.AmountType amountType = bean.getAmountType();
        String strAmount = StrUtils.getNotNullText(bean.getAmount());


        // 获取运单号码汉字个数 说明: 运单号码与汉字总长度不能超过一行，超过需要折行显示
        int cnt = PrintLabelUtil.count(waybillNo);

        IBluetoothPrinterProtocol protocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (protocol == null) return;
        protocol.setPage(616, 1000, 1);
        // 水平线1
        protocol.drawLine(0, 144, 616, 144, 2, 0);
        // 水平线2
        protocol.drawLine(0, 248, 616, 248, 2, 0);
        // 水平线3
        protocol.drawLine(0, 328, 616, 328, 2, 0);
        // 水平线4
        protocol.drawLine(0, 656, 616, 656, 2, 0);

        // 水平线5
        protocol.drawLine(0, 880, 616, 880, 2, 0);
        // 水平线6
        protocol.drawLine(0, 752, 616, 752, 2, 0);
        // 打印时 日期

        protocol.drawText(2 * 8, 14 * 8, 0, 0, "打印:" + date, 24, 0, 0, 0);
        // n.三段码信息
        protocol.drawText(5 * 8, 33 * 8, 0, 0, threeCode, 64, 1, 0, 0);
        // n.条码标签信息
        protocol.drawText(14 * 8, 220, 0, 0, waybillNo, 24, 0, 0, 0);

        // n.条码信息
        if (cnt <= 2) {
            // 当运单号少于一行时
            protocol.drawBarCode(40, 160, 56, 2, waybillNo, 0, 0);
        } else {
            // 当运单号占用2行时，必须缩小该条码的大小
            protocol.drawBarCode(40, 160, 56, 1, waybillNo, 0, 0);
        }

        // n.目的地信息
        protocol.drawText(88, 352, 440, 0, "网点:", 28, 0, 0, 0);
        // Labels step down 40 dots per row from 352 to 512, all at x 88.
        protocol.drawText(88, 392, 440, 0, "客户:", 28, 0, 0, 0);
        protocol.drawText(88, 432, 440, 0, "商家:", 28, 0, 0, 0);
        protocol.drawText(88, 472, 440, 0, "业务员:", 28, 0, 0, 0);
        protocol.drawText(88, 512, 440, 0, "地址:", 28, 0, 0, 0);
        // Values start at x 160; the address instead gets its own row at 552, starting from x 88.
        protocol.drawText(20 * 8, 352, 440, 8, receiveOrgName, 28, 0, 0, 0);
        protocol.drawText(20 * 8, 392, 440, 8, customerName, 28, 0, 0, 0);
        protocol.drawText(20 * 8, 432, 440, 8, sellerName, 28, 0, 0, 0);
        // The employee name starts at x 176 (22 * 8), two grid steps right of the other values.
        protocol.drawText(22 * 8, 472, 440, 0, empName, 28, 0, 0, 0);
        protocol.drawText(20 * 8, 512, 440, 8, StrUtils.getNotNullText(bean.getReceiveName()) + " " + StrUtils.getNotNullText(bean.getReceivePhone()), 28, 0, 0, 0);
        protocol.drawText(88, 552, 440, 8, receiveAddress, 28, 0, 0, 0);

        // 打印网点名称
        protocol.drawText(80, 84 * 8, 304, 8, printBranchName, 24, 0, 0, 0);

        // n.签收人信息
        protocol.drawText(16, 112 * 8, 320, 0, "No:" + waybillNo, 20, 0, 0, 0);
        // The signer label shares row 896 with the No: line, offset to x 320.
        protocol.drawText(320, 112 * 8, 320, 0, "签收人:", 24, 0, 0, 0);

        protocol.drawText(8, 98 * 8, 0, 0, "打印网点", 28, 0, 0, 0);
        protocol.drawText(16, 103 * 8, 0, 0, printBranchCode, 28, 0, 0, 0);
        protocol.drawBarCode(16 * 8, 98 * 8, 56, 1, waybillNo, 0, 0);

        protocol.drawText(23 * 8, 106 * 8, 0, 0, waybillNo, 24, 0, 0, 0);

        Bitmap bitmap = null;
        //调用PICASSO绘制图片
        try {
            bitmap = Picasso.with(context).load(R.raw.icon_tuihui).resize(140, 90).get();
            // The badge at (424, 16) is 90 high and ends at 106, above the first line at 144.
            protocol.drawImage(424, 2 * lineUnit, bitmap, 140, 90);
        } catch (IOException e) {
            e.printStackTrace();
        }

        protocol.drawText(16, 45 * 8, 0, 0, "收", 40, 0, 0, 0);
        protocol.drawText(16, 85 * 8, 0, 0, "寄", 32, 0, 0, 0);


        protocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintFail(int errorCode) {
            }

            @Override
            public void onPrintSuccess() {
            }
        });

        // Only the badge is loaded in this method, so this recycles it if it loaded.
        if (bitmap != null){
            bitmap.recycle();
        }

    }

    /**
     * 更改面单
     */
    public static void labelUpdateWaybill(BasePrintBean printBean, Context context) {
        ReturnWaybillBean bean = (ReturnWaybillBean) printBean.getData();
        String date = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        // Change labels use the R02Z prefix; as in labelReturnWaybill, the prefixed value drives
        // both barcodes, the wrap count and the split label.
        final String waybillNo = "R02Z" + StrUtils.getNotNullText(bean.getWaybillNo());
        final String barCodeLabel = PrintLabelUtil.splitWaybill(waybillNo);
        String threeCode = StrUtils.getNotNullText(bean.getThreeCode());

        String receiveName = StrUtils.getNotNullText(bean.getReceiveName());
        String receivePhone = StrUtils.getNotNullText(bean.getReceivePhone());
        String receiveAddress = StrUtils.getNotNullText(bean.getReceiveAddress());

        String sendName = StrUtils.getNotNullText(bean.getSendName());
        // 手机号
        String sendPhone = StrUtils.getNotNullText(bean.getSendPhone());
        String sendAddress = StrUtils.getNotNullText(bean.getSendAddress());

        String originalWaybillNo = StrUtils.getNotNullText(bean.getOriginalWaybillNo());
        String retentionCode = StrUtils.getNotNullText(bean.getRetentionCode());
        PrintManager.AmountType amountType = bean.getAmountType();
        // A non-null express type switches the top-right artwork from the change badge to a
        // promise icon plus optional express badges.
        PrintManager.ExpressType expressType = bean.getExpressType();
        String strAmount = StrUtils.getNotNullText(bean.getAmount());

        // 获取运单号码汉字个数 说明: 运单号码与汉字总长度不能超过一行，超过需要折行显示
        int cnt = PrintLabelUtil.count(waybillNo);

        IBluetoothPrinterProtocol protocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (protocol == null) return;
        protocol.setPage(616, 1000, 1);
        // 水平线1
        protocol.drawLine(0, 12 * 8, 616, 12 * 8, 2, 0);
        // 水平线2
        protocol.drawLine(0, 31 * 8, 616, 31 * 8, 2, 0);
        // 水平线3
        protocol.drawLine(0, 41 * 8, 616, 41 * 8, 2, 0);
        // 水平线4
        protocol.drawLine(0, 80 * 8, 424, 80 * 8, 2, 0);
        // 水平线5
        protocol.drawLine(0, 113 * 8, 424, 113 * 8, 2, 0);
        // 垂直线1
        protocol.drawLine(424, 41 * 8, 424, 125 * 8, 2, 0);
        // n.打印时间信息
        protocol.drawText(8, 9 * 8, 0, 0, date, 24, 0, 0, 0);
        // n.代收货款类型、 金额信息
        if (amountType != null) {
            protocol.drawText(29 * 8, 3 * 8, 0, 0, amountType.getName(), 32, 0, 0, 0);
            protocol.drawText(29 * 8, 8 * 8, 0, 0, "￥" + strAmount, 32, 0, 0, 0);
        }

        // n.三段码信息
        protocol.drawText(4 * 8, 32 * 8, 0, 0, threeCode, 64, 1, 0, 0);
        // n.条码标签信息
        protocol.drawText(5 * 8, 209, 0, 0, barCodeLabel, 24, 0, 0, 0);
        // n.条码信息
        if (cnt <= 2) {
            // 当运单号少于一行时
            protocol.drawBarCode(40, 120, 80, 2, waybillNo, 0, 0);
        } else {
            // 当运单号占用2行时，必须缩小该条码的大小
            protocol.drawBarCode(40, 120, 80, 1, waybillNo, 0, 0);
        }

        // n.收件人信息
        protocol.drawText(32, 53 * 8, 320, 8, receiveName + " " + receivePhone, 32, 1, 0, 0);
        protocol.drawText(32, 62 * 8, 320, 8, receiveAddress, 24, 0, 0, 0);

        // n.寄件人信息
        protocol.drawText(3 * 3 * 8, 86 * 8, 0, 0, sendName + " " + sendPhone, 24, 0, 0, 0);
        protocol.drawText(3 * 3 * 8, 91 * 8, 288, 8, sendAddress, 24, 0, 0, 0);

        // n.签收人信息
        protocol.drawText(16, 114 * 8, 320, 0, "签收人:", 24, 0, 0, 0);
        protocol.drawText(16, 109 * 8, 320, 0, "留仓码:" + retentionCode, 24, 0, 0, 0);
        protocol.drawText(16, 76 * 8, 320, 0, "原单号:" + originalWaybillNo, 24, 0, 0, 0);


        // n.旋转90度后的内容

        // 竖线文字
        protocol.drawText(456, 520, 0, 0, barCodeLabel, 24, 0, 0, 90);
        // 条码
        protocol.drawBarCode(464, 840, 104, 1, waybillNo, 0, 90);

        // Reassigned by up to five loads below; after printing it holds the last bitmap loaded, or
        // null if every load failed or was skipped.
        Bitmap bitmap = null;

        int iconResId = 0;
        int iconWidth = 0;
        int iconHeight = 0;
        int iconX = 0, iconY = 0;
        // 快递类型图片的横坐标
        int xtbX;
        //调用PICASSO绘制图片
        int promiseType = bean.getPromiseType();
        // With an express type, promiseType picks a 76-square icon at (480, 24): 1 and 2 each map
        // to a resource, and any other value leaves iconResId at 0 so no icon is drawn.
        if (expressType != null) {
            xtbX = 45 * lineUnit;
            iconResId = 0;
            if (promiseType == 1) {
                iconResId = R.raw.icon_songhuosghangmen;
            } else if (promiseType == 2) {
                iconResId = R.raw.icon_dianlianqueren;
            }

            iconWidth = 76;
            iconHeight = 76;
            iconX = 60 * lineUnit;
            iconY = 3 * lineUnit;

        } else {
            // Without an express type, the 140 by 90 change badge goes at (424, 0), the spot the
            // return badge uses.
            xtbX = 38 * lineUnit;
            iconResId = R.raw.icon_gengzhi;
            iconWidth = 140;
            iconHeight = 90;
            iconX = 53 * lineUnit;
            iconY = 0;
        }

        // Zero means no icon was chosen, and Picasso is not called at all.
        if (iconResId != 0) {
            try {
                bitmap = Picasso.with(context).load(iconResId).resize(iconWidth, iconHeight).get();
                protocol.drawImage(iconX, iconY, bitmap, iconWidth, iconHeight);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        try {
            bitmap = Picasso.with(context).load(R.raw.icon_shou).resize(40, 40).get();
            // Receiver icon at y 360 and sender icon at 656, each a little below the line that
            // opens its block (328 and 640).
            protocol.drawImage(16, 45 * lineUnit, bitmap, 40, 40);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            bitmap = Picasso.with(context).load(R.raw.icon_ji).resize(40, 40).get();
            protocol.drawImage(16, 82 * lineUnit, bitmap, 40, 40);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 快递类型标识图片
        int xtbResId = 0;
        int yztResId = 0;
        int xtbWidth = 120;
        int xtbHeight = 48;

        // The strip is five badges wide, 5 * 120 = 600, which fits the 616-wide page, and as tall
        // as one badge (48).
        int yztWidth = xtbWidth * 5;
        int yztHeight = xtbHeight;
        int xtbY = 3 * lineUnit;
        // 119 * 8 = 952, so the 48-dot strip ends at the 1000-dot page edge.
        int yztY = 119 * lineUnit;
        // Only EXPRESS_TYPE_YZD sets both resources; every other type leaves them at 0, so neither
        // the top badge nor the bottom strip is drawn.
        if (expressType != null) {
            switch (expressType) {
                case EXPRESS_TYPE_YZD:
                    xtbResId = R.raw.yzd;
                    yztResId = R.raw.yzdmore;
                    break;
                default:
                    break;
            }
        }
        if (xtbResId != 0) {
            try {
                bitmap = Picasso.with(context).load(xtbResId).resize(xtbWidth, xtbHeight).get();
                // The badge spans x 360 to 480 at y 24, ending exactly where the promise icon at x
                // 480 begins.
                protocol.drawImage(xtbX, xtbY, bitmap, xtbWidth, xtbHeight);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (yztResId != 0) {
            try {
                bitmap = Picasso.with(context).load(yztResId).resize(yztWidth, yztHeight).get();
                // The strip starts at x 0, below the signer row at 912.
                protocol.drawImage(0, yztY, bitmap, yztWidth, yztHeight);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        protocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintFail(int errorCode) {
            }

            @Override
            public void onPrintSuccess() {

            }
        });


        if (bitmap != null){
            bitmap.recycle();
        }
    }

}
