/*
 * Lays out one waybill label and prints it on the printer held by the shared
 * BluetoothPrinterManager, all in a single static method. The method first reads the bean and
 * turns its fields into display strings, trimming, truncating and blanking empty values. It then
 * draws the grid, the text, a barcode and rotated copies of the waybill number onto one page.
 * Optional badge, service and promise icons are loaded with Picasso's get(), which loads the image
 * synchronously, and are drawn onto the same page. Finally printAndFeed sends the page.
 */
package com.talnelin.pda.printer.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.talnelin.pda.printer.R;
import com.talnelin.pda.printer.bean.CanDanWaybillBean;
import com.talnelin.pda.printer.util.DateUtils;
import com.talnelin.pda.printer.util.StrUtils;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;
import io.vin.android.bluetoothprinterprotocol.PrintCallback;

import java.io.IOException;

/**
 * Prints a waybill label on the connected Bluetooth printer.
 */
public class CanDanPrintUtil {

    /**
     * Draws every element at absolute coordinates on a 624 by 1024 page. Small branches move
     * elements depending on text length, which badges are present and the promise type.
     */
    public static void print(Context cx, CanDanWaybillBean printBean) {

        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        // With no printer protocol the method returns before reading the bean, so nothing is drawn
        // and no error is reported.
        if(printerProtocol == null) {
            return;
        }

        String reprintStr = StrUtils.getStringNoBlank(printBean.getRePrintStr());
        String currentDate = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");

        String threeCode = printBean.getThreeCode();
        // A token containing "-" becomes the displayed code, and the tokens after it are appended
        // with spaces. A later token that also contains "-" starts the code over. For example, "A
        // 12-345-00 X" gives middleThreeCode "12-345-00 X" and middleThreeCodeTwo "345".
        String[] tempThreeCodes = threeCode.split(" ");
        String middleThreeCode = "";
        String middleThreeCodeTwo = "";

        for (int i = 0; i < tempThreeCodes.length; i++) {
            if(tempThreeCodes[i].contains("-")) {
                middleThreeCode = tempThreeCodes[i];
                String[] splitStr = middleThreeCode.split("-");

                if (splitStr != null & splitStr.length > 1) {
                    // The second dash segment is the short code printed large in the lower-left
                    // cell.
                    middleThreeCodeTwo = splitStr[1];
                }

                // A third segment is appended unless it is "00". So "12-345-07" gives "345-07",
                // while "12-345-00" gives just "345".
                if ((splitStr.length > 2 && !splitStr[2].equals("00"))) {
                    middleThreeCodeTwo += "-" + splitStr[2];
                }
            } else if (middleThreeCode.contains("-")) {
                middleThreeCode += " " + tempThreeCodes[i];
            }
        }

        if (TextUtils.isEmpty(middleThreeCode)) {
            // If no token contains a dash, the whole string is shown, and middleThreeCodeTwo stays
            // empty.
            middleThreeCode = threeCode;
        }

        String streetAddress = StrUtils.getStringNoBlank(printBean.getStreetAddress());
        String waybillNo = StrUtils.getStringNoBlank(printBean.getWaybillNo());
        String waybillNoSegment = PrintLabelUtil.splitWaybill(waybillNo);
        String receiveNameMobile = StrUtils.getStringNoBlank(printBean.getReceiveName()) + " " +
                             StrUtils.getStringNoBlank(printBean.getReceiveMobile());
        String receiverAddress = StrUtils.getStringNoBlank(printBean.getReceiveAddress());

        if (receiverAddress != null && receiverAddress.length() > 60) {
            // Cuts the address to its first 60 characters plus "...", so it is at most 63
            // characters long and fits the wrapped 416-wide text box.
            receiverAddress = receiverAddress.substring(0, 60) + "...";
        }

        String senderNameMobile = StrUtils.getStringNoBlank(printBean.getSenderName()) + " " +
                           StrUtils.getStringNoBlank(printBean.getSenderMobile());
        String senderAddress = StrUtils.getStringNoBlank(StrUtils.getStringNoBlank(printBean.getSenderAddress()));

        if (senderAddress != null && senderAddress.length() > 60) {
            senderAddress = senderAddress.substring(0, 60) + "...";
        }

        String goodsName = StrUtils.getStringNoBlank(printBean.getGoodsName());
        // Adds the yuan suffix only when a collection amount is present. The same emptiness check
        // decides below whether its label is drawn at all.
        String collection = TextUtils.isEmpty(printBean.getCollection()) ? "" : printBean.getCollection() + "元";
        String remark = StrUtils.getStringNoBlank(printBean.getRemark());

        // A count of zero or less prints as blank rather than "0".
        String number = printBean.getNumber() <= 0 ? "" : printBean.getNumber() + "";
        String weight = TextUtils.isEmpty(printBean.getWeight()) ? "0" : printBean.getWeight();
        // An empty weight becomes "0", and zero then prints as blank. For example, "1.5" becomes
        // "1.5 KG" and "0.00" becomes "".
        weight = Double.parseDouble(weight) == 0.0 ? "" : weight + " KG";
        // Arrival freight prints only when it is set and non-zero, for example "到付：12.0元".
        String daodanFreight = (printBean.getArriveFreight() == null || printBean.getArriveFreight() == 0.0d) ? "" : "到付：" + printBean.getArriveFreight() + "元";

        String from = "From:" + printBean.getOrgCode();

        printerProtocol.setPage(624, 1024, 1);

        // Horizontal rules from x 32 to 544 divide the label into bands. The band tops are the
        // code at 140, barcode at 248, receiver at 408, sender at 560, code/street/sign cells at
        // 720, service at 800, goods at 880 and remark at 936, with the bottom at 992.
        printerProtocol.drawLine(32, 140, 544, 140, 2, 0);
        printerProtocol.drawLine(32, 248, 544, 248, 2, 0);
        printerProtocol.drawLine(32, 408, 544, 408, 2, 0);
        printerProtocol.drawLine(32, 560, 544, 560, 2, 0);
        printerProtocol.drawLine(32, 720, 544, 720, 2, 0);
        printerProtocol.drawLine(32, 800, 544, 800, 2, 0);
        printerProtocol.drawLine(32, 880, 544, 880, 2, 0);
        printerProtocol.drawLine(32, 936, 544, 936, 2, 0);
        printerProtocol.drawLine(32, 992, 544, 992, 2, 0);

        // The x=80 divider separates the narrow label column ("收", "寄", "服务", …) from the content
        // in the receiver, sender and lower bands.
        printerProtocol.drawLine(80, 408, 80, 720, 2, 0);
        // These two verticals split the 720–800 band into three cells: the short code, the street
        // address and the signature area.
        printerProtocol.drawLine(208, 720, 208, 800, 2, 0);
        printerProtocol.drawLine(392, 720, 392, 800, 2, 0);
        printerProtocol.drawLine(80, 800, 80, 992, 2, 0);
        printerProtocol.drawRect(424, 944, 528, 984, 2, 1);

        // The outer left and right edges close the box between the top and bottom rules.
        printerProtocol.drawLine(32, 140, 32, 992, 2, 0);
        printerProtocol.drawLine(544, 140, 544, 992, 2, 0);

        // These are drawn above the first rule at y 140, in the header strip.
        printerProtocol.drawText(24, 116, 0, 0, reprintStr, 28, 1, 0, 0);
        printerProtocol.drawText(16, 92, 0, 0, currentDate, 24, 0, 0, 0);
        printerProtocol.drawText(296, 112, 0, 0, daodanFreight, 32, 1, 0, 0);

        printerProtocol.drawText(56, 160, 0, 0, middleThreeCode, 64, 1, 0, 0);

        // Placed just below the barcode, which starts at y 264 with height 104 and so ends at 368.
        printerProtocol.drawText(104, 376, 0, 0, waybillNoSegment, 32, 0, 0, 0);

        printerProtocol.drawText(44, 464, 0, 0, "收", 32, 1, 0, 0);
        printerProtocol.drawText(96, 424, 0, 0, receiveNameMobile, 32, 1, 0, 0);
        printerProtocol.drawText(96, 464, 416, 8, receiverAddress, 24, 0, 0, 0);

        printerProtocol.drawText(44, 624, 0, 0, "寄", 32, 1, 0, 0);
        printerProtocol.drawText(96, 584, 0, 0, senderNameMobile, 24, 0, 0, 0);
        printerProtocol.drawText(96, 624, 416, 8, senderAddress, 24, 0, 0, 0);

        // A second code longer than 3 characters starts further left, at x 40 instead of 64, to
        // stay inside the cell that ends at x 208.
        if (middleThreeCodeTwo.length() > 3) {
            printerProtocol.drawText(40, 728, 0, 0, middleThreeCodeTwo, 56, 1, 0, 0);
        }else {
            printerProtocol.drawText(64, 728, 0, 0, middleThreeCodeTwo, 56, 1, 0, 0);
        }

        // A street address longer than 5 characters gets a two-line box 160 wide and 64 high.
        // Shorter ones get a single-line box placed lower, at y 744.
        if ((streetAddress.length() > 5)) {
            printerProtocol.drawText(208, 728, 160, 64, streetAddress, 32, 1, 0, 0);
        }else {
            printerProtocol.drawText(216, 744, 160, 32, streetAddress, 32, 1, 0, 0);
        }

        printerProtocol.drawText(400, 736, 0, 0, "签收人", 24, 0, 0, 0);
        printerProtocol.drawText(400, 768, 0, 0, "日期", 24, 0, 0, 0);

        printerProtocol.drawText(48, 816, 24, 64, "服务", 24, 0, 0, 0);
        if (!TextUtils.isEmpty(printBean.getCollection())) {
            printerProtocol.drawText(96, 808, 0, 0, "代收货款:", 24, 0, 0, 0);
            printerProtocol.drawText(200, 808, 0, 0, collection, 24, 0, 0, 0);            
        }
        printerProtocol.drawText(96, 848, 0, 0, "数量:", 24, 0, 0, 0);
        printerProtocol.drawText(168, 848, 0, 0, number, 24, 0, 0, 0);
        printerProtocol.drawText(320, 848, 0, 0, "重量:", 24, 0, 0, 0);
        printerProtocol.drawText(392, 848, 0, 0, weight, 24, 0, 0, 0);

        printerProtocol.drawText(48, 884, 24, 64, "品名", 24, 0, 0, 0);
        printerProtocol.drawText(88, 896, 400, 32, goodsName, 24, 0, 0, 0);

        printerProtocol.drawText(48, 940, 24, 64, "备注", 24, 0, 0, 0);
        printerProtocol.drawText(88, 952, 0, 0, remark, 24, 0, 0, 0);
        printerProtocol.drawText(432, 952, 0, 0, "已验视", 32, 1, 0, 0);

        printerProtocol.drawText(48, 992, 0, 0, from, 24, 0, 0, 0);
        printerProtocol.drawText(200, 992, 0, 0, "NO:" + waybillNoSegment, 24, 0, 0, 0);

        // Encodes the full, unsegmented waybill number.
        printerProtocol.drawBarCode(64, 264, 104, 2, waybillNo, 0, 0);

        printerProtocol.drawText(80, 16, 0, 0, waybillNo, 24, 0, 0, 0);
        printerProtocol.drawText(28, 136, 0, 0, waybillNo, 24, 0, 0, 90);
        printerProtocol.drawText(28, 464, 0, 0, waybillNo, 24, 0, 0, 90);
        printerProtocol.drawText(28, 776, 0, 0, waybillNo, 24, 0, 0, 90);

        printerProtocol.drawText(570, 136, 0, 0, waybillNo, 24, 0, 0, 90);
        printerProtocol.drawText(570, 464, 0, 0, waybillNo, 24, 0, 0, 90);
        printerProtocol.drawText(570, 776, 0, 0, waybillNo, 24, 0, 0, 90);

        // One variable is reused for every loaded icon, so at the end it holds only the most
        // recently loaded bitmap.
        Bitmap bitmap = null;
        boolean hasGoodsValue = (printBean.getGoodsValue() != null && printBean.getGoodsValue() > 0);
        boolean hasArriveFreight = (printBean.getArriveFreight() != null &&
                                 printBean.getArriveFreight() > 0);
        int promiseType = printBean.getPromiseType();
        // Any positive promise type reserves x 480 for the promise icon, so the badges move left
        // to 384.
        int baoImageX = promiseType > 0 ? 384 : 480;
        try {
            // With both badges present they are stacked at y 24 and 64. A single badge sits at y
            // 32. Any exception skips the remaining badges and printing continues.
            if (hasGoodsValue && hasArriveFreight) {
                bitmap = Picasso.with(cx).load(R.raw.icon_bao_min).resize(96, 40).get();
                printerProtocol.drawImage(baoImageX, 24, bitmap, 96, 40);
                bitmap = Picasso.with(cx).load(R.raw.icon_dao_min).resize(96, 40).get();
                printerProtocol.drawImage(baoImageX, 64, bitmap, 96, 40);
            } else if (hasGoodsValue) {
                bitmap = Picasso.with(cx).load(R.raw.icon_bao_min).resize(96, 40).get();
                printerProtocol.drawImage(baoImageX, 32, bitmap, 96, 40);
            } else if (hasArriveFreight) {
                bitmap = Picasso.with(cx).load(R.raw.icon_dao_min).resize(96, 40).get();
                printerProtocol.drawImage(baoImageX, 32, bitmap, 96, 40);
            }
        } catch (Exception e) {

        }

        PrintManager.ExpressType expressType = printBean.getExpressType();
        int serviceIcon = 0;
        int serviceIconMore = 0;
        // Only EXPRESS_TYPE_YZD has icons. Every other type leaves both ids at 0, so no service
        // images are drawn.
        if (expressType != null) {
            switch (expressType) {
                case EXPRESS_TYPE_YZD:
                    serviceIcon = R.raw.yzd;
                    serviceIconMore = R.raw.yzdmore;
                    break;
            }
        }

        if (serviceIcon != 0) {
            int imageX = 360;
            if (promiseType > 0) {
                // Without a promise icon the service icon sits at x 360. With one, it moves to 264
                // when a badge occupies 384, or to 352 otherwise.
                imageX = (hasGoodsValue || hasArriveFreight) ? 264 : 352;
            }

            try {
                bitmap = Picasso.with(cx).load(serviceIcon).resize(120, 48).get();
                printerProtocol.drawImage(imageX, 40, bitmap, 120, 48);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (serviceIconMore != 0) {
            try {
                bitmap = Picasso.with(cx).load(serviceIconMore).resize(600, 40).get();
                // This full-width strip sits at y 992, along the bottom rule of the label.
                printerProtocol.drawImage(0, 992, bitmap, 600, 40);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        int promiseIcon = 0;
        // Only promise types 1 and 2 map to an icon. Other positive values still shift the badges
        // and service icon but draw no promise icon.
        if (promiseType == 1) {
            promiseIcon = R.raw.icon_songhuosghangmen;
        } else if (promiseType == 2) {
            promiseIcon = R.raw.icon_dianlianqueren;
        }

        if (promiseIcon != 0) {
            try {
                bitmap = Picasso.with(cx).load(promiseIcon).resize(88, 88).get();
                printerProtocol.drawImage(480, 24, bitmap, 88, 88);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Both callbacks are empty, so the caller gets no success or failure report.
        printerProtocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintSuccess() {

            }
            @Override
            public void onPrintFail(int state) {

            }});

        // Only the last bitmap loaded above is recycled, after printAndFeed has been called.
        // Earlier bitmaps are left to the garbage collector.
        if (bitmap != null) {
            bitmap.recycle();
        }

    }

}
