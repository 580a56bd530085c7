/*
 * Builds pickup-code labels in three sizes (40, 50 and 60 wide) and sends them to the Bluetooth
 * printer returned by BluetoothPrinterManager. Each labelNNCodePrint entry point stores the
 * printer name in a static field and then picks one of two paths. The command path (static
 * LabelNNCode methods) uses only printer text, barcode, QR and image commands. The bitmap path
 * (instance methods on the singleton) renders the large end code on an Android Canvas into a
 * cached bitmap and sends it as an image. Both paths share the page-setup, header, QR and print
 * helpers, and the outcome is posted through EventBus.
 */
package com.talnelin.pda.printer.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.talnelin.pda.printer.R;
import com.talnelin.pda.printer.bean.BasePrintBean;
import com.talnelin.pda.printer.bean.InStageCodeBean;
import com.talnelin.pda.printer.event.Event;
import com.talnelin.pda.printer.util.StrUtils;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;
import io.vin.android.bluetoothprinterprotocol.PrintCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 取件码标签打印
 */

public class TakeCodePrintUtil {
    private static final String TAG = "Ytolog/PRINTER";

    /**
     * Start time of the current print. Each label method writes it on the singleton, and the
     * success callback reads it to log the elapsed milliseconds, so a newer print overwrites it.
     */
    private long printStartTime = 0;
    /**
     * Written only by the entry points and read by setPageSize and finishPrint for the QR-365
     * checks, so an entry point must run before any per-size method. The per-size methods also
     * receive the name as a parameter, but they use it only for the HM-A300 check.
     */
    private static String printerName;
    /**
     * Side length in dots of a bitmap QR image. It is also the width of the QR column when placing
     * items to its right, and a text size for the end code on printers other than HM-A300.
     */
    private static final int QR_SIZE = 96;
    /**
     * Dots per layout unit used by px; label50Code2 also uses it directly as an 8-dot gap.
     */
    private static final int PX_UNIT = 8;

    /**
     * One cached canvas bitmap per label size, held weakly so the garbage collector may drop it
     * between prints. prepareCanvas recreates a missing one and recycles the other two sizes
     * whenever one size is requested.
     */
    private WeakReference<Bitmap> bitmap60Cache;
    private WeakReference<Bitmap> bitmap50Cache;
    private WeakReference<Bitmap> bitmap40Cache;
    /**
     * Created lazily by prepareCanvas and shared by every bitmap print on the singleton. The paint
     * keeps whatever text size and alignment the previous draw left, so each drawing step sets
     * both first.
     */
    private Canvas canvas;
    private Paint paint;
    private Typeface typeface;

    /**
     * Command-mode layout for the 320x240-dot label. After the printer check it sets the page,
     * then either prints a rack-only barcode and returns, or draws the header, the rack/first-code
     * prefix, the waybill barcode with optional number text, and finally the large end code.
     */
    public static void Label40Code(final Context context, BasePrintBean bean, final String printerName) {
        // The cast requires the bean's data to be an InStageCodeBean. The three code parts pass
        // through StrUtils.getStringNoBlank before the emptiness and length tests below; the
        // waybill number and date are used as given.
        InStageCodeBean pageBean = (InStageCodeBean) bean.getData();
        String rackNo = StrUtils.getStringNoBlank(pageBean.getRackNo());//货架号
        String firstCode = StrUtils.getStringNoBlank(pageBean.getFirstCode());//首字码
        String endCode = StrUtils.getStringNoBlank(pageBean.getEndCode());//尾字码
        String waybillNo = pageBean.getWaybillNo();//运单
        String date = pageBean.getDate();//时间
        String label = "Label40Code.[" + bean.getWaybillNo() + "]:";

        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        // Without a printer protocol nothing is drawn and finishPrint is never reached, so no
        // success or failure event is posted.
        if (printerProtocol == null) {
            Log.e(TAG, label + "printerProtocol is null");
            return;
        }

        //start 打印开始
        TakeCodePrintUtil.getInstance().printStartTime = System.currentTimeMillis();

        // Page is px(40) = 320 by px(30) = 240 dots.
        int labelWidth = px(40);
        int labelHeight = px(30);
        setPageSize(printerProtocol, labelWidth, labelHeight);

        // Rack-only mode prints the raw rack number, not the normalised one, as a 128-dot barcode
        // at (80,40). When the waybill-text flag is set it adds the rack text at (120,192). No
        // header, QR or end code is printed.
        if (pageBean.isOnlySupportPrintRack()) {
            //只有货架号的情况
            String rackBarCode = pageBean.getRackNo();
            printerProtocol.drawBarCode(px(10), px(5), px(16), 2, rackBarCode, 0, 0);
            if (pageBean.isNeedWaybillNoText()) {
                drawText(printerProtocol, rackBarCode, px(15), px(24), 56, false);
            }
            finishPrint(printerProtocol);
            return;
        }


        //logo+date
        drawHeader(context, printerProtocol, pageBean.getLogo(), date);

        //货架码+首字码
        String takeCode = "";
        // Prefix rule: rack "A3" with first code "5" gives "A3-5-". Only one part present gives,
        // for example, "A3-". With both empty the prefix stays an empty string, which is still
        // passed to drawText.
        if (!TextUtils.isEmpty(rackNo) && !TextUtils.isEmpty(firstCode)) {
            //货架号不为空 && 首字码不为空
            takeCode = rackNo + "-" + firstCode + "-";
        } else if (!TextUtils.isEmpty(rackNo)) {
            //货架号不为空 && 首字码为空
            takeCode = rackNo + "-";
        } else if (!TextUtils.isEmpty(firstCode)) {
            //货架号为空 && 首字码不为空
            takeCode = firstCode + "-";
        }
        String destName = pageBean.getDestName();
        // A destination name, when enabled, is drawn on the top row from x 128. The prefix then
        // moves right to 176+64 = 240 dots for a three-character name, otherwise to 176+16 = 192.
        if (pageBean.isSupportDestName()) {
            //目的地
            printerProtocol.drawText(px(16), px(2), 0,
                    0, destName, 32, 1, 0, 0);
            int takeCodeX = px(22);
            if (!TextUtils.isEmpty(destName) && destName.length() == 3) {
                //true 三个字符串+8
                takeCodeX += px(8);
            } else {
                takeCodeX = takeCodeX + px(2);
            }
            drawText(printerProtocol, takeCode, takeCodeX, px(2), 32, true);
        } else {
            //首字码
            drawText(printerProtocol, takeCode, px(22), px(2), 32, true);

        }
        // 运单条码
        int barCodeX = px(1) + 4;//设置偏移值
        int barCodeHeight = px(6);
        // The barcode start is 240-32+4 = 212 dots. With waybill text it moves up by the 48-dot
        // bar height; without text it is pinned at 176. The final 4-dot shift then gives 160 or
        // 172, and the text sits at 160+48+4 = 212.
        int barCodeY = labelHeight - px(4) + 4;//设置偏移值

        if (pageBean.isNeedWaybillNoText()) {
            barCodeY = barCodeY - barCodeHeight;
        } else {
            barCodeY = px(22);
        }
        barCodeY = barCodeY - 4;

        printerProtocol.drawBarCode(barCodeX, barCodeY, barCodeHeight, 1, waybillNo, 0, 0);
        // 运单号
        if (pageBean.isNeedWaybillNoText()) {
            drawText(printerProtocol, waybillNo, barCodeX, barCodeY + barCodeHeight + 4, 24, false);
        }

        // 尾字码
        int takeCodeX;
        // End codes of up to two characters start at x 104, longer ones at x 24 so they fit the
        // 320-dot width.
        if (endCode.length() <= 2) {
            takeCodeX = px(13);
        } else {
            takeCodeX = px(3);
        }
        // HM-A300 printers (matched by name prefix) get size 140 from y 56; other printers get
        // size 96 from y 64.
        if (TakeCodePrintUtil.isHmA300Printer(printerName)) {
            drawText(printerProtocol, endCode, takeCodeX, px(7), 140, true);
        } else {
            drawText(printerProtocol, endCode, takeCodeX, px(8), QR_SIZE, true);
        }
        finishPrint(printerProtocol);
    }


