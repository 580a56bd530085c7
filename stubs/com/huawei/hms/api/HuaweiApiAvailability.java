// Stand-in for the Huawei HMS SDK's availability check (com.huawei.hms.api), which no registry serves.
package com.huawei.hms.api;

import android.app.Activity;

/**
 * There is no HMS to install or update on this device, so no error can be resolved by the user.
 */
public class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    public void resolveError(Activity activity, int errorCode, int requestCode) {
    }
}
