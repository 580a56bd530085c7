/*
 * Device-name rule for Lifecycle.check: it passes when no filters are given, and otherwise
 * requires the connected device's name to contain every filter. On a null name or any missing
 * filter it disconnects the device and throws IOException instead of returning false, and
 * Lifecycle.check turns that into a failed check.
 */
package com.printer.psdk.frame.father.types.lifecycle;

import java.io.IOException;

import connection.DeviceReader;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class SimpleCheck implements Checker {

    private final String[] deviceNameFilters;

    @Override
    public boolean check(Lifecycle lifecycle) throws Exception {
        if (deviceNameFilters == null || deviceNameFilters.length == 0) {
            return true;
        }
        DeviceReader connectedDevice = lifecycle.getConnectedDevice();
        // 检查连接名称
        String deviceName = connectedDevice.deviceName();
        if (deviceName == null) {
            connectedDevice.disconnect();
            throw new IOException("The device is disconnected");
        } else {
            // Both the device name and each filter are lower-cased, so matching ignores case.
            deviceName = deviceName.toLowerCase();
            boolean checked = true;
            // 存在且全部满足
            for (String filter : deviceNameFilters) {
                if (!deviceName.contains(filter.toLowerCase())) {
                    checked = false;
                    break;
                }
            }
            if (!checked) {
                connectedDevice.disconnect();
                throw new IOException("The device is disconnected");
            }
        }
        return true;
    }
}
