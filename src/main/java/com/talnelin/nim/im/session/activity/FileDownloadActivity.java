package com.talnelin.nim.im.session.activity;

import com.netease.nim.uikit.business.session.activity.FileNewDownloadActivity;

/**
 * The file screen of a chat message, under the name the search screens use:
 * FileDownloadActivity.start(context, message) opens FileNewDownloadActivity.
 */
public class FileDownloadActivity extends FileNewDownloadActivity {
}
