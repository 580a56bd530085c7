/*
 * Lays out and prints two kinds of label on a 624 by 1024 dot page through the Bluetooth printer
 * protocol held by the shared BluetoothPrinterManager. labelPrint sends report-type beans to
 * report. For other types it draws a bordered grid, reads and trims the bean's fields, and adds a
 * prefix to the waybill number that depends on the type. It then places barcodes and text by fixed
 * coordinates. Each path gets the protocol, calls setPage before any drawing, and ends with
 * printAndFeed, whose callbacks do nothing. If no protocol is available, the method returns
 * without printing.
 */
package com.talnelin.pda.printer.print;

import android.text.TextUtils;

import com.talnelin.pda.printer.bean.UnassuredWaybillBean;
import com.talnelin.pda.printer.util.DateUtils;
import com.talnelin.pda.printer.util.StrUtils;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;
import io.vin.android.bluetoothprinterprotocol.PrintCallback;

/**
 * 打印工具
 */
public class UnassuredPrintUtil {
    /**
     * Used only by report: a description longer than 8*5+3 = 43 characters is cut to 43 and gets
     * "..." added, 46 characters in all.
     */
    private static final int columnWidth = 8;
    
	/**
	 * 标签打印
	 * @param printBean 打印内容
	 */
	public static void labelPrint(UnassuredWaybillBean printBean){
	    // Report labels branch off before the protocol lookup, because report fetches its own. A
	    // null printBean throws here.
	    if(printBean.getType() == PrintManager.UnassuredType.UNASSURED_TYPE_REPORT) {//上报标签
            report(printBean);
            return;
        }
	    IBluetoothPrinterProtocol protocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
		if(protocol == null){
			return;
		}
		
		int w,h;
	    w = 624;//纸宽
		h = 1024;//纸高
		protocol.setPage(w, h, 1);
		
		// Vertical offset added to every grid line's y. Text positions do not use it, so changing
		// it moves only the lines.
		int startPoint = 0;
		//线
		protocol.drawLine(32, 144+startPoint, 544, 144+startPoint, 2, 0);
		protocol.drawLine(32, 288+startPoint, 544, 288+startPoint, 2, 0);
		protocol.drawLine(32, 384+startPoint, 544, 384+startPoint, 2, 0);
		
		protocol.drawLine(32, 624+startPoint, 392, 624+startPoint, 2, 0);
		protocol.drawLine(32, 864+startPoint, 392, 864+startPoint, 2, 0);
		
		protocol.drawLine(392, 384+startPoint, 392, 1032+startPoint, 2, 0);
		protocol.drawLine(32, 144+startPoint, 32, 1032+startPoint, 2, 0);
		protocol.drawLine(544, 144+startPoint, 544, 1032+startPoint, 2, 0);
		
		//数据
		String printTime = TextUtils.isEmpty(printBean.getPrintTime()) ? DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss") :
		        printBean.getPrintTime();//打印时间
		String waybillNo = StrUtils.getStringNoBlank(printBean.getWaybillNo());//运单号
		String threeCode = StrUtils.getStringNoBlank(printBean.getThreeCode());//三段码
		String orgCodeName = StrUtils.getStringNoBlank(printBean.getOrgCodeName());//组织编码+名称
		String receiveName = StrUtils.getStringNoBlank(printBean.getReceiveName());//收件人名称
		String receiveMobile = StrUtils.getStringNoBlank(printBean.getReceiveMobile());//收件人电话
		String receiveAddress = StrUtils.getStringNoBlank(printBean.getReceiveAddress());//收件人地址
		String senderName = StrUtils.getStringNoBlank(printBean.getSenderName());//发件人名称
		String senderMobile = StrUtils.getStringNoBlank(printBean.getSenderMobile());//发件人电话
		String senderAddress = StrUtils.getStringNoBlank(printBean.getSenderAddress());//发件人地址
		String originalWayBillNo = StrUtils.getStringNoBlank(printBean.getOriginalWayBillNo());//原单号
		String withNumber = StrUtils.getStringNoBlank(printBean.getWithNumber());//无着编号
		String orgCode = StrUtils.getStringNoBlank(printBean.getOrgCode());//网点编码
		String destOrgName = StrUtils.getStringNoBlank(printBean.getDestOrgName());//原发件网点
		String positionName = "存储位置：" + StrUtils.getStringNoBlank(printBean.getPositionName());//存储位置
		String itemCharacter = "物品描述: " + StrUtils.getStringNoBlank(printBean.getItemCharacter());//物品描述
		
		//过长字符截取
		if (!TextUtils.isEmpty(senderAddress)){
			senderAddress = senderAddress.replaceAll("\r|\n", "");
			if (senderAddress.length() > 52){
				senderAddress = senderAddress.substring(0,49) + "...";
			}
		}
		if (!TextUtils.isEmpty(receiveAddress)){
			receiveAddress = receiveAddress.replaceAll("\r|\n", "");
			if (receiveAddress.length() > 52){
				receiveAddress = receiveAddress.substring(0,49) + "...";
			}
		}
		
		// The limit counts the 5-character "存储位置：" prefix. Over 28 characters, the text becomes
		// its first 27 plus "...", 30 in all.
		positionName = positionName.replaceAll("\r|\n", "");
		if (positionName.length() > 28){
			positionName = positionName.substring(0,27) + "...";
		}
		
		itemCharacter = itemCharacter.replaceAll("\r|\n", "");
		// The 6-character "物品描述: " prefix counts toward the 14. A longer result keeps 14
		// characters, only 8 of them description, plus "...".
		if (itemCharacter.length() > 14){
			itemCharacter = itemCharacter.substring(0,14) + "...";
		}
		
        String unassuredType = "";
        String title = "";
        String originName2 = "";
        // A null type leaves the header and title empty and the waybill number without a prefix,
        // and uses the receiver layout below.
        PrintManager.UnassuredType type = printBean.getType();
        if (type != null){
        	unassuredType = type.getName();
        	if (type == PrintManager.UnassuredType.UNASSURED_TYPE_XU_SONG){
    			title = "新收件人信息";
            }else if(type == PrintManager.UnassuredType.UNASSURED_TYPE_TUI_HUI){
            	// For returns, the outlet name and "(orgCode)", when present, are joined; over 22
            	// characters this is cut to 20 plus "...".
            	title = "退回发件网点";
    			originName2 = destOrgName;
    			if (!TextUtils.isEmpty(orgCode)){
    				originName2 = originName2 + "(" + orgCode + ")";
            	}
    			originName2 = originName2.replaceAll("\r|\n", "");
    			if (originName2.length() > 22){
    				originName2 = originName2.substring(0,20) + "...";
    			}
    			// This prefix is part of every waybill number printed from here on, including both
    			// barcodes and the border text.
    			waybillNo = "R02T" + waybillNo;
            }else if(type == PrintManager.UnassuredType.UNASSURED_TYPE_ZHUAN_JI){
            	title = "新收件人信息";
            	waybillNo = "R02Z" + waybillNo;
            }
        }
		
        // waybill2 is the form of the number from PrintLabelUtil.splitWaybill. It is used for the
        // text under the top barcode and for the text in the right column.
        String waybill2 = PrintLabelUtil.splitWaybill(waybillNo);
        int sp = 0;
        int sp2 = 0;
        // Horizontal offsets in 8-dot steps shift with the number's length. For 13 characters,
        // zxsl1 is 55 and sp is (76-55)/2 = 10.5, cast to 10. zxsl2 is 40, so sp2 is 18, and the
        // text starts at x 184. With a 4-character prefix (17 characters), sp is 5 and sp2 is 6.
        // An empty number leaves both at 0.
        if (!TextUtils.isEmpty(waybillNo)){
        	int count = waybillNo.length() - 13;
        	double zxsl1 = 55+2.5*count;
        	int count2 = waybillNo.length() - 13;
        	double zxsl2 = 40+2.5*count2;
			sp = (int) Math.max(4, (76 - zxsl1)/2);
            sp2 = (int) Math.max(sp+1, (76 - zxsl2)/2);
        }
        
		// The result of PrintLabelUtil.count picks the barcode's base x: 80 when it is 2 or less,
		// otherwise 40.
		int len = PrintLabelUtil.count(waybillNo);
        //打印标签
        protocol.drawText(0, 112, 0, 0, "打印:" + printTime, 20, 0, 0, 0);//打印时间
        protocol.drawText(336, 48, 0, 0, unassuredType, 48, 1, 0, 0);//类型
        protocol.drawText(272, 108, 0, 0, orgCodeName, 32,  0, 0, 0);//网点名称
		if (len <= 2){
			protocol.drawBarCode(80 + 8*sp, 152, 88,  1, waybillNo, 0, 0);//条形码
		}
		else if(len > 2){
			protocol.drawBarCode(40 + 8*sp, 152, 88,  1, waybillNo, 0, 0);//条形码
		}
        protocol.drawText(40 + 8*sp2, 248, 0, 0, waybill2, 32, 1, 0, 0);//运单号
        protocol.drawText(48, 312, 0, 0, threeCode, 64, 1, 0, 0);//三段码
        
        //退回标签
        if(type == PrintManager.UnassuredType.UNASSURED_TYPE_TUI_HUI){
    		protocol.drawText(48, 400, 0, 0, title, 48, 1, 0, 0);//信息标题
    		protocol.drawText(48, 472, 304, 8, originName2, 48, 1, 0, 0);//退回网点
    		protocol.drawText(48, 640, 0, 0, "发件人信息", 48, 1, 0, 0);//信息标题
    		protocol.drawText(48, 712, 0, 0, senderName + " " + senderMobile, 32, 1, 0, 0);//发件人名称/电话
			protocol.drawText(48, 760, 336, 8, senderAddress, 24, 0, 0, 0);//发件人地址
        }else{
    		protocol.drawText(48, 400, 0, 0, title, 48, 1, 0, 0);//信息标题
			protocol.drawText(48, 464, 0, 0, receiveName + " " + receiveMobile, 32, 1, 0, 0);//收件人名称/电话
			protocol.drawText(48, 512, 336, 8, receiveAddress, 24, 0, 0, 0);//收件人地址
			
			protocol.drawText(48, 640, 0, 0, "发件人信息", 48, 1, 0, 0);//信息标题
			protocol.drawText(48, 712, 0, 0, senderName + " " + senderMobile, 32, 0, 0, 0);//发件人名称/电话
			protocol.drawText(48, 760, 336, 8, senderAddress, 24, 0, 0, 0);//发件人地址
        }
		
		// Footer rows sit in the bottom-left cell below the line at y 864, spaced 32 dots apart.
		// The description row is placed lower to leave room for the position text.
		protocol.drawText(48, 880, 0, 0, "原单号：" + originalWayBillNo, 24, 0, 0, 0);//原单号
		protocol.drawText(48, 912, 0, 0, "无着件编号：" + withNumber, 24, 0, 0, 0);//无着件编号
		protocol.drawText(48, 944, 336, 8, positionName, 24, 0, 0, 0);//存储位置
		protocol.drawText(48, 1000, 336, 8, itemCharacter, 24, 0, 0, 0);//物品描述
		
        //最右边纵向条形码
		if (len <= 2){
	        protocol.drawText(392+32, 520, 0, 0,waybill2, 24, 0, 0, 90);
		}
		if (len > 2){
	        protocol.drawText(392+32, 520, 0, 0,waybill2, 24, 0, 0, 90);
		}
        // Rotated 90 degrees in the right column, encoding the same prefixed number as the top
        // barcode.
        protocol.drawBarCode(392+40, 840, 88,  1, waybillNo, 0, 90);
        
        //四周运单号字符
        protocol.drawText(72, 48, 0, 0, waybillNo, 24, 0, 0, 0);//顶部运单号
        
         protocol.drawText(28, 144, 0, 0, waybillNo, 24, 0, 0, 90);//左边字符
         protocol.drawText(28, 464, 0, 0, waybillNo, 24, 0, 0, 90);//左边字符
         protocol.drawText(28, 784, 0, 0,waybillNo, 24, 0, 0, 90);//左边字符
        
        protocol.drawText(570, 144, 0, 0, waybillNo, 24, 0, 0, 90);//右边字符
        protocol.drawText(570, 464, 0, 0,waybillNo, 24, 0, 0, 90);//右边字符
        protocol.drawText(570, 784, 0, 0,waybillNo, 24, 0, 0, 90);//右边字符
        
        // The page is sent here. Both callbacks are empty, so the caller is never told whether
        // printing failed.
        protocol.printAndFeed(new PrintCallback() {
			@Override
			public void onPrintSuccess() {//打印成功
			}
			
			@Override
			public void onPrintFail(int code) {//打印失败
				
			}
		});
	}
	
