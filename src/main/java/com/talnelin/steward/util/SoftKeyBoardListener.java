/*
 * Detects the soft keyboard appearing or disappearing by watching the Activity window's visible
 * height on every global layout pass. A drop of more than 200 pixels is reported as a show and a
 * rise of more than 200 as a hide.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
	 
	/**
	* 定义接口，用于践行接口回调
	*/
	public interface OnSoftKeyBoardChangeListener{
		/**
		 * 键盘如果存在计算差值显示
		 * @param softKeybardWidth
		 */
		 void keyBoardShow(int softKeybardWidth);
		 void keyBoardHide(int height);
	}

	private View decorView;
	private OnSoftKeyBoardChangeListener listener;
	
	/**
	 * Baseline visible height; 0 means not yet measured.
	 */
	public int visibleHeight;

	public SoftKeyBoardListener(Activity activity){
		decorView = activity.getWindow().getDecorView();
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout(){
				Rect rect = new Rect();
				decorView.getWindowVisibleDisplayFrame(rect);
				int visibleHeightNow = rect.height();
				// The first layout pass only records the baseline and reports nothing.
				if (visibleHeight == 0) {
					visibleHeight = visibleHeightNow;
				} else {
					if (visibleHeight == visibleHeightNow) {
						return;
					}
					// 变小
					if (visibleHeight - visibleHeightNow > 200) {
						if (listener != null) {
							listener.keyBoardShow(visibleHeight - visibleHeightNow);
						}
						visibleHeight = visibleHeightNow;
						return;
					}
					// 变大
					if (visibleHeightNow - visibleHeight > 200) {
						if (listener != null) {
							listener.keyBoardHide(visibleHeightNow - visibleHeight);
						}
						visibleHeight = visibleHeightNow;
					}
				}
			}
		});
	}

	/**
	 * 是否监听键盘的状态
	 * @param activity
	 * @param listener
	 */
	public static void setListener(Activity activity,OnSoftKeyBoardChangeListener listener){
		// The instance is not returned; it stays reachable only through the layout listener on the
		// decor view, and the keyboard listener is attached after that registration.
		SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
		softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
	}

	/**
	 * 设置监听器
	 * @param listener
	 */
	private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener){
		this.listener = listener;
	}
}
