// Stand-in for the Urovo device framework's MyTelephonyManager (android.telephony), which only
// Urovo terminals carry: it asks the platform TelephonyManager of the running application.
package android.telephony;

import android.app.ActivityThread;
import android.content.Context;

public class MyTelephonyManager {

    /**
     * IMEI of the given SIM slot
     */
    public String getImei(int slotIndex) {
        TelephonyManager tm = (TelephonyManager) ActivityThread.currentApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getImei(slotIndex);
    }
}
