/*
 * Helpers that copy an ImageView's rendered content into a Bitmap, and that load a Uri or a Bitmap
 * into an ImageView through Glide.
 */
package com.talnelin.steward.util.opencv;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BmpUtil {

    public static Bitmap getBitmapFromImageView(ImageView imageView) {
        imageView.setDrawingCacheEnabled(true);
        Bitmap drawingCache = imageView.getDrawingCache();
        // The copy is made while the drawing cache is on; turning the cache off afterwards lets
        // the view discard its cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(drawingCache);
        imageView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public static void loadBitmap(final Uri uri, final ImageView imageView) {
        // A null source leaves the view unchanged; otherwise Glide loads asynchronously and scales
        // the image to fit inside the view.
        if (uri == null) return;
        Glide.with(imageView)
                .load(uri)
                .fitCenter()
                .into(imageView);
    }

    public static void loadBitmap(final Bitmap bitmap, final ImageView imageView) {
        if (bitmap == null) return;
        Glide.with(imageView)
                .load(bitmap)
                .fitCenter()
                .into(imageView);
    }
}
