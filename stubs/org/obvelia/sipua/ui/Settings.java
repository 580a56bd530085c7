/*
 * Stands in for the Obvelia SIP user agent's settings screen: the earpiece gain it stores.
 */
package org.obvelia.sipua.ui;

import android.preference.PreferenceManager;

public class Settings {

    public static final float DEFAULT_EARGAIN = 0.25f;

    /** The "eargain" setting; the default when it is unset or not a number. */
    public static float getEarGain() {
        try {
            return Float.parseFloat(PreferenceManager.getDefaultSharedPreferences(Receiver.mContext)
                    .getString("eargain", String.valueOf(DEFAULT_EARGAIN)));
        } catch (NumberFormatException e) {
            return DEFAULT_EARGAIN;
        }
    }
}
