/*
 * Loads five raw sounds into one shared static SoundPool and plays them by sound ID, so init must
 * run before any play call. Both stopAndplay methods share one list of stream IDs. Each first
 * stops every stream the last of them started, then plays its own sound and records the new stream
 * ID.
 */
package com.talnelin.nim;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;

public class SoundPlayUtils {
	/**
	 * Up to ten streams at once; the pool is built when the class loads, before init runs.
	 */
	public static SoundPool mSoundPlayer = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
	public static SoundPlayUtils soundPlayUtils;
	public static Context mContext;
	/**
	 * Holds at most one stream ID after each stopAndplay call, so either method cuts off the
	 * other's sound.
	 */
	private static ArrayList<Integer> streamIDs = new ArrayList<>();

	/**
	 * 初始化声音池
	 *
	 * @param context
	 * @return
	 */
	public static SoundPlayUtils init(Context context) {
		if (soundPlayUtils == null) {
			soundPlayUtils = new SoundPlayUtils();
		}
		mContext = context;
		// 声音ID按加载顺序从1开始：1 msg, 2 ding, 3 mute, 4 msg2, 5 inner_robot_msg
		mSoundPlayer.load(context, R.raw.msg, 1);
		mSoundPlayer.load(mContext, R.raw.ding, 1);
		mSoundPlayer.load(mContext, R.raw.mute, 1);
		mSoundPlayer.load(mContext, R.raw.msg2, 1);

		mSoundPlayer.load(mContext, R.raw.inner_robot_msg, 1);

		return soundPlayUtils;
	}

	/**
	 * 播放音效
	 */
	public static void play(int id) {
		// Full volume on both channels, priority 0, no loop, normal rate; the stream ID is
		// dropped, so stopAndplay cannot stop this sound.
		mSoundPlayer.play(id, 1, 1, 0, 0, 1);
	}

	public static void stopAndplayInner_robot_msg(){
		if (streamIDs == null){
			streamIDs = new ArrayList<>();
		}
		for (int i = 0; i < streamIDs.size(); i++) {
			mSoundPlayer.stop(streamIDs.get(i));
		}
		// Replaced, not cleared, after the stops, so it holds only the stream about to start.
		streamIDs = new ArrayList<>();

		int streamID = mSoundPlayer.play(5, 1.0f, 1.0f, 0, 0, 1.0f);
		streamIDs.add(streamID);
	}

	public static void stopAndplayMsg2(){
		if (streamIDs == null){
			streamIDs = new ArrayList<>();
		}
		for (int i = 0; i < streamIDs.size(); i++) {
			mSoundPlayer.stop(streamIDs.get(i));
		}
		streamIDs = new ArrayList<>();
		int streamID = mSoundPlayer.play(4, 1.0f, 1.0f, 0, 0, 1.0f);
		streamIDs.add(streamID);
	}
}
