// Stand-in for the ShareSDK entry point (cn.sharesdk.framework), which no registry serves.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
