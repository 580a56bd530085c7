// Stand-in for a JPush/JCore SDK internal (cn.jiguang.e.a_2, its report helper), which no registry serves.
package cn.jiguang.e;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {

    /**
     * The app the report is about.
     */
    public static String c(Context context) {
        return context.getPackageName();
    }

    /**
     * The time of the report.
     */
    public static long c() {
        return System.currentTimeMillis();
    }

    /**
     * Whether the app holds the permission.
     */
    public static boolean b(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A report of one kind: the entries under the kind's name; null if it cannot be built.
     */
    public static JSONObject a(String kind, JSONArray entries) {
        try {
            return new JSONObject().put(kind, entries);
        } catch (JSONException e) {
            return null;
        }
    }
}
