/*
 * Holds one app-wide printer manager that remembers the saved Bluetooth printer and forwards print
 * jobs to PrinterService. Callers should call init first, since it creates the Bluetooth helper,
 * the preference reader and the stored context that every later method depends on. initPrinter
 * fills the shared printer library with device model strings mapped to factories. connectDevice
 * then hands the library the saved name and MAC. isConnected and getStatus read the library's
 * cached status, and print or printBatch pass beans through PrinterServiceUtil to the service's
 * queue. The nested enums pair wire codes with display labels and look codes up with getByType.
 */
package com.talnelin.pda.printer.print;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talnelin.pda.printer.bean.BasePrintBean;
import com.talnelin.pda.printer.util.SharePreferenceUtil;

import io.vin.android.bluetoothprinter.RT.RTBluetoothPrinterFactory;
import io.vin.android.bluetoothprinter.hprt.HprtBluetoothPrinterFactory;
import io.vin.android.bluetoothprinter.jiabo.JiaBoBluetoothPrinterFactory;
import io.vin.android.bluetoothprinter.jiqiang.JqBluetoothPrinterFactory;
import io.vin.android.bluetoothprinter.kuaimai.KuaiMaiBluetoothPrinterFactory;
import io.vin.android.bluetoothprinter.qirui.QRBluetoothPrinterFactory;
import io.vin.android.bluetoothprinter.snbc.SnbcBluetoothPrinterFactory;
import io.vin.android.bluetoothprinter.xprinter.XprinterBluetoothPrinterFactory;
import io.vin.android.bluetoothprinter.zicox.ZicoxBluetoothPrinterFactory;
import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import java.util.ArrayList;
import java.util.List;

public class PrintManager {

    /**
     * Intent extra key under which PrinterServiceUtil stores the job list and PrinterService reads
     * it back; both sides must use this same constant.
     */
    public static final String PRINT_DATAS = "PRINT_DATAS";
    public static final String BLUTH_DEVICE_NAME ="BLUTH_DEVICE_NAME";
    public static final String BLUTH_DEVICE_MAC ="BLUTH_DEVICE_MAC";

    public static final String LABEL_TYPE_UNASSURED = "LABEL_TYPE_UNASSURED";
    public static final String LABEL_TYPE_CORRECT = "LABEL_TYPE_CORRECT";
    public static final String LABEL_TYPE_YZ_1 = "LABEL_TYPE_YZ_1";
    public static final String LABEL_TYPE_YZ_3= "LABEL_TYPE_YZ_3";
    public static final String LABEL_TYPE_HW_XZ_SIMPLE = "LABEL_TYPE_HW_XZ_SIMPLE";
    public static final String LABEL_TYPE_HW_XZ = "LABEL_TYPE_HW_XZ";
    public static final String LABEL_TYPE_RETURN = "LABEL_TYPE_RETURN";
    public static final String LABEL_TYPE_UPDATE="LABEL_TYPE_UPDATE";
    public static final String LABEL_TYPE_UN_SEND_BACK = "LABEL_TYPE_UN_SEND_BACK";
    public static final String LABEL_TYPE_CAN_DAN_QUERY="LABEL_TYPE_CAN_DAN_QUERY";
    public static final String LABEL_TYPE_40_60="LABEL_TYPE_40_60";
    public static final String LABEL_TYPE_30_50="LABEL_TYPE_30_50";
    public static final String LABEL_TYPE_30_40="LABEL_TYPE_30_40";

    /**
     * Holder idiom: the single instance is built when the holder class is first loaded, which
     * happens on the first getInstance call, and class loading makes that creation thread-safe
     * without locks.
     */
    public static class InstanceHolder {
        private static final PrintManager instance = new PrintManager();

        private InstanceHolder() {
        }

        public static PrintManager getInstance9() {
            return instance;
        }
    }

    public static final PrintManager getInstance() {
        return InstanceHolder.getInstance9();
    }

    /**
     * Each constant pairs a short string code with a display label; getByType maps a code back to
     * its constant.
     */
    public enum AmountType
    {
        AMOUNT_TYPE_BJ("BJ","保价"),
        AMOUNT_TYPE_DF("DF","到付"),
        AMOUNT_TYPE_DS_HK("DS_HK","代收货款"),
        AMOUNT_TYPE_DS_BJ("DS_BJ","代收保价");

        private String type;
        private String name;
        AmountType(String type, String name)
        {
            this.type = type;
            this.name = name;
        }

        public String getType()
        {
            return type;
        }

