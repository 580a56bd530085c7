// Stand-in for the ShareSDK WeChat platform name (cn.sharesdk.wechat.friends), which no registry serves.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
