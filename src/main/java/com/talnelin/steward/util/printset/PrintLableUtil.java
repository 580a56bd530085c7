/*
 * Turns a PrintBean into one label job on the connected Bluetooth printer, choosing among five
 * drawing routines. Lable reads the printer name held in the App singleton. Two model-name matches
 * go to printLabelForKmPrinter, which picks a compact layout by isReported. Every other name goes
 * to printLabelByModel, which dispatches on isReported and getPrintModle. Each routine calls
 * setPage first, then draws lines, text, barcodes and bitmaps on the protocol object from
 * BluetoothPrinterManager, and calls printAndFeed last. An exception that escapes a routine ends
 * in Lable's catch, so printAndFeed is not reached and the caller is not told.
 */
package com.talnelin.steward.util.printset;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.talnelin.common.util.DateUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.util.CountUtil;
import com.talnelin.steward.util.ViewUtil;
import com.talnelin.steward.util.printset.Bean.PrintBean;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;
import io.vin.android.bluetoothprinterprotocol.PrintCallback;

import java.util.Date;
import java.util.concurrent.ExecutionException;

/**
 * Holds no state: every member is static, and the printer name and user details are read from the
 * App singleton at call time.
 */
public class PrintLableUtil {

    /**
     * 标签打印
     * @param printBean 打印数据
     */
    public static void Lable(PrintBean printBean) {
        // Everything runs inside one catch-all. A null printer name, a missing Bluetooth bean, a
        // non-numeric weight or a runtime failure in any drawing routine is printed to the log,
        // and the call returns normally without printing.
        try {
            String bt_name = App.getInstance().bluetoothBean.getBt_name();
            
            // The name is matched by substring, so any device whose name contains either model
            // string, with any prefix or suffix, gets the compact layouts; all other printers go
            // through the print-mode dispatch.
            if (bt_name.contains("KM-118B") || bt_name.contains("KM-218BT")) {
                printLabelForKmPrinter(printBean);
            } else {
                printLabelByModel(printBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印已上报的无着件标签
     */
    private static void printReportedLabel(PrintBean printBean, IBluetoothPrinterProtocol printerProtocol) {
        // Layout for a reported item with print mode 0. The page is set before any drawing call.
        // The y values written as differences resolve to the same positions that
        // printReportedLabelCompact spells out, e.g. 324 - 180 = 144 and 420 - 308 = 112.
        printerProtocol.setPage(624, 1032, 1);
        printerProtocol.drawLine(0, 324 - 180, 624, 324 - 180, 2, 0);
        printerProtocol.drawLine(0, 336, 624, 336, 2, 0);
        printerProtocol.drawLine(32, 432, 576, 432, 2, 1);
        printerProtocol.drawLine(32, 504, 576, 504, 2, 1);
        printerProtocol.drawLine(32, 576, 576, 576, 2, 1);
        printerProtocol.drawLine(32, 648, 576, 648, 2, 1);
        String createNodeName = ViewUtil.getText(printBean.getCreateStationName());
        String findPlace = "发现场所: " + ViewUtil.getText(printBean.getFindPlaceInformation());
        String headlessName = "无着类型: " + ViewUtil.getText(printBean.getHeadlessTypeName());
        String weight = "物品重量: " + ViewUtil.getText(printBean.getWeight());
        String goodsType = "物品类型: " + ViewUtil.getText(printBean.getGoodsType());
        String createName = "上报人: " + ViewUtil.getText(printBean.getCreateUserInfo());
        String itemCharacter = "物品描述: " + ViewUtil.getText(printBean.getItemCharacter());

        // Line breaks are stripped before the length check. The 43-character cap includes the
        // six-character label prefix, so at most 37 characters of the description survive before
        // the ellipsis; e.g. a 50-character description gives 56 characters, cut to 43 + 3 = 46.
        itemCharacter = itemCharacter.replaceAll("\r|\n", "");
        if (itemCharacter.length() > 43) {
            itemCharacter = itemCharacter.substring(0, 43) + "...";
        }
        String accountNo = "";
        String orderNo = "";
        // A bar code of "0" leaves both order strings empty, so the barcode and order-number text
        // below are drawn with empty content. A null bar code throws at equals and the job ends in
        // Lable's catch.
        if (!printBean.getBarCode().equals("0")) {
            accountNo = printBean.getOrderNumber();
            orderNo = printBean.getOrderNumberStr();
        }
        // The current time is only a fallback, printed when the bean carries no print time.
        String date = DateUtil.date2str(new Date(), "yyyy/MM/dd HH:mm:ss");
        String createTime = "上报时间: ";
        // Without a create time the label still shows the bare prefix.
        if (!TextUtils.isEmpty(printBean.getCreateTime())) {
            createTime = createTime + printBean.getCreateTime();
        }
        printerProtocol.drawText(16, 420 - 308, 0, 0, !TextUtils.isEmpty(printBean.getPrintTime())?printBean.getPrintTime():date, 20, 0, 0,0);
        printerProtocol.drawText(384, 532 - 476, 0, 0, "无着件", 64, 1, 0,0);
        printerProtocol.drawText(32, 688 - 320, 0, 0, createTime, 32, 1, 0,0);

        printerProtocol.drawText(32, 780 - 184, 0, 0, headlessName, 28, 0, 0,0);
        printerProtocol.drawText(32, 756 - 304, 0, 0, weight, 28, 0, 0,0);
        printerProtocol.drawText(56, 828 - 304, 0, 0, createName, 28, 0, 0,0);

        // A printer whose name contains one of the three substrings gets a 48-size description;
        // any other name, or no name, gets 56.
        String bt_name = App.getInstance().bluetoothBean.getBt_name();
        if (bt_name != null) {
            if (bt_name.contains("HM") || bt_name.contains("XP") || bt_name.contains("ELP")) {
                printerProtocol.drawText(32, 1000 - 304, 480, 8, itemCharacter, 48, 0, 0, 0);
            } else {
                printerProtocol.drawText(32, 1000 - 304, 480, 8, itemCharacter, 56, 0, 0, 0);
            }
        } else {
            printerProtocol.drawText(32, 1000 - 304, 480, 8, itemCharacter, 56, 0, 0, 0);
        }
        printerProtocol.drawText(48, 404 + 48 - 180, 0, 0, orderNo, 48, 1, 0,0);
        // The barcode encodes getOrderNumber, while the text line above it shows getOrderNumberStr
        // instead.
        printerProtocol.drawBarCode(96, 356 - 180, 88, 2, accountNo, 0, 0);
        // printAndFeed is issued after every draw call; both callbacks are empty, so success or a
        // failure code is discarded.
        printerProtocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintSuccess() {
            }

            @Override
            public void onPrintFail(int code) {
            }
        });
    }

    /**
     * 补打
     */
    private static void printReprintLabel(PrintBean printBean, IBluetoothPrinterProtocol printerProtocol) {
        // Reprint layout for reported items with print mode 1. The title joins a fixed reprint
        // word with the logged-in user's node name; a null user info throws here and ends in
        // Lable's catch before setPage.
        String title = "补打 " + App.getUserInfo().getEmployee_node_name();
        String date = DateUtil.date2str(new Date(), "yyyy-MM-dd HH:mm:ss");
        // The short address is split on single spaces. The first token containing a dash starts
        // three_zone, and later tokens without a dash are appended to it. The token's second dash
        // part becomes second_zone, with a third part appended unless it is "00". Example: "K
        // 12-34-56 B" gives three_zone "12-34-56 B" and second_zone "34-56"; "12-34-00" gives
        // second_zone "34". A later dashed token restarts three_zone.
        String first_zone = ViewUtil.getText(printBean.getShortAddress());
        String shortAddress = first_zone;
        String[] sp = first_zone.split(" ");
        String three_zone = "";
        String second_zone = "";
        for (int i = 0; i < sp.length; i++) {
            if (sp[i].contains("-")) {
                three_zone = sp[i];
                String[] three_zone_split = three_zone.split("-");
                if (three_zone_split != null & three_zone_split.length > 1) {
                    second_zone = three_zone_split[1];
                }
                if (three_zone_split.length > 2 && !three_zone_split[2].equals("00")) {
                    second_zone = second_zone + "-" + three_zone_split[2];
                }
            } else {
                if (three_zone.contains("-")) {
                    three_zone = three_zone + " " + sp[i];
                }
            }
        }
        // If no token has a dash, the whole short address is printed unchanged.
        if (!TextUtils.isEmpty(three_zone)) {
            shortAddress = three_zone;
        }
        String destAb = ViewUtil.getText(printBean.getStreetAddress());
        String waybill = ViewUtil.getText(printBean.getBarCode());
        // The spaced form is printed under the barcode and in the footer, while the barcode itself
        // encodes the raw waybill.
        String waybill_byNode = formatWaybillNumber(waybill);
        String receive_name = ViewUtil.getText(printBean.getReceiveName()) + " " + ViewUtil.getText(printBean.getReceiveMobile());
        String receive_address = ViewUtil.getText(printBean.getReceiveAddress());
        // Addresses over 60 characters are cut to 60 plus an ellipsis, so the printed text is at
        // most 63 characters.
        if (receive_address != null && receive_address.length() > 60) {
            receive_address = receive_address.substring(0, 60) + "...";
        }
      
        String sender_name = ViewUtil.getText(printBean.getSenderName()) + " " + ViewUtil.getText(printBean.getSenderMobile());
        String sender_address = ViewUtil.getText(ViewUtil.getText(printBean.getSenderAddress()));
        if (sender_address != null && sender_address.length() > 60) {
            sender_address = sender_address.substring(0, 60) + "...";
        }
       
        String goods_name = ViewUtil.getText(printBean.getGoodsName());
        String collection = printBean.getCollection();
        // An empty collection amount prints nothing; otherwise the yuan unit is appended.
        if (TextUtils.isEmpty(collection)) {
            collection = "";
        } else {
            collection += "元";
        }
        String remark = ViewUtil.getText(printBean.getRemark());
        // Zero or negative piece counts print as blank.
        String number = printBean.getNumber() <= 0 ? "" : "" + printBean.getNumber();
        // A missing weight is treated as "0" and then blanked. Double.parseDouble throws on
        // non-numeric text; this happens before setPage, so no layout is started and Lable logs
        // the exception.
        String weight = TextUtils.isEmpty(printBean.getWeight()) ? "0" : printBean.getWeight();
        if (Double.parseDouble(weight) == 0) {
            weight = "";
        } else {
            weight = weight + " KG";
        }
        // Arrive freight of null or zero prints nothing; any other value, a negative one included,
        // prints with the arrive-pay prefix and unit. The badge check further down uses > 0
        // instead.
        String arriveFreight = printBean.getArriveFreight() == null || printBean.getArriveFreight() == 0 ? "" : "到付：" + printBean.getArriveFreight() + "元";
        String bigOrg = "From:" + printBean.getOrgCode();
        // Drawing starts only after all strings are prepared. The page here is 1024 high, against
        // 1032 for the other reported layouts.
        printerProtocol.setPage(624, 1024, 1);

        printerProtocol.drawLine(1, 136, 600, 136, 2, 0);
        printerProtocol.drawLine(1, 240, 600, 240, 2, 0);
        printerProtocol.drawLine(1, 400, 600, 400, 2, 0);
        printerProtocol.drawLine(1, 560, 600, 560, 2, 0);
        printerProtocol.drawLine(1, 720, 600, 720, 2, 0);
        printerProtocol.drawLine(1, 800, 600, 800, 2, 0);
        printerProtocol.drawLine(1, 880, 600, 880, 2, 0);
        printerProtocol.drawLine(1, 936, 600, 936, 2, 0);
        printerProtocol.drawLine(1, 992, 600, 992, 2, 0);

        printerProtocol.drawLine(48, 400, 48, 720, 2, 0);

        printerProtocol.drawLine(176, 720, 176, 800, 2, 0);
        printerProtocol.drawLine(360, 720, 360, 800, 2, 0);

        printerProtocol.drawLine(48, 800, 48, 992, 2, 0);

       printerProtocol.drawRect(456,944,560,984,2,1);

        printerProtocol.drawText(8,108,0,0,title,28,1,0,0);
        printerProtocol.drawText(80,84,0,0,date,24,0,0,0);

        printerProtocol.drawText(240,64,0,0,arriveFreight,32,1,0,0);

        String bt_name = App.getInstance().bluetoothBean.getBt_name();
        // A printer whose name contains this substring gets a 64-size short address instead of 72;
        // a null name gets 72.
        if (bt_name != null && bt_name.contains("YT688")) {
            printerProtocol.drawText(56,156,0,0,shortAddress,64,1,0,0);
        } else {
            printerProtocol.drawText(56,156,0,0,shortAddress,72,1,0,0);
        }

        printerProtocol.drawText(104,368,0,0,waybill_byNode,32,0,0,0);

        printerProtocol.drawText(12,464,0,0,"收",32,1,0,0);
        printerProtocol.drawText(64,424,0,0,receive_name,32,1,0,0);
        printerProtocol.drawText(64,464,480,8,receive_address,24,0,0,0);

        printerProtocol.drawText(12,624,0,0,"寄",32,1,0,0);
        printerProtocol.drawText(64,584,0,0,sender_name,24,0,0,0);
        printerProtocol.drawText(64,624,480,8,sender_address,24,0,0,0);
        // A second_zone longer than three characters, such as "34-56", is drawn from x 8 instead
        // of 32; the inline comment marks that case as the three-zone form.
        if(second_zone.length()>3){//代表是三区
            printerProtocol.drawText(8,728,0,0,second_zone,64,1,0,0);
        }else{
            printerProtocol.drawText(32,728,0,0,second_zone,64,1,0,0);
        }
       // Destination names longer than five characters are drawn at y 728 with 64 as the fourth
       // argument; shorter ones at x 184, y 744 with 32.
       if(destAb.length()>5) {
           printerProtocol.drawText(176,728,160,64,destAb,32,1,0,0);
       }else{
           printerProtocol.drawText(184,744,160,32,destAb,32,1,0,0);
       }
        printerProtocol.drawText(368,736,0,0,"签收人",24,0,0,0);
        printerProtocol.drawText(368,768,0,0,"日期",24,0,0,0);

        printerProtocol.drawText(16,816,24,64,"服务",24,0,0,0);
        // The collection line and its label appear only when the bean has a collection amount,
        // matching the unit added earlier.
        if(!TextUtils.isEmpty(printBean.getCollection())) {
            printerProtocol.drawText(64, 808, 0, 0, "代收货款:", 24, 0, 0, 0);
            printerProtocol.drawText(168,808,0,0,collection,24,0,0,0);
        }
        printerProtocol.drawText(64,848,0,0,"数量:",24,0,0,0);
        printerProtocol.drawText(136,848,0,0,number,24,0,0,0);
        printerProtocol.drawText(288,848,0,0,"重量:",24,0,0,0);
        printerProtocol.drawText(360,848,0,0,weight,24,0,0,0);
                                        
        printerProtocol.drawText(16,884,24,64,"品名",24,0,0,0);
        printerProtocol.drawText(56,896,400,32,goods_name,24,0,0,0);

        printerProtocol.drawText(16,940,24,64,"备注",24,0,0,0);
        printerProtocol.drawText(56,952,0,0,remark,24,0,0,0);
        printerProtocol.drawText(464,952,0,0,"已验视",32,1,0,0);

        printerProtocol.drawText(48,992,0,0,bigOrg,24,0,0,0);
        printerProtocol.drawText(200,992,0,0,"NO:" + waybill_byNode,24,0,0,0);
        
        // The barcode holds the raw waybill string, not the spaced form.
        printerProtocol.drawBarCode(64,256,104,2,waybill,0,0);
        // Insured means a positive goods value, and arrive-pay a positive arrive freight. With
        // both set, two 100x40 images are stacked at y 40 and 80; a single flag draws one 100x50
        // image at y 48.
        Boolean isInsured = printBean.getGoodsValue() != null && printBean.getGoodsValue() > 0;
        Boolean isArrivePay = printBean.getArriveFreight() != null && printBean.getArriveFreight() > 0;

        // Glide's into(width, height) returns a future whose get blocks until the bitmap is
        // decoded. Any exception here, including Glide's refusal of a blocking get on the main
        // thread, is swallowed, and the label prints without the remaining badges.
        try {
            if (isInsured && isArrivePay) {
                printerProtocol.drawImage(456,40,Glide.with(App.getInstance())
                        .asBitmap()
                        .load(R.raw.icon_bao_min)
                        .centerCrop()
                        .into(100,40)
                        .get(),100,40);
                printerProtocol.drawImage(456,80,Glide.with(App.getInstance())
                        .asBitmap()
                        .load(R.raw.icon_dao_min)
                        .centerCrop()
                        .into(100,40)
                        .get(),100,40);

            } else if (isInsured) {
                printerProtocol.drawImage(456,48,Glide.with(App.getInstance())
                        .asBitmap()
                        .load(R.raw.icon_bao_min)
                        .centerCrop()
                        .into(100,50)
                        .get(),100,50);
            } else if (isArrivePay) {
                printerProtocol.drawImage(456,48,Glide.with(App.getInstance())
                        .asBitmap()
                        .load(R.raw.icon_dao_min)
                        .centerCrop()
                        .into(100,50)
                        .get(),100,50);
            }
        } catch (Exception e) {
        }
        printerProtocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintSuccess() {
            }

            @Override
            public void onPrintFail(int code) {
            }
        });
    }