        /**
         * Enum constants are process-wide singletons, so this setter changes the code for every
         * user of the constant and also changes what getByType matches.
         */
        public void setType(String type)
        {
            this.type = type;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        /**
         * Linear scan over all constants comparing with equals on the stored code; an unknown code
         * returns null, and a null argument also returns null because the stored code is the
         * receiver of equals.
         */
        public static AmountType getByType(String type)
        {
            for (AmountType _enum : values())
            {
                if (_enum.getType().equals(type))
                {
                    return _enum;
                }
            }
            return null;
        }
    }
    public enum ExpressType
    {
        EXPRESS_TYPE_YZD("YZD","圆准达"),
        EXPRESS_TYPE_NORMAL("Normal","普通");
        private String type;
        private String name;
        ExpressType(String type, String name)
        {
            this.type = type;
            this.name = name;
        }

        public String getType()
        {
            return type;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public static ExpressType getByType(String type)
        {
            for (ExpressType _enum : values())
            {
                if (_enum.getType().equals(type))
                {
                    return _enum;
                }
            }
            return null;
        }
    }

    /**
     * Integer codes are 0, 2, 3 and 4; there is no constant for 1, so getByType(1) returns null.
     */
    public enum UnassuredType
    {
        UNASSURED_TYPE_REPORT(0, "无着件"),
        UNASSURED_TYPE_XU_SONG(2, "无着件续送"),
        UNASSURED_TYPE_TUI_HUI(3, "无着件退回"),
        UNASSURED_TYPE_ZHUAN_JI(4, "无着件转寄");

        private int type;
        private String name;

        UnassuredType(int type, String name)
        {
            this.type = type;
            this.name = name;
        }

        public int getType()
        {
            return type;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        /**
         * Compares with == on the int code and returns null when nothing matches, so callers must
         * null-check.
         */
        public static UnassuredType getByType(int type)
        {
            for (UnassuredType _enum : values())
            {
                if (_enum.getType() == type)
                {
                    return _enum;
                }
            }
            return null;
        }
    }

    public enum UserInfoType
    {
        USER_TYPE_PHONE("PHONE", "隐藏电话"),
        USER_TYPE_NAME("NAME", "隐藏姓名"),
        USER_TYPE_PHONE_NAME("PHONEANDNAME", "隐藏电话和姓名");

        private String type;
        private String name;

        UserInfoType(String type, String name)
        {
            this.type = type;
            this.name = name;
        }

        public String getType()
        {
            return type;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public static UserInfoType getByType(String type)
        {
            for (UserInfoType _enum : values())
            {
                if (_enum.getType().equals(type))
                {
                    return _enum;
                }
            }
            return null;
        }
    }

    /**
     * Unlike the other enums, the label passed as the constructor's name argument is stored in
     * value and read through getValue.
     */
    public enum PromiseType
    {
        SongHuoShangMen(1, "送货上门"),
        DianLianQueRen(2, "电联确认");

        private int type;
        private String value;

        PromiseType(int type, String name)
        {
            this.type = type;
            this.value = name;
        }

        public int getType()
        {
            return type;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }

        public static PromiseType getByType(int type)
        {
            for (PromiseType _enum : values())
            {
                if (_enum.getType() == type)
                {
                    return _enum;
                }
            }
            return null;
        }
    }

    /**
     * Builds a fresh list on every call, one human-readable line per printer family, so callers
     * may modify the result freely.
     */
    public static List<String> getSupportPrinterList() {
        List<String> list = new ArrayList<>();
        list.add("启锐：QR-386, QR-386A, QR380 , QR-365 , QR-368BT , QR-488BT , QR-586BT , QR-588BT ");
        list.add("汉印：HM-A300, HM-A330, HM-A318, HM-A320, HM-A360, HM-A350, HM-M35, HM-A300L, HM-A300S, N31BT, N41BT");
        list.add("济强：JLP352, WYH888, EXP342");
        list.add("芝柯：ZTO588, XT423, YT688,CD31");
        list.add("快麦：KM-300S, KM-118B, KM-218BT, KM-202BT, KM-202MP, KM-202MBT, KM202MB,KM-202MB, KM3-00S, KM-360");
        list.add("容大：RPP322");
        list.add("新北洋：BTP-P32");
        list.add("芯烨：XP-P323B,XP-D363B");
        list.add("佳博：ELP333");

        return list;
    }

    /**
     * Numbers the entries from 1 and joins them with newlines, with no newline after the last one;
     * with the nine entries the text runs from "1、…" to "9、…".
     */
    public static String getSupportPrintText() {
        List<String> printerList = getSupportPrinterList();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < printerList.size(); i++) {
            result.append((i + 1) + "、" + printerList.get(i));
            // Skipping the separator on the last index keeps the text free of a trailing blank
            // line.
            if (i != printerList.size() - 1) {
                result.append("\n");
            }
        }
        return result.toString();
    }

