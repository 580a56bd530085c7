/*
 * Builds and prints one 616 by 1000 dot correction label for a waybill on the printer protocol
 * held by BluetoothPrinterManager. The single static method reads a CorrectWaybillBean out of the
 * request, collects its text fields through StrUtils.getNotNullText, and sets the page size before
 * any drawing. It then draws the frame lines, texts, barcodes and raw-resource icons loaded with
 * Picasso, and calls printAndFeed only after all drawing is done. If no protocol is available, the
 * method returns before drawing anything.
 */
package com.talnelin.pda.printer.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.talnelin.pda.printer.R;
import com.talnelin.pda.printer.bean.BasePrintBean;
import com.talnelin.pda.printer.bean.CorrectWaybillBean;
import com.talnelin.pda.printer.util.DateUtils;
import com.talnelin.pda.printer.util.StrUtils;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;
import io.vin.android.bluetoothprinterprotocol.PrintCallback;

import java.io.IOException;

public class CorrectPrintUtil {

	/**
	 * Layout unit in printer dots; most x positions are multiples of it, e.g. 10 * MARGIN = 80
	 * puts text just right of the vertical line at x=64.
	 */
	private static final int MARGIN = 8;

	/**
	 * 打印错分校正面单  616 * 1000
	 * @param basePrintBean
	 * @param context
	 */
	public static void labelCorrectWaybill(BasePrintBean basePrintBean, Context context){
		// The cast requires the request payload to be a CorrectWaybillBean; any other payload type
		// throws ClassCastException here.
		CorrectWaybillBean correctWaybillBean = (CorrectWaybillBean) basePrintBean.getData();

		//快递条码
		String waybillWaybillCode = StrUtils.getNotNullText(correctWaybillBean.getWaybillNo());
		//格式化条码
		String wabillFormat = PrintLabelUtil.splitWaybill(waybillWaybillCode);
		//集包码
		String threeCode = StrUtils.getNotNullText(correctWaybillBean.getThreeCode());
		//收件人信息
		String receiveName = StrUtils.getNotNullText(correctWaybillBean.getReceiveName());
		String receivePhone = StrUtils.getNotNullText(correctWaybillBean.getReceivePhone());
		String receiveAddress = StrUtils.getNotNullText(correctWaybillBean.getReceiveAddress());
		//寄件人
		String senderName = StrUtils.getNotNullText(correctWaybillBean.getSendName());
		String senderPhone = StrUtils.getNotNullText(correctWaybillBean.getSendPhone());
		String sendAddress = StrUtils.getNotNullText(correctWaybillBean.getSendAddress());
		//打包人
		String wrapperName = StrUtils.getNotNullText(correctWaybillBean.getPackName());
		//到付或者代收
		PrintManager.AmountType amountType = correctWaybillBean.getAmountType();
		String amount = StrUtils.getNotNullText(correctWaybillBean.getAmount());

		//条码类型
		int codeType = PrintLabelUtil.count(waybillWaybillCode);

		//获取打印机协议
		IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
		// With no protocol the method returns silently, so the caller gets no signal that nothing
		// was printed.
		if(printerProtocol == null){
			return;
		}
		//宽度 616点    高度 1000
		printerProtocol.setPage(616, 1000, 1);

		// Full-width rules at y=0, 112 and 240 bound the header band and the long-barcode band;
		// the next rule closes the sort-code band at 312.
		printerProtocol.drawLine(0, 0, 616, 0, 2, 0);
		printerProtocol.drawLine(0, 112, 616, 112, 2, 0);
		printerProtocol.drawLine(0, 240, 616, 240, 2, 0);

		//集包到收件人区块分隔线
		printerProtocol.drawLine(0, 312, 616, 312, 2, 0);

		// These rules meet the vertical line at x=472 from one side only, so the left column is
		// split at 400 and 568 and the right column at 488.
		printerProtocol.drawLine(0, 400, 472, 400, 2, 0);
		printerProtocol.drawLine(472, 488, 616, 488, 2, 0);
		printerProtocol.drawLine(0, 568, 472, 568, 2, 0);

		printerProtocol.drawLine(0, 672, 616, 672, 2, 0);
		//底部条码单独区块
		printerProtocol.drawLine(0, 768, 616, 768, 2, 0);
		printerProtocol.drawLine(0, 992, 616, 992, 2, 0);

		//左边框  x  y x y
		printerProtocol.drawLine(0, 312, 0, 672, 2, 0);

		//左边竖线
		printerProtocol.drawLine(64, 312, 64, 672, 2, 0);
		// Splits the 672-768 band; the bottom barcode begins to its right at 29 * MARGIN = 232.
		printerProtocol.drawLine(200, 672, 200, 768, 2, 0);

		//右边竖线
		printerProtocol.drawLine(472, 312, 472, 672, 2, 0);
		printerProtocol.drawLine(608, 312, 608, 672, 2, 0);

		// A promiseType above zero shifts the amount text and the amount and express icons 88 dots
		// left, leaving room for the promise icon drawn at x=480.
		int promiseType = correctWaybillBean.getPromiseType();
		String mPrintData = correctWaybillBean.getPrintTime();
		// Falls back to the current time when the bean carries no print time.
		if (TextUtils.isEmpty(mPrintData)) {
			mPrintData = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
		}
		String channelName = StrUtils.getNotNullText(correctWaybillBean.getChannelName());
		String printDataWithChannel = mPrintData + " " + channelName;

		// A false model type marks the time line as a reprint; the same flag later chooses the
		// bottom message.
		if(!correctWaybillBean.getPrintModelType()){
			mPrintData = mPrintData + " 面单补打";
		}

		Bitmap amountIcon = null;
		// Only the DF type and the two DS types get text here; AMOUNT_TYPE_BJ and any other value
		// print no amount text, though BJ still gets an icon below.
		if(amountType != null){
			String amountTypeText = null;
			switch (amountType){
				case AMOUNT_TYPE_DF:
					amountTypeText = "到付";
					break;
				case AMOUNT_TYPE_DS_BJ:
				case AMOUNT_TYPE_DS_HK:
					amountTypeText = "代收货款";
					break;
				default:
					break;
			}
			if(amountTypeText != null){
				// Example: with promiseType 1 the text starts at 160 instead of 248, the same
				// 88-dot shift the amount icon takes from 368 to 272.
				int amountStartX = promiseType > 0 ? 160 : 248;
				printerProtocol.drawText(amountStartX, 16, 0, 0, amountTypeText, 28, 1, 0, 0);
				printerProtocol.drawText(amountStartX, 48, 0, 0, "￥"+amount, 28, 1, 0, 0);
			}
		}

		//打印时间
		printerProtocol.drawText(4 * MARGIN, 88, 37 * MARGIN, 0, mPrintData, 20, 0, 0, 0);

		//快递条码
		printerProtocol.drawText(24 * MARGIN, 209, 0, 0, wabillFormat, 24, 0, 0, 0);
		if(codeType <= 2){
			//一维码
			printerProtocol.drawBarCode(5 * MARGIN, 120, 80, 2, waybillWaybillCode, 0, 0);
		}else{
			printerProtocol.drawBarCode(5 * MARGIN, 120, 80, 2, waybillWaybillCode, 0, 0);
		}

		//集包码
		printerProtocol.drawText(8 * MARGIN, 248, 0, 0, threeCode, 64, 1, 0, 0);

		//打包人
		printerProtocol.drawText(3 * MARGIN, 336, 0, 0, "集", 28, 0, 0, 0);
		printerProtocol.drawText(10 * MARGIN, 336, 0, 0, wrapperName, 28, 0, 0, 0);

		//收件信息打印
		printerProtocol.drawText(3 * MARGIN, 464, 0, 0, "收", 28, 0, 0, 0);
		printerProtocol.drawText(10 * MARGIN, 424, 0, 0, receiveName + " " + receivePhone, 32, 1, 0, 0);
		// For private waybills a hint is drawn in the narrow right column above the phone-tail
		// box.
		if(correctWaybillBean.isPrivateWaybill()){
			printerProtocol.drawText(60 * MARGIN, 344, 9 * MARGIN, MARGIN, "请使用行者  一键拨号获取号码", 24, 0, 0, 0);
		}
		printerProtocol.drawText(10 * MARGIN, 464, 51 * MARGIN, MARGIN, receiveAddress, 28, 0, 0, 0);

		//左下寄件
		printerProtocol.drawText(3 * MARGIN, 592, 0, 0, "寄", 28, 0, 0, 0);
		printerProtocol.drawText(10 * MARGIN, 576, 0, 0, senderName + "  " + senderPhone, 24, 1, 0, 0);
		printerProtocol.drawText(10 * MARGIN, 608, 51 * MARGIN, MARGIN, sendAddress, 28, 0, 0, 0);

		//右下
		printerProtocol.drawText(60 * MARGIN, 520, 18 * MARGIN, 0, "手机尾号", 24, 0, 0, 0);

		String lastReceivePhone = "";
		// Only numbers longer than four characters yield a tail; "13800001234" gives "1234", while
		// a four-character number leaves the box empty.
		if(!TextUtils.isEmpty(receivePhone) && receivePhone.length() > 4){
			//取手机号后4位
			lastReceivePhone = receivePhone.substring(receivePhone.length() - 4);
		}
		printerProtocol.drawText(60 * MARGIN, 560, 18 * MARGIN, 0, lastReceivePhone, 32, 0, 0, 0);

		//下部条形码
		printerProtocol.drawBarCode(29 * MARGIN, 680, 48, 1, waybillWaybillCode, 0, 0);
		// Human-readable code printed under the bottom barcode.
		printerProtocol.drawText(34 * MARGIN, 736, 0, 0, waybillWaybillCode, 24, 0, 0, 0);

		// Defaults are the reprint message; when getPrintModelType is true the longer repackaging
		// message replaces them and starts further left, at 40 and 96 instead of 152 and 208.
		String desContentTitle = "错分校正补打";
		String desContent = "覆盖粘贴";
		int titleStartX = 19 * MARGIN;
		int contentStartX = 26 * MARGIN;

		//非面单补打
		if(correctWaybillBean.getPrintModelType()){
			desContentTitle = "亲，包裹因外包装破损，";
			desContent = "已为您更换包装。";
			titleStartX = 5 * MARGIN;
			contentStartX = 12 * MARGIN;
		}
		printerProtocol.drawText(titleStartX,824, 0, 0, desContentTitle, 48, 0, 0, 0);
		printerProtocol.drawText(contentStartX,880, 0, 0, desContent, 48, 0, 0, 0);

		//到付或者代收
		int amountTypeIcon = 0;
		// Types without a case keep amountTypeIcon at 0, which skips the icon drawing below.
		if(amountType != null){
			switch (amountType){
				case AMOUNT_TYPE_BJ:
					amountTypeIcon = R.raw.ic_correnct_bj;
					break;
				case AMOUNT_TYPE_DF:
					amountTypeIcon = R.raw.ic_correnct_df;
					break;
				case AMOUNT_TYPE_DS_BJ:
					amountTypeIcon = R.raw.ic_correnct_ds_bj;
					break;
				case AMOUNT_TYPE_DS_HK:
					amountTypeIcon = R.raw.ic_correnct_ds_hk;
					break;
				default:
					break;
			}
		}
		// Picasso's get() loads synchronously and cannot run on the main thread; an IOException
		// only skips this icon, and the label still prints.
		if(amountTypeIcon != 0){
			//如果预约，图标0坐标顺移部分位置
			int amountTypeIconStartX = promiseType > 0 ? 272 : 368;
			//位置右上角，尺寸   88x88
			try {
				amountIcon = Picasso.with(context).load(amountTypeIcon).resize(88, 88).get();
				printerProtocol.drawImage(amountTypeIconStartX, 0, amountIcon, 88, 88);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Only EXPRESS_TYPE_YZD has icons: a 120x32 top mark and a 600x48 strip that ends at
		// y=992, the last rule (944 + 48).
		PrintManager.ExpressType expressType = correctWaybillBean.getExpressType();
		int expressIcon = 0;
		int expressIconClean = 0;
		if(expressType != null) {
			switch (expressType) {
				case EXPRESS_TYPE_YZD:
					expressIcon = R.raw.yzd;
					expressIconClean = R.raw.yzdmore;
					break;
				default:
					break;
			}
		}
		if(expressIcon != 0){
			//位置右上角，尺寸   120x32
			try {
				amountIcon = Picasso.with(context).load(expressIcon).resize(120, 32).get();
				//如果预约，图标0坐标顺移部分位置
				int expressIconStartX = promiseType > 0 ? 368 : 456;

				//图标绘制
				if(amountIcon != null){
					printerProtocol.drawImage(expressIconStartX, 16, amountIcon, 120, 32);
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// amountIcon is reassigned by each successful load, so it ends up holding whichever bitmap
		// was loaded last.
		if(expressIconClean != 0){
			//底部图标
			try {
				amountIcon = Picasso.with(context).load(expressIconClean).resize(600, 48).get();
				printerProtocol.drawImage(0, 944, amountIcon, 600, 48);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		int promiseTypeIcon = 0;
		// Values 1 and 2 choose the promise icon; any other value draws none.
		if(promiseType == 1){
			promiseTypeIcon = R.raw.icon_songhuosghangmen;
		} else if(promiseType == 2){
			promiseTypeIcon = R.raw.icon_dianlianqueren;
		}
		if(promiseTypeIcon != 0){
			//位置右上角，尺寸   88x88
			try {
				amountIcon = Picasso.with(context).load(promiseTypeIcon).resize(88, 88).get();
				printerProtocol.drawImage(480, 0, amountIcon, 88, 88);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		//打印
		printerProtocol.printAndFeed(new PrintCallback() {
			// Both callbacks are empty, so print success or failure never reaches the caller.
			@Override
			public void onPrintSuccess() {

			}

			@Override
			public void onPrintFail(int i) {

			}
		});

		// Recycles the bitmap currently held by amountIcon once printAndFeed has been called.
		if(amountIcon != null){
			amountIcon.recycle();
		}
	}


}
