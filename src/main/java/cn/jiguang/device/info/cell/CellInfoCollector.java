/*
 * Gathers the serving and nearby cell towers into a JSON array and tells a callback when a scan
 * ends. refresh() resets the operator fields and fills them from TelephonyManager. It then either
 * reads getAllCellInfo() or, on API 17 and below or when that list is empty, registers a
 * CellStateListener for signal-strength updates. Both refresh and the static collectCells build
 * one JSON object per cell through buildCellJson, which copies in the shared mcc, mnc, type, class
 * and operator fields, so every entry reflects whatever refresh last stored. Duplicates are
 * dropped into the cells field, read by getCells, before the callback fires.
 */
package cn.jiguang.device.info.cell;

import android.content.Context;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import cn.jiguang.common.time.TimeHelper;
import cn.jiguang.log.Logger;
import cn.jiguang.util.NetworkUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listener.CellStateListener;

/**
 * Description: 一个用于收集设备周围基站信息的类，并提供获取这些信息的方法
 */
public final class CellInfoCollector {
    /**
     * Stays -1 when the operator string is too short or fails to parse, and is reset to -1 at the
     * start of each refresh.
     */
    private int mcc = -1;  // 移动国家码
    private int mnc = -1; // 移动网络码
    /**
     * Set by refresh to one of three string-table entries: one for the CDMA/EVDO/eHRPD family, one
     * for LTE, and one for every other type.
     */
    private String networkTypeName = ""; // 网络类型描述
    private String networkClass = ""; // 网络分类
    private String operatorName = ""; // 运营商名称
    private TelephonyManager telephonyManager = null; // 系统服务，用于访问电话相关信息
    private CellStateListener cellListener; // 用于监听基站状态的监听器
    private Context context = null;  // 应用程序上下文
    /**
     * Used only by collectCells for the serving cell; it is written from outside through
     * setSignalStrength.
     */
    private int signalStrength = 0; // 基站的信号强度
    private CellCallback callback; // 回调接口，在基站扫描完成后通知调用者
    /**
     * Null until removeDuplicates finishes a pass, and again after clearCells.
     */
    private JSONArray cells = null; // 存储找到的所有基站信息

    /**
     * If the telephony service lookup throws, the method returns before the callback is stored, so
     * later refresh calls only log a warning and notify nobody.
     */
    public CellInfoCollector(Context context, CellCallback callback) {
        this.context = context;
        try {
            telephonyManager = ((TelephonyManager) context.getSystemService(STRINGS[6]));
        } catch (Exception e) {
            Logger.debug(STRINGS[1], STRINGS[5], e);
            return;
        }
        this.callback = callback;
    }

    /**
     * Takes everything after the three-digit MCC, e.g. "46001" gives 1; strings longer than six
     * characters, or a non-numeric tail, yield -1.
     */
    private static int parseMnc(String mncString) {
        int mnc = -1;
        try {
            if (mncString.length() <= 6) {
                mnc = Integer.parseInt(mncString.substring(3, mncString.length()));
            }
        } catch (Exception e1) {
            Logger.error(STRINGS[1], STRINGS[17], e1);
        }
        return mnc;
    }

    /**
     * Every object carries the current shared operator fields plus a fresh timestamp; a put
     * failure is printed and the partly filled object is still returned.
     */
    private JSONObject buildCellJson(int rssi, int cid, int lac) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(STRINGS[8], mnc);
            jo.put(STRINGS[9], cid);
            jo.put(STRINGS[10], networkTypeName);
            jo.put(STRINGS[7], rssi);
            jo.put(STRINGS[16], mcc);
            jo.put(STRINGS[15], operatorName);
            jo.put(STRINGS[11], lac);
            jo.put(STRINGS[12], networkClass);
            long nowTime = TimeHelper.getCurrentTime();
            Logger.debug(STRINGS[1], STRINGS[14] + nowTime);
            jo.put(STRINGS[13], nowTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jo;
    }

