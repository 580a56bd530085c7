/*
 * Detects screenshots by watching the internal and external image tables of the media store.
 * startListen stamps a start time in seconds and registers one MediaObserver per table. On each
 * change, the observer queries its table for the newest row by DATE_ADDED. isScreenShot accepts
 * that row if it was added at or after the start time and its lower-cased path contains a keyword.
 * lastPath stops the same newest file from being reported again. stopListen unregisters both
 * observers and drops the listener, so setListener must be called again after a stop.
 */
package com.talnelin.steward.mvp.view.widget.take;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store for new images and reports those that are screenshots: an image added
 * after startListen whose path names a screenshot folder or file.
 */
public class ScreenShotListenManager {
    /**
     * Each entry is matched with contains against the lower-cased path, so entries must stay lower
     * case; an upper-case entry would never match.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};
    private static final String[] PROJECTION = {MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED};

    private final Context context;
    /**
     * Observers built on this main-looper handler get onChange on the main thread, so the query
     * and the onShot callback run there too.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    /**
     * Seconds since the epoch, matching DATE_ADDED. Images already present when listening starts
     * are older than this and never count.
     */
    private long startTime;
    /**
     * Shared by both observers, so the same newest file, seen again through either table, is not
     * reported a second time until a different screenshot has been reported.
     */
    private String lastPath;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private ScreenShotListenManager(Context context) {
        // The application context keeps the registered observers from holding an activity alive.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // seconds, as the media store keeps DATE_ADDED
        startTime = System.currentTimeMillis() / 1000;
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // With notifyForDescendants set to true, changes to single image URIs under each table
        // also trigger onChange.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public void stopListen() {
        if (internalObserver != null) {
            context.getContentResolver().unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            context.getContentResolver().unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
        // Because the listener is cleared here, a later startListen gives no reports until
        // setListener is called again.
        listener = null;
    }

    private void handleMediaChange(Uri contentUri) {
        // Sorting by DATE_ADDED descending puts the newest image first. Only that row is checked,
        // so if two images arrive between notifications, only the newer one is seen.
        try (Cursor cursor = context.getContentResolver().query(contentUri, PROJECTION, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            // A null cursor or an empty table ends quietly, with no report.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
            // The && short-circuit keeps equals from running on a null path, because isScreenShot
            // already returned false for it.
            if (isScreenShot(path, dateAdded) && !path.equals(lastPath)) {
                lastPath = path;
                if (listener != null) {
                    listener.onShot(path);
                }
            }
        } catch (Exception e) {
            // Any exception from the query or the column reads is printed and dropped, so that
            // change gives no report and leaves lastPath as it was.
            e.printStackTrace();
        }
    }

    private boolean isScreenShot(String path, long dateAdded) {
        // For example, with startTime 1,700,000,000, an image added at 1,699,999,990 is rejected
        // before any keyword is checked.
        if (path == null || dateAdded < startTime) {
            return false;
        }
        // Locale.ROOT keeps the lower-casing independent of the device language.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaObserver extends ContentObserver {
        private final Uri contentUri;

        MediaObserver(Uri contentUri) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Each observer queries only the table it was registered on.
            handleMediaChange(contentUri);
        }
    }
}
