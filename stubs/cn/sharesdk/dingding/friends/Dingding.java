// Stand-in for the ShareSDK DingTalk platform name (cn.sharesdk.dingding.friends), which no registry serves.
package cn.sharesdk.dingding.friends;

public class Dingding {

    public static final String NAME = "Dingding";
}
