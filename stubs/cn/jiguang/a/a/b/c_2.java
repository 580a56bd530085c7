// Stand-in for a JPush/JCore SDK internal (cn.jiguang.a.a.b.c_2, a collector of f_2's report), which no registry serves.
package cn.jiguang.a.a.b;

import android.content.Context;

/**
 * Collects nothing: its part of the report stays null.
 */
public class c_2 {

    public c_2(Context context, f_2 owner) {
    }

    public void a(Context context) {
    }

    public void b() {
    }

    public v0.c_2 a() {
        return null;
    }
}
