/*
 * Works out device identity and scanner settings for a range of Android scanner models and turns
 * their image-saving and OCR features on or off. A single shared DeviceAgent picks a code path
 * from the upper-cased Build.MODEL or the raw Build.MODEL, and each model is handled through its
 * own system property, broadcast, settings key or helper manager. Per-model capabilities come from
 * the bundled devices.json asset, which is matched against the model name. The image-save switch
 * and path are also kept in multi-process MMKV, so setImgPath and cannelImg update that shared
 * state before they signal the device.
 */
package com.talnelin.pda.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemProperties;
import android.provider.Settings;
import android.telephony.MyTelephonyManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.bean.ScannerDevice;
import com.talnelin.pda.device.hk.HKPhoneManager;
import com.talnelin.pda.device.image.DeviceImageManager;
import com.talnelin.pda.device.scan.broadcast.UrovoOcrScanBroadcast;
import com.talnelin.pda.device.utils.DeviceUtil;
import com.talnelin.pda.device.utils.WeiCiUtil;
import com.ixnevik.scanner.DT50X.YBXManager;
import com.ixnevik.scanner.NT20.ZltdManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备代理
 */
public class DeviceAgent {

    /**
     * Lazy holder for the singleton: the JVM initializes this nested class once, on its first use,
     * so every caller gets the same DeviceAgent without locking.
     */
    public static class SingletonHolder{
        private static final DeviceAgent instance=new DeviceAgent();

        private SingletonHolder(){
        }

        public static DeviceAgent getInstance3(){
            return instance;
        }
    }
    /**
     * Public entry point; it delegates to the holder, so the instance is only built the first time
     * this is called.
     */
    public static DeviceAgent getInstance() {
        return SingletonHolder.getInstance3();
    }

    /**
     * 获取PDA序列号
     * @param context
     */
    private String getSerialNumber(Context context){
        // Reads the serial from a system property; any exception is logged and the method returns
        // the empty string.
        String serial = "";
        try {
            serial = android.os.SystemProperties.get("persist.sys.serialnumber");
        } catch (Exception e) {
            YtoLog.e(new Object[]{e.getStackTrace()});
        }
        return serial;
    }
    /**
     * 通过Android Telephony接口获取
     *
     * @param context
     * @return
     */
    @TargetApi(23)
    private String getTelephonyImei(Context context) {
        // Reads the default device id and, if that is not usable, tries slot 1. Models matching
        // the FT10 prefixes can then have the result replaced by a reflective getImei(0). An
        // exception from the plain telephony calls is not caught here; getDeviceIMEI catches it.
        String imei = "";
        int sdkInt = 0;

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        imei = tm.getDeviceId();

        // Fifteen characters is the least accepted length, so a 14-character id counts as missing
        // and triggers the slot-1 lookup.
        if (DeviceUtil.isEmpty(imei) || imei.length() < 15) {
            // 获取sim卡槽1对应的设备唯一识别码(API Level = 21)
            try {
                sdkInt = Integer.valueOf(Build.VERSION.SDK);
            } catch (NumberFormatException e) {
                YtoLog.e(new Object[]{e.getStackTrace()});
            }

            // getDeviceId(int) is only called when the parsed SDK level is 21 or above. A parse
            // failure leaves sdkInt at 0, so the result becomes empty.
            if (sdkInt > 20) {
                imei = tm.getDeviceId(1);
                if (DeviceUtil.isEmpty(imei) || imei.length() < 15) {
                    imei = "";
                }
            } else {
                imei = "";
            }
        }

        // For FT10-prefixed models, the three slot ids are printed to stdout for diagnosis only.
        // The returned value changes only if the reflective getImei call below succeeds.
        if(isFt10Series()){
            String num0 = tm.getDeviceId(0);
            String num1 = tm.getDeviceId(1);
            String num2 = tm.getDeviceId(2);


            System.out.println("num0 = " + num0);
            System.out.println("num1 = " + num1);
            System.out.println("num2 = " + num2);

            try {
                // The lookup goes through reflection, and the result replaces imei only when it is
                // non-empty and at least 15 characters long. Otherwise the value found above is
                // kept.
                Method m = TelephonyManager.class.getMethod("getImei",int.class);
                m.setAccessible(true);
                Object iMEI = m.invoke(tm,0);
                if (null != iMEI) {
                    String nft10Imei = (String) iMEI;
                    System.out.println("nft10 imei1 = " + nft10Imei);
                    if (!DeviceUtil.isEmpty(nft10Imei) && nft10Imei.length() >= 15) {
                        imei = nft10Imei;
                    }
                }
            } catch (Exception e) {
                YtoLog.e(new Object[]{e.getStackTrace()});
            }
        }
        return imei;
    }