    //50*30标签
    public static void Label50Code(final Context context, BasePrintBean bean, final String printerName) {
        // Command-mode layout for the 400x240-dot label. It uses the same rack-only, header and
        // prefix rules as the 40 label, adds a QR column on the left with the end code to its
        // right, and prints the waybill barcode and two small description lines along the bottom.
        InStageCodeBean pageBean = (InStageCodeBean) bean.getData();
        String rackNo = StrUtils.getStringNoBlank(pageBean.getRackNo());//货架号
        String firstCode = StrUtils.getStringNoBlank(pageBean.getFirstCode());//首字码
        String endCode = StrUtils.getStringNoBlank(pageBean.getEndCode());//尾字码
        String waybillNo = pageBean.getWaybillNo();//运单
        String date = pageBean.getDate();//时间
        // Start and end descriptions, printed as two size-20 lines under the QR column.
        String firstDes = StrUtils.getStringNoBlank(pageBean.getFirstDes());//start 始发省
        String endDes = StrUtils.getStringNoBlank(pageBean.getEndDes());//eng 到达省
        String label = "Label50Code.[" + bean.getWaybillNo() + "]:";


        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (printerProtocol == null) {
            Log.e(TAG, label + "printerProtocol is null");
            return;
        }

        //start 打印开始
        TakeCodePrintUtil.getInstance().printStartTime = System.currentTimeMillis();

        int labelWidth = px(50);
        int labelHeight = px(30);
        setPageSize(printerProtocol, labelWidth, labelHeight);

        // Rack-only mode here prints the barcode at (96,40) and the text at (136,192).
        if (pageBean.isOnlySupportPrintRack()) {
            //只有货架号的情况
            String rackBarCode = pageBean.getRackNo();
            printerProtocol.drawBarCode(px(12), px(5), px(16), 2, rackBarCode, 0, 0);
            if (pageBean.isNeedWaybillNoText()) {
                drawText(printerProtocol, rackBarCode, px(17), px(24), 56, false);
            }
            finishPrint(printerProtocol);
            return;
        }


        //logo+date
        drawHeader(context, printerProtocol, pageBean.getLogo(), date);
        //货架码+首字码
        String takeCode = "";
        if (!TextUtils.isEmpty(rackNo) && !TextUtils.isEmpty(firstCode)) {
            //货架号不为空 && 首字码不为空
            takeCode = rackNo + "-" + firstCode + "-";
        } else if (!TextUtils.isEmpty(rackNo)) {
            //货架号不为空 && 首字码为空
            takeCode = rackNo + "-";
        } else if (!TextUtils.isEmpty(firstCode)) {
            //货架号为空 && 首字码不为空
            takeCode = firstCode + "-";
        }

        String destName = pageBean.getDestName();
        // The prefix starts at x 192 and uses size 40. With a destination shown it moves to 256
        // for a three-character name, otherwise to 208.
        if (pageBean.isSupportDestName()) {
            //目的地
            printerProtocol.drawText(px(16), px(2), 0,
                    0, destName, 32, 1, 0, 0);
            //货架号&首字码
            int takeCodeX = px(24);
            if (!TextUtils.isEmpty(destName) && destName.length() == 3) {
                //true 三个字符串+8
                takeCodeX += px(8);
            } else {
                takeCodeX = takeCodeX + px(2);
            }
            drawText(printerProtocol, takeCode, takeCodeX, px(2), 40, true);
        } else {
            //货架号&首字码
            int takeCodeX = px(24);
            drawText(printerProtocol, takeCode, takeCodeX, px(2), 40, true);

        }

        // 二维码
        int qrY = px(2) + 44;
        // qrY = 16+44 = 60 dots puts the QR top just below the 44-dot logo, which drawHeader
        // places at y 12; the QR itself sits at x 16.
        drawQrCode(context, printerProtocol, pageBean.getQrCode(), pageBean.getQrCodeBitmap(), pageBean.getQrCodeText(), qrY);


        // 尾字码
        int takeCodeX;
        // End codes of up to two characters start at x 176. Longer ones start at QR_SIZE+24 = 120,
        // just right of the QR, which spans x 16 to 112.
        if (endCode.length() <= 2) {
            takeCodeX = px(22);
        } else {
            takeCodeX = QR_SIZE + px(3);
        }
        if (TakeCodePrintUtil.isHmA300Printer(printerName)) {
            drawText(printerProtocol, endCode, takeCodeX, px(7), 140, true);
        } else {
            drawText(printerProtocol, endCode, takeCodeX, px(8), QR_SIZE, true);
        }


        // 运单条码
        int barCodeX = px(1) + QR_SIZE;//设置偏移值
        int barCodeHeight = px(6);
        // The barcode starts 4 dots under the QR (60+96+4 = 160) at x 104. Without waybill text it
        // drops 16 more dots to 176; otherwise the number text goes 56 dots below the bar top, at
        // x 120.
        int barCodeY = qrY + QR_SIZE + 4;//设置偏移值
        if (!pageBean.isNeedWaybillNoText()) {
            barCodeY = barCodeY + px(2);
        }
        printerProtocol.drawBarCode(barCodeX, barCodeY, barCodeHeight, 1, waybillNo, 0, 0);
        // 运单号
        if (pageBean.isNeedWaybillNoText()) {
            drawText(printerProtocol, waybillNo, barCodeX + px(2), barCodeY + px(7), 24, false);
        }
        // 文字说明
        barCodeX = 0;//设置偏移值
        // Both descriptions start at the left edge under the QR: the first at the barcode's y, the
        // second 24 dots lower.
        drawStyledText(printerProtocol, firstDes, barCodeX, barCodeY, QR_SIZE, 20, false);
        drawStyledText(printerProtocol, endDes, barCodeX, barCodeY + px(3), QR_SIZE, 20, false);

        finishPrint(printerProtocol);
    }

