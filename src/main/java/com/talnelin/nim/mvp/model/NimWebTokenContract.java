/*
 * Pairs a view that receives the web tool's token data or a failure message with a presenter. The
 * presenter is attached to that view and requests the token by phone number.
 */
package com.talnelin.nim.mvp.model;

import android.content.Context;

import com.talnelin.nim.entity.http.response.NimGetTokenResponse;

/**
 * The token an IM web tool is opened with.
 */
public interface NimWebTokenContract {

    interface View {
        Context getContext();

        void getToken(NimGetTokenResponse.DataBean dataBean);

        void loadFailure(String msg);
    }

    interface Presenter {
        void attachView(View view);

        void subscribe();

        void unsubscribe();

        void getToken(String phone);
    }
}