    /**
     * 打印续送、退回或者转寄的无着件标签
     */
    private static void printReturnOrTransferLabel(PrintBean printBean, IBluetoothPrinterProtocol printerProtocol) {
        // A failure reading the user's node name leaves it empty rather than aborting the label.
        String nodename = "";
        try {
            nodename = App.getUserInfo().getEmployee_node_name();
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Layout for reported items in modes 2, 3 and 4. The rule y values resolve to 144, 288,
        // 384, 624 and 864. The vertical rule at x 456 runs from 384 to the page bottom,
        // separating the right column used for the rotated title and barcode.
        printerProtocol.setPage(624,1032,1);
        printerProtocol.drawLine(0,288-144,624,288-144,2,0);
        printerProtocol.drawLine(0,432-144,624,432-144,2,0);
        printerProtocol.drawLine(0,528-144,624,528-144,2,0);
        printerProtocol.drawLine(0,768-144,456,768-144,2,0);
        printerProtocol.drawLine(0,1008-144,456,1008-144,2,0);
        printerProtocol.drawLine(456,528-144,456,1032,2,0);

        String date = DateUtil.date2str(new Date(), "yyyy-MM-dd HH:mm:ss");

        // The bean's print time, when present, replaces the current time.
        if(!TextUtils.isEmpty(printBean.getPrintTime())) {
            date =printBean.getPrintTime();
        }

        String waybill = ViewUtil.getText(printBean.getBarCode());
        String air = ViewUtil.getText(printBean.getAirWayBillNo());
        String shortAddress = ViewUtil.getText(printBean.getShortAddress());
        String receiveName = ViewUtil.getText(printBean.getReceiveName());
        String receiveMobile = ViewUtil.getText(printBean.getReceiveMobile());
        String receiveAddress = ViewUtil.getText(printBean.getReceiveAddress());
        String sendName = ViewUtil.getText(printBean.getSenderName());
        String sendMobile = ViewUtil.getText(printBean.getSenderMobile());
        String sendAddress = ViewUtil.getText(printBean.getSenderAddress());
        String originalWaybillNo = ViewUtil.getText(printBean.getOriginalWayBillNo());
        String noArticle = ViewUtil.getText(printBean.getWithNumber());
        String orgCode = ViewUtil.getText(printBean.getOrgCode());
        String destOrgName = ViewUtil.getText(printBean.getDestOrgName());
        String postionName = ViewUtil.getText(printBean.getPostionName());
        // Line breaks are removed first. Addresses over 52 characters are cut to 49 plus an
        // ellipsis, giving exactly 52; the storage position below keeps 48, giving 51.
        if (!TextUtils.isEmpty(sendAddress)) {
            sendAddress = sendAddress.replaceAll("\r|\n", "");
            if (sendAddress.length() > 52) {
                sendAddress = sendAddress.substring(0, 49) + "...";//寄件地址打印缩略信息
            }
        }
        if (!TextUtils.isEmpty(receiveAddress)) {
            receiveAddress = receiveAddress.replaceAll("\r|\n", "");
            if (receiveAddress.length() > 52) {
                receiveAddress = receiveAddress.substring(0, 49) + "...";
            }
        }
        if (!TextUtils.isEmpty(postionName)) {
            postionName = postionName.replaceAll("\r|\n", "");
            if (postionName.length() > 52) {
                postionName = postionName.substring(0, 48) + "...";
            }
        }

        String title = "";//单号标题
        String newInfoTitle = "";//收件人信息标题
        String newInfoDetailInfo = "";//收件人信息的明细地址信息
        String bottomType = "";
        // The mode picks the heading, the receiver-block title and the barcode value. Modes 3 and
        // 4 prefix the air waybill number: the title gets the prefix with a space, and the barcode
        // value gets it without one. Mode 2 and any other value use the number as is.
        if (printBean.getPrintModle() == 2) {
            //续送
            bottomType = "无着件续送";
            newInfoTitle = "新收件人信息";
            newInfoDetailInfo = "";
            title = air;
        } else if (printBean.getPrintModle() == 3) {
            //退回
            bottomType = "无着件退回";
            //收件人信息标题：
            newInfoTitle = "退回发件网点";
            //收件人信息的明细地址信息
            String destOrgName_temp = destOrgName;
            // The destination name with its org code in parentheses is capped: over 22 characters
            // it is cut to 20 plus an ellipsis, giving 23.
            if (!TextUtils.isEmpty(orgCode)) {
                destOrgName_temp += "(" + orgCode + ")";
            }
            destOrgName_temp = destOrgName_temp.replaceAll("\r|\n", "");
            if (destOrgName_temp.length() > 22) {
                destOrgName_temp = destOrgName_temp.substring(0, 20) + "...";
            }
            newInfoDetailInfo = destOrgName_temp;
            //标题要显示的单号是 R02T+单号
            title = "R02T " + air;
            //条码的值是 R02T+单号
            air = "R02T" + air;
        } else if (printBean.getPrintModle() == 4) {
            //转寄
            bottomType = "无着件转寄";
            //收件人信息标题：
            newInfoTitle = "新收件人信息";
            //收件人信息的明细地址信息
            newInfoDetailInfo = "";
            //标题要显示的单号是 R02Z+单号
            title = "R02Z " + air;
            //条码的值是 R02Z+单号
            air = "R02Z" + air;
        } else {
            title = air;
        }

        // 根据单号长度计算条码和单号文字的水平偏移
        int qrStartOffest = 0;
        int qrCenterOffest = 0;
        int PrinterSize = 76;
        // An empty value keeps both offsets at 0.
        if (!TextUtils.isEmpty(air)) {
            // Offsets shrink by 2.5 units per character beyond 13 and are scaled by 8 when drawn.
            // For a 13-character value the start offset is (76 - 55) * 0.5 = 10.5, cast to 10, and
            // the center offset is (76 - 40) * 0.5 = 18. With a four-character prefix (17
            // characters) they become 5 and 13. The start offset never drops below 4, and the
            // center stays at least one above it.
            qrStartOffest = (int) Math.max(4.0, (PrinterSize - (2.5 * (air.length() - 13) + 55.0)) * 0.5);
            qrCenterOffest = (int) Math.max(qrStartOffest + 1, (PrinterSize - (2.5 * (air.length() - 13) + 40.0)) * 0.5);
        }

        // The value from CountUtil.count selects between two barcode x positions, and further down
        // between two placements of the rotated title and barcode; the threshold 2 is the same in
        // every branch.
        int i = CountUtil.count(air);
        printerProtocol.drawText(0,112,0,0,"打印:"+date,20,0,0,0);

        printerProtocol.drawText(336,48,0,0,bottomType,48,1,0,0);
        printerProtocol.drawText(240,108,0,0,nodename,32,0,0,0);

        if(i <= 2){
            // For the 17-character example the barcode starts at 5 * 8 + 80 = 120, or at 5 * 8 +
            // 40 = 80 when the count is above 2; the title below starts at 13 * 8 + 40 = 144.
            printerProtocol.drawBarCode(qrStartOffest*8+80,152,88,1,air,0,0);
        }
        else if(i > 2){
            printerProtocol.drawBarCode(qrStartOffest*8+40,152,88,1,air,0,0);
        }
        printerProtocol.drawText(qrCenterOffest*8+40,248,0,0,title,32,1,0,0);

        printerProtocol.drawText(48,312,0,0,shortAddress,64,1,0,0);
        // Return mode shows the destination org in a 368-wide area instead of the receiver name
        // and address. For the sender name it passes 1 as the seventh argument, where the other
        // branch passes 0.
        if(printBean.getPrintModle() == 3) {
            printerProtocol.drawText(32,400,0,0,newInfoTitle,48,1,0,0);
            printerProtocol.drawText(32,472,368,8,newInfoDetailInfo,48,1,0,0);

            printerProtocol.drawText(32,640,0,0,"发件人信息",48,1,0,0);
            printerProtocol.drawText(32,712,0,0,sendName  + " " + sendMobile,32,1,0,0);
            printerProtocol.drawText(32,760,400,8,sendAddress,24,0,0,0);//地址缩略打印
        }
        else {
            printerProtocol.drawText(32,400,0,0,newInfoTitle,48,1,0,0);
            printerProtocol.drawText(32,464,0,0,receiveName  + " " + receiveMobile,32,1,0,0);
            printerProtocol.drawText(32,512,400,8,receiveAddress,24,0,0,0);//地址缩略打印

            printerProtocol.drawText(32,640,0,0,"发件人信息",48,1,0,0);
            printerProtocol.drawText(32,712,0,0,sendName  + " " + sendMobile,32,0,0,0);
            printerProtocol.drawText(32,760,400,8,sendAddress,24,0,0,0);//地址缩略打印
        }

        printerProtocol.drawText(32,880,0,0,"原单号："+originalWaybillNo,24,0,0,0);
        printerProtocol.drawText(32,912,0,0,"无着件编号："+noArticle,24,0,0,0);
        printerProtocol.drawText(32,944,400,8,"存储位置："+postionName,24,0,0,0);

        // The rotated title's y start moves up by an amount that grows with its length. With a
        // count of at most 2 it is 928 - (len * 16 + len * 4); an 18-character title gives 928 -
        // 360 = 568. Above 2 it is 928 - (len * 8 + spaces * 8) * 2; the same title with one space
        // gives 928 - 304 = 624. Integer division makes len * 8 / 2 exactly len * 4.
        if(i <= 2){
            printerProtocol.drawText(496,928-(title.length()*8*2+title.length()*8/2),
                    0,0,title,24,0,0,270);
        }
        if(i > 2){
            printerProtocol.drawText(496,928-(title.length()*8+countSpaces(title)*8)*2,
                    0,0,title,24,0,0,270);
        }
        // The rotated barcode is anchored at y 928 for a count of at most 2 and at 1000 otherwise.
        if(i <= 2){
            printerProtocol.drawBarCode(496,928,88,2,air,0,90);
        }
        else if(i > 2){
            printerProtocol.drawBarCode(496,1000,88,2,air,0,90);
        }
        printerProtocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintSuccess() {
            }

            @Override
            public void onPrintFail(int code) {
            }
        });
    }

    /**
     * 打印已上报的无着件标签（紧凑布局）
     */
    private static void printReportedLabelCompact(PrintBean printBean, IBluetoothPrinterProtocol printerProtocol) {
        // Same page, rules and text positions as printReportedLabel, with the differences written
        // as plain numbers. The one change is that the description always uses size 56, whatever
        // the printer name.
        printerProtocol.setPage(624, 1032, 1);
        printerProtocol.drawLine(0, 144, 624, 144, 2, 0);
        printerProtocol.drawLine(0, 336, 624, 336, 2, 0);

        printerProtocol.drawLine(32, 432, 576, 432, 2, 1);
        printerProtocol.drawLine(32, 504, 576, 504, 2, 1);
        printerProtocol.drawLine(32, 576, 576, 576, 2, 1);
        printerProtocol.drawLine(32, 648, 576, 648, 2, 1);


        String createNodeName = ViewUtil.getText(printBean.getCreateStationName());
        String findPlace = "发现场所: " + ViewUtil.getText(printBean.getFindPlaceInformation());
        String headlessName = "无着类型: " + ViewUtil.getText(printBean.getHeadlessTypeName());
        String weight = "物品重量: " + ViewUtil.getText(printBean.getWeight());
        String goodsType = "物品类型: " + ViewUtil.getText(printBean.getGoodsType());
        String createName = "上报人: " + ViewUtil.getText(printBean.getCreateUserInfo());
        String itemCharacter = "物品描述: " + ViewUtil.getText(printBean.getItemCharacter());

        // Same line-break stripping and 43-character cap as the full layout.
        itemCharacter = itemCharacter.replaceAll("\r|\n", "");
        if (itemCharacter.length() > 43) {
            itemCharacter = itemCharacter.substring(0, 43) + "...";
        }

        String accountNo = "";
        String orderNo = "";
        // As in the full layout, a "0" bar code leaves the barcode and order text empty.
        if (!printBean.getBarCode().equals("0")) {
            accountNo = printBean.getOrderNumber();
            orderNo = printBean.getOrderNumberStr();
        }

        String date = DateUtil.date2str(new Date(), "yyyy/MM/dd HH:mm:ss");
        String createTime = "上报时间: ";
        if (!TextUtils.isEmpty(printBean.getCreateTime())) {
            createTime = createTime + printBean.getCreateTime();
        }

        // The print time from the bean wins over the current time when it is not empty.
        printerProtocol.drawText(16, 112, 0, 0, !TextUtils.isEmpty(printBean.getPrintTime()) ? printBean.getPrintTime(): date, 20, 0, 0, 0);
        printerProtocol.drawText(384, 56, 0, 0, "无着件", 64, 1, 0, 0);
        printerProtocol.drawText(32, 368, 0, 0, createTime, 32, 1, 0, 0);

        printerProtocol.drawText(32, 596, 0, 0, headlessName, 28, 0, 0, 0);
        printerProtocol.drawText(32, 452, 0, 0, weight, 28, 0, 0, 0);
        printerProtocol.drawText(56, 524, 0, 0, createName, 28, 0, 0, 0);

        printerProtocol.drawText(32, 696, 480, 8, itemCharacter, 56, 0, 0, 0);
        printerProtocol.drawText(48, 272, 0, 0, orderNo, 48, 1, 0, 0);
        printerProtocol.drawBarCode(96, 176, 88, 2, accountNo, 0, 0);
        printerProtocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintSuccess() {
            }

            @Override
            public void onPrintFail(int code) {
            }
        });
    }

    /**
     * 打印待上报的无着件标签
     */
    private static void printUnreportedLabel(PrintBean printBean, IBluetoothPrinterProtocol printerProtocol) {
        // Layout for items not yet reported, used for every print mode. The waybill comes from
        // getAirWayBillNo, and its four-character grouping from formatWaybillNumber feeds both the
        // horizontal caption and the rotated one.
        String date = DateUtil.date2str(new Date(), "yyyy-MM-dd HH:mm:ss");
        String waybill = ViewUtil.getText(printBean.getAirWayBillNo());
        String waybillBorkenUp = formatWaybillNumber(waybill);
        String shortAddress = ViewUtil.getText(printBean.getShortAddress());
        String receiveName = ViewUtil.getText(printBean.getReceiveName());
        String receiveMobile = ViewUtil.getText(printBean.getReceiveMobile());
        String receiveAddress = ViewUtil.getText(printBean.getReceiveAddress());
        String senderName = ViewUtil.getText(printBean.getSenderName());
        String senderAddress = ViewUtil.getText(printBean.getSenderAddress());
        String destOrgName = ViewUtil.getText(printBean.getDestOrgName());
        String clientName = ViewUtil.getText(printBean.getClientName());
        String saleSmanName = ViewUtil.getText(printBean.getSaleSmanName());
        // dfFee and dsAmt stay null unless the bean value is positive; TextUtils.isEmpty treats
        // null as empty, so the checks below skip them.
        String dfFee = null;
        if (printBean.getDfFee() != null && printBean.getDfFee() > 0) {
            dfFee = "" + printBean.getDfFee();
        }
        String dsAmt = null;
        if (printBean.getDsAmt() != null && printBean.getDsAmt() > 0) {
            dsAmt = "" + printBean.getDsAmt();
        }
        // amtType maps the "ds" and "df" codes. Any other code leaves the label blank, while a
        // non-empty amount is still kept in mat.
        String amtType = "";
        String mat = "";
        if (printBean.getAmountType() != null) {
            if (printBean.getAmountType().equals("ds")){
                amtType = "代收货款";
            }else if (printBean.getAmountType().equals("df")){
                amtType = "到付";
            }
            if (!TextUtils.isEmpty(printBean.getAmount())){
                mat = printBean.getAmount();
            }
        }
        // The count result sets the fourth argument of the horizontal barcode: 2 when the count is
        // 2 or below, 1 above.
        int field2count = CountUtil.count(waybill);
    
        // The page is 616 by 1000, smaller than the reported layouts; the vertical rule at x 424
        // separates the right column holding the rotated barcode.
        printerProtocol.setPage(616,1000,1);

        printerProtocol.drawLine(0,96,616,96,2,0);
        printerProtocol.drawLine(0,248,616,248,2,0);
        printerProtocol.drawLine(0,328,616,328,2,0);

        printerProtocol.drawLine(0,664,424,664,2,0);
        printerProtocol.drawLine(0,912,424,912,2,0);
        printerProtocol.drawLine(424,328,424,1000,2,0);

        printerProtocol.drawText(16,72,0,0,date,24,0,0,0);

        // getBack selects the amount source. When it is true, the type and amount from
        // getAmountType and getAmount print only if the amount is non-empty. When it is false, the
        // arrive fee wins, and the collection amount prints only if there is no arrive fee.
        if(printBean.getBack()){

            if(!TextUtils.isEmpty(mat)) {
                printerProtocol.drawText(272,24,0,0,amtType,32,0,0,0);
                printerProtocol.drawText(272,64,0,0,"￥" + mat,32,0,0,0);
            }
        }else{
            if(!TextUtils.isEmpty(dfFee)){
                printerProtocol.drawText(272,24,0,0,"到付",32,0,0,0);
                printerProtocol.drawText(272,64,0,0,"￥" + dfFee,32,0,0,0);
            }else if(!TextUtils.isEmpty(dsAmt)){
                printerProtocol.drawText(272,24,0,0,"代收货款",32,0,0,0);
                printerProtocol.drawText(272,64,0,0,"￥" + dsAmt,32,0,0,0);
            }
        }

        printerProtocol.drawText(40,264,0,0,shortAddress,64,1,0,0);
        // The spaced caption sits at y 209, between the barcode drawn at 120 and the rule at 248.
        printerProtocol.drawText(40,209,0,0,waybillBorkenUp,24,0,0,0);
        if(field2count <= 2){
            printerProtocol.drawBarCode(40,120,88,2,waybill,0,0);
        }else if(field2count > 2){
            printerProtocol.drawBarCode(40,120,88,1,waybill,0,0);
        }


        // In back mode, destination names over nine characters get a 272-wide area, and the rows
        // below move down to 496, 528 and 568; shorter names use 464, 504 and 544. Receiver name
        // and mobile print only when both are non-empty; otherwise only the address fills the
        // first row.
        if(printBean.getBack()){
            if (destOrgName != null && destOrgName.length() > 9) {
                printerProtocol.drawText(16,424,80,0,"网点:",28,0,0,0);
                printerProtocol.drawText(16,496,80,0,"客户:",28,0,0,0);
                printerProtocol.drawText(16,528,80,0,"业务员:",28,0,0,0);
                printerProtocol.drawText(16,568,80,0,"地址:",28,0,0,0);

                printerProtocol.drawText(104,424,272,8,destOrgName,32,1,0,0);
                printerProtocol.drawText(104,496,80,0,clientName,32,1,0,0);
                printerProtocol.drawText(104,528,80,0,saleSmanName,32,1,0,0);

                if (!TextUtils.isEmpty(receiveName) && !TextUtils.isEmpty(receiveMobile)) {
                    printerProtocol.drawText(104,568,304,8,receiveName + " " + receiveMobile,28,0,0,0);
                    printerProtocol.drawText(104,600,304,8,receiveAddress,28,0,0,0);
                } else {
                    printerProtocol.drawText(104,568,304,8,receiveAddress,28,0,0,0);
                }

            }else {
                printerProtocol.drawText(16,424,80,0,"网点:",28,0,0,0);
                printerProtocol.drawText(16,464,80,0,"客户:",28,0,0,0);
                printerProtocol.drawText(16,504,80,0,"业务员:",28,0,0,0);
                printerProtocol.drawText(16,544,80,0,"地址:",28,0,0,0);

                printerProtocol.drawText(104,424,80,0,destOrgName,32,1,0,0);
                printerProtocol.drawText(104,464,80,0,clientName,32,1,0,0);
                printerProtocol.drawText(104,504,80,0,saleSmanName,32,1,0,0);
                if (!TextUtils.isEmpty(receiveName) && !TextUtils.isEmpty(receiveMobile)) {
                    printerProtocol.drawText(104,544,304,8,receiveName + " " + receiveMobile,28,0,0,0);
                    printerProtocol.drawText(104,576,304,8,receiveAddress,28,0,0,0);
                } else {
                    printerProtocol.drawText(104,544,304,8,receiveAddress,28,0,0,0);
                }
            }
        }else{
            // Without back mode the receiver name and mobile are always printed together, even
            // when one is empty, followed by the address at y 536.
            printerProtocol.drawText(16,424,360,8,receiveName + " " + receiveMobile,32,1,0,0);
            printerProtocol.drawText(16,536,360,8,receiveAddress,24,0,0,0);
        }

        printerProtocol.drawText(72,696,320,0,senderName,24,0,0,0);
        printerProtocol.drawText(72,768,312,8,senderAddress,24,0,0,0);

        printerProtocol.drawText(16,928,320,0,"签收人:",24,0,0,0);
        // The rotated caption's start moves up by its own length plus room for spaces and groups.
        // A 13-character waybill gives a 22-character caption with 9 spaces, so y = 920 - 176 - (9
        // + 3) * 8 = 648.
        printerProtocol.drawText(464,920-waybillBorkenUp.length()*8-(countSpaces(waybillBorkenUp)+(waybill.length()/4))*8,0,0,waybillBorkenUp,24,0,0,270);
        if(field2count <= 2){
            printerProtocol.drawBarCode(464,920,88,2,waybill,0,90);
        }
        else if(field2count > 2){
            printerProtocol.drawBarCode(464,920,88,2,waybill,0,90);
        }
        // The badge follows getBack. These three blocks catch only ExecutionException and
        // InterruptedException. Any other exception, such as Glide's refusal of a blocking get on
        // the main thread, propagates to Lable, and printAndFeed is not reached.
        try {
            if (printBean.getBack()){
                printerProtocol.drawImage(424,0,Glide.with(App.getInstance())
                        .asBitmap()
                        .load(R.raw.icon_tuihui)
                        .centerCrop()
                        .into(140,90)
                        .get(),140,90);
            }else {
                printerProtocol.drawImage(424,0,Glide.with(App.getInstance())
                        .asBitmap()
                        .load(R.raw.icon_gengzhi)
                        .centerCrop()
                        .into(140,90)
                        .get(),140,90);
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Small 40x40 icons mark the receiver block at y 360 and the sender block at y 696.
        try {
            printerProtocol.drawImage(16,360,Glide.with(App.getInstance())
                    .asBitmap()
                    .load(R.raw.icon_shou)
                    .centerCrop()
                    .into(40,40)
                    .get(),40,40);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            printerProtocol.drawImage(16,696,Glide.with(App.getInstance())
                    .asBitmap()
                    .load(R.raw.icon_ji)
                    .centerCrop()
                    .into(40,40)
                    .get(),40,40);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        // As in the other layouts, printAndFeed comes last and its callbacks ignore the outcome.
        printerProtocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintSuccess() {
            }

            @Override
            public void onPrintFail(int code) {
            }
        });
    }

    /**
     * 打印待上报的无着件标签（紧凑布局）
     */
    private static void printUnreportedLabelCompact(PrintBean printBean, IBluetoothPrinterProtocol printerProtocol) {
        // Compact variant of the unreported layout, for the printers matched in Lable. Field
        // preparation is identical; the page rules shift slightly, with the right column at x 432
        // and the middle rule at y 336.
        String date = DateUtil.date2str(new Date(), "yyyy-MM-dd HH:mm:ss");
        String waybill = ViewUtil.getText(printBean.getAirWayBillNo());
        String waybillBorkenUp = formatWaybillNumber(waybill);
        String shortAddress = ViewUtil.getText(printBean.getShortAddress());
        String receiveName = ViewUtil.getText(printBean.getReceiveName());
        String receiveMobile = ViewUtil.getText(printBean.getReceiveMobile());
        String receiveAddress = ViewUtil.getText(printBean.getReceiveAddress());
        String senderName = ViewUtil.getText(printBean.getSenderName());
        String senderAddress = ViewUtil.getText(printBean.getSenderAddress());
        String destOrgName = ViewUtil.getText(printBean.getDestOrgName());
        String clientName = ViewUtil.getText(printBean.getClientName());
        String saleSmanName = ViewUtil.getText(printBean.getSaleSmanName());
        String dfFee = null;
        if (printBean.getDfFee() != null && printBean.getDfFee() > 0) {
            dfFee = "" + printBean.getDfFee();
        }
        String dsAmt = null;
        if (printBean.getDsAmt() != null && printBean.getDsAmt() > 0) {
            dsAmt = "" + printBean.getDsAmt();
        }
        String amtType = "";
        String mat = "";
        if (printBean.getAmountType() != null) {
            if (printBean.getAmountType().equals("ds")){
                amtType = "代收货款";
            }else if (printBean.getAmountType().equals("df")){
                amtType = "到付";
            }
            if (!TextUtils.isEmpty(printBean.getAmount())){
                mat = printBean.getAmount();
            }
        }
    
        printerProtocol.setPage(616,1000,1);
    
        printerProtocol.drawLine(0,96,616,96,2,0);
        printerProtocol.drawLine(0,248,616,248,2,0);
        printerProtocol.drawLine(0,336,616,336,2,0);
    
        printerProtocol.drawLine(0,656,432,656,2,0);
        printerProtocol.drawLine(0,912,432,912,2,0);
        printerProtocol.drawLine(432,336,432,1000,2,0);
    
        printerProtocol.drawText(24,72,0,0,date,24,0,0,0);
    
        if(printBean.getBack()){
    
            if(!TextUtils.isEmpty(mat)) {
                printerProtocol.drawText(280,24,0,0,amtType,32,0,0,0);
                printerProtocol.drawText(280,64,0,0,"￥" + mat,32,0,0,0);
            }
        }else{
            if(!TextUtils.isEmpty(dfFee)){
                printerProtocol.drawText(280,24,0,0,"到付",32,0,0,0);
                printerProtocol.drawText(280,64,0,0,"￥" + dfFee,32,0,0,0);
            }else if(!TextUtils.isEmpty(dsAmt)){
                printerProtocol.drawText(280,24,0,0,"代收货款",32,0,0,0);
                printerProtocol.drawText(280,64,0,0,"￥" + dsAmt,32,0,0,0);
            }
        }
    
        printerProtocol.drawText(48,264,0,0,shortAddress,64,1,0,0);
    
        printerProtocol.drawText(48,209,0,0,waybillBorkenUp,24,0,0,0);
        // The horizontal barcode always passes 1 as the fourth argument here; no count is
        // computed.
        printerProtocol.drawBarCode(48,120,88,1,waybill,0,0);
            
        if(printBean.getBack()){
            // The long-name threshold is 12 characters here, against 9 in the full layout. In back
            // mode only the receiver address is printed, never the name or mobile.
            if (destOrgName != null && destOrgName.length() > 12) {
                printerProtocol.drawText(24,424,80,0,"网点:",28,0,0,0);
                printerProtocol.drawText(24,488,80,0,"客户:",28,0,0,0);
                printerProtocol.drawText(24,528,80,0,"业务员:",28,0,0,0);
                printerProtocol.drawText(24,568,80,0,"地址:",28,0,0,0);
    
                printerProtocol.drawText(112,424,272,8,destOrgName,28,1,0,0);
                printerProtocol.drawText(112,488,80,0,clientName,28,1,0,0);
                printerProtocol.drawText(112,528,80,0,saleSmanName,28,1,0,0);
                printerProtocol.drawText(112,568,320,8,receiveAddress,28,0,0,0);
            }else {
                printerProtocol.drawText(24,424,80,0,"网点:",28,0,0,0);
                printerProtocol.drawText(24,464,80,0,"客户:",28,0,0,0);
                printerProtocol.drawText(24,504,80,0,"业务员:",28,0,0,0);
                printerProtocol.drawText(24,544,80,0,"地址:",28,0,0,0);
    
                printerProtocol.drawText(112,424,80,0,destOrgName,28,1,0,0);
                printerProtocol.drawText(112,464,80,0,clientName,28,1,0,0);
                printerProtocol.drawText(112,504,80,0,saleSmanName,28,1,0,0);
                printerProtocol.drawText(112,544,320,8,receiveAddress,28,0,0,0);
            }                    
        }else{
            printerProtocol.drawText(32,424,360,8,receiveName + " " + receiveMobile,28,1,0,0);//上面
            printerProtocol.drawText(32,512,360,8,receiveAddress,28,0,0,0);//下面
        }
            
        printerProtocol.drawText(88,688,320,0,senderName,24,0,0,0);
    
        printerProtocol.drawText(88,760,312,8,senderAddress,24,0,0,0);
            
        printerProtocol.drawText(32,928,320,0,"签收人:",24,0,0,0);
    
        // Caption and barcode are both rotated by 90 and both start at y 360, so unlike the full
        // layout no length-based offset is computed.
        printerProtocol.drawText(456,360,0,0,waybillBorkenUp,24,0,0,90);
        printerProtocol.drawBarCode(480,360,88,2,waybill,2,90);
    
        // Same handling as the full layout: each image block catches only the two checked
        // exceptions.
        try {
            if (printBean.getBack()){
                printerProtocol.drawImage(432,0,Glide.with(App.getInstance())
                        .asBitmap()
                        .load(R.raw.icon_tuihui)
                        .centerCrop()
                        .into(140,90)
                        .get(),140,90);
            }else {
                printerProtocol.drawImage(424,0,Glide.with(App.getInstance())
                        .asBitmap()
                        .load(R.raw.icon_gengzhi)
                        .centerCrop()
                        .into(140,90)
                        .get(),140,90);
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    
        try {
            printerProtocol.drawImage(32,360,Glide.with(App.getInstance())
                    .asBitmap()
                    .load(R.raw.icon_shou)
                    .centerCrop()
                    .into(40,40)
                    .get(),40,40);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    
        try {
            printerProtocol.drawImage(32,688,Glide.with(App.getInstance())
                    .asBitmap()
                    .load(R.raw.icon_ji)
                    .centerCrop()
                    .into(40,40)
                    .get(),40,40);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
                
    
        printerProtocol.printAndFeed(new PrintCallback() {
            @Override
            public void onPrintSuccess() {
            }

            @Override
            public void onPrintFail(int code) {
            }
        });
    }

    /**
     * 为KM-118B/KM-218BT打印机生成打印内容
     */
    private static void printLabelForKmPrinter(PrintBean printBean) {
        // When the manager returns no protocol object, the call returns without printing.
        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (printerProtocol == null) {
            return;
        }
        
        // Print mode is ignored on this path: reported items always get the compact reported
        // label, and everything else gets the compact unreported label.
        if (printBean.isReported()) {
            printReportedLabelCompact(printBean, printerProtocol);
        } else {
            printUnreportedLabelCompact(printBean, printerProtocol);
        }
    }

    /**
     * 根据打印模式生成打印内容
     */
    private static void printLabelByModel(PrintBean printBean) {
        IBluetoothPrinterProtocol printerProtocol = BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        if (printerProtocol == null) {
            return;
        }
        
        // Reported items dispatch on print mode: 0 gives the reported label, 1 the reprint, and 2
        // to 4 the shared return/transfer routine, which reads the mode again itself. Any other
        // mode prints nothing and raises no error. Unreported items always take the unreported
        // label.
        if (printBean.isReported()) {
            
            if (printBean.getPrintModle() == 0) {
                printReportedLabel(printBean, printerProtocol);
            } else if (printBean.getPrintModle() == 1) {
                printReprintLabel(printBean, printerProtocol);
            } else if (printBean.getPrintModle() == 2) {
                printReturnOrTransferLabel(printBean, printerProtocol);
            } else if (printBean.getPrintModle() == 3) {
                printReturnOrTransferLabel(printBean, printerProtocol);
            } else if (printBean.getPrintModle() == 4) {
                printReturnOrTransferLabel(printBean, printerProtocol);
            }
        } else {
            printUnreportedLabel(printBean, printerProtocol); 
        }
    }

    /**
     * 格式化单号显示
     */
    private static String formatWaybillNumber(String waybill) {
        // Appends three spaces after every fourth character, with k counting 1 to 4. Example:
        // "1234567890" gives "1234   5678   90"; a length that is a multiple of four, such as 8,
        // ends with trailing spaces. Strings of four characters or fewer return unchanged, and a
        // null argument throws at length().
        int waybillLength = waybill.length();
        String waybillBorkenUp = "";
        if (waybillLength > 4) {
            int k = 1;
            for (int j = 0; j < waybillLength; j++) {
                if (k == 4) {
                    waybillBorkenUp = waybillBorkenUp + waybill.charAt(j) + "   ";
                    k = 0;
                } else {
                    waybillBorkenUp = waybillBorkenUp + waybill.charAt(j);
                }
                k++;
            }
        } else {
            waybillBorkenUp = waybill;
        }
        return waybillBorkenUp;
    }

    /**
     * 计算字符串中的空格数
     */
    private static int countSpaces(String text) {
        // Counts only the plain space character, so each three-space group from
        // formatWaybillNumber counts as three; tabs and other whitespace are not counted. The
        // result shifts the rotated captions' start positions.
        int length = text.length();
        int flag = 0;
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) == ' ') {
                flag++;
            }
        }
        return flag;
    }
}