    /**
     * Case-sensitive prefix match on the name passed to the label method.
     */
    private static boolean isHmA300Printer(String printerName) {
        return printerName.startsWith("HM-A300");
    }


    //logo+日期
    private static void drawHeader(Context context, IBluetoothPrinterProtocol printerProtocol, int logo, String date) {

        // Draws the logo at (0,12) scaled to 60x44, and the date at (62,20) in size 24 beside it.
        // A logo id below 1 selects the bundled default drawable; any other value is loaded as a
        // resource id. Picasso's get() loads synchronously and refuses to run on the main thread,
        // so every print method must be called from a worker thread. If loading fails, the
        // IOException is logged and only the date is printed.
        Bitmap pic60logoBitmap = null;
        try {
            if (logo < 1) {
                pic60logoBitmap = Picasso.with(context).load(R.drawable.yi_logo).resize(60, 44).get();
            } else {
                pic60logoBitmap = Picasso.with(context).load(logo).resize(60, 44).get();
            }

            printerProtocol.drawImage(0, px(1) + 4, pic60logoBitmap, 60, 44);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }
        // The logo bitmap is recycled right after drawImage, so the code relies on drawImage
        // having used the pixels before it returns.
        if (pic60logoBitmap != null && !pic60logoBitmap.isRecycled()) {
            pic60logoBitmap.recycle();//释放资源内存
        }
        printerProtocol.drawText(62, px(2) + 4, 0,
                0, date, 24, 0, 0, 0);


    }

    /**
     * Names starting with QR-365 get page argument 0, all others 1. The name comes from the static
     * field, which the entry points set.
     */
    private static void setPageSize(IBluetoothPrinterProtocol printerProtocol, int labelWidth, int labelHeight) {
        if (printerName.startsWith("QR-365")) {
            printerProtocol.setPage(labelWidth, labelHeight, 0);
        } else {
            printerProtocol.setPage(labelWidth, labelHeight, 1);
        }
    }

