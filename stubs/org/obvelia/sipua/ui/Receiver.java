/*
 * Stands in for the Obvelia SIP user agent's Receiver (its engine holder and call state), which
 * can't be had here; see SipEngine.
 */
package org.obvelia.sipua.ui;

import android.content.Context;

import org.obvelia.sipua.SipEngine;

public class Receiver {

    public static final int UA_STATE_IDLE = 0;
    public static final int UA_STATE_INCALL = 3;

    public static int call_state = UA_STATE_IDLE;
    /** The last context the engine was asked for with. */
    public static Context mContext;
    /** Set while the engine runs (after StartEngine, until stopService). */
    public static Context sContext;

    private static SipEngine engine;

    public static synchronized SipEngine engine(Context context) {
        if (context != null) {
            mContext = context;
        }
        if (engine == null) {
            engine = new SipEngine();
        }
        return engine;
    }

    public static void stopRingtone() {
    }

    public static void stopService() {
        if (engine != null) {
            engine.halt();
        }
        sContext = null;
    }
}
