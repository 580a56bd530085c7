/*
 * Draws one of two 640 by 1040 dot waybill layouts from an HWXZWaybillBean on the printer protocol
 * held by BluetoothPrinterManager. print lays out the full label with receiver, sender, signature,
 * goods, order number and time rows. printSimple keeps only the sort code, the barcode with its
 * text, the order number and the icon. Each method returns early when no protocol is set, sets the
 * page before drawing, can draw a raw icon chosen by the bean through Picasso, and finishes with
 * printAndFeed. All row titles come from the bean.
 */
package com.talnelin.pda.printer.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.talnelin.pda.printer.bean.HWXZWaybillBean;
import com.talnelin.pda.printer.util.DateUtils;
import com.talnelin.pda.printer.util.StrUtils;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;
import io.vin.android.bluetoothprinterprotocol.PrintCallback;

import java.io.IOException;

public class HWXZPrintUtil {

	/**
	 * Layout unit in printer dots; 8 * MARGIN = 64 places body text just right of the vertical
	 * line at x=48.
	 */
	private static final int MARGIN = 8;

	/**
	 * 打印面单  640 * 1040
	 * @param context
	 * @param data
	 */
	public static void print(Context context, HWXZWaybillBean data){
		//获取打印机协议
		IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
		// Without a protocol nothing is drawn, and the caller is not told.
		if(printerProtocol == null){
			return;
		}
		// Used only when the bean has no time of its own.
		String currentFormatDate = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
		String threeCode = data.getThreeCode();
		String waybillCode = StrUtils.getStringNoBlank(data.getBarCode());
		// Name and mobile are joined by two spaces on one line.
		String receiveInfo = StrUtils.getStringNoBlank(data.getReceiveName()) + "  " + StrUtils.getStringNoBlank(data.getReceiveMobile());
		String receiveAddress = StrUtils.getStringNoBlank(data.getReceiveAddress());
		String senderInfo = StrUtils.getStringNoBlank(data.getSenderName()) + "  " + StrUtils.getStringNoBlank(data.getSenderMobile());
		String senderAddress = StrUtils.getStringNoBlank(StrUtils.getStringNoBlank(data.getSenderAddress()));
		String goodsName = StrUtils.getStringNoBlank(data.getGoodsName() );
		String amountType = StrUtils.getStringNoBlank(data.getAmountType());
		String orderNo = StrUtils.getStringNoBlank(data.getOrderNo());

		//宽度 640点    高度 1040
		printerProtocol.setPage(640, 1040, 1);
		//顶部区块
		printerProtocol.drawLine(1, 104, 640, 104, 2, 0);
		// Full-width rules at 104, 184, 360, 520, 680 and 840 mark the header, sort code,
		// receiver, sender, signature and goods bands.
		printerProtocol.drawLine(1, 184, 640, 184, 2, 1);

		//收件人区块
		printerProtocol.drawLine(1, 360, 640, 360, 2, 1);
		//寄件人区块
		printerProtocol.drawLine(1, 520, 640, 520, 2, 1);
		//协议及物品信息  条形码
		printerProtocol.drawLine(1, 680, 640, 680, 2, 1);
		//下部3个区块
		printerProtocol.drawLine(1, 840, 640, 840, 2, 1);
		// These two rules end at x=600, not 640, boxing the order-number row between 920 and 984.
		printerProtocol.drawLine(1, 920, 600, 920, 2, 1);
		printerProtocol.drawLine(1, 984, 600, 984, 2, 1);
		//头部竖线
		printerProtocol.drawLine(48, 360, 48, 680, 2, 1);
		//间隔区域竖线
		printerProtocol.drawLine(288, 680, 288, 840, 2, 1);
		//底部竖线
		printerProtocol.drawLine(48, 840, 48, 920, 2, 1);

		//各区内容填充打印
		//COD文字
		printerProtocol.drawText(224, 56, 0, 0, StrUtils.getStringNoBlank(data.getCod()), 32, 1, 0, 0);
		//打印类型
		printerProtocol.drawText(352, 24, 0, 0, amountType, 48, 1, 0, 0);
		//三级码
		printerProtocol.drawText(56, 112, 0, 0, threeCode, 64, 1, 0, 0);
		//id 条码
		printerProtocol.drawText(200, 320, 0, 0, waybillCode, 32, 0, 0, 0);

		//收件人信息
		printerProtocol.drawText(2 * MARGIN, 384, 3 * MARGIN, MARGIN * 20, data.getReceiveTitle(), 32, 0, 0, 0);
		// The name line at y=376 sits above the wrapped address at y=424, while the title stays in
		// the 48-dot column left of x=48.
		printerProtocol.drawText(8 * MARGIN, 376, 0, 0, receiveInfo, 32, 0, 0, 0);
		printerProtocol.drawText(8 * MARGIN, 424, 60 * MARGIN, MARGIN, receiveAddress, 24, 0, 0, 0);

		//寄件人信息
		printerProtocol.drawText(2 * MARGIN, 560, 3 * MARGIN, MARGIN * 20, data.getSenderTitle(), 32, 0, 0, 0);
		printerProtocol.drawText(8 * MARGIN, 536, 0, 0, senderInfo, 24, 0, 0, 0);
		printerProtocol.drawText(8 * MARGIN, 576, 60 * MARGIN, MARGIN, senderAddress, 24, 0, 0, 0);

		//验视签署
		printerProtocol.drawText(5 * MARGIN, 704, 0, 0, data.getSenderSignTitle(), 24, 0, 0, 0);
		printerProtocol.drawText(38 * MARGIN, 704, 0, 0, data.getReceiveSignTitle(), 24, 0, 0, 0);

		//物品信息
		printerProtocol.drawText(2 * MARGIN, 848, MARGIN * 3, MARGIN * 8, data.getGoodsNameTitle(), 24, 0, 0, 0);
		printerProtocol.drawText(7 * MARGIN, 864, 0, MARGIN * 4, goodsName, 24, 0, 0, 0);

		//订单号
		printerProtocol.drawText(2 * MARGIN, 940, 0, 0, data.getOrderNoTitle() + " " + orderNo, 24, 0, 0, 0);

		// Example: an empty bean time prints the current "yyyy-MM-dd HH:mm:ss" after the time
		// title.
		String timerText = TextUtils.isEmpty(data.getTime()) ? currentFormatDate : data.getTime();
		//打印时间
		printerProtocol.drawText(24 * MARGIN, 992, 0, 0, data.getTimeTitle() + " " + timerText, 24, 0, 0, 0);
		//条码
		printerProtocol.drawBarCode(6 * MARGIN, 200, 112, 2, waybillCode, 0, 0);

		// A resource id of 0 skips the icon; a zero width or height falls back to 192 or 104, so a
		// bean with only an id set draws a 192x104 image at (8, 24).
		int iconId = data.getIconResId();
		if(iconId != 0){
			int iconHeight = data.getIconHeight();
			if(iconHeight == 0){
				iconHeight = 104;
			}
			int iconWidth = data.getIconWidth();
			if(iconWidth == 0){
				iconWidth = 192;
			}
			// Picasso's get() is synchronous and cannot run on the main thread; an IOException
			// drops only the icon.
			try {
				Bitmap bitmap = Picasso.with(context).load(iconId).resize(iconWidth, iconHeight).get();
				printerProtocol.drawImage(8, 24, bitmap, iconWidth, iconHeight);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		//打印
		printerProtocol.printAndFeed(new PrintCallback() {
			// Empty callbacks: print results are not reported.
			@Override
			public void onPrintSuccess() {

			}

			@Override
			public void onPrintFail(int i) {

			}
		});
	}

	/**
	 * 打印简版面单  640 * 1040
	 * @param context
	 * @param data
	 */
	public static void printSimple(Context context, HWXZWaybillBean data){
		//获取打印机协议
		IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
		// Same silent early return as in print.
		if(printerProtocol == null){
			return;
		}
		String threeCode = data.getThreeCode();
		String waybillCode = StrUtils.getStringNoBlank(data.getBarCode());
		String orderNo = StrUtils.getStringNoBlank(data.getOrderNo());

		//宽度 640点    高度 1040
		printerProtocol.setPage(640, 1040, 1);
		//顶部区块
		printerProtocol.drawLine(1, 120, 640, 120, 2, 0);
		// Rules at 120 and 280 frame the sort code; the barcode starts just below, at y=304.
		printerProtocol.drawLine(1, 280, 640, 280, 2, 1);

		//三级码
		printerProtocol.drawText(56, 168, 0, 0, threeCode, 64, 1, 0, 0);
		//id 条码
		printerProtocol.drawText(200, 424, 0, 0, waybillCode, 32, 0, 0, 0);

		printerProtocol.drawText(16, 544, 0, 0, data.getOrderNoTitle() + " " +orderNo, 24, 0, 0, 0);

		//条码
		printerProtocol.drawBarCode(6 * MARGIN, 304, 112, 2, waybillCode, 0, 0);

		// Same icon defaults as in print (192x104 when zero), drawn at (16, 16).
		int iconId = data.getIconResId();
		if(iconId != 0){
			int iconHeight = data.getIconHeight();
			if(iconHeight == 0){
				iconHeight = 104;
			}
			int iconWidth = data.getIconWidth();
			if(iconWidth == 0){
				iconWidth = 192;
			}
			try {
				Bitmap bitmap = Picasso.with(context).load(iconId).resize(iconWidth, iconHeight).get();
				printerProtocol.drawImage(16, 16, bitmap, iconWidth, iconHeight);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		//打印
		printerProtocol.printAndFeed(new PrintCallback() {
			@Override
			public void onPrintSuccess() {

			}

			@Override
			public void onPrintFail(int i) {

			}
		});
	}

}
