/*
 * RxJava subscriber base that shows a loading dialog while a request runs and dismisses it on
 * completion. Before showing the dialog, onStart checks connectivity; when offline it shows a
 * toast and runs onCompleted instead.
 */
package com.talnelin.steward.data.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.util.NetworkUtil;

public abstract class NetWorkSubscriber<T> extends BaseSubscriber<T> {
    private ProgressDialog progressDialog;
    private Context context;

    public NetWorkSubscriber(Context context) {
        super(context);
        this.context = context;
        // The dialog is built once per subscriber with the given context and reused on each start.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中....");
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Toast.makeText(context, "网络断了...", Toast.LENGTH_SHORT).show();
            // Reuses the completion path so any dialog still showing is dismissed.
            onCompleted();
        } else {
            if (progressDialog != null) {
                // An already visible dialog is dismissed before show, so a repeated start resets
                // it rather than stacking.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                progressDialog.show();
            }
        }
    }
}
