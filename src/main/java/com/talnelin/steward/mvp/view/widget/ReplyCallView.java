/*
 * Shows a full-width, 80 dp tall dialog pinned to the bottom right of the screen that holds a
 * reply input field, a hint and a word counter. Each text change stores the trimmed input, hides
 * the hint and shows its length out of 200. When the keyboard's send action fires, non-empty text
 * goes to the registered ClickReplyListener, and empty text shows a toast instead.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.util.DeviceUtil;

public class ReplyCallView extends DialogFragment{

    private TextView contentEditText;
    private String replyContent;
    private ClickReplyListener clickReplyListener;

    private int screenWidth;
    private int dialogHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested on the dialog before its content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //白色背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);

        View view = inflater.inflate(R.layout.view_dialog_reply_call, container, false);
        contentEditText = view.findViewById(R.id.et_reply_content);
        // Requests the soft keyboard for the input as soon as the view exists.
        showKeyboard(contentEditText);
        final TextView hintText = view.findViewById(R.id.tv_hint);
        final TextView wordCountText = view.findViewById(R.id.tv_word_count);

        contentEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // replyContent holds the trimmed text, so the count ignores leading and trailing
                // spaces, e.g. "  hi " shows 2/200.
                replyContent = contentEditText.getText().toString().trim();
                if (StringUtil.isStringValid(replyContent)) {
                    hintText.setVisibility(View.GONE);
                    wordCountText.setText(replyContent.length() + "/200");
                } else {
                    hintText.setVisibility(View.VISIBLE);
                    wordCountText.setText("0/200");
                }
            }

        });

        contentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the send action is handled; any other action returns false so the default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND)
                {
                    if (StringUtil.isStringValid(replyContent)) {
                        // Returns true only when text is present and a listener is set; with no
                        // listener it falls through and returns false.
                        if (clickReplyListener != null) {
                            clickReplyListener.onClickReply(replyContent);
                            return true;
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), "内容为空！");
                        return false;
                    }
                }
                return false;
            }
        }); //设置editText的键盘编辑监听

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // Screen width is read in onStart because the dialog window size is applied here, after
        // the dialog has been created.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;
        dialogHeight = DeviceUtil.dp2px(80.0F);
        getDialog().getWindow().setLayout(screenWidth, dialogHeight);

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Bottom together with right anchors the window to the bottom edge; at full screen width
        // the right gravity does not shift it sideways.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getDialog().getWindow().setAttributes(params);

    }

    @Override
    public void onStop() {
        // The disappear animation is set on the root view before super.onStop runs.
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }

    public void setClickReplyListener(ClickReplyListener clickReplyListener) {
        this.clickReplyListener = clickReplyListener;
    }

    public interface ClickReplyListener {
        void onClickReply(String replyContent);
    }

    /**
     * Exposes the input view created in onCreateView; it is null until then.
     */
    public TextView getEt_reply_content() {
        return contentEditText;
    }

    public void showKeyboard(View v) {
        if (v == null) {
            return;
        }
        // A null view is ignored; otherwise the input method manager is asked to show the keyboard
        // for v.
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);
    }

}
