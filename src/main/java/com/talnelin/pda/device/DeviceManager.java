/*
 * Holds the application context and the barcode letter-case setting in one shared instance, and
 * answers device queries by passing that context to DeviceAgent or DeviceUtil. init must run
 * first, because every context-based call reads the field it sets, and only getDeviceIMEI checks
 * it for null. YTODeviceScanner reads the barcode case chosen here each time it delivers a scan
 * result. getDeviceMac is static and reads the network interfaces directly, so it needs no init.
 */
package com.talnelin.pda.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.talnelin.pda.device.utils.DeviceUtil;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 设备数据初始化管理类
 */
public class DeviceManager {

    /**
     * Set only by init and null until then; the forwarding methods pass it on as it stands.
     */
    private Context context = null;
    /**
     * Read by YTODeviceScanner.notifyScanned. UPPER_CASE by default, so results are upper-cased
     * unless a caller changes it.
     */
    private CaseEnum barcodeCase = CaseEnum.UPPER_CASE;

    private DeviceManager() {
    }

    /**
     * 用于获取wlan0的mac地址,非wifi -无
     */
    public static String getDeviceMac() {
        // Returns null when wlan0 has no hardware address, and an empty string when no interface
        // is named wlan0 or the enumeration throws. Only the first interface named wlan0 is used.
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte prints as two uppercase hex digits, and %X adds 256 to a negative
                    // byte. So bytes 0x0A and 0xFF give "0A:FF:" before the trailing colon is
                    // removed.
                    res1.append(String.format("%02X:", b));
                }
                // Guards the delete for a zero-length address, which then yields an empty string.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static final DeviceManager getInstance() {
        return DeviceManager.DeviceManagerHolder.getInstance4();
    }

    public static class DeviceManagerHolder {
        /**
         * Created when the holder class is first loaded, on the first getInstance call. Class
         * initialization runs once, so every caller shares this instance and its context.
         */
        private final static DeviceManager instance = new DeviceManager();

        private DeviceManagerHolder() {
        }

        public static DeviceManager getInstance4() {
            return instance;
        }
    }

    public void init(Context context) {
        this.context = context;
        DeviceAgent.getInstance().init(context);
    }

    public Context getContext() {
        return this.context;
    }

    public void cannelImg() {
        DeviceAgent.getInstance().cannelImg(context);
    }

    public void disableOCR() {
        DeviceAgent.getInstance().disableOCR(context);
    }

    public void enableOCR() {
        DeviceAgent.getInstance().enableOCR(context);
    }

    public CaseEnum getBarcodeCase() {
        return barcodeCase;
    }

    public void setBarcodeCase(CaseEnum barcodeCase) {
        this.barcodeCase = barcodeCase;
    }

    public String getDeviceIMEI() {
        Objects.requireNonNull(context, "context is null,please init first");
        String deviceIMEI;
        // From API 29 the IMEI path is used only for the PHONE or PDA device types or the YTO_HK
        // scan type; other devices get getUniqueId. Each of these checks queries DeviceAgent
        // again.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            if (isDevicePHONE() || isDevicePDA() || isHKPDAPhone()) {
                deviceIMEI = DeviceAgent.getInstance().getDeviceIMEI(context);
            } else {
                deviceIMEI = DeviceAgent.getInstance().getUniqueId(context);
            }
        } else {
            deviceIMEI = DeviceAgent.getInstance().getDeviceIMEI(context);
        }
        // TextUtils.isEmpty covers both null and "", so either result falls back to the secure
        // ANDROID_ID setting.
        if (TextUtils.isEmpty(deviceIMEI)) {
            deviceIMEI = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceIMEI;
    }

    public String getDeviceMode() {
        return DeviceAgent.getInstance().getDeviceMode();
    }

    public String getDeviceType() {
        return DeviceAgent.getInstance().getDeviceType(context);
    }

    public String getSerialNumber() {
        return DeviceAgent.getInstance().getMobileSerialNumber(context);
    }

    public int getVersionCode() {
        return DeviceUtil.getVersionCode(context);
    }

    public String getVersionName() {
        return String.valueOf(DeviceUtil.getVersionName(context));
    }

    public boolean isDevicePDA() {
        // Plain string comparison, so a null device type gives false.
        return "PDA".equals(DeviceAgent.getInstance().getDeviceType(context));
    }

    public boolean isDevicePHONE() {
        return "PHONE".equals(DeviceAgent.getInstance().getDeviceType(context));
    }

    public boolean isHKPDAPhone() {
        return "YTO_HK".equals(DeviceAgent.getInstance().getScanType(context));
    }

    public boolean isSupportImg() {
        return DeviceAgent.getInstance().isSupportImg(context);
    }

    public void setImgPath(String path) {
        DeviceAgent.getInstance().setImgPath(context, path);
    }

    public void startOCRService() {
        DeviceAgent.getInstance().startOCRService(context);
    }

    public void stopOCRService() {
        DeviceAgent.getInstance().stopOCRService(context);
    }


    public enum CaseEnum {
        DEFAULT_CASE,
        LOWER_CASE,
        UPPER_CASE
    }
}
