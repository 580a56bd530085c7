// Stand-in for a JPush/JCore SDK internal (cn.jiguang.c.d_2, its log helper), which no registry serves.
package cn.jiguang.c;

import android.util.Log;

public class d_2 {

    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.i(tag, msg, t);
    }

    public static void d(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.e(tag, msg);
    }
}
