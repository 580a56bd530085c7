// Stand-in for the MobSDK core (com.mob), which no registry serves.
package com.mob;

import android.content.Context;

/**
 * Keeps the application context given at init; there is no service to grant a privacy policy to.
 */
public class MobSDK {

    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
