/*
 * Builds a centred dialog with a title, two text inputs, a tip and cancel/confirm buttons,
 * configured by chaining setters on the object that builder() returns. The constructor only
 * captures the display. builder() must run before any setter, show() or dismiss(), because it
 * creates the dialog and looks up every view they use. Both inputs get the same filtering: spaces
 * are stripped as they are typed, and the trimmed text is then capped by checkName. Button
 * handlers hide the keyboard, call the caller's listener, then dismiss the dialog unless the
 * positive overload is told not to.
 */
package com.talnelin.nim.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.netease.nim.avchatkit.ui.widget.DeleteContent_Edit_nim;
import com.talnelin.nim.R;
import com.talnelin.nim.util.KeyboardUtils;
import com.talnelin.nim.util.StringUtil;

public class UpdateTeamDialog {
	private Context context;
	private Dialog dialog;
	private CardView cv_dialog_root;
	private TextView mTvTitle;
	private DeleteContent_Edit_nim mEdtContent1;
	private DeleteContent_Edit_nim mEdtContent2;
	private TextView mConfirmView;
	private TextView mCancelView;
	private TextView tv_tip;
	private ImageView img_line;
	/**
	 * Default display, read once in the constructor and used by builder() to size the card to the
	 * screen width.
	 */
	private Display display;

	/**
	 * Only stores the context and display; no views or dialog exist until builder() is called.
	 */
	public UpdateTeamDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	/**
	 * Runs after every edit. When the trimmed text's StringUtil length exceeds 100, it drops last
	 * characters until the text fits, then writes it back once with the cursor at the end. That
	 * setText fires the watcher again, which then finds the text within the limit.
	 */
	private void checkName(Editable editable, EditText edit) {
		String editable1 = editable.toString().trim();
		if (StringUtil.getStrLength(editable1) > 100) {
			while (StringUtil.getStrLength(editable1) > 100) {
				editable1 = editable1.substring(0, (editable1.length() - 1));
			}
			edit.setText(editable1);
			edit.setSelection(edit.getText().toString().length());
		}
	}

