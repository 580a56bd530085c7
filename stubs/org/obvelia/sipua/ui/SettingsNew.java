/*
 * Stands in for the Obvelia SIP user agent's settings screen; the battery-optimisation prompt is
 * not shown here.
 */
package org.obvelia.sipua.ui;

import android.content.Context;

public class SettingsNew {

    public static void ignoreBattery(Context context) {
    }
}
