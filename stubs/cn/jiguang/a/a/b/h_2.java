// Stand-in for a JPush/JCore SDK internal (cn.jiguang.a.a.b.h_2, a collector of f_2's report), which no registry serves.
package cn.jiguang.a.a.b;

import android.content.Context;

import org.json.JSONArray;

/**
 * Collects nothing: its part of the report stays null.
 */
public class h_2 {

    public h_2(Context context, f_2 owner) {
    }

    public void a() {
    }

    public void b() {
    }

    public JSONArray c() {
        return null;
    }
}
