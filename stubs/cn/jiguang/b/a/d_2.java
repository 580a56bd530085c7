// Stand-in for a JPush/JCore SDK internal (cn.jiguang.b.a.d_2, its settings store), which no registry serves.
package cn.jiguang.b.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class d_2 {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jcore_settings", Context.MODE_PRIVATE);
    }

    /**
     * Whether a report can go out now: the device is online.
     */
    public static boolean f(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static Long b(Context context, String key, Long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static Boolean b(Context context, String key, Boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void a(Context context, String key, Long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
