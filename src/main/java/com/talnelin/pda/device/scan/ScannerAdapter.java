/*
 * No-op IScanner, used as a base and, by ScannerFactory, as the fallback when no device name is
 * given. It keeps a listener set and a continue flag; every other operation does nothing and every
 * query returns a fixed value.
 */
package com.talnelin.pda.device.scan;

import java.util.HashSet;
import java.util.Set;

/**
 * 扫描器基类
 */
public class ScannerAdapter implements IScanner {
    /**
     * A HashSet, so adding the same listener twice keeps one entry and one removal clears it,
     * while add and remove both ignore null. Iteration order is not defined.
     */
    public Set<ScanListener> listeners = new HashSet<>();

    public boolean isContinue;

    @Override
    public void init() {

    }

    @Override
    public void addListener(ScanListener listener) {
        if (listener == null)
            return;
        listeners.add(listener);
    }

    @Override
    public void removeListener(ScanListener listener) {
        if (listener == null)
            return;
        listeners.remove(listener);
    }

    @Override
    public void setContinue(boolean isContinue) {
        this.isContinue = isContinue;
    }

    @Override
    public boolean isContinue() {
        return false;
    }

    @Override
    public void startScan() {

    }

    @Override
    public void stopScan() {

    }

    @Override
    public void mockScanKey() {

    }

    @Override
    public void clear() {

    }

    @Override
    public void setScannerExtra(String extra) {

    }

    @Override
    public void setDataTransferType(int type) {

    }

    @Override
    public void setEnable(boolean enable) {

    }


    @Override
    public void setLaserOnTime(int duration) {

    }

    @Override
    public String getScanEngineInfo() {
        return null;
    }

    @Override
    public int getDecoderType() {
        // Queries fall back to fixed values: -1 here, 1000 for the engine type and null engine
        // info. ScannerFactory compares getDecoderType with 4 only on an N5s scanner.
        return -1;
    }

    @Override
    public int getScanEngineType() {
        return 1000;
    }

    @Override
    public void setContinueScanning(boolean isContinue) {
        // 不处理
    }

    @Override
    public boolean isContinueScanning() {
        return false;
    }

    @Override
    public void toggleContinueScanning() {
        // 不处理
    }

    @Override
    public void setContinueScanInterval(long interval) {
        // 不处理
    }

    @Override
    public void setContinueScanExit(boolean continueScanExit) {
        // 不处理
    }

    @Override
    public boolean isContinueScanExit() {
        return false;
    }
}
