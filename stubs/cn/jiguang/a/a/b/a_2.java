// Stand-in for a JPush/JCore SDK internal (cn.jiguang.a.a.b.a_2, a collector of f_2's report), which no registry serves.
package cn.jiguang.a.a.b;

import android.content.Context;

import org.json.JSONArray;

/**
 * Collects nothing: its part of the report stays null.
 */
public class a_2 {

    public a_2(Context context, f_2 owner) {
    }

    public void a() {
    }

    public JSONArray b() {
        return null;
    }

    public void c() {
    }
}
