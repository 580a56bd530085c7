// Stand-in for the Urovo device framework's DeviceManager (android.device), which only Urovo devices carry.
package android.device;

import android.os.SystemProperties;

/**
 * Reads a device setting from the system properties; "" when it is not set.
 */
public class DeviceManager {

    public String getSettingProperty(String key) {
        return SystemProperties.get(key, "");
    }
}
