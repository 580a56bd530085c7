/*
 * Loads pictures for the picker's grid through one shared instance: loadImage first looks in a
 * bitmap cache keyed by path and size, otherwise shows a grey placeholder and decodes on one of
 * three worker threads. The result is cached and posted to the main thread, where it reaches the
 * view, or the listener instead, only if the view's tag still names the same request.
 */
package com.talnelin.album.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes pictures from local files off the main thread, scaled down to about the size asked for,
 * and keeps recent ones in memory. A view that has been given another path meanwhile is left alone.
 */
public class ImageLocalLoader {

    /**
     * Light grey placeholder shown while a picture is being decoded.
     */
    public static final Drawable DEFAULT_DRAWABLE = new ColorDrawable(0xFFE0E0E0);

    public interface LoadListener {
        void onLoadFinish(Bitmap bitmap, ImageView imageView, String url);
    }

    private static ImageLocalLoader instance;

    /**
     * At most three files decode at once; further requests wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The cache may hold one eighth of the heap limit, counted in bitmap bytes: a 256 MB heap
     * keeps about 32 MB of pictures. LruCache is thread-safe, so workers put into it directly.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static synchronized ImageLocalLoader getInstance() {
        if (instance == null) {
            instance = new ImageLocalLoader();
        }
        return instance;
    }

    public void loadImage(ImageView imageView, String path, int width, int height) {
        loadImage(imageView, path, width, height, null);
    }

    public void loadImage(final ImageView imageView, final String path, final int width, final int height,
                          final LoadListener listener) {
        // The size is part of the key, so one file asked for at 200x200 and at 400x400 is decoded
        // and cached twice.
        final String key = path + "@" + width + "x" + height;
        // The tag marks the latest request for this view; an older result that finishes later sees
        // a different tag and is dropped.
        imageView.setTag(key);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            deliver(cached, imageView, path, listener);
            return;
        }
        // The placeholder replaces whatever a recycled view showed before.
        imageView.setImageDrawable(DEFAULT_DRAWABLE);
        executor.execute(() -> {
            Bitmap bitmap = decode(path, width, height);
            // A file that cannot be decoded leaves the placeholder in place, and neither the cache
            // nor the listener hears of it.
            if (bitmap == null) {
                return;
            }
            cache.put(key, bitmap);
            mainHandler.post(() -> {
                if (key.equals(imageView.getTag())) {
                    deliver(bitmap, imageView, path, listener);
                }
            });
        });
    }

    /**
     * When a listener is given, the view is not set here; showing the bitmap is left to the
     * listener.
     */
    private void deliver(Bitmap bitmap, ImageView imageView, String path, LoadListener listener) {
        if (listener != null) {
            listener.onLoadFinish(bitmap, imageView, path);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * The largest power-of-two reduction that still leaves both sides at least the size asked for.
     */
    static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the dimensions into outWidth and outHeight, without
        // allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // A 4000x3000 file asked for at 300x300 tries 2, 4 and 8 (500x375 still fits) and stops
        // before 16 (250 < 300), so it decodes at 500x375. A width or height of zero or less keeps
        // sample 1 and the full size.
        while (width > 0 && height > 0
                && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
