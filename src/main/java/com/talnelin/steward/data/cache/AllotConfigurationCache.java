/*
 * Keeps one process-wide copy of three allotment lists (clients, organisation infos, couriers) and
 * a chosen organisation code in static fields, so every caller reads and writes the same state.
 * Lists come in through saveAll or the single setters and go out through the getters. Both store
 * and return the very list references passed, so a caller changing a list changes the cached one
 * too. Nothing is filled at class load, and clear puts all four back to null. No method
 * synchronizes, so callers on different threads need their own ordering.
 */
package com.talnelin.steward.data.cache;

import com.talnelin.steward.entity.bean.AllotClient;
import com.talnelin.steward.entity.bean.AllotCourier;
import com.talnelin.steward.entity.bean.AllotOrgInfo;
import com.talnelin.steward.util.CityDataUtil;

import java.util.List;

public class AllotConfigurationCache {
    private static List<AllotClient> subClientList;
    private static List<AllotOrgInfo> subOrgInfoList;
    private static List<AllotCourier> subCourierList;

    private static String currentChoosedOrgCode;

    private static final String cityDataUtilSimpleName = CityDataUtil.class.getSimpleName();

    /**
     * Resets the chosen organisation code too, so after this call every getter returns null until
     * new values are saved or set.
     */
    public static void clear() {
        subClientList = null;
        subOrgInfoList = null;
        subCourierList = null;

        currentChoosedOrgCode = null;
    }


    public static String getCurrentChoosedOrgCode() {
        return currentChoosedOrgCode;
    }

    public static List<AllotClient> getSubClientList() {
        return subClientList;
    }

    public static List<AllotCourier> getSubCourierList() {
        return subCourierList;
    }

    public static List<AllotOrgInfo> getSubOrgInfoList() {
        return subOrgInfoList;
    }

    /**
     * Replaces the three lists in one call, but leaves currentChoosedOrgCode as it was; a null
     * argument simply leaves that list null.
     */
    public static void saveAll(List<AllotClient> clients, List<AllotOrgInfo> infos, List<AllotCourier> couriers) {
        subClientList = clients;
        subOrgInfoList = infos;
        subCourierList = couriers;
    }

    public static void setCurrentChoosedOrgCode(String currentChoosedOrgCode) {
        AllotConfigurationCache.currentChoosedOrgCode = currentChoosedOrgCode;
    }

    public static void setSubClientList(List<AllotClient> subClientList) {
        AllotConfigurationCache.subClientList = subClientList;
    }

    public static void setSubCourierList(List<AllotCourier> subCourierList) {
        AllotConfigurationCache.subCourierList = subCourierList;
    }

    public static void setSubOrgInfoList(List<AllotOrgInfo> subOrgInfoList) {
        AllotConfigurationCache.subOrgInfoList = subOrgInfoList;
    }
}
