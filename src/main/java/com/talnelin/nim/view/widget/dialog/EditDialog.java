/*
 * Wraps an android.app.Dialog that shows a title, one text field and cancel/confirm buttons, set
 * up through chained calls. The constructor only stores the context and display. builder()
 * inflates the layout, creates the dialog and fills every view field, so it must run before any
 * setter, show() or dismiss(). Two watchers shape the input as it is typed: spaces are removed at
 * once, and text whose measured length passes 30 is cut back. Each button hides the keyboard, runs
 * the caller's listener and then closes the dialog.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talnelin.nim.R;
import com.talnelin.nim.util.KeyboardUtils;
import com.talnelin.nim.util.StringUtil;

/**
 * 带有输入框的弹出框
 */

public class EditDialog {

    private Context context;
    private Dialog dialog;
    private CardView cv_dialog_root;
    private TextView mCancelView;
    private TextView mConfirmView;
    private EditText mEdtContent;
    private TextView mTvTitle;
    private ImageView img_line;

    /**
     * Default display of the window service, read in builder() to size the card to the screen
     * width.
     */
    private Display display;


    public EditDialog(Context context) {
        this.context = context;
        //获取屏幕宽高
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Enforces the limit of 30 as measured by StringUtil.getStrLength on the trimmed text. When
     * over, it writes back the trimmed text minus its last character and moves the cursor to the
     * end. That setText fires afterTextChanged again, so one character is lost per pass until the
     * limit holds. Text within the limit is left as typed, without trimming.
     */
    private void checkName(Editable s, EditText _etName) {
        String editable = s.toString();
        editable = editable.trim();// 去掉首尾空格

        int len = StringUtil.getStrLength(editable);
        if (len > 30) {//限制字数
            String newStr = editable.substring(0,
                    editable.length() - 1);
            _etName.setText(newStr);
            Editable newEditable = _etName.getText();
            int newLen = newEditable.toString().length();
            _etName.setSelection(newLen);
        }
    }

    public EditDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_alert_edit, null);

        // 获取自定义Dialog布局中的控件
        cv_dialog_root = (CardView) view.findViewById(R.id.cv_dialog_root);
        mTvTitle = (TextView) view.findViewById(R.id.tv_message_title);
        mEdtContent = (EditText) view.findViewById(R.id.et_input_nick);
        mCancelView = (TextView) view.findViewById(R.id.tv_cancel);
        mConfirmView = (TextView) view.findViewById(R.id.tv_confirm);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionGeneralDialog);
        // Once the content view is set, the card root is given 85% of the display width, e.g. 918
        // px on a 1080 px wide screen, with a height that wraps its content.
        dialog.setContentView(view);

        // 调整dialog背景大小
        cv_dialog_root.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        // Returns true, consuming the action, only for an Enter key event, so Enter adds nothing
        // to the field. IME actions that arrive without a key event (event is null) fall through
        // to default handling.
        mEdtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        mEdtContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                checkName(s, mEdtContent);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, final int start, int before,
                                      int count) {
                // Any space in the new text is removed by splitting on spaces and joining the
                // pieces, e.g. "ab cd" becomes "abcd". The setText re-enters this watcher, but the
                // rebuilt text has no spaces, so it stops after one pass.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        str1 = str[i];
                        stringBuffer.append(str1);
                    }
                    mEdtContent.setText(stringBuffer.toString());
                    // Puts the cursor back at the start of the changed range.
                    mEdtContent.setSelection(start);
                }
            }
        });
        return this;
    }

    /**
     * Hides the keyboard tied to the input field before closing the dialog.
     */
    public void dismiss() {
        KeyboardUtils.hideKeyboard(mEdtContent);
        dialog.dismiss();
    }

    /**
     * Current field text, which the watchers have already stripped of spaces.
     */
    public String getMsg() {
        return mEdtContent.getText().toString();
    }

    public EditDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public EditDialog setContent(String content) {
        mEdtContent.setText(content);
        return this;
    }

    /**
     * An empty text gives the default label "取消". The click handler hides the keyboard, calls the
     * listener and then closes the dialog, in that order. The listener is called without a check,
     * so it must be given.
     */
    public EditDialog setNegativeButton(String text,
                                        final android.view.View.OnClickListener listener) {
        if ("".equals(text)) {
            this.mCancelView.setText("取消");
        } else {
            this.mCancelView.setText(text);
        }
        this.mCancelView
                .setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        KeyboardUtils.hideKeyboard(mEdtContent);
                        listener.onClick(v);
                        dialog.dismiss();
                    }
                });
        return this;
    }

    /**
     * Works like the negative button but on the confirm view, with "确定" as the label for empty
     * text.
     */
    public EditDialog setPositiveButton(String text,
                                        final android.view.View.OnClickListener listener) {
        if ("".equals(text)) {
            this.mConfirmView.setText("确定");
        } else {
            this.mConfirmView.setText(text);
        }
        this.mConfirmView
                .setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        KeyboardUtils.hideKeyboard(mEdtContent);
                        listener.onClick(v);
                        dialog.dismiss();
                    }
                });
        return this;
    }

    /**
     * An empty title falls back to "标题".
     */
    public EditDialog setTitle(String title) {
        if ("".equals(title)) {
            this.mTvTitle.setText("标题");
        } else {
            this.mTvTitle.setText(title);
        }
        return this;
    }

    /**
     * Needs builder() first, since the dialog is created there.
     */
    public void show() {
        dialog.show();
    }

    /**
     * 设置标题
     *
     * @param title      标题内容
     * @param titleColor 标题颜色
     */
    public EditDialog setTitle(String title, int titleColor, float size) {
        if ("".equals(title)) {
            this.mTvTitle.setText("标题");
        } else {
            this.mTvTitle.setText(title);
        }
        mTvTitle.setTextColor(titleColor);
        mTvTitle.setTextSize(size);
        return this;
    }

    /**
     * 设置左边按钮
     *
     * @param text      左边按钮文字
     * @param textColor 左边按钮字色
     */
    public EditDialog setNegativeButton(String text, int textColor, float size, final android.view.View.OnClickListener listener) {
        if ("".equals(text)) {
            this.mCancelView.setText("取消");
        } else {
            this.mCancelView.setText(text);
        }
        this.mCancelView
                .setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        KeyboardUtils.hideKeyboard(mEdtContent);
                        listener.onClick(v);
                        dialog.dismiss();
                    }
                });
        mCancelView.setTextColor(textColor);
        mCancelView.setTextSize(size);
        return this;
    }

    /**
     * 设置右边按钮
     *
     * @param text      右边按钮文字
     * @param textColor 右边按钮字色
     */
    public EditDialog setPositiveButton(String text, int textColor, float size, final android.view.View.OnClickListener listener) {
        if ("".equals(text)) {
            this.mConfirmView.setText("确定");
        } else {
            this.mConfirmView.setText(text);
        }
        this.mConfirmView
                .setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        KeyboardUtils.hideKeyboard(mEdtContent);
                        listener.onClick(v);
                        dialog.dismiss();
                    }
                });
        mConfirmView.setTextColor(textColor);
        mConfirmView.setTextSize(size);
        return this;
    }


}
