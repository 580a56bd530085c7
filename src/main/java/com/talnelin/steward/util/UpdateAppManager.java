package com.talnelin.steward.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Takes the user to the app's download page once an update is accepted.
 */
public class UpdateAppManager {

    /** The page the app's share link names for downloading the app. */
    static final String DOWNLOAD_PAGE = "http://download.example/web/app.html";

    private final Context context;

    public UpdateAppManager(Context context) {
        this.context = context;
    }

    public void showDownloadDialog() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DOWNLOAD_PAGE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
