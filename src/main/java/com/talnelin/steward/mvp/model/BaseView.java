/*
 * Defines the screen capabilities that the contract Views extend: tips, a loading dialog, failure
 * reporting in two forms, and a Context.
 */
package com.talnelin.steward.mvp.model;

import android.content.Context;

public interface BaseView {
    void showTip(String msg);
    void showLoadingDialog();
    void closeLoadingDialog();
    void loadFailure(String msg);
    void loadFailure(String errCode, String errText);
    Context getContext();
}
