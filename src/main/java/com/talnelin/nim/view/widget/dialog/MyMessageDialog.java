/*
 * Builds a message dialog with a title, an optional image, a message and two buttons, on top of
 * MyDialogFragment.Builder with the IOS animation style. The constructor inflates the layout and
 * binds both buttons to the builder's own onClick. That handler may dismiss the dialog and then
 * forwards the click to an OnListener together with the dialog. Setters only change view text or
 * visibility and return the builder for chaining. create() applies one special case before
 * delegating.
 */
package com.talnelin.nim.view.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.talnelin.nim.R;

public class MyMessageDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private final TextView mTitleView;
        private final ImageView mImageView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.my_dialog_message);
            setAnimStyle(BaseDialog.AnimStyle.IOS);
            mTitleView = (TextView) findViewById(R.id.tv_message_title);
            mImageView = (ImageView) findViewById(R.id.imageView);
            mMessageView = (TextView) findViewById(R.id.tv_message_message);
            mCancelView = (TextView) findViewById(R.id.tv_message_cancel);
            mLineView = findViewById(R.id.v_message_line);
            mConfirmView = (TextView) findViewById(R.id.tv_message_confirm);

            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        @Override
        public BaseDialog create() {
            // The exact message "loginOut" is matched here. The message view is hidden and the
            // cancel label takes the theme colour, leaving only the title and the buttons.
            if (("loginOut").equals(mMessageView.getText().toString())) {
                mMessageView.setVisibility(View.GONE);
                mCancelView.setTextColor(getColor(R.color.themColor));
            }
            return super.create();
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        /**
         * Empty or null text is ignored, so the title from the layout stays.
         */
        public Builder setTitle(CharSequence text) {
            if (!TextUtils.isEmpty(text)) {
                mTitleView.setText(text);
            }
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        /**
         * The divider line is shown only when the cancel text is non-empty, e.g. setCancel("")
         * hides it.
         */
        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            mLineView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        /**
         * Defaults to true. When false, a button click leaves the dialog open and the listener
         * must close it.
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * The image view becomes visible only when an image is set here.
         */
        public Builder setImageResource(int resId) {
            if (mImageView != null) {
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageDrawable(getResources().getDrawable(resId));
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
