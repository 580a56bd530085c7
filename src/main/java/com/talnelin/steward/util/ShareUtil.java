/*
 * Shares through ShareSDK in three ways: the one-key share UI for an image file path, a direct
 * web-page share with fixed text and an asset thumbnail, and a direct bitmap share. Share results
 * come back through ShareActionListener, which reports each outcome as a long toast. The
 * constructor's context is used to load assets and is cast to Activity for posting toasts, so it
 * must be an Activity whenever a direct share reports back.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;

import java.io.InputStream;
import java.util.HashMap;

public class ShareUtil {

    /**
     * Needed by loadAssetBitmap and showToastOnUiThread; sharePic with a path does not use it.
     */
    private Context context = null;

    public ShareUtil(Context context) {
        this.context = context;
    }

    /**
     * Uses the context passed in, not the field. SSO is disabled before the share panel is shown.
     */
    public void sharePic(Context context, String path) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setImagePath(path);

        // 启动分享GUI
        oks.show(context);
    }

    public void showShareUrl(String platformName) {

        Platform platform = ShareSDK.getPlatform(platformName);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText("网点管家好帮手");
        sp.setTitle("网点管家下载");
        sp.setUrl("http://download.example/web/app.html");
        // loadAssetBitmap returns null if the asset cannot be opened or decoded, and that null is
        // set as the image data.
        sp.setImageData(loadAssetBitmap("share_download.png"));
        sp.setShareType(4);//分享类型 网页分享
        platform.setPlatformActionListener(new ShareActionListener());

        //执行分享
        platform.share(sp);
    }

    /**
     * Shares the given bitmap directly to the named platform without showing the share panel.
     */
    public void sharePic(String platformName, Bitmap imgData) {

        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setShareType(2);//分享类型 图片分享
        sp.setImageData(imgData);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new ShareActionListener());

        // 执行分享
        platform.share(sp);
    }


    //加载位于assets目录下的图片
    private Bitmap loadAssetBitmap(String recordPicPath) {
        // try-with-resources closes the asset stream. Any exception is printed and null is
        // returned.
        Bitmap bitmap = null;
        try (InputStream in = context.getAssets().open(recordPicPath)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Static entry point used by the inner listener to reach the instance's context.
     */
    public static void showToast(ShareUtil shareUtil, String text) {
        shareUtil.showToastOnUiThread(text);
    }

    private void showToastOnUiThread(final String text) {
        ((Activity) context).runOnUiThread(() -> {
            // Runs on the UI thread through the Activity cast of context. The toast uses MobSDK's
            // context, and any Throwable is printed instead of thrown.
            try {
                Toast.makeText(MobSDK.getContext(), text, Toast.LENGTH_LONG).show();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });
    }

    // 分享回调
    public class ShareActionListener implements PlatformActionListener {

        /**
         * An inner class, so ShareUtil.this gives each callback the owning instance; onComplete,
         * onCancel and onError each show one toast.
         */
        @Override
        public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {

            showToast(ShareUtil.this, "分享成功");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            showToast(ShareUtil.this, "分享取消");
        }

        @Override
        public void onError(final Platform platform, int i, Throwable throwable) {

            // On error the stack trace is printed before the failure toast.
            throwable.printStackTrace();
            throwable.getMessage();
            showToast(ShareUtil.this, "分享失败");

        }
    }
}
