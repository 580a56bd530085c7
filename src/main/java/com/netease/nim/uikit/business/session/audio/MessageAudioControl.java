/*
 * Plays the voice messages of a chat through a single shared player built on BaseAudioControl.
 * startPlayAudioDelay wraps a message in AudioMessagePlayable, which resolves its file or URL.
 * setPlayNext stores whether to chain playback and the adapter to chain through. When a clip ends,
 * onEnd looks for the next voice message after it in that adapter's data and plays it with the
 * same listener. stopAudio turns the chain off, so a manual stop does not trigger the next clip.
 */
package com.netease.nim.uikit.business.session.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.List;

/**
 * 播放会话里的语音消息；可在播完后接着播列表里的下一条语音
 */
public class MessageAudioControl extends BaseAudioControl<IMMessage> {

    @SuppressLint("StaticFieldLeak")
    private static MessageAudioControl instance;

    private boolean playNext;
    private BaseMultiItemFetchLoadAdapter adapter;

    private MessageAudioControl(Context context) {
        super(context);
    }

    /**
     * Lazily creates the one instance; only the context from the first call is used, and later
     * contexts are ignored.
     */
    public static synchronized MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl(context);
        }
        return instance;
    }

    public void startPlayAudioDelay(long delayMillis, IMMessage message, AudioControlListener listener) {
        startPlay(delayMillis, message, new AudioMessagePlayable(message), listener);
    }

    /**
     * After message ends, plays the next audio message of the adapter when playNext is on.
     */
    public void setPlayNext(boolean playNext, BaseMultiItemFetchLoadAdapter adapter, IMMessage message) {
        this.playNext = playNext;
        this.adapter = adapter;
    }

    /**
     * A stop ends the chain of next audios too.
     */
    @Override
    public void stopAudio() {
        playNext = false;
        super.stopAudio();
    }

    @Override
    protected void onEnd() {
        // The ended message and its listener are read before super.onEnd(), so the values
        // belonging to the clip that just finished are still available for chaining.
        IMMessage ended = currentAudio;
        AudioControlListener listener = audioControlListener;
        super.onEnd();
        if (playNext && adapter != null && ended != null) {
            IMMessage next = nextAudio(adapter.getData(), ended);
            if (next != null) {
                // Continues at once, with no delay, reusing the same listener.
                startPlayAudioDelay(0, next, listener);
            }
        }
    }

    /**
     * Walks the adapter's items in order and skips anything that is not an IMMessage. It returns
     * the first voice message that comes after current. Example: for [voice A, text T, voice B],
     * current A gives B, and current B gives null. If current is not in the list, the result is
     * null.
     */
    private static IMMessage nextAudio(List<?> items, IMMessage current) {
        boolean after = false;
        for (Object item : items) {
            if (!(item instanceof IMMessage)) {
                continue;
            }
            IMMessage message = (IMMessage) item;
            // The check runs before current is marked, so current itself is never returned.
            if (after && message.getMsgType() == MsgTypeEnum.audio) {
                return message;
            }
            if (message.isTheSame(current)) {
                after = true;
            }
        }
        return null;
    }

    private static class AudioMessagePlayable implements Playable {
        private final IMMessage message;

        AudioMessagePlayable(IMMessage message) {
            this.message = message;
        }

        @Override
        public long getDuration() {
            return ((AudioAttachment) message.getAttachment()).getDuration();
        }

        /**
         * Same fallback as video playback: attachment path, then save path, then the remote URL
         * when neither file exists.
         */
        @Override
        public String getPath() {
            AudioAttachment audio = (AudioAttachment) message.getAttachment();
            String path = audio.getPath();
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                path = audio.getPathForSave();
            }
            return new File(path).exists() ? path : audio.getUrl();
        }

        @Override
        public boolean isAudioEqual(Playable audio) {
            // Two playables are equal only when both wrap messages that isTheSame reports as the
            // same; any other Playable type is unequal.
            return audio instanceof AudioMessagePlayable && ((AudioMessagePlayable) audio).message.isTheSame(message);
        }
    }
}