    /**
     * Stays null until init runs, which is why isOpen checks it first.
     */
    private BluetoothHelper bluetoothHelper = null;
    /**
     * Source of the saved printer name and MAC; while it is null the getters below report empty
     * strings.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Context saved by init and used by print and printBatch to start the service, so those calls
     * need init to have run first.
     */
    private Context context;

    private PrintManager() {

    }

    /**
     * Must run before the other instance methods. Without it, isOpen, isHaveDefaultDevice and
     * isConnected report false and the print calls have no context.
     */
    public void init(Context context) {
        this.context = context;
        bluetoothHelper = new BluetoothHelper();
        sharePreferenceUtil = new SharePreferenceUtil(this.context);
    }

    /**
     * Registers every supported device model string with the shared library, each with a factory
     * and a small integer that is passed through unchanged. Several keys share one factory family,
     * and some factories get an explicit model string while others get an empty one.
     */
    public void initPrinter(Context context) {
        BluetoothPrinterManager.getInstance().registerPrinter("QR-386", new QRBluetoothPrinterFactory(""), 3);
        BluetoothPrinterManager.getInstance().registerPrinter("QR-386A", new QRBluetoothPrinterFactory(""), 3);
        BluetoothPrinterManager.getInstance().registerPrinter("QR380", new QRBluetoothPrinterFactory(""), 3);
        BluetoothPrinterManager.getInstance().registerPrinter("QR380B", new QRBluetoothPrinterFactory(""), 3);
        // Some factories also take the context as well as the model string.
        BluetoothPrinterManager.getInstance().registerPrinter("QR-365", new QRBluetoothPrinterFactory("QR-365", context), 3);
        BluetoothPrinterManager.getInstance().registerPrinter("QR-368BT", new QRBluetoothPrinterFactory("QR-368BT"), 3);
        BluetoothPrinterManager.getInstance().registerPrinter("QR-488BT", new QRBluetoothPrinterFactory("QR-488BT", context), 3);
        BluetoothPrinterManager.getInstance().registerPrinter("QR-486BT", new QRBluetoothPrinterFactory("QR-586BT", context), 3);
        BluetoothPrinterManager.getInstance().registerPrinter("QR-586BT", new QRBluetoothPrinterFactory("QR-586BT", context), 3);
        BluetoothPrinterManager.getInstance().registerPrinter("QR-588BT", new QRBluetoothPrinterFactory("QR-586BT", context), 3);

        BluetoothPrinterManager.getInstance().registerPrinter("HM-A300", new HprtBluetoothPrinterFactory(""), 2);
        BluetoothPrinterManager.getInstance().registerPrinter("HM-A330", new HprtBluetoothPrinterFactory(""), 2);
        BluetoothPrinterManager.getInstance().registerPrinter("HM-A318", new HprtBluetoothPrinterFactory(""), 2);
        BluetoothPrinterManager.getInstance().registerPrinter("HM-A320", new HprtBluetoothPrinterFactory(""), 2);
        BluetoothPrinterManager.getInstance().registerPrinter("HM-A360", new HprtBluetoothPrinterFactory(""), 2);
        BluetoothPrinterManager.getInstance().registerPrinter("HM-A350", new HprtBluetoothPrinterFactory(""), 2);
        BluetoothPrinterManager.getInstance().registerPrinter("HM-M35", new HprtBluetoothPrinterFactory(""), 2);
        BluetoothPrinterManager.getInstance().registerPrinter("N41BT", new KuaiMaiBluetoothPrinterFactory("KM-218BT"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("N31BT", new KuaiMaiBluetoothPrinterFactory("KM-218BT"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("HM-A300L", new HprtBluetoothPrinterFactory(""), 2);
        BluetoothPrinterManager.getInstance().registerPrinter("HM-A300S", new HprtBluetoothPrinterFactory(""), 2);

        BluetoothPrinterManager.getInstance().registerPrinter("JLP352", new JqBluetoothPrinterFactory(""), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("WYH888", new JqBluetoothPrinterFactory(""), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("EXP342", new JqBluetoothPrinterFactory(""), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("ZTO588", new ZicoxBluetoothPrinterFactory(""), 4);
        BluetoothPrinterManager.getInstance().registerPrinter("XT423", new ZicoxBluetoothPrinterFactory(""), 4);
        BluetoothPrinterManager.getInstance().registerPrinter("YT688", new HprtBluetoothPrinterFactory(""), 2);
        BluetoothPrinterManager.getInstance().registerPrinter("CD31", new ZicoxBluetoothPrinterFactory("CD31"), 4);
        BluetoothPrinterManager.getInstance().registerPrinter("KM-118B", new KuaiMaiBluetoothPrinterFactory("KM-118B"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("KM-218BT", new KuaiMaiBluetoothPrinterFactory("KM-218BT"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("KM-202BT", new KuaiMaiBluetoothPrinterFactory("KM-202BT"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("KM-202MP", new KuaiMaiBluetoothPrinterFactory("KM-202MP"), 1);

        BluetoothPrinterManager.getInstance().registerPrinter("KM-202MBT", new KuaiMaiBluetoothPrinterFactory("KM-202MBT"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("KM202MB", new KuaiMaiBluetoothPrinterFactory("KM-202MBT"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("KM-202MB", new KuaiMaiBluetoothPrinterFactory("KM-202MBT"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("KM-300S", new HprtBluetoothPrinterFactory(""), 2);
        BluetoothPrinterManager.getInstance().registerPrinter("KM-360", new KuaiMaiBluetoothPrinterFactory("KM-360"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("RPP322", new RTBluetoothPrinterFactory(""), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("BTP-P32", new SnbcBluetoothPrinterFactory(""), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("XP-P323B", new XprinterBluetoothPrinterFactory("XP-P323B"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("XP-D363B", new XprinterBluetoothPrinterFactory("XP-D363B"), 1);
        BluetoothPrinterManager.getInstance().registerPrinter("ELP333", new JiaBoBluetoothPrinterFactory(""), 1);
    }

    /**
     * Static helper call, so it works even before init.
     */
    public void forceOpenBluetooth() {
        BluetoothHelper.forceOpenBluetooth();
    }

    /**
     * Reports false until init has created the helper.
     */
    public boolean isOpen() {
        return (bluetoothHelper != null) && bluetoothHelper.isOpen();
    }

    /**
     * A default device needs both a saved name and a saved MAC; if either is empty or init has not
     * run, the result is false.
     */
    public boolean isHaveDefaultDevice() {
        String defaultPrinterName = getConnectedName();
        String defaultPrinterMac = getConnectedMac();
        return ((!TextUtils.isEmpty(defaultPrinterName)) && (!TextUtils.isEmpty(defaultPrinterMac)));
    }

    /**
     * Returns an empty string before init rather than failing, so callers can test the result with
     * TextUtils.isEmpty.
     */
    public String getConnectedName() {
        if (sharePreferenceUtil == null) {
            return "";
        } else {
            return sharePreferenceUtil.getName();
        }
    }

    public String getConnectedMac() {
        if (sharePreferenceUtil == null) {
            return "";
        } else {
            return sharePreferenceUtil.getMac();
        }
    }

    /**
     * Returns false early without a saved device, so the library is queried only when there is
     * something to connect to.
     */
    public boolean isConnected() {
        boolean isHaveDefaultDevice = isHaveDefaultDevice();
        if (!isHaveDefaultDevice) return false;
        // Cached status query with a 30000 ms argument, the same one getStatus uses.
        int status = BluetoothPrinterManager.getInstance().printerStatusWithCache(30000L);
        Log.d("Ytolog/PRINTER", "isConnected.status:" + status);
        // Codes 0, 4 and 16 count as connected. PrinterService also prints on exactly these codes,
        // so the two checks agree.
        return (status == 0 ||
                status == 4 ||
                status == 16);
    }

    /**
     * Uses whatever is saved, which is an empty name and MAC before init or before a device is
     * chosen; the result is the library's own connect outcome.
     */
    public boolean connectDevice() {
        String name = getConnectedName();
        String mac = getConnectedMac();
        return BluetoothPrinterManager.getInstance().connect(name, mac);
    }

    /**
     * Same cached query as isConnected, but it returns the raw code so the caller can tell the
     * states apart.
     */
    public int getStatus() {
        int status = BluetoothPrinterManager.getInstance().printerStatusWithCache(30 * 1000L);
        Log.d("Ytolog/PRINTER", "getStatus.status:" + status);
        return status;
    }

    /**
     * Wraps a single bean into a one-element list via PrinterServiceUtil; the service then
     * de-duplicates by waybill number and queues it.
     */
    public <T> void print(BasePrintBean<T> printData) {
        PrinterServiceUtil.send(context, printData);
    }

    /**
     * Sends the whole list in one intent, so the service queues all of it at once.
     */
    public <T> void printBatch(ArrayList<BasePrintBean<T>> printData) {
        PrinterServiceUtil.send(context, printData);
    }

}
