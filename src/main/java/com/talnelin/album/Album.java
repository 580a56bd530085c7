package com.talnelin.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Opens the picture picker and reads what it returns.
 */
public class Album {
    static final String KEY_LIMIT = "album_limit";
    static final String KEY_TOOLBAR_COLOR = "album_toolbar_color";
    static final String KEY_STATUS_BAR_COLOR = "album_status_bar_color";
    static final String KEY_RESULT = "album_result_paths";

    /**
     * Lets the user pick up to limit pictures; the paths come back to onActivityResult under
     * requestCode.
     */
    public static void startAlbum(Activity activity, int requestCode, int limit, int toolbarColor, int statusBarColor) {
        activity.startActivityForResult(intent(activity, limit, toolbarColor, statusBarColor), requestCode);
    }

    public static void startAlbum(Fragment fragment, int requestCode, int limit, int toolbarColor, int statusBarColor) {
        fragment.startActivityForResult(intent(fragment.requireContext(), limit, toolbarColor, statusBarColor), requestCode);
    }

    private static Intent intent(Context context, int limit, int toolbarColor, int statusBarColor) {
        return new Intent(context, AlbumActivity.class)
                .putExtra(KEY_LIMIT, limit)
                .putExtra(KEY_TOOLBAR_COLOR, toolbarColor)
                .putExtra(KEY_STATUS_BAR_COLOR, statusBarColor);
    }

    /**
     * The picked paths in the order they were picked, or null when data holds none.
     */
    public static ArrayList<String> parseResult(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(KEY_RESULT);
    }
}
