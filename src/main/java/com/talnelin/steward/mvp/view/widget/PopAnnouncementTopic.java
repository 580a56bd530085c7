/*
 * Shows a full-width drop-down popup with one text field and a confirm button that passes the
 * entered topic text to a TopicConfirmListener. A text watcher restyles the button on each change:
 * a highlighted background with white text when StringUtil accepts the text, and the button's
 * original look otherwise. showPopupWindow toggles the popup against an anchor view.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;

public class PopAnnouncementTopic extends PopupWindow {
    private View contentView;

    public PopAnnouncementTopic(final Activity activity, final TopicConfirmListener topicConfirmListener) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.pop_announcement_topic, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimTools);

        final EditText text = (EditText) contentView.findViewById(R.id.et_topic);
        final Button confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
        // The initial background and text colours are captured before any restyling so the else
        // branch can restore them.
        final Drawable defaultBackground = confirmButton.getBackground();
        final ColorStateList defaultTextColors = confirmButton.getTextColors();

        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Concatenating with an empty string turns the CharSequence into the String that
                // StringUtil takes. An empty field therefore reaches it as an empty string.
                if (StringUtil.isStringValid(s+"")) {
                    confirmButton.setBackground(activity.getResources().getDrawable(R.drawable.login_get_code_btn));
                    confirmButton.setTextColor(activity.getResources().getColor(R.color.white));
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setBackground(defaultBackground);
                    confirmButton.setTextColor(defaultTextColors);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current text as typed, without re-checking it, and leaves the popup
                // open.
                if(topicConfirmListener != null) {
                    topicConfirmListener.onTopicConfirm(text.getText().toString());
                }
            }
        });
    }

    /**
     * Shows the popup below the anchor with the given offsets when hidden; dismisses it when
     * already showing.
     */
    public void showPopupWindow(View parent, int xoff, int yoff) {
        if (!isShowing()) {
            showAsDropDown(parent, xoff, yoff);
        } else {
            this.dismiss();
        }
    }

    public interface TopicConfirmListener {
        void onTopicConfirm(String topic);
    }
}