	/**
	 * Inflates the layout, creates the dialog with the ActionGeneralDialog style and wires both
	 * inputs, returning this so setters can be chained. Calling it again replaces the dialog and
	 * every view field.
	 */
	public UpdateTeamDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_team,
				null);

		// 获取自定义Dialog布局中的控件
		cv_dialog_root = (CardView) view.findViewById(R.id.cv_dialog_root);

		mTvTitle = (TextView) view.findViewById(R.id.tv_message_title);
		mEdtContent1 = (DeleteContent_Edit_nim) view.findViewById(R.id.et_input1);
		mEdtContent2 = (DeleteContent_Edit_nim) view.findViewById(R.id.et_input2);
		tv_tip = (TextView) view.findViewById(R.id.tv_tip);
		mCancelView = (TextView) view.findViewById(R.id.tv_cancel);
		mConfirmView = (TextView) view.findViewById(R.id.tv_confirm);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionGeneralDialog);
		// After the content is set, the card gets 85% of the display width with a wrapping height;
		// for example, a 1080 px wide display gives a 918 px card.
		dialog.setContentView(view);

		// 调整dialog背景大小
		cv_dialog_root.setLayoutParams(new FrameLayout.LayoutParams
				((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

		// Returning true for an Enter key event consumes it, so Enter does nothing in the field.
		// IME actions that arrive without a key event return false and keep their default
		// handling.
		mEdtContent1.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView textView, int action, KeyEvent event) {
				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
					return true;
				}
				return false;
			}
		});
		mEdtContent1.addTextChangedListener(new TextWatcher() {


			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				// Any space removes them all: splitting on single spaces and joining the pieces
				// turns "ab c" into "abc". setText re-enters this watcher, but the new text has no
				// spaces, so it does not recurse again.
				if(charSequence.toString().contains(" ")){

					String[] tem = charSequence.toString().split(" ");

					String str = "";

					for(int i = 0; i < tem.length; i++){

						str += tem[i];

					}



					mEdtContent1.setText(str);

					// Puts the cursor back at the offset where the change began.
					mEdtContent1.setSelection(start);

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The length cap runs after the space filter, on whatever text the field holds at
				// that point.
				checkName(s, mEdtContent1);
			}
		});
		mEdtContent2.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView textView, int action, KeyEvent event) {
				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
					return true;
				}
				return false;
			}
		});
		mEdtContent2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				// Same space stripping as the first input, applied to the second field.
				if(charSequence.toString().contains(" ")){

					String[] tem = charSequence.toString().split(" ");

					String str = "";

					for(int i = 0; i < tem.length; i++){

						str += tem[i];

					}



					mEdtContent2.setText(str);

					mEdtContent2.setSelection(start);

				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Caps the second field with the same rule as the first.
				checkName(s, mEdtContent2);
			}
		});

		return this;
	}

	/**
	 * The keyboard is hidden through the first input only, then the dialog closes.
	 */
	public void dismiss() {
		KeyboardUtils.hideKeyboard(mEdtContent1);
		dialog.dismiss();
	}

	/**
	 * Trimmed, so leading and trailing whitespace never reaches the caller.
	 */
	public String getMsg1() {
		return mEdtContent1.getText().toString().trim();
	}

	public String getMsg2() {
		return mEdtContent2.getText().toString().trim();
	}

	public UpdateTeamDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	/**
	 * setText here also runs the space and length filters wired in builder(), so the shown text
	 * may differ from msg.
	 */
	public UpdateTeamDialog setContent1(String msg) {
		// 设置Content.
		mEdtContent1.setText(msg);

		return this;
	}

	public UpdateTeamDialog setContent2(String msg) {
		// 设置Content.
		mEdtContent2.setText(msg);

		return this;
	}

	/**
	 * Only the exact empty string falls back to the default cancel label. A click hides the
	 * keyboard, runs listener, then always dismisses.
	 */
	public UpdateTeamDialog setNegativeButton(String text,
									   final OnClickListener listener) {
		if ("".equals(text)) {
			mCancelView.setText("取消");
		} else {
			mCancelView.setText(text);
		}
		mCancelView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				KeyboardUtils.hideKeyboard(mEdtContent1);
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * Like the four-argument overload, but the dialog is dismissed after the listener only when
	 * isDismissNei is true. Passing false keeps the dialog open, for example while the inputs are
	 * checked.
	 */
	public UpdateTeamDialog setPositiveButton(String text,
									   final OnClickListener listener,boolean isDismissNei) {
		if ("".equals(text)) {
			mConfirmView.setText("确定");
		} else {
			mConfirmView.setText(text);
		}
		mConfirmView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				KeyboardUtils.hideKeyboard(mEdtContent1);
				listener.onClick(v);

				if (isDismissNei)
					dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE.
	 */
	public UpdateTeamDialog setTipVisibility(int visibility) {
		tv_tip.setVisibility(visibility);
		return this;
	}

	public UpdateTeamDialog setTitle(String title) {
		if ("".equals(title)) {
			mTvTitle.setText("标题");
		} else {
			mTvTitle.setText(title);
		}
		return this;
	}

	/**
	 * Needs builder() to have run first, because dialog is null before then.
	 */
	public void show() {
		dialog.show();
	}

	/**
	 * The size goes through TextView.setTextSize, so it is in scaled pixels.
	 */
	public UpdateTeamDialog setTitle(String title, int color, float size) {
		if ("".equals(title)) {
			mTvTitle.setText("标题");
		} else {
			mTvTitle.setText(title);
		}
		mTvTitle.setTextColor(color);
		mTvTitle.setTextSize(size);
		return this;
	}


	public UpdateTeamDialog setNegativeButton(String text, int color, float size,
									   final OnClickListener listener) {
		if ("".equals(text)) {
			mCancelView.setText("取消");
		} else {
			mCancelView.setText(text);
		}
		mCancelView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				KeyboardUtils.hideKeyboard(mEdtContent1);
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		mCancelView.setTextColor(color);
		mCancelView.setTextSize(size);
		return this;
	}

	/**
	 * Always dismisses after the listener, unlike the overload that takes isDismissNei.
	 */
	public UpdateTeamDialog setPositiveButton(String text, int color, float size,
									   final OnClickListener listener) {
		if ("".equals(text)) {
			mConfirmView.setText("确定");
		} else {
			mConfirmView.setText(text);
		}
		mConfirmView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				KeyboardUtils.hideKeyboard(mEdtContent1);
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		mConfirmView.setTextColor(color);
		mConfirmView.setTextSize(size);
		return this;
	}

}
