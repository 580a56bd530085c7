// Stand-in for the ShareSDK one-key share screen (cn.sharesdk.onekeyshare), which no registry serves.
package cn.sharesdk.onekeyshare;

import android.content.Context;

/**
 * No share platform can be reached, so there is no share screen to show.
 */
public class OnekeyShare {

    public void disableSSOWhenAuthorize() {
    }

    public void setImagePath(String imagePath) {
    }

    public void show(Context context) {
    }
}
