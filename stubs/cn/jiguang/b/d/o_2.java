// Stand-in for a JPush/JCore SDK internal (cn.jiguang.b.d.o_2, its report cache and sender), which no registry serves.
package cn.jiguang.b.d;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps cached reports in the app's private files. No report server can be reached, so sending
 * drops the reports.
 */
public class o_2 {

    /**
     * The cached JSON in the named file; null when there is none.
     */
    public static JSONObject a(Context context, String name) {
        try (FileInputStream in = context.openFileInput(name)) {
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            return new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the JSON to the named file. Returns false when nothing was written, null JSON
     * included.
     */
    public static boolean a(Context context, String name, JSONObject json) {
        if (json == null) {
            return false;
        }
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void a(Context context, JSONArray reports) {
    }

    public static void a(Context context, JSONObject report) {
    }
}
