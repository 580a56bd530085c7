// Stand-in for a JPush/JCore SDK internal (cn.jiguang.a.b.a_2, its report schedule), which no registry serves.
package cn.jiguang.a.b;

import android.content.Context;

public class a_2 {

    private static final long REPORT_INTERVAL = 60 * 60 * 1000L;

    /**
     * The least time between two reports, in ms.
     */
    public static long a(Context context) {
        return REPORT_INTERVAL;
    }

    /**
     * Nothing is sent, so there is no pending report to mark.
     */
    public static void b(Context context, boolean pending) {
    }
}
