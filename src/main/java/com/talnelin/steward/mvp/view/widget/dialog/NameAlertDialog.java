/*
 * Shows a real-name verification status: a label and an image chosen by realName, an optional
 * reason message, and a single confirm button. onCreate inflates the layout, initViews looks up
 * the views, and refreshView fills them and wires the confirm click. refreshView dereferences
 * those views, so it must follow initViews. Confirm goes to the listener when one is given;
 * otherwise it dismisses the dialog.
 */
package com.talnelin.steward.mvp.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.talnelin.steward.R;

public class NameAlertDialog extends AlertDialog implements View.OnClickListener {
    private Context context;
    private TextView causeView;
    private TextView nameStatusView;
    private TextView confirmView;
    private ImageView nameImage;
    private String message;
    /**
     * Unboxed in refreshView, so it must not be null.
     */
    private Boolean realName;
    private NameOnClickListener listener;

    public NameAlertDialog(Context context, Boolean isName, String msg, NameOnClickListener mOnClickListener) {
        super(context);
        this.context = context;
        realName = isName;
        message = msg;
        listener = mOnClickListener;
    }

    /**
     * Selects the verified or unverified text and mipmap by realName, and shows the reason only
     * when it is non-empty.
     */
    private void refreshView() {
        confirmView.setOnClickListener(this);
        if (realName) {
            nameStatusView.setText("已实名");
            nameImage.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.img_real_name, null));
        } else {
            nameStatusView.setText("未实名");
            nameImage.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.img_not_real_name, null));
        }
        // Visibility is set both ways, so calling refreshView again after the message changes
        // updates the view correctly.
        if (TextUtils.isEmpty(message)) {
            causeView.setVisibility(View.GONE);
        } else {
            causeView.setVisibility(View.VISIBLE);
            causeView.setText(message);
        }
    }

    private void initViews() {
        nameImage = (ImageView) findViewById(R.id.iv_name);
        nameStatusView = (TextView) findViewById(R.id.tv_is_name);
        causeView = (TextView) findViewById(R.id.tv_cause);

        confirmView = (TextView) findViewById(R.id.tv_confirm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // With a listener the dialog is not dismissed here; the listener must close it.
                if (null != listener) {
                    listener.onPositiveClick();
                } else {
                    this.dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface NameOnClickListener {
        void onPositiveClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_name);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initViews();
        refreshView();
    }

    public void show() {
        super.show();
    }
}
