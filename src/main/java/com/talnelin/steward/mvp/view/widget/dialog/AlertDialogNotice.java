/*
 * Shows a one-button notice with a title and a confirm label, and reports the tap to the listener
 * without closing itself.
 */
package com.talnelin.steward.mvp.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnelin.steward.R;

public class AlertDialogNotice extends AlertDialog implements View.OnClickListener {
    private String title;
    private String confirmText;
    private AlertDialogNoticeOnClickListener listener;

    private TextView titleView;
    private TextView confirmView;
    private Context context;

    /**
     * The title and label are held until onCreate writes them into the views.
     */
    public AlertDialogNotice(Context context, String title, String comfirm, AlertDialogNoticeOnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        confirmText = comfirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_notice);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        findViews();
        bindListeners();
    }

    @Override
    public void show() {
        super.show();
    }

    private void bindListeners() {
        confirmView.setOnClickListener(this);
    }

    private void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(title);
        confirmView = (TextView) findViewById(R.id.tv_comfirm);
        confirmView.setText(confirmText);

    }

    /**
     * Receives the tap on the confirm view.
     */
    public interface AlertDialogNoticeOnClickListener {
        void onPositiveClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comfirm:
                // The dialog stays open unless the listener dismisses it; the listener is called
                // directly, so it must be set.
                listener.onPositiveClick();
                break;
        }
    }
}
