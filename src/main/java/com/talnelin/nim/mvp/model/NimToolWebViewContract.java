package com.talnelin.nim.mvp.model;

import android.content.Context;

import java.util.List;

/**
 * The IM web tool: the people a waybill's group chat is made of.
 */
public interface NimToolWebViewContract {

    interface View {
        Context getContext();

        void onGetGroupUser(List<String> userCodes);

        void loadFailure(String msg);
    }

    interface Presenter {
        void attachView(View view);

        void subscribe();

        void unsubscribe();

        void getGroupUser(Integer type, String waybillNo);
    }
}