	/**
	 * 上报无着件标签
	 * @param printBean 打印内容
	 */
	public static void report(UnassuredWaybillBean printBean){
	    //物品数据
	    String orderTypeName = "无着类型: " + StrUtils.getStringNoBlank(printBean.getHeadlessTypeName());//无着类型
	    String weight = "物品重量: " + StrUtils.getStringNoBlank(printBean.getWeight());//物品重量
	    String createUserInfo = "上报人: " + StrUtils.getStringNoBlank(printBean.getCreateUserInfo());      //上报人网点
	    String itemCharacter = "物品描述: " + StrUtils.getStringNoBlank(printBean.getItemCharacter());//物品描述
	    itemCharacter = itemCharacter.replaceAll("\r|\n", "");
        // Example: a 50-character result keeps its first 43 characters plus "...".
        if (itemCharacter.length() > columnWidth * 5 + 3){
            itemCharacter = itemCharacter.substring(0,columnWidth * 5 + 3) + "...";
        }
        String orderNumberStr = ""; //运单号
        String orderNumber = "";
        // A waybill number of "0" leaves both barcode and number empty. Otherwise they come from
        // getOrderNumber and getOrderNumberStr, not from the waybill number. A null waybill number
        // throws here.
        if (!printBean.getWaybillNo().equals("0")) {
            orderNumber = printBean.getOrderNumber();//条形码
            orderNumberStr = printBean.getOrderNumberStr();//运单号
        }
       
		// All field preparation above runs before this check, so a missing printer still costs
		// that work and then returns without printing.
		IBluetoothPrinterProtocol protocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
		if(protocol == null){
			return;
		}
		
		int w,h;
	    w = 624;//纸宽
		h = 1024;//纸高
		protocol.setPage(w, h, 1);
		
		int startPoint = 0;
		//线
		protocol.drawLine(0, 144+startPoint, 624, 144+startPoint, 2, 0);
		protocol.drawLine(0, 336+startPoint, 624, 336+startPoint, 2, 0);
		
		// Four rows 72 dots apart, from x 32 to 576, divide the detail area. Each text row below
		// sits inside one of these bands.
		protocol.drawLine(32, 432+startPoint, 32+544, 432+startPoint, 2, 1);
		protocol.drawLine(32, 504+startPoint, 32+544, 504+startPoint, 2, 1);
		protocol.drawLine(32, 576+startPoint, 32+544, 576+startPoint, 2, 1);
		protocol.drawLine(32, 648+startPoint, 32+544, 648+startPoint, 2, 1);
		
		//数据
		String printTime = TextUtils.isEmpty(printBean.getPrintTime()) ? DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss") :
		        printBean.getPrintTime();//打印时间
        String createTime = "";//上报时间   
		// Both branches start with "上报时间: ", so an empty report time prints the label alone.
		if (!TextUtils.isEmpty(printBean.getCreateTime())) {
		    createTime = printBean.getCreateTime();
		    createTime = "上报时间: " + createTime;
		}else {
	        createTime = "上报时间: " + createTime;
		}
		
        //打印标签
        protocol.drawText(32, 112, 0, 0, printTime, 20, 0, 0, 0);//打印时间
        protocol.drawText(384, 56, 0, 0, "无着件", 64, 1, 0, 0);//无着件
        protocol.drawText(32, 368, 0, 0, createTime, 32, 1, 0, 0);//标签上报时间
 
        // Placed out of reading order: weight at y 452, reporter at 524, type at 596, one per
        // band. The description goes below the last line at 648.
        protocol.drawText(32, 596, 0, 0, orderTypeName, 28, 0, 0, 0);  //无着类型
        protocol.drawText(32, 452, 0, 0, weight, 28, 0, 0, 0);         //物品重量 
        
        protocol.drawText(56, 524, 0, 0, createUserInfo, 28, 0, 0, 0);         //上报人网点
        protocol.drawText(32, 696, 480, 8, itemCharacter, 48, 0, 0, 0);//物品描述
        
        //上半部分运单号
        protocol.drawText(48, 272, 0, 0,orderNumberStr, 48, 1, 0, 0);
        
        //上半部分条形码
        protocol.drawBarCode(96, 176, 88,  2, orderNumber, 0, 0);
        
        // As in labelPrint, the callbacks ignore both outcomes.
        protocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintSuccess() {//打印成功
            }
            
            @Override
            public void onPrintFail(int code) {//打印失败
            	
            }
        });
	}

}
