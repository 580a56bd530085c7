// Stand-in for the JPush/JCore SDK's clock (cn.jiguang.common.time), which no registry serves.
package cn.jiguang.common.time;

public class TimeHelper {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