    /**
     * 获取kaicom k7(使用Android Telephony接口)
     *
     * @param context
     * @return
     */
    private String getK7Imei(Context context) {
        // Picks the identifier for K7 devices by build version: newer builds read a system
        // property, older ones try three ways to get a second-slot value.
        int year = 0;
        try {
            // The version is taken from characters 5 and 6 of Build.DISPLAY. For a DISPLAY of
            // "K7_V-31.02" this gives "31", so the property path is used. A non-numeric pair
            // leaves year at 0, which selects the telephony path.
            year = Integer.parseInt(Build.DISPLAY.substring(5, 7));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            YtoLog.e("getK7IMEI.DISPLAY:" + Build.DISPLAY);
        }
        if (year >= 31) {
            return android.os.SystemProperties.get("gsm.cenon.imei2"); //在版本号大于等于31的情况下，根据第二个imei code查找
        }

        // Element 0 keeps the default-slot id and element 1 the second-slot value. Only element 1
        // is returned.
        String[] finalImeiOfSim = new String[2];

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            finalImeiOfSim[0] = tm.getDeviceId();//getDeviceId默认获取第一个卡槽  第一个卡槽的 IMEI

            try {
                // 获取第二个卡槽
                Method gemini = tm.getClass().getDeclaredMethod("getDeviceId", int.class);
                gemini.setAccessible(true);
                finalImeiOfSim[1] = (String) gemini.invoke(tm, 1);//获取第二个槽位的第二个IMEI
            } catch (Exception e) {
                finalImeiOfSim[1] = null;
            }
            // try one more way getting second Card slot info
            if (null == finalImeiOfSim[1] || "".equals(finalImeiOfSim[1])) {
                // 使用PhoneFactory类的方法直接获得代表设备的id卡
                try {
                    //获取IMEI
                    String s = "com.android.internal.telephony.PhoneFactory";
                    // Second fallback: PhoneFactory.getServiceName("phone", 1) is invoked through
                    // reflection to get the service name of a second telephony service, and that
                    // service's getDeviceId is used.
                    Class c = Class.forName(s);
                    Method getServiceName = c.getMethod("getServiceName", String.class, int.class);

                    String str = (String) getServiceName.invoke(c, "phone", 1);
                    TelephonyManager tm0 = (TelephonyManager)context.getSystemService(str);
                    finalImeiOfSim[1] = tm0.getDeviceId();//获取第二个槽位的IMEI
                } catch (Exception e) {
                    finalImeiOfSim[1] = null;
                }
            }
            // try one more way
            if (null == finalImeiOfSim[1] || "".equals(finalImeiOfSim[1])) {
                // Last fallback: getSimSerialNumber(1) returns the SIM card serial of slot 1, not
                // a device id, so the result can be a different kind of identifier.
                try {
                    Method gemini = tm.getClass().getDeclaredMethod("getSimSerialNumber", int.class);
                    gemini.setAccessible(true);
                    finalImeiOfSim[1] = (String) gemini.invoke(tm, 1);//获取第二个槽位的sim卡序列号
                } catch (Exception e) {
                    finalImeiOfSim[1] = null;
                }
            }

        } catch (IllegalArgumentException e) {
            YtoLog.e(new Object[]{e.getStackTrace()});
        }
        // If all three lookups fail, this returns null, not the empty string.
        return finalImeiOfSim[1];
    }

    /**
     * 通过代理方式获取Telephony IMEI码
     *
     * @return
     */
    private String getMyTelephonyImei() {
        // Asks MyTelephonyManager for the slot-0 IMEI; any exception is logged and the empty
        // string is returned.
        String imei = "";

        try {
            final MyTelephonyManager manager = new MyTelephonyManager();
            imei = manager.getImei(0);
        } catch (Exception e) {
            YtoLog.e(new Object[]{e.getStackTrace()});
        }

        return imei;
    }

    /**
     * 获取唯慈IMEI码
     */
    private String getWeiciImei(Context context) {
        // Reads three Settings.Global keys, logs all of them, and returns only the "Imei1" value.
        String imei = Settings.Global.getString(context.getContentResolver(), "Imei1");
        String imei2 = Settings.Global.getString(context.getContentResolver(), "Imei2");
        String meidA = Settings.Global.getString(context.getContentResolver(), "meid");
        YtoLog.d(new Object[]{"weiciImei1:" + imei + ",imei2:" + imei2 + ",meid:" + meidA});
        return imei;
    }

    /**
     * 是否为 DT50 系列
     */
    private boolean isDT50Series() {
        // Compares against getDeviceMode, which is upper-cased, so a model reported as "dt50" also
        // matches.
        return "DT50".equals(getDeviceMode()) || "DT30".equals(getDeviceMode()) || "DT50U".equals(getDeviceMode());
    }

    /**
     * 是否为 H702 或 K901
     */
    private boolean isH702OrK901() {
        return getDeviceMode().startsWith("H702") || getDeviceMode().startsWith("K901");
    }

    /**
     * Compares the raw Build.MODEL, so the match is case-sensitive, unlike the getDeviceMode-based
     * checks.
     */
    private boolean isHKDevice(){
        String model = Build.MODEL;

        return "MV-IDP5004-332".equals(model)
                || "MV-IDP5104-332".equals(model)
                || "DS-MDT201".equals(model);
    }

    /**
     * 是否为 i6310 系列
     */
    private boolean isI6310Series() {
        return "I6310B".equals(getDeviceMode()) || "I6310HB".equals(getDeviceMode());
    }

    /**
     * 是否为 i wrist i9
     *
     * @return
     */
    private boolean isIWristI9() {
        return "IWRIST I9".equals(getDeviceMode());
    }

    /**
     * 是否为 ft10 系列
     */
    private boolean isFt10Series() {
        // Prefix match on the upper-cased model, so "NFT10-XYZ" matches, while "XFT10" does not.
        return getDeviceMode().startsWith("FMT10")
                || getDeviceMode().startsWith("FT10")
                || getDeviceMode().startsWith("NFT10")
                || getDeviceMode().startsWith("NLS-NFT10");
    }

    /**
     * AUTOID Q7
     */
    private boolean isAutoIdQ7() {
        return "AUTOID Q7".equals(this.getDeviceMode());
    }

    /**
     * 是否为唯慈W40
     *
     * @return
     */
    private boolean isW40() {
        // Uses the raw Build.MODEL; isW52 and isYgfF20 below are also exact, case-sensitive
        // matches.
        return "W40".equals(Build.MODEL);
    }

    /**
     * 是否为唯慈W52
     */
    private boolean isW52() {
        return "W52".equals(Build.MODEL);
    }

    /**
     * 是否为 YGF F20
     *
     * @return
     */
    private boolean isYgfF20() {
        return "YGF F20".equals(Build.MODEL);
    }


    /**
     * 设置不加载OCR 识别
     *
     * @param context
     */
    public void disableOCR(Context context) {
        // The HK check comes first, so an HK model never reaches the DT50 branch; any other model
        // is left unchanged.
        if (isHKDevice()){
            HKPhoneManager.enableOCR(context,false);
        }else if (isDT50Series()){//urovo 台快
            UrovoOcrScanBroadcast.enableOCR(context,false);
        }
    }

    /**
     * 设置加载OCR 识别
     *
     * @param context
     */
    public void enableOCR(Context context) {

        if (isHKDevice()){
            HKPhoneManager.enableOCR(context,true);
        }else if (isDT50Series()){//urovo 台快
            UrovoOcrScanBroadcast.enableOCR(context,true);
        }
    }

    /**
     * code: 获取设备的IMEI
     * details: 使用不同设备的接口获取IMEI
     *
     * @return
     */
    public String getDeviceIMEI(Context context) {
        // Always tries the telephony lookup first, then lets the first matching model branch below
        // replace that result. Models with no branch keep the telephony value, or "" if that
        // lookup threw.
        String imei = "";
        String modelName = Build.MODEL;

        try {
            imei = this.getTelephonyImei(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Only this K7 check uses the upper-cased mode. The later branches compare the raw
        // Build.MODEL, so "i6310HB" must match its exact case.
        if ("K7".equals(this.getDeviceMode())) {//凯立达
            imei = this.getK7Imei(context);
        } else if ("K901".equals(modelName)) {//凯立达
            imei = android.os.SystemProperties.get("gsm.cenon.imei1");
        } else if ("K2".equals(modelName) || "K211".equals(modelName) || "H702".equals(modelName)) {//凯立达
            imei = android.os.SystemProperties.get("gsm.cenon.imei1");
            YtoLog.d(new Object[]{"Kaicom " + modelName + ":->" + "imei1:" + imei + ",imei2:"
                    + android.os.SystemProperties.get("gsm.cenon.imei2") + ",meid:"
                    + android.os.SystemProperties.get("gsm.cenon.meid")});
            // The property can hold the literal text "null", so that text is treated as empty
            // before falling back to a second property.
            if ("null".equals(imei) || TextUtils.isEmpty(imei)) {
                imei = android.os.SystemProperties.get("persist.action.imei1");
            }
        } else if ("K9".equals(modelName)) { //群集K9
            imei = android.os.SystemProperties.get("gsm.k9.imei1");
        } else if ("K9-55".equals(modelName)) { //群集K9-55
            imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei(0);
        } else if ("i6310HB".equals(modelName) || "I6310B".equals(modelName) || "DT50".equals(modelName)
                || "DT30".equals(modelName) || "DT50U".equals(modelName)) {
            imei = this.getMyTelephonyImei();
        } else if ("G07A".equals(modelName) || "G02A".equals(modelName)) { //高采 G07A G02A 使用序列号
            imei = this.getSerialNumber(context);
        } else if (this.isNT20() || this.isDT50X() || this.isDT50S()) {
            // For NT20, DT50X and DT50S, the id is not read from the device here; it is taken from
            // a string that other code has put in multi-process MMKV, and is "" if none was
            // stored.
            imei = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "").getString("YTO_IMEI", "");
        } else if (isW52()) {
            imei = getWeiciImei(context);
        }

        YtoLog.i(new Object[]{imei});

        return imei;
    }


    /**
     * code: 获取设备型号
     *
     * @return
     */
    public String getDeviceMode() {
        // Returns the upper-cased Build.MODEL, or "ANDROID" when it is null. All model predicates
        // built on this are case-insensitive.
        String model = android.os.Build.MODEL;
        if (model == null) {
            return "ANDROID";//默认
        }

        return model.toUpperCase();
    }

    /**
     * 设备类型
     */
    public String getDeviceType(Context context) {
        // Loads devices.json, turns it into a list of ScannerDevice and returns the type of the
        // first entry whose mode equals getDeviceMode. If there is no match, it returns "".
        List<ScannerDevice> scannerDevices = null;
        try {
            InputStream is = context.getAssets().open("devices.json");
            StringBuilder sb = new StringBuilder();
            String str = null;
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));

            // Lines are joined without separators, which is harmless for JSON since newlines are
            // only whitespace.
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            scannerDevices = new Gson().fromJson(sb.toString(), new TypeToken<List<ScannerDevice>>() {
            }.getType());

            is.close();
            br.close();
            // A null or empty parse becomes an empty list, so the loop finds no match and the
            // method returns "".
            if (scannerDevices == null || scannerDevices.size() == 0) {
                scannerDevices = new ArrayList<>();
            }
        } catch (Exception e) {
            YtoLog.e(e.getMessage());
        }

        ScannerDevice bd = null;
        // The first match wins, so when devices.json lists a mode more than once, the earlier
        // entry is used.
        for (ScannerDevice s : scannerDevices) {
            if (getDeviceMode().equals(s.getMode())) {
                bd = s;
                break;
            }
        }
        return bd == null ? "" : bd.getType();
    }

    /**
     * 获取设备序列号
     */
    public String getMobileSerialNumber(Context context) {
        // The W52 serial comes from Settings.Global "Serial". A null context skips that lookup,
        // and Build.SERIAL is returned for every other case.
        if (context == null) {
            return Build.SERIAL;
        } else if (isW52()) {
            return Settings.Global.getString(context.getContentResolver(), "Serial");
        }
        return Build.SERIAL;
    }

    /**
     * 获取扫描类型
     *
     * @param context
     * @return
     */
    public String getScanType(Context context) {
        // Looks up the same devices.json entry as getDeviceType but returns its scan type. As a
        // side effect, it starts a vendor scan service for matched NT20, DT50X or DT50S models.
        List<ScannerDevice> scannerDevices = null;
        try {
            InputStream is = context.getAssets().open("devices.json");
            StringBuilder sb = new StringBuilder();
            String str = null;
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));

            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            scannerDevices = new Gson().fromJson(sb.toString(), new TypeToken<List<ScannerDevice>>() {
            }.getType());

            is.close();
            br.close();
            if (scannerDevices == null || scannerDevices.size() == 0) {
                scannerDevices = new ArrayList<>();
            }
        } catch (Exception e) {
            YtoLog.e(e.getMessage());
        }

        ScannerDevice bd = null;
        for (ScannerDevice s : scannerDevices) {
            if (getDeviceMode().equals(s.getMode())) {
                bd = s;
                break;
            }
        }

        /* 开启 zltd / YBX 扫码服务 */
        if (bd != null && isNT20()) {
            // The service is started only when the model also has a devices.json entry, so an NT20
            // model that is not listed gets no service.
            ZltdManager.startService(context);
        }
        if (bd != null && (isDT50X() || isDT50S())) {
            YBXManager.startService(context);
        }
        return bd == null ? "" : bd.getScanType();
    }

    /**
     * code: 获取设备唯一标识
     */
    public String getUniqueId(Context context) {
        // Concatenates ANDROID_ID and Build.SERIAL, for example "abc" + "x1" = "abcx1", then
        // returns the upper-cased hash from DeviceUtil.toMD5.
        String deviceId = Build.SERIAL;

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String uniqueId = androidId + deviceId;
        try {
            return DeviceUtil.toMD5(uniqueId).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If the digest algorithm is unavailable, the raw concatenation is returned
            // upper-cased, so the format of the id changes.
            return uniqueId.toUpperCase();
        }
    }


    /**
     * 初始化设备
     */
    public void init(Context context) {
        // Passes the same context to the scanner manager and then to the image manager singletons.
        DeviceScannerManager.getInstance().init(context);
        DeviceImageManager.getInstance().init(context);
    }

    /**
     * 是否为DT50S 设备
     *
     * @return
     */
    public boolean isDT50S() {
        // Exact match on the upper-cased mode, unlike isNT20, which matches by prefix.
        return this.getDeviceMode().equals("DT50S");
    }

    public boolean isDT50X() {
        return this.getDeviceMode().equals("DT50X");
    }

    /**
     * 是否为NT20系列
     *
     * @return
     */
    public boolean isNT20() {
        return this.getDeviceMode().startsWith("NT20");
    }

    /**
     * 根据手机型号判断当前设备是否支持图片功能
     *
     * @param context
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean isSupportImg(Context context) {
        // Two gates apply: the model's devices.json entry must have image support, and then a
        // model-specific check decides. A model with no entry, or an unreadable asset, gives
        // false.
        List<ScannerDevice> scannerDevices = null;

        try {
            InputStream is = context.getAssets().open("devices.json");
            StringBuilder sb = new StringBuilder();
            String str = null;
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));

            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            scannerDevices = new Gson().fromJson(sb.toString(), new TypeToken<List<ScannerDevice>>() {
            }.getType());

            is.close();
            br.close();

            if (scannerDevices == null || scannerDevices.size() == 0) {
                scannerDevices = new ArrayList<>();
            }
        } catch (Exception e) {
            YtoLog.e(e.getMessage());
            e.printStackTrace();
        }

        if (scannerDevices == null) {
            return false;
        }

        ScannerDevice scannerDevice = null;
        for (ScannerDevice dsb : scannerDevices) {
            if (getDeviceMode().equals(dsb.getMode())) {
                scannerDevice = dsb;
                break;
            }
        }

        // Branch order matters: a model matching several predicates takes the first one, and
        // models with no branch read the generic "yto.saveImgSupport" property.
        if (scannerDevice != null && scannerDevice.isSupportImg()) {
            if (isFt10Series()) {//新大陆ft10
                return SystemProperties.getBoolean("ro.yto.saveImgSupport", false);
            } else if (this.isNT20()) {
                try {
                    // For NT20, SystemProperties.getBoolean is reached through reflection, and any
                    // reflection failure returns false.
                    Class c = Class.forName("android.os.SystemProperties");
                    Method get = c.getDeclaredMethod("getBoolean", String.class, boolean.class);
                    return (Boolean) get.invoke(null, "ro.yto.saveImgSupport", false);
                } catch (IllegalAccessException | InvocationTargetException | ClassNotFoundException | NoSuchMethodException e) {
                    e.printStackTrace();
                    return false;
                }
            } else if (isH702OrK901()) {
                return SystemProperties.getBoolean("persist.sys.kaicom.SaveImgSupport", false);
            } else if (isAutoIdQ7()) {
                return SystemProperties.getBoolean("persist.yto.saveImgSupport", false);
            } else if (isW40()) {
                return WeiCiUtil.isSupportImage(context);
            } else if (isHKDevice()){
                return true;
            } else if (isDT50X() && new android.device.DeviceManager().getSettingProperty("ro.ufs.custom").equals("MX")) {
                return true;
            } else if (isDT50S()) {
                return true;
            }
            /* 其余设备 */
            return SystemProperties.getBoolean("yto.saveImgSupport", false);
        }
        return false;
    }

    /**
     * 设置图像保存
     *
     * @param context
     * @param imgPath
     */
    public void setImgPath(Context context, String imgPath) {
        // Stores the path and sets the switch in multi-process MMKV before any device-specific
        // step, so other processes see the setting even on models that ignore the signal.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "").putString("imgPath", imgPath);
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "").putBoolean("saveImgSwitch", true);
        // Creates the folder and any missing parents if they do not exist; the result of mkdirs is
        // not checked.
        File folder = new File(imgPath);

        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Only the first matching branch runs, so the order decides which mechanism a model that
        // matches several checks gets. NT20 also sends the caller's package name.
        if (this.isNT20()) {
            Intent intent = new Intent("com.talnelin.action.SAVE_SCAN_IMAGE");
            intent.putExtra("enable", true);
            intent.putExtra("pkg_name", context.getPackageName());
            context.sendBroadcast(intent);
        } else if ("N7E".equals(this.getDeviceMode()) || this.isAutoIdQ7()) {
            SystemProperties.set("yto.saveImgSwitch", "true");
            SystemProperties.set("yto.saveImgPath", imgPath);
        } else if (this.isDT50Series() || this.isI6310Series() || this.isDT50X() || this.isDT50S()) {

            Intent intent = new Intent("com.android.yto.save_scan_picture");
            intent.putExtra("switch", "true");
            intent.putExtra("path", imgPath);
            context.sendBroadcast(intent);
        }else if (isFt10Series()){
            Intent startIntent = new Intent("nlscan.action.setprop");
            startIntent.putExtra("key" , "persist.sys.yto.saveImgSwitch");
            startIntent.putExtra("value" , "true");
            context.getApplicationContext().sendBroadcast(startIntent);


            Intent imgPathIntent = new Intent("nlscan.action.setprop");
            imgPathIntent.putExtra("key" , "persist.sys.yto.saveImgPath");
            imgPathIntent.putExtra("value" , imgPath);
            context.getApplicationContext().sendBroadcast(imgPathIntent);
        } else if("K211".equals(this.getDeviceMode())) {//凯立达
            Intent intent = new Intent("com.kaili.save.last.decode.image");
            intent.putExtra("enable", true);
            intent.putExtra("save_path", imgPath);
            intent.setPackage("com.android.kailibtest");
            context.getApplicationContext().startService(intent);
        } else if ("K9-55".equals(this.getDeviceMode()) || this.isH702OrK901()) {
            Intent kaicomSaveImgIntent = new Intent("com.kaicom.setscannerimage");
            kaicomSaveImgIntent.putExtra("scanner_image_on", true);
            kaicomSaveImgIntent.putExtra("scanner_image_type", "saveImg");
            kaicomSaveImgIntent.putExtra("save_path", imgPath);
            kaicomSaveImgIntent.putExtra("compress_level", "2");
            kaicomSaveImgIntent.putExtra("keep_img_days", 0);
            context.sendBroadcast(kaicomSaveImgIntent);
        } else if (isIWristI9()) {//i wrist i9
            Intent swiIntent = new Intent("com.android.saveImgSwitch");
            swiIntent.putExtra("enable", true);
            context.sendBroadcast(swiIntent);

            Intent pathIntent = new Intent("com.android.saveImgPath");
            pathIntent.putExtra("path", imgPath);
            context.sendBroadcast(pathIntent);
        } else if (isYgfF20()){
            Intent intent = new Intent("com.talnelin.action.SCAN_SAVEIMAGE");
            intent.putExtra("switch", true);
            intent.putExtra("path", imgPath);
            context.getApplicationContext().sendBroadcast(intent);
        } else if (isW40()) {
            Intent intent1 = new Intent("com.talnelin.scan_last_image_settings");
            intent1.putExtra("scanner_image_on", true);
            intent1.putExtra("save_path", imgPath);
            intent1.putExtra("compress_level", 90);
            context.getApplicationContext().sendBroadcast(intent1);
        } else if (isW52()){
            Intent intent1 = new Intent("android.intent.action.SaveImgSwitchOpen");
            intent1.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.sendBroadcast(intent1);

            Intent intent2 = new Intent("android.intent.action.SaveImgPath");
            intent2.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent2.putExtra("YtoSaveImgPath",imgPath);
            context.sendBroadcast(intent2);
        } else if (isHKDevice()) {
            HKPhoneManager.setImagePath(context,imgPath);
        } else {
            // Models with no specific branch get the generic system properties for the switch and
            // the path.
            SystemProperties.set("yto.saveImgSwitch", "true");
            SystemProperties.set("yto.saveImgPath", imgPath);
        }
    }

    public void cannelImg(Context context) {
        // Turns the switch off in MMKV but leaves the stored imgPath as it is. The branches mirror
        // setImgPath in the same order, and most send only the "off" flag without a path.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "").putBoolean("saveImgSwitch", false);
        if (this.isNT20()) {
            Intent intent = new Intent("com.talnelin.action.SAVE_SCAN_IMAGE");
            intent.putExtra("enable", false);
            context.sendBroadcast(intent);
        } else if ("N7E".equals(this.getDeviceMode()) || this.isAutoIdQ7()) {
            SystemProperties.set("yto.saveImgSwitch", "false");
        } else if (this.isDT50Series() || this.isI6310Series() || this.isDT50X() || this.isDT50S()) {
            Intent intent = new Intent("com.android.yto.save_scan_picture");
            intent.putExtra("switch", "false");
            context.sendBroadcast(intent);
        }else if (isFt10Series()){
            Intent startIntent = new Intent("nlscan.action.setprop");
            startIntent.putExtra("key", "persist.sys.yto.saveImgSwitch");
            startIntent.putExtra("value", "false");
            context.getApplicationContext().sendBroadcast(startIntent);
        } else if("K211".equals(this.getDeviceMode())) {//凯立达
            Intent intent = new Intent("com.kaili.save.last.decode.image");
            intent.putExtra("enable", false);
            intent.setPackage("com.android.kailibtest");
            context.getApplicationContext().startService(intent);
        } else if ("K9-55".equals(this.getDeviceMode()) || this.isH702OrK901()) {
            Intent kaicomSaveImgIntent = new Intent("com.kaicom.setscannerimage");
            kaicomSaveImgIntent.putExtra("scanner_image_on", false);
            kaicomSaveImgIntent.putExtra("scanner_image_type", "saveImg");
            kaicomSaveImgIntent.putExtra("save_path", "");
            kaicomSaveImgIntent.putExtra("compress_level", "2");
            kaicomSaveImgIntent.putExtra("keep_img_days", 0);
            context.sendBroadcast(kaicomSaveImgIntent);
        } else if (isIWristI9()) {//i wrist i9
            Intent swiIntent = new Intent("com.android.saveImgSwitch");
            swiIntent.putExtra("enable", false);
            context.sendBroadcast(swiIntent);
        } else if (isYgfF20()){
            Intent intent = new Intent("com.talnelin.action.SCAN_SAVEIMAGE");
            intent.putExtra("switch", false);
            context.getApplicationContext().sendBroadcast(intent);
        } else if (isW40()) {
            Intent intent1 = new Intent("com.talnelin.scan_last_image_settings");
            intent1.putExtra("scanner_image_on", false);
            context.getApplicationContext().sendBroadcast(intent1);
        } else if (isW52()) {
            Intent intent1 = new Intent("android.intent.action.SaveImgSwitchClose");
            intent1.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.sendBroadcast(intent1);
        } else if (isHKDevice()) {
            HKPhoneManager.cancelImage(context);
        } else {
            SystemProperties.set("yto.saveImgSwitch", "false");
        }
    }

    /**
     * OCR识别的启动服务
     */
    public void startOCRService(Context context) {
        // Same dispatch as enableOCR: HK models use HKPhoneManager, DT50-series models use the OCR
        // broadcast helper, and all others do nothing.
        if (isHKDevice()){
            HKPhoneManager.startService(context);
        }else if (isDT50Series()){//urovo 台快
            UrovoOcrScanBroadcast.startOCRService(context);
        }
    }

    /**
     * OCR识别的停止服务
     */
    public void stopOCRService(Context context) {
        // Mirrors startOCRService with the same model order, so a model without OCR support is
        // left untouched.
        if (isHKDevice()){
            HKPhoneManager.stopService(context);
        }else if (isDT50Series()){//urovo 台快
            UrovoOcrScanBroadcast.stopOCRService(context);
        }
    }
}