    /**
     * 打印完成
     */
    private static void finishPrint(IBluetoothPrinterProtocol printerProtocol) {
        // Non-QR-365 printers first feed to the next label gap. printAndFeed then sends the page,
        // and its callback posts Event(reason, ...) with the printer's failure code on failure, or
        // Event(33, ...) on success, after logging the time since printStartTime.
        if (!printerName.startsWith("QR-365")) {
            printerProtocol.feedToNextLabel();//调整打印位置,对齐定位间隙
        }
        printerProtocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintFail(int reason) {
                Log.e(TAG, "打印失败");
                EventBus.getDefault().post(new Event<>(reason, "打印失败"));
            }

            @Override
            public void onPrintSuccess() {
                Log.e(TAG, "打印结束:" + (System.currentTimeMillis() - TakeCodePrintUtil.getInstance().printStartTime) + "ms");
                EventBus.getDefault().post(new Event<>(33, "打印成功"));
            }
        });
    }

    /**
     * Forwards the single size argument as the size argument of drawStyledText and keeps the bold
     * flag as given.
     */
    private static void drawText(IBluetoothPrinterProtocol printerProtocol, String text, int offsetX, int offsetY, int wSize, boolean isBold) {
        drawStyledText(printerProtocol, text, offsetX, offsetY, 0, wSize, isBold);
    }

    /**
     * Issues one printer text command at (offsetX, offsetY) with hSize as the size argument and
     * bold sent as 1 or 0; the remaining protocol arguments are fixed at 0.
     */
    private static void drawStyledText(IBluetoothPrinterProtocol printerProtocol, String temp, int offsetX, int offsetY, int wSize, int hSize, boolean isBold) {
        printerProtocol.drawText(offsetX, offsetY, 0,
                0, temp, hSize, isBold ? 1 : 0, 0, 0);

    }

    /**
     * Places a 96x96 QR at (16, qrY). Non-empty qrText is sent as a printer QR command, so no
     * bitmap is involved. Otherwise the bean's bitmap is used; if that is null, a drawable is
     * loaded with Picasso (the default one when qr is below 1) and scaled to QR_SIZE. Whichever
     * bitmap was drawn is recycled afterwards, including one supplied by the bean, so ownership of
     * that bitmap passes to this method.
     */
    private static void drawQrCode(Context context, IBluetoothPrinterProtocol printerProtocol, int qr, Bitmap mQrBitmap, String qrText, int qrY) {
        //二维码
        // 当有QR二维码内容时，直接生成二维码图
        if (!TextUtils.isEmpty(qrText)) {
            printerProtocol.drawQRCode(px(2), qrY, qrText, 3, 0, 0);
        } else {
            Bitmap qrCodeBitmap = mQrBitmap;
            try {
                if (qrCodeBitmap == null) {
                    if (qr < 1) {
                        qrCodeBitmap = Picasso.with(context).load(R.drawable.yi_qr).resize(QR_SIZE, QR_SIZE).get();
                    } else {
                        qrCodeBitmap = Picasso.with(context).load(qr).resize(QR_SIZE, QR_SIZE).get();
                    }
                }

                printerProtocol.drawImage(px(2), qrY, qrCodeBitmap, QR_SIZE, QR_SIZE);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
            }
            if (qrCodeBitmap != null && !qrCodeBitmap.isRecycled()) {
                qrCodeBitmap.recycle();//释放资源内存
            }
        }
    }

    /**
     * Returns the single instance held by InstanceHolder; the bitmap caches and printStartTime
     * live on it.
     */
    public static TakeCodePrintUtil getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Command-mode layout for the 480x320-dot label. The top band holds the header, waybill
     * barcode and number. The middle holds either the prefix with a big end code, or a centred
     * pickup code. A rule at y 200 follows, then the QR code and either the destination name or
     * the two descriptions.
     */
    public static void Label60Code(final Context context, BasePrintBean bean, final String printerName) {
        InStageCodeBean pageBean = (InStageCodeBean) bean.getData();
        String endCode = pageBean.getEndCode();//尾字码
        String waybillNo = pageBean.getWaybillNo();//运单
        String date = pageBean.getDate();//时间
        String label = "Label60Code.[" + bean.getWaybillNo() + "]:";


        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (printerProtocol == null) {
            Log.e(TAG, label + "printerProtocol is null");
            return;
        }

        //start 打印开始
        TakeCodePrintUtil.getInstance().printStartTime = System.currentTimeMillis();

        int labelWidth = px(60);
        int labelHeight = px(40);
        setPageSize(printerProtocol, labelWidth, labelHeight);

        // Rack-only mode here prints a 160-dot barcode at (152,96) and the text at (216,256).
        if (pageBean.isOnlySupportPrintRack()) {
            //只有货架号的情况
            String rackBarCode = pageBean.getRackNo();
            printerProtocol.drawBarCode(px(19), px(12), px(20), 2, rackBarCode, 0, 0);
            if (pageBean.isNeedWaybillNoText()) {
                drawText(printerProtocol, rackBarCode, px(27), px(32), 56, false);
            }
            finishPrint(printerProtocol);
            return;
        }

        //logo+date
        TakeCodePrintUtil.drawHeader(context, printerProtocol, pageBean.getLogo(), date);

        //运单条码
        int waybillY = px(16);
        // waybillY is passed as the x coordinate, so the barcode goes at x 128, y 16 with a 40-dot
        // bar; its number text starts at (168,60).
        printerProtocol.drawBarCode(waybillY, px(2), px(5), 1, waybillNo, 0, 0);

        // 运单号
        if (pageBean.isNeedWaybillNoText()) {
            drawText(printerProtocol, waybillNo, px(21), px(7) + 4, 24, false);
        }

        //货架码+首字码
        String rackNo = StrUtils.getStringNoBlank(pageBean.getRackNo());
        String firstCode = StrUtils.getStringNoBlank(pageBean.getFirstCode());
        int qrY = px(26);
        int heightX;
        int heightY;
        // heightX is the end code's x and heightY the prefix's x. End codes of up to two
        // characters sit at x 224 with the prefix at 48; longer ones at 168 with the prefix at 32.
        // A short prefix (rack up to 2 characters and first code up to 3) always moves back to x
        // 48.
        if (pageBean.isBigEndCode()) {
            if (endCode.length() <= 2) {
                heightX = px(28);
                heightY = px(6);
            } else {
                heightX = px(21);
                heightY = px(4);
            }
            if (rackNo.length() <= 2 && firstCode.length() <= 3) {
                heightY = px(6);
            }


            String rackNoAndFirstCode = "";
            // With only one part present it is printed with a trailing dash at y 72. With both
            // empty, no prefix is drawn.
            if (TextUtils.isEmpty(rackNo) || TextUtils.isEmpty(firstCode)) {
                String rackNoOrFirstCode = "";
                if (TextUtils.isEmpty(rackNo)) {
                    rackNoOrFirstCode = firstCode;
                } else {
                    rackNoOrFirstCode = rackNo;
                }
                //货架码或者首字码
                if (!TextUtils.isEmpty(rackNoOrFirstCode)) {
                    rackNoAndFirstCode = rackNoOrFirstCode + "-";
                    drawText(printerProtocol, rackNoAndFirstCode, heightY, px(9), 56, true);
                }
            } else {
                int rackNoLength = rackNo.length();
                int firstCodeLength = firstCode.length();
                // Five or more combined characters split into two lines at y 96 and 144; for
                // example, rack "A12" and first code "34" give "A12-" over "34-". Shorter pairs
                // print as one line, such as "A1-23-", at y 112.
                if (rackNoLength + firstCodeLength >= 5) {
                    rackNoAndFirstCode = rackNo + "-";
                    drawText(printerProtocol, rackNoAndFirstCode, heightY, px(12), 56, true);
                    rackNoAndFirstCode = firstCode + "-";
                    drawText(printerProtocol, rackNoAndFirstCode, heightY, px(18), 56, true);
                } else {
                    rackNoAndFirstCode = rackNo + "-" + firstCode + "-";
                    //货架码&首字码
                    drawText(printerProtocol, rackNoAndFirstCode, heightY, px(14), 56, true);
                }
            }
            //60*40特大尾字码，此部分特殊处理
            if (TakeCodePrintUtil.isHmA300Printer(printerName)) {
                // HM-A300 printers get size 140 at y 88; others get size 96 at y 96.
                drawText(printerProtocol, endCode, heightX, px(11), 140, true);
            } else {
                drawText(printerProtocol, endCode, heightX, px(12), QR_SIZE, true);
            }
        } else {
            //取件码
            String takeCode = pageBean.getTakeCode();
            // Centring assumes 32 dots per character at size 72, so an 8-character code starts at
            // (480-256)/2 = 112. Codes longer than 15 characters give a negative x.
            int takeHeightX = (labelWidth - takeCode.length() * 32) / 2;
            drawText(printerProtocol, takeCode, takeHeightX, px(14), 72, true);
        }
        //二维码亦或者目的地
        printerProtocol.drawLine(0, px(25), px(60), px(25), 1, 0);
        // A full-width rule at y 200 closes the middle band. The QR starts 8 dots below it at y
        // 208, and the text beside it is offset from QR_SIZE.
        TakeCodePrintUtil.drawQrCode(context, printerProtocol, pageBean.getQrCode(), pageBean.getQrCodeBitmap(), pageBean.getQrCodeText(), qrY);
        // The destination name goes at x 336 in size 40. Otherwise the two descriptions stack at y
        // 224 and 272 from x 128 in size 28.
        if (pageBean.isSupportDestName()) {
            //目的地
            drawText(printerProtocol, pageBean.getDestName(), px(30) + QR_SIZE, px(29), 40, true);
        } else {
            drawText(printerProtocol, pageBean.getFirstDes(), px(4) + QR_SIZE, px(28), 28, true);
            drawText(printerProtocol, pageBean.getEndDes(), px(4) + QR_SIZE, px(34), 28, true);
        }
        finishPrint(printerProtocol);
    }


    //按配置选择作图方式或指令方式打印
    public static void label40CodePrint(final Context context, BasePrintBean bean, final String printerName) {
        // Entry point for the 40 label: stores the printer name for the shared helpers, then takes
        // the Canvas path when isPrintBitmap is set and the command path otherwise.
        TakeCodePrintUtil.printerName = printerName;
        InStageCodeBean pageBean = (InStageCodeBean) bean.getData();
        if (pageBean.isPrintBitmap()) {
            TakeCodePrintUtil.getInstance().label40Code2(context, bean);
        } else {
            TakeCodePrintUtil.Label40Code(context, bean, printerName);
        }
    }

    //按配置选择作图方式或指令方式打印
    public static void label50CodePrint(final Context context, BasePrintBean bean, final String printerName) {
        // Entry point for the 50 label, with the same printer-name step and the same isPrintBitmap
        // choice as the 40 label.
        TakeCodePrintUtil.printerName = printerName;
        InStageCodeBean pageBean = (InStageCodeBean) bean.getData();
        if (pageBean.isPrintBitmap()) {
            TakeCodePrintUtil.getInstance().label50Code2(context, bean);
        } else {
            TakeCodePrintUtil.Label50Code(context, bean, printerName);
        }
    }

    //按配置选择作图方式或指令方式打印
    public static void label60CodePrint(final Context context, BasePrintBean bean, final String printerName) {
        // The Canvas path is taken only when isPrintBitmap and isBigEndCode are both set. A bitmap
        // label without the big end code falls back to Label60Code, which prints the pickup code
        // as text.
        TakeCodePrintUtil.printerName = printerName;
        InStageCodeBean pageBean = (InStageCodeBean) bean.getData();
        if (pageBean.isPrintBitmap() && pageBean.isBigEndCode()) {
            TakeCodePrintUtil.getInstance().Label60Code2(context, bean);
        } else {
            TakeCodePrintUtil.Label60Code(context, bean, printerName);
        }
    }

    /**
     * Bitmap variant of the 60 label. The header, waybill barcode, rule, QR and bottom text are
     * printer commands exactly as in Label60Code. The middle band, however, is rendered on a
     * 480x135 Canvas bitmap and sent as one image at y 64, ending at y 199, just above the rule.
     * The prefix is right-aligned to end at canvasX, and the end code is normally drawn
     * left-aligned from the same x, so the two meet.
     */
    public void Label60Code2(final Context context, BasePrintBean bean) {
        InStageCodeBean pageBean = (InStageCodeBean) bean.getData();
        String endCode = pageBean.getEndCode();//尾字码
        String waybillNo = pageBean.getWaybillNo();//运单
        String date = pageBean.getDate();//时间
        String label = "Label60Code." + "[" + bean.getWaybillNo() + "]:" + System.currentTimeMillis();


        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (printerProtocol == null) {
            Log.e(TAG, label + "printerProtocol is null");
            return;
        }

        //start 打印开始
        printStartTime = System.currentTimeMillis();
        //作图方式打印指令
        int labelWidth = px(60);
        int labelHeight = px(40);
        setPageSize(printerProtocol, labelWidth, labelHeight);

        //logo+date
        TakeCodePrintUtil.drawHeader(context, printerProtocol, pageBean.getLogo(), date);

        //运单条码
        int waybillY = px(16);
        printerProtocol.drawBarCode(waybillY, px(2), px(5), 1, waybillNo, 0, 0);

        // 运单号
        if (pageBean.isNeedWaybillNoText()) {
            drawText(printerProtocol, waybillNo, px(21), px(7) + 4, 24, false);
        }

        //货架码+首字码
        String rackNo = StrUtils.getStringNoBlank(pageBean.getRackNo());
        String firstCode = StrUtils.getStringNoBlank(pageBean.getFirstCode());
        int qrY = px(26);

        int bitmapHeight = 135;
        long drawStart = System.currentTimeMillis();
        // Size 60 selects the 60 cache slot and recycles any cached 40 or 50 bitmap.
        Bitmap bitmap = prepareCanvas(60, labelWidth, bitmapHeight);
        if (pageBean.isBigEndCode()) {
            paint.setTextSize(56);
            //尾字码的字号与对齐方式
            int endCodeTextSize = 124;
            // These are the defaults unless a branch overrides them: end code at size 124,
            // left-aligned. singleEndCodeTextSize is the end-code size used when only one prefix
            // part exists.
            Paint.Align endCodeAlign = Paint.Align.LEFT;
            int endCodeSize = endCode.length();
            int singleEndCodeTextSize = 134;
            int canvasX;
            if (!TextUtils.isEmpty(rackNo) && !TextUtils.isEmpty(firstCode)) {
                int codeLength = rackNo.length() + firstCode.length();
                // Both parts are present with six or more combined characters. With an end code
                // longer than two characters, the prefix splits into two right-aligned lines
                // ending at x 230 (three-character end code) or 182 (four or more). For example,
                // rack "A12", first code "345" and end code "7890" draw "A12-" over "345-" ending
                // at 182, then "7890" in size 124 from x 182.
                if (codeLength >= 6) {
                    if (endCodeSize > 2) {
                        //货架码与首字码分两行
                        if (endCodeSize == 3) {
                            canvasX = 230;
                        } else {
                            canvasX = 182;
                        }
                        paint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(rackNo + "-", canvasX, 68, paint);//绘制文字
                        canvas.drawText(firstCode + "-", canvasX, 128, paint);//绘制文字
                    } else {
                        // With a short end code, the one-line prefix ends at x 340 for one
                        // character or 280 for two. Its size is 48 at six combined characters and
                        // 40 at seven or more. A one-character end code overrides this to 56 at
                        // six or seven and 48 at exactly eight, and the end code grows to 134.
                        canvasX = 340 - (endCodeSize - 1) * 60;
                        if (codeLength >= 7) {
                            paint.setTextSize(40);
                        } else {
                            paint.setTextSize(48);
                        }
                        if (endCodeSize == 1 && codeLength == 8) {
                            paint.setTextSize(48);
                        } else if (endCodeSize == 1 && codeLength <= 7) {
                            paint.setTextSize(56);
                        }
                        paint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(rackNo + "-" + firstCode + "-", canvasX, 98, paint);//绘制文字
                        endCodeTextSize = 134;
                    }
                } else if (codeLength < 5) {
                    // Here the combined length is two to four, since both parts are non-empty. At
                    // exactly four: end codes up to two characters use a size-56 prefix ending at
                    // 280 or 240 and a 134 end code; three characters use 56 at 210; longer ones
                    // use 44 at 170. At two or three: short end codes use 72 with a 140 end code,
                    // three characters use 56 at 210, and longer ones use 48 at 180.
                    if (codeLength >= 4) {
                        if (endCodeSize <= 2) {
                            paint.setTextSize(56);
                            canvasX = 280 - (endCodeSize - 1) * 40;
                            endCodeTextSize = 134;
                        } else if (endCodeSize == 3) {
                            paint.setTextSize(56);
                            canvasX = 210;
                        } else {
                            paint.setTextSize(44);
                            canvasX = 170;
                        }
                    } else {
                        if (endCodeSize <= 2) {
                            paint.setTextSize(72);
                            canvasX = 280 - (endCodeSize - 1) * 40;
                            endCodeTextSize = 140;
                        } else if (endCodeSize == 3) {
                            paint.setTextSize(56);
                            canvasX = 210;
                        } else {
                            paint.setTextSize(48);
                            canvasX = 180;
                        }
                    }
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(rackNo + "-" + firstCode + "-", canvasX, 98, paint);//绘制文字
                } else {
                    // Exactly five combined characters. A three-character end code keeps one
                    // size-44 prefix line ending at 230. Four or more split it into two size-56
                    // lines ending at 192. Up to two characters use one size-56 line ending at 300
                    // or 280, with a 134 end code.
                    paint.setTextAlign(Paint.Align.RIGHT);
                    if (endCodeSize > 2) {
                        if (endCodeSize == 3) {
                            paint.setTextSize(44);
                            canvasX = 230;
                            canvas.drawText(rackNo + "-" + firstCode + "-", canvasX, 98, paint);//绘制文字
                        } else {
                            paint.setTextSize(56);
                            canvasX = 192;
                            canvas.drawText(rackNo + "-", canvasX, 68, paint);//绘制文字
                            canvas.drawText(firstCode + "-", canvasX, 128, paint);//绘制文字
                        }
                    } else {
                        paint.setTextSize(56);
                        canvasX = 300 - (endCodeSize - 1) * 20;
                        canvas.drawText(rackNo + "-" + firstCode + "-", canvasX, 98, paint);//绘制文字
                        endCodeTextSize = 134;
                    }
                }
            } else {
                // At most one part is present. x 192 is the fallback when no branch below changes
                // it. With both parts empty, only the end code is drawn, centred at x 240 in size
                // 140.
                canvasX = 192;
                if (TextUtils.isEmpty(rackNo) && TextUtils.isEmpty(firstCode)) {
                    //只有尾字码，居中
                    endCodeAlign = Paint.Align.CENTER;
                    canvasX = labelWidth / 2;
                    endCodeTextSize = 140;
                } else {
                    // The single part's length sets the prefix size: over five characters gives 36
                    // (short end codes move to 280 or 240), exactly five gives 44, otherwise 56
                    // with per-length positions. One- and two-character end codes get a size-72
                    // prefix and a 140 end code; for example, rack "B2" with end code "7" draws
                    // "B2-" ending at 280 and "7" from x 280.
                    String rackNoOrFirstCode = TextUtils.isEmpty(rackNo) ? firstCode : rackNo;
                    if (rackNoOrFirstCode.length() > 5) {
                        paint.setTextSize(36);
                        if (endCodeSize <= 2) {
                            canvasX = 280 - (endCodeSize - 1) * 40;
                        }
                    } else if (rackNoOrFirstCode.length() > 4) {
                        paint.setTextSize(44);
                    } else {
                        paint.setTextSize(56);
                        if (endCodeSize == 4) {
                            paint.setTextSize(48);
                            if (rackNoOrFirstCode.length() <= 3) {
                                canvasX = 140;
                            } else {
                                canvasX = 180;
                            }
                        } else if (endCodeSize == 3) {
                            canvasX = 210;
                        } else if (endCodeSize == 2) {
                            paint.setTextSize(72);
                            canvasX = 240;
                            singleEndCodeTextSize = 140;
                        } else if (endCodeSize == 1) {
                            paint.setTextSize(72);
                            canvasX = 280;
                            singleEndCodeTextSize = 140;
                        }
                    }
                    endCodeAlign = Paint.Align.LEFT;
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(rackNoOrFirstCode + "-", canvasX, 98, paint);//绘制文字
                    endCodeTextSize = singleEndCodeTextSize;
                }
            }
            //绘制尾字码
            paint.setTextSize(endCodeTextSize);
            paint.setTextAlign(endCodeAlign);
            // Baseline 130 puts the end code at the bottom of the 135-dot bitmap; the prefix uses
            // baselines 68 and 128 for two lines, or 98 for one.
            canvas.drawText(endCode, canvasX, 130, paint);//绘制文字

        } else {
            //取件码
            String takeCode = pageBean.getTakeCode();
            // The pickup code is centred at x 240 with baseline 96. Its size steps down from 72 to
            // 64 at 12 characters and to 54 at 14, so longer codes take less width.
            if (takeCode.length() >= 14) {
                paint.setTextSize(54);
            } else if (takeCode.length() >= 12) {
                paint.setTextSize(64);
            } else {
                paint.setTextSize(72);
            }
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(takeCode, 240, 96, paint);//绘制文字
        }


        canvas.save();//存儲
        canvas.restore();//重置
        Log.e(TAG, "Label60Code2: end Draw:" + (System.currentTimeMillis() - drawStart) + "ms");

        // prepareCanvas returns null only for a size other than 40, 50 or 60.
        if (bitmap != null) {
            printerProtocol.drawImage(0, px(8), bitmap, labelWidth, bitmapHeight);
        }
        //二维码亦或者目的地
        printerProtocol.drawLine(0, px(25), px(60), px(25), 1, 0);
        TakeCodePrintUtil.drawQrCode(context, printerProtocol, pageBean.getQrCode(), pageBean.getQrCodeBitmap(), pageBean.getQrCodeText(), qrY);
        if (pageBean.isSupportDestName()) {
            //目的地
            drawText(printerProtocol, pageBean.getDestName(), px(30) + QR_SIZE, px(29), 40, true);
        } else {
            drawText(printerProtocol, pageBean.getFirstDes(), px(4) + QR_SIZE, px(28), 28, true);
            drawText(printerProtocol, pageBean.getEndDes(), px(4) + QR_SIZE, px(34), 28, true);
        }
        finishPrint(printerProtocol);
    }

    /**
     * Returns a white bitmap of the requested size bound to the shared canvas, with paint and
     * typeface ready. The cache slot is chosen by size alone, and a reused bitmap keeps its old
     * dimensions, so each size must always request the same ones (60: 480x135, 50: 296x160, 40:
     * 320x160). Requesting one size recycles the other two, so alternating sizes allocates a new
     * bitmap each time.
     */
    private Bitmap prepareCanvas(int size, int labelWidth, int labelHeight) {
        Bitmap bitmap = null;
        // 按标签尺寸复用位图，并回收其他尺寸的缓存
        if (size == 60) {
            recycleBitmap(bitmap50Cache);
            recycleBitmap(bitmap40Cache);
            // The weak reference may already be cleared by the garbage collector or by
            // recycleBitmap; in that case a new RGB_565 bitmap is created and cached.
            Bitmap bitmap60 = bitmap60Cache == null ? null : bitmap60Cache.get();
            if (bitmap60 == null) {
                bitmap = Bitmap.createBitmap(labelWidth, labelHeight, Bitmap.Config.RGB_565);
                bitmap60Cache = new WeakReference<>(bitmap);
            } else {
                bitmap = bitmap60;
            }
        } else if (size == 50) {
            recycleBitmap(bitmap60Cache);
            recycleBitmap(bitmap40Cache);
            Bitmap bitmap50 = bitmap50Cache == null ? null : bitmap50Cache.get();
            if (bitmap50 == null) {
                bitmap = Bitmap.createBitmap(labelWidth, labelHeight, Bitmap.Config.RGB_565);
                bitmap50Cache = new WeakReference<>(bitmap);
            } else {
                bitmap = bitmap50;
            }
        } else if (size == 40) {
            recycleBitmap(bitmap60Cache);
            recycleBitmap(bitmap50Cache);
            Bitmap bitmap40 = bitmap40Cache == null ? null : bitmap40Cache.get();
            if (bitmap40 == null) {
                bitmap = Bitmap.createBitmap(labelWidth, labelHeight, Bitmap.Config.RGB_565);
                bitmap40Cache = new WeakReference<>(bitmap);
            } else {
                bitmap = bitmap40;
            }
        }
        if (canvas == null) {
            canvas = new Canvas();
        }
        canvas.setBitmap(bitmap);
        // Filling with white is needed because a reused bitmap still holds the previous label's
        // pixels.
        canvas.drawColor(Color.WHITE);

        //样式
        if (typeface == null) {
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        }

        // LEFT alignment is set only when the paint is created; later prints inherit the size and
        // alignment of the last draw.
        if (paint == null) {
            paint = new Paint();
            //抗锯齿
            paint.setAntiAlias(true);
            paint.setTypeface(typeface);
            //设置字的颜色
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        return bitmap;
    }

    /**
     * Does nothing for a null reference, a collected bitmap or one already recycled. Otherwise it
     * recycles the bitmap and clears the reference, so the next prepareCanvas call for that size
     * allocates a fresh one.
     */
    private void recycleBitmap(WeakReference<Bitmap> bitmapWeakReference) {
        if (bitmapWeakReference == null) {
            return;
        }
        Bitmap bitmap = bitmapWeakReference.get();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        bitmap.recycle();//释放资源内存
        bitmapWeakReference.clear();
    }

    //50*30
    public void label50Code2(final Context context, BasePrintBean bean) {
        // Bitmap variant of the 50 label. It matches Label50Code except that the end code is
        // rendered on a Canvas bitmap instead of sent as a printer text command, so its size does
        // not vary by printer model.
        InStageCodeBean pageBean = (InStageCodeBean) bean.getData();
        String rackNo = StrUtils.getStringNoBlank(pageBean.getRackNo());//货架号
        String firstCode = StrUtils.getStringNoBlank(pageBean.getFirstCode());//首字码
        String endCode = StrUtils.getStringNoBlank(pageBean.getEndCode());//尾字码
        String waybillNo = pageBean.getWaybillNo();//运单
        String date = pageBean.getDate();//时间
        String firstDes = StrUtils.getStringNoBlank(pageBean.getFirstDes());//start 始发省
        String endDes = StrUtils.getStringNoBlank(pageBean.getEndDes());//eng 到达省
        String label = "Label50Code.[" + bean.getWaybillNo() + "]:";


        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (printerProtocol == null) {
            Log.e(TAG, label + "printerProtocol is null");
            return;
        }

        //start 打印开始
        printStartTime = System.currentTimeMillis();
        //作图方式打印指令
        int labelWidth = px(50);
        int labelHeight = px(30);
        setPageSize(printerProtocol, labelWidth, labelHeight);


        //logo+date
        drawHeader(context, printerProtocol, pageBean.getLogo(), date);
        //货架码+首字码
        String takeCode = "";
        if (!TextUtils.isEmpty(rackNo) && !TextUtils.isEmpty(firstCode)) {
            //货架号不为空 && 首字码不为空
            takeCode = rackNo + "-" + firstCode + "-";
        } else if (!TextUtils.isEmpty(rackNo)) {
            //货架号不为空 && 首字码为空
            takeCode = rackNo + "-";
        } else if (!TextUtils.isEmpty(firstCode)) {
            //货架号为空 && 首字码不为空
            takeCode = firstCode + "-";
        }
        String destName = pageBean.getDestName();
        if (pageBean.isSupportDestName()) {
            //目的地
            printerProtocol.drawText(px(16), px(2), 0,
                    0, destName, 32, 1, 0, 0);
            //货架号&首字码
            int takeCodeX = px(24);
            if (!TextUtils.isEmpty(destName) && destName.length() == 3) {
                //true 三个字符串+8
                takeCodeX += px(8);
            } else {
                takeCodeX = takeCodeX + px(2);
            }
            drawText(printerProtocol, takeCode, takeCodeX, px(2), 40, true);
        } else {
            //货架号&首字码
            int takeCodeX = px(24);
            drawText(printerProtocol, takeCode, takeCodeX, px(2), 40, true);

        }

        // 二维码
        int qrY = px(2) + 44;
        drawQrCode(context, printerProtocol, pageBean.getQrCode(), pageBean.getQrCodeBitmap(), pageBean.getQrCodeText(), qrY);
        //绘制尾字码
        long drawStart = System.currentTimeMillis();
        // The bitmap spans the width right of the QR column less one unit: 400-96 = 304, minus 8
        // gives 296 dots. It is placed at x 96+8 = 104, y 64.
        labelWidth -= QR_SIZE;
        int bitmapWidth = labelWidth - PX_UNIT;
        int bitmapHeight = 160;
        Bitmap bitmap = prepareCanvas(50, bitmapWidth, bitmapHeight);
        paint.setTextSize(124);
        paint.setTextAlign(Paint.Align.CENTER);
        // The end code is centred at x 148, baseline 90, in size 124 whatever its length.
        int canvasX = bitmapWidth / 2;
        canvas.drawText(endCode, canvasX, 90, paint);//绘制文字

        canvas.save();//存儲
        canvas.restore();//重置
        Log.e(TAG, "label50Code2: end draw:" + (System.currentTimeMillis() - drawStart) + "ms");
        //作图方式打印指令
        if (bitmap != null) {
            printerProtocol.drawImage(QR_SIZE + (1 * PX_UNIT), px(8), bitmap, bitmapWidth, bitmapHeight);
        }


        // 运单条码
        int barCodeX = px(1) + QR_SIZE;//设置偏移值
        int barCodeHeight = px(6);
        // Same barcode placement as Label50Code: y 160, or 176 without the waybill text.
        int barCodeY = qrY + QR_SIZE + 4;//设置偏移值
        if (!pageBean.isNeedWaybillNoText()) {
            barCodeY = barCodeY + px(2);
        }
        printerProtocol.drawBarCode(barCodeX, barCodeY, barCodeHeight, 1, waybillNo, 0, 0);
        // 运单号
        if (pageBean.isNeedWaybillNoText()) {
            drawText(printerProtocol, waybillNo, barCodeX + px(2), barCodeY + px(7), 24, false);
        }
        // 文字说明
        barCodeX = 0;//设置偏移值
        drawStyledText(printerProtocol, firstDes, barCodeX, barCodeY, QR_SIZE, 20, false);
        drawStyledText(printerProtocol, endDes, barCodeX, barCodeY + px(3), QR_SIZE, 20, false);


        finishPrint(printerProtocol);
    }

    /**
     * Bitmap variant of the 40 label. It matches Label40Code through the waybill barcode and text.
     * The end code is then drawn on a 320x160 Canvas bitmap and sent as one image at (0,64).
     */
    public void label40Code2(final Context context, BasePrintBean bean) {
        InStageCodeBean pageBean = (InStageCodeBean) bean.getData();
        String rackNo = StrUtils.getStringNoBlank(pageBean.getRackNo());//货架号
        String firstCode = StrUtils.getStringNoBlank(pageBean.getFirstCode());//首字码
        String endCode = StrUtils.getStringNoBlank(pageBean.getEndCode());//尾字码
        String waybillNo = pageBean.getWaybillNo();//运单
        String date = pageBean.getDate();//时间
        String label = "Label40Code.[" + bean.getWaybillNo() + "]:";

        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (printerProtocol == null) {
            Log.e(TAG, label + "printerProtocol is null");
            return;
        }

        //start 打印开始
        printStartTime = System.currentTimeMillis();

        int labelWidth = px(40);
        int labelHeight = px(30);
        setPageSize(printerProtocol, labelWidth, labelHeight);


        //logo+date
        drawHeader(context, printerProtocol, pageBean.getLogo(), date);

        //货架码+首字码
        String takeCode = "";
        if (!TextUtils.isEmpty(rackNo) && !TextUtils.isEmpty(firstCode)) {
            //货架号不为空 && 首字码不为空
            takeCode = rackNo + "-" + firstCode + "-";
        } else if (!TextUtils.isEmpty(rackNo)) {
            //货架号不为空 && 首字码为空
            takeCode = rackNo + "-";
        } else if (!TextUtils.isEmpty(firstCode)) {
            //货架号为空 && 首字码不为空
            takeCode = firstCode + "-";
        }
        String destName = pageBean.getDestName();
        if (pageBean.isSupportDestName()) {
            //目的地
            printerProtocol.drawText(px(16), px(2), 0,
                    0, destName, 32, 1, 0, 0);
            int takeCodeX = px(22);
            if (!TextUtils.isEmpty(destName) && destName.length() == 3) {
                //true 三个字符串+8
                takeCodeX += px(8);
            } else {
                takeCodeX = takeCodeX + px(2);
            }
            drawText(printerProtocol, takeCode, takeCodeX, px(2), 32, true);
        } else {
            //首字码
            drawText(printerProtocol, takeCode, px(22), px(2), 32, true);

        }
        // 运单条码
        int barCodeX = px(1) + 4;//设置偏移值
        int barCodeHeight = px(6);
        // Same barcode arithmetic as Label40Code, ending at y 160 with waybill text or 172
        // without.
        int barCodeY = labelHeight - px(4) + 4;//设置偏移值

        if (pageBean.isNeedWaybillNoText()) {
            barCodeY = barCodeY - barCodeHeight;
        } else {
            barCodeY = px(22);
        }
        barCodeY = barCodeY - 4;

        printerProtocol.drawBarCode(barCodeX, barCodeY, barCodeHeight, 1, waybillNo, 0, 0);
        // 运单号
        if (pageBean.isNeedWaybillNoText()) {
            drawText(printerProtocol, waybillNo, barCodeX, barCodeY + barCodeHeight + 4, 24, false);
        }

        // 尾字码
        long drawStart = System.currentTimeMillis();
        int bitmapHeight = 160;
        // Size 40 selects its own cache slot and recycles any cached 50 or 60 bitmap.
        Bitmap bitmap = prepareCanvas(40, labelWidth, bitmapHeight);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(120);
        // The centre x of 168 instead of 160 shifts the end code 8 dots right of the label's
        // midline; baseline 90 at size 120.
        canvas.drawText(endCode, 168, 90, paint);//绘制文字

        canvas.save();//存儲
        canvas.restore();//重置
        Log.e(TAG, "label40Code2: end draw:" + (System.currentTimeMillis() - drawStart) + "ms");
        //作图方式打印指令
        if (bitmap != null) {
            printerProtocol.drawImage(0, px(8), bitmap, labelWidth, bitmapHeight);
        }
        finishPrint(printerProtocol);
    }


    /**
     * 换算为打印点数：value * 8
     */
    public static int px(int value) {
        // Every layout number in this class passes through here; for example, px(40) = 320 and
        // px(30) = 240 for the 40 label. Small literals added afterwards, such as +4 or +44, are
        // already in dots.
        return value * PX_UNIT;
    }

    /**
     * Holder idiom: the nested class is initialised on the first get(), and class initialisation
     * runs only once, so the instance is created lazily and only once even with concurrent
     * callers.
     */
    public static class InstanceHolder {
        private static final TakeCodePrintUtil getInstance = new TakeCodePrintUtil();

        private InstanceHolder() {
        }

        public static TakeCodePrintUtil get() {
            return getInstance;
        }
    }

    /**
     * Private, so getInstance is the only source of an instance and the caches, canvas, paint and
     * printStartTime exist once.
     */
    private TakeCodePrintUtil() {
    }


}
