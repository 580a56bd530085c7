// Stand-in for the ShareSDK share platform (cn.sharesdk.framework), which no registry serves.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Answers as a device where no share platform can be reached: no client counts as installed, and
 * a share calls its listener's onError on the main thread.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;

    /**
     * The action code a share reports to its listener.
     */
    private static final int ACTION_SHARE = 1;

    public interface ClientValidCallback {
        void onChecked(Boolean valid);
    }

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void isClientValid(ClientValidCallback callback) {
        callback.onChecked(false);
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onError(this, ACTION_SHARE,
                    new IllegalStateException("share platform " + name + " is not available")));
        }
    }

    /**
     * No share goes out, so what is to be shared is not kept.
     */
    public static class ShareParams {

        public void setText(String text) {
        }

        public void setTitle(String title) {
        }

        public void setUrl(String url) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setImageData(Bitmap imageData) {
        }

        public void setShareType(int shareType) {
        }
    }
}
