// Stand-in for a JPush/JCore SDK internal (cn.jiguang.e.j, its string helper), which no registry serves.
package cn.jiguang.e;

public class j {

    /**
     * Whether the string is null or empty.
     */
    public static boolean a(String s) {
        return s == null || s.isEmpty();
    }
}
