/*
 * Stands in for the Obvelia SIP user agent's on/off switch (the "on" setting).
 */
package org.obvelia.sipua.ui;

import android.content.Context;
import android.preference.PreferenceManager;

public class Obvelia {

    public static void on(Context context, boolean on) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("on", on).apply();
    }
}