    /**
     * Without a callback there is nobody to report to, so it logs and returns before touching
     * telephony.
     */
    public final void refresh() {
        if (callback == null) {
            Logger.warn(STRINGS[1], STRINGS[32]);
            notifyCallback();
            return;
        }
        List<CellInfo> cellInfos;
        CellLocation location = null;
        try {
            location = telephonyManager.getCellLocation();
        } catch (Exception e) {
            Logger.error(STRINGS[1], STRINGS[28], e);
        }
        // No serving cell location ends the scan at once, with the callback still notified.
        if (location == null) {
            Logger.warn(STRINGS[1], STRINGS[21]);
            notifyCallback();
            return;
        }
        // Clears the previous scan's values first so a failed lookup below cannot leave stale
        // operator data in new entries.
        mcc = -1;
        mnc = -1;
        networkTypeName = "";
        networkClass = "";
        operatorName = "";
        operatorName = telephonyManager.getNetworkOperatorName();
        int networkType = telephonyManager.getNetworkType();
        Logger.verbose(STRINGS[20], STRINGS[27] + networkType);
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                networkTypeName = STRINGS[24];
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                networkTypeName = STRINGS[25];
                break;
            default:
                networkTypeName = STRINGS[23];
                break;
        }
        Logger.verbose(STRINGS[20], STRINGS[31] + networkTypeName);
        // Queries the network type a second time rather than reusing networkType.
        networkClass = NetworkUtil.getNetworkClass(context, telephonyManager.getNetworkType());
        Logger.verbose(STRINGS[1], STRINGS[30] + networkTypeName + STRINGS[19] + operatorName + STRINGS[29] + networkClass);
        try {
            String operator = telephonyManager.getNetworkOperator();
            // Needs at least four characters, three for the MCC and some for the MNC; e.g. "46001"
            // gives mcc 460 and mnc 1.
            if (operator.length() > 3) {
                mcc = Integer.parseInt(operator.substring(0, 3));
                mnc = parseMnc(operator);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONArray cellinfor = new JSONArray();
        // Android 4.2 及以下系统直接使用 listen 获取
        if (Build.VERSION.SDK_INT <= 17) {
            startListening();
            return;
        }
        try {
            cellInfos = telephonyManager.getAllCellInfo();
        } catch (Exception e) {
            cellInfos = null;
            Logger.info(STRINGS[1], STRINGS[26] + e);
        }
        int size = cellInfos != null ? cellInfos.size() : 0;
        Logger.verbose(STRINGS[1], STRINGS[18] + size);
        // An empty or unavailable list falls back to the listener path, the same as the old-API
        // case.
        if (cellInfos == null || cellInfos.size() == 0) {
            startListening();
            return;
        }
        for (CellInfo cellinfo : cellInfos) {
            JSONObject jo = null;
            if (cellinfo == null)
                Logger.warn(STRINGS[1], STRINGS[22]);
            if (cellinfo instanceof CellInfoLte) {
                CellInfoLte cellInfoLte = (CellInfoLte) cellinfo;
                if (Build.VERSION.SDK_INT <= 17) {
                    continue;
                }
                CellSignalStrengthLte cellSignalStrengthLte = cellInfoLte.getCellSignalStrength();
                CellIdentityLte identityLte = cellInfoLte.getCellIdentity();
                // The trailing number selects the cell-id bound in buildCellIfValid: 0 and 3 allow
                // larger ids than 1 and 2.
                jo = buildCellIfValid(cellSignalStrengthLte.getDbm(), identityLte.getCi(), identityLte.getTac(), 0);
            } else if (cellinfo instanceof CellInfoGsm) {
                CellInfoGsm cellInfoGsm = (CellInfoGsm) cellinfo;
                if (Build.VERSION.SDK_INT <= 17) {
                    continue;
                }
                CellSignalStrengthGsm cellSignalStrengthGsm = cellInfoGsm.getCellSignalStrength();
                CellIdentityGsm identityGsm = cellInfoGsm.getCellIdentity();
                jo = buildCellIfValid(cellSignalStrengthGsm.getDbm(), identityGsm.getCid(), identityGsm.getLac(), 1);
            } else if (cellinfo instanceof CellInfoCdma) {
                CellInfoCdma cellInfoCdma = (CellInfoCdma) cellinfo;
                if (Build.VERSION.SDK_INT <= 17) {
                    continue;
                }
                CellSignalStrengthCdma cellSignalStrengthCdma = cellInfoCdma.getCellSignalStrength();
                CellIdentityCdma identityCdma = cellInfoCdma.getCellIdentity();
                jo = buildCellIfValid(cellSignalStrengthCdma.getDbm(), identityCdma.getBasestationId(), identityCdma.getNetworkId(), 2);
            } else if (cellinfo instanceof CellInfoWcdma) {
                CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellinfo;
                if (Build.VERSION.SDK_INT <= 17) {
                    continue;
                }
                CellSignalStrengthWcdma cellSignalStrengthWcdma = cellInfoWcdma.getCellSignalStrength();
                CellIdentityWcdma identityWcdma = cellInfoWcdma.getCellIdentity();
                jo = buildCellIfValid(cellSignalStrengthWcdma.getDbm(), identityWcdma.getCid(), identityWcdma.getLac(), 3);
            }
            // Objects rejected by buildCellIfValid come back null and are skipped.
            if (jo != null)
                cellinfor.put(jo);
        }
        // This replaces cells with the deduplicated list and then fires the callback.
        removeDuplicates(cellinfor);
        notifyCallback();
    }

    /**
     * Keeps the first occurrence of each object, compared by its serialized text, in original
     * order; a null input leaves cells untouched.
     */
    private void removeDuplicates(JSONArray allCells) {
        if (allCells == null)
            return;
        JSONArray _cells = new JSONArray();
        try {
            JSONObject jo;
            for (int i = 0; i < allCells.length(); i++) {
                jo = allCells.getJSONObject(i);
                // Scans the growing result's full text for every element, so the cost grows with
                // the square of the list length.
                if (!_cells.toString().contains(jo.toString()))
                    _cells.put(jo);
            }
            // Assigned only after the whole loop, so a JSON error keeps the previous cells value.
            cells = _cells;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void notifyCallback() {
        Logger.debug(STRINGS[1], STRINGS[4]);
        if (callback != null) {
            callback.onCollected();
        } else {
            Logger.warn(STRINGS[1], STRINGS[3]);
        }

    }

    private JSONObject buildCellIfValid(int rssi, int cellid, int lac, int type) {
        JSONObject jo = null;
        // LTE (0) and WCDMA (3) ids must be below 268435455; e.g. a WCDMA cid of 100000 passes,
        // while the same cid as GSM (1) fails the 65535 bound and yields null.
        if (cellid < 268435455 && (type == 0 || type == 3)) {
            jo = buildCellJson(rssi, cellid, lac);
        } else if (cellid < 65535 && (type == 1 || type == 2)) {
            jo = buildCellJson(rssi, cellid, lac);
        }
        return jo;
    }

    /**
     * Fills the caller's array with the serving cell, using the stored signalStrength, and then
     * with neighbouring cells; nothing is notified when no cell location is available.
     */
    public static void collectCells(CellInfoCollector collector, JSONArray cellsArray) {
        CellLocation cellLocation = null;
        try {
            cellLocation = collector.telephonyManager.getCellLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cellLocation != null) {
            try {
                JSONObject jo = null;
                if (cellLocation instanceof GsmCellLocation) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                    int cid = gsmCellLocation.getCid();
                    int lac = gsmCellLocation.getLac();
                    // Unlike refresh, this path does not apply the cell-id bounds from
                    // buildCellIfValid to the serving cell.
                    jo = collector.buildCellJson(collector.signalStrength, cid, lac);
                    cellsArray.put(jo);
                } else if (cellLocation instanceof CdmaCellLocation) {
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                    int cid = cdmaCellLocation.getBaseStationId();
                    int lac = cdmaCellLocation.getNetworkId();
                    jo = collector.buildCellJson(collector.signalStrength, cid, lac);
                    cellsArray.put(jo);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            List<NeighboringCellInfo> neighboringCellInfos = collector.telephonyManager.getNeighboringCellInfo();
            if (neighboringCellInfos != null) {
                for (NeighboringCellInfo info : neighboringCellInfos) {
                    int rssi = info.getRssi();
                    // Converts the neighbour's signal level to dBm as -113 + 2 × level; e.g. a
                    // reading of 10 becomes -93.
                    rssi = -113 + rssi * 2;
                    int cid = info.getCid();
                    int lac = info.getLac();
                    // Neighbours with an id of 65535 or more are dropped.
                    if (cid < 65535) {
                        JSONObject jo = collector.buildCellJson(rssi, cid, lac);
                        cellsArray.put(jo);
                    }
                }
            }
            // Stores the deduplicated result into collector.cells, so getCells sees it once the
            // callback fires.
            collector.removeDuplicates(cellsArray);
            collector.notifyCallback();
        }
    }

    /**
     * Registers for signal-strength changes only; if creation or registration throws, the callback
     * is notified so the caller is not left waiting.
     */
    private void startListening() {
        try {
            cellListener = new CellStateListener(this);
            telephonyManager.listen(cellListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } catch (Exception e) {
            Logger.warn(STRINGS[1], STRINGS[2] + e.getMessage());
            notifyCallback();
        }
    }

    /**
     * May return null before any completed scan or after clearCells.
     */
    public final JSONArray getCells() {
        return cells;
    }

    public final void clearCells() {
        cells = null;
    }

    /**
     * Does nothing if no listener was ever created; otherwise it unregisters it with LISTEN_NONE.
     */
    public final void stopListening() {
        Logger.debug(STRINGS[1], STRINGS[0]);
        try {
            if (telephonyManager != null && cellListener != null) {
                telephonyManager.listen(cellListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 字符串表，类加载时逐字符按位异或解码
    private static final String[] STRINGS;

    static {
        String[] encoded = new String[]{
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            int pos = 0;
            do {
                int key = pos % 5;
                // Each character is XORed with one of five key values picked by its position
                // modulo 5, so the key pattern repeats every five characters.
                chars[pos] = (char) (chars[pos] ^ (key == 0 ? 71 : key == 1 ? 104 : key == 2 ? 13 : key == 3 ? 84 : 31));
                pos++;
            } while (pos < chars.length);
            // Interned so that equal table entries share one instance.
            decoded[n] = new String(chars).intern();
        }
        STRINGS = decoded;
    }

    /**
     * Static accessor for the value that collectCells uses as the serving cell's strength.
     */
    public static int getSignalStrength(CellInfoCollector c) {
        return c.signalStrength;
    }

    /**
     * Returns the value it just stored, which lets a caller assign and use it in one expression.
     */
    public static int setSignalStrength(CellInfoCollector c, int signalStrength) {
        c.signalStrength = signalStrength;
        return signalStrength;
    }
}
