/*
 * An AlertDialog for editing a remark name, pre-filled with the current name and reporting through
 * AlertDialogOnClickListener. onCreate sets the layout and the window so the keyboard can open,
 * then binds the views and wires the listeners, in that order. The confirm button is enabled only
 * while the field holds text other than "无". Cancel always closes the dialog. Confirm hands the
 * text to the listener and leaves closing to it.
 */
package com.talnelin.nim.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talnelin.nim.R;

public class RemarkNameDialog extends AlertDialog implements View.OnClickListener {
    private TextView tv_cancel;
    private TextView tv_confirm;
    private Context mContext;
    private EditText et_account;
    /**
     * The initial name. An empty value or "无" leaves the field blank.
     */
    private String name;
    private AlertDialogOnClickListener mOnClickListener;

    public RemarkNameDialog(Context context, String name,
                            AlertDialogOnClickListener mOnClickListener) {
        super(context);
        this.mContext = context;
        this.name = name;
        this.mOnClickListener = mOnClickListener;
    }


    /**
     * Needs initView() to have filled the view fields. The watcher is attached before the name is
     * written, so setText(name) triggers it and enables confirm for a real name. With a blank
     * start, the confirm state stays as the layout defines it until the user types.
     */
    private void initData() {
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String account = editable.toString();
                // Text equal to "无" counts as no name, so confirm is disabled and greyed just as
                // for empty text.
                if (!TextUtils.isEmpty(account)&&! account.equals("无")) {
                    tv_confirm.setEnabled(true);
                    tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.bg_light_blue));
                } else {
                    tv_confirm.setEnabled(false);
                    tv_confirm.setTextColor(ContextCompat.getColor(mContext,R.color.text));
                }

            }
        });

        if (TextUtils.isEmpty(name) || name.equals("无")) {
            return;
        }
        et_account.setText(name);
        // Places the cursor at the end of the pre-filled name.
        et_account.setSelection(name.length());
    }

    private void initView() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        et_account = (EditText) findViewById(R.id.et_account);
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard only when the focused view is a TextView, such as the EditText,
        // before the normal dismiss.
        View mView = getCurrentFocus();
        if (mView instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel notifies the listener if one is set, then closes the dialog in every case.
        if (id == R.id.tv_cancel) {
            if (mOnClickListener != null) {
                mOnClickListener.onNegativeClick();
            } else {
                dismiss();
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Confirm passes the current text to onUpdataName and does not close the dialog. It
            // dismisses only when there is no listener.
            if (mOnClickListener != null) {
                String title = et_account.getText().toString();
                mOnClickListener.onUpdataName(title);
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_update_name);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing these flags lets the window take focus and connect to the input method, so the
        // EditText can raise a keyboard. SOFT_INPUT_STATE_VISIBLE then opens the keyboard on show.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//清除属性
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // View lookup must come before initData, which uses these fields.
        initView();
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
    }

    public interface AlertDialogOnClickListener {
        public void onNegativeClick();

        public void onUpdataName(String memo);
    }
}
