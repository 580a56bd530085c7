/*
 * Plays the video of one message in a full-screen VideoView with a media controller. start packs
 * the message into the intent. onCreate resolves a file or URL to play, starts playback, and
 * closes the screen when playback completes.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * 播放视频消息：有本地文件时播本地文件，否则播地址
 */
public class WatchVideoActivity extends AppCompatActivity {

    private static final String INTENT_EXTRA_DATA = "EXTRA_DATA";
    private static final String INTENT_EXTRA_MENU = "EXTRA_MENU";

    public static void start(Context context, IMMessage message, boolean showMenu) {
        Intent intent = new Intent(context, WatchVideoActivity.class);
        intent.putExtra(INTENT_EXTRA_DATA, message);
        intent.putExtra(INTENT_EXTRA_MENU, showMenu);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        IMMessage message = (IMMessage) getIntent().getSerializableExtra(INTENT_EXTRA_DATA);
        FileAttachment video = message == null ? null : (FileAttachment) message.getAttachment();
        // With no message or no attachment there is nothing to play, and the screen closes at
        // once.
        if (video == null) {
            finish();
            return;
        }
        // Tries the attachment's path first, then getPathForSave. If neither file exists, the URL
        // is streamed. Example: an empty path and a downloaded save file plays that save file;
        // with no file on disk, video.getUrl() is parsed.
        String path = video.getPath();
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            path = video.getPathForSave();
        }
        Uri uri = new File(path).exists() ? Uri.fromFile(new File(path)) : Uri.parse(video.getUrl());
        // The controller gives the user play, pause and seek controls.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(uri);
        // The screen closes by itself when the video ends.
        videoView.setOnCompletionListener(mp -> finish());
        videoView.start();
    }
}
