/*
 * Chooses the IScanner implementation for a device from a name string. Known names, matched
 * without regard to case, map directly to vendor broadcast scanners. Any other non-empty name
 * falls through to a choice by platform API level and, for level 16, by the build display string.
 * An empty name yields the no-op ScannerAdapter.
 */
package com.talnelin.pda.device.scan;

import android.content.Context;
import android.os.Build;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.scan.broadcast.AutoidScanBroadcast;
import com.talnelin.pda.device.scan.broadcast.FMTScanBroadcast;
import com.talnelin.pda.device.scan.broadcast.HKScanBroadcast;
import com.talnelin.pda.device.scan.broadcast.HoneyScanBroadcast;
import com.talnelin.pda.device.scan.broadcast.IDataScanBroadcast;
import com.talnelin.pda.device.scan.broadcast.N1000ScanBroadcast;
import com.talnelin.pda.device.scan.broadcast.N2sScanBroadcast;
import com.talnelin.pda.device.scan.broadcast.N5sScanBroadcast;
import com.talnelin.pda.device.scan.broadcast.RGScanBroadcast;
import com.talnelin.pda.device.scan.broadcast.ScannerBroadcast;
import com.talnelin.pda.device.scan.broadcast.UrovoOcrScanBroadcast;
import com.talnelin.pda.device.scan.broadcast.YTOScanBroadcast;
import com.talnelin.pda.device.utils.DeviceUtil;

/**
 * 扫描器工厂类用于获取扫描器
 */
public class ScannerFactory {
    private static final String rgScanType = "RG";
    private static final String fmtScanType = "FMT";
    private static final String ytoScanType = "YTO";
    private static final String ytoHkScanType = "YTO_HK";
    private static final String ytoUrovoOcrScanType = "YTO_UROVO_OCR";
    private static final String idataScanType = "IDATA";
    private static final String honeyScanType = "HONEY";
    private static final String autoidScanType = "AUTOID";

    public static IScanner createScanner(Context appContext, String deviceName) {
        IScanner scanBroadcast;
        int sdk = 0;
        try {
            // Build.VERSION.SDK is the API level as a string. If it fails to parse, sdk stays 0
            // and the unknown-name branch ends in the final ScannerBroadcast case.
            sdk = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            YtoLog.e("scannerFactory ", e);
        }
        if (!DeviceUtil.isEmpty(deviceName)) {
            // equalsIgnoreCase makes 'fmt' and 'FMT' equivalent, and YTO and YTO_HK do not clash
            // because the whole string must match.
            if (deviceName.equalsIgnoreCase(fmtScanType)) {
                // 富美通
                scanBroadcast = new FMTScanBroadcast(appContext);
            } else if (deviceName.equalsIgnoreCase(rgScanType)) {
                // 锐光
                scanBroadcast = new RGScanBroadcast(appContext);
            } else if (deviceName.equalsIgnoreCase(ytoScanType)) {
                scanBroadcast = new YTOScanBroadcast(appContext);
            } else if (deviceName.equalsIgnoreCase(ytoHkScanType)) {
                // 海康
                scanBroadcast = new HKScanBroadcast(appContext);
            } else if (deviceName.equalsIgnoreCase(ytoUrovoOcrScanType)) {
                // urovo ocr
                scanBroadcast = new UrovoOcrScanBroadcast(appContext);
            } else if (deviceName.equalsIgnoreCase(idataScanType)) {
                //艾店
                scanBroadcast = new IDataScanBroadcast(appContext);
            } else if (deviceName.equalsIgnoreCase(honeyScanType)) {
                //orbbec/hello  hon抓海威康扫码
                scanBroadcast = new HoneyScanBroadcast(appContext);
            } else if (deviceName.equalsIgnoreCase(autoidScanType)) {
                //autoid
                scanBroadcast = new AutoidScanBroadcast(appContext);
            } else {
                if (sdk >= 22) {
                    // Only this branch passes sdk into the scanner, and the N5s instance is
                    // constructed even when it is then replaced.
                    scanBroadcast = new N5sScanBroadcast(sdk);
                    if (scanBroadcast.getDecoderType() == 4) {
                        // 解码类型为4时改用N2s扫描器
                        scanBroadcast = new N2sScanBroadcast();
                    }
                } else if (sdk == 17) {
                    // API 17 uses N2s directly, with no decoder-type check.
                    scanBroadcast = new N2sScanBroadcast();
                } else if (sdk == 16) {
                    String displayStr = Build.DISPLAY;
                    // contains is case-sensitive, so the exact display string, whose T21 is
                    // upper-case, matches only through the equals test. Either match picks
                    // ScannerBroadcast, and all other API 16 builds get N1000.
                    if (displayStr.contains("t21") || "N1_0000_4.1.2_1.3T21_1021_SH".equals(displayStr)) {
                        scanBroadcast = new ScannerBroadcast(appContext);
                    } else {
                        scanBroadcast = new N1000ScanBroadcast();
                    }
                } else {
                    // Reached for API 18 to 21 and below 16, including the unparsed 0; sdk 19, for
                    // instance, fails the >= 22, == 17 and == 16 tests and lands here.
                    scanBroadcast = new ScannerBroadcast(appContext);
                }
            }
        } else {
            // Logs an error for the empty name and returns the no-op adapter instead of failing.
            YtoLog.e("scannerFactory ", "非法的示例设备");
            scanBroadcast = new ScannerAdapter();
        }
        return scanBroadcast;
    }

}
