/*
 * Content view for audio messages. It shows the duration followed by a quote mark and picks a left
 * or right playing animation by message direction. A click starts or stops playback through the
 * shared MessageAudioControl. The playback listener starts the frame animation when the player is
 * ready and stops it when playback ends.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

/**
 * 语音消息：时长，点一下播放，播放时动画
 */
public class MsgViewHolderAudio extends MsgViewHolderBase {

    private TextView durationLabel;
    private ImageView animationView;

    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    @Override
    public void inflateContentView() {
        // Called from refresh on each bind, so the views are looked up again under the row
        // currently bound.
        durationLabel = findViewById(R.id.message_item_audio_duration);
        animationView = findViewById(R.id.message_item_audio_playing_animation);
    }

    @Override
    public void bindContentView() {
        long duration = ((AudioAttachment) message.getAttachment()).getDuration();
        // The attachment's duration is in milliseconds and is converted to seconds by TimeUtil
        // before the quote mark is added.
        durationLabel.setText(TimeUtil.getSecondsByMilliseconds(duration) + "\"");
        animationView.setImageResource(isReceivedMessage() ? R.drawable.nim_audio_animation_list_left
                : R.drawable.nim_audio_animation_list_right);
        // Both listeners go on the whole row view set by initParameter, so tapping the header area
        // also plays.
        view.setOnClickListener(v -> play());
        view.setOnLongClickListener(longClickListener);
    }

    private void play() {
        MessageAudioControl control = MessageAudioControl.getInstance(context);
        // Clicking the message that is already playing stops it instead of restarting it.
        if (control.getPlayingAudio() != null && control.getPlayingAudio().isTheSame(message)) {
            control.stopAudio();
            return;
        }
        control.startPlayAudioDelay(0, message, new BaseAudioControl.AudioControlListener() {
            @Override
            public void onAudioControllerReady(Playable playable) {
                // The animation is touched only when the image's drawable is an AnimationDrawable.
                if (animationView.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) animationView.getDrawable()).start();
                }
            }

            @Override
            public void updatePlayingProgress(Playable playable, long curPosition) {
            }

            @Override
            public void onEndPlay(Playable playable) {
                if (animationView.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) animationView.getDrawable()).stop();
                }
            }
        });
        // Auto play of the next audio is the negation of the options' disableAutoPlayNextAudio
        // flag, and the control is given the adapter and this message.
        control.setPlayNext(!NimUIKitImpl.getOptions().disableAutoPlayNextAudio, adapter, message);
    }
}
