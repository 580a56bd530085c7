// Stand-in for a JPush/JCore SDK internal (cn.jiguang.b.a.a_2, its device description), which no registry serves.
package cn.jiguang.b.a;

import android.os.Build;

public class a_2 {

    /**
     * The device model.
     */
    public static String q() {
        return Build.MODEL;
    }
}
