/*
 * The view reports failures; the presenter posts replies, attaches a view and manages its
 * subscription.
 */
package com.netease.nim.uikit.common.ui.mvp.model;

/**
 * 回复已读
 */
public interface ReplyContract {

    interface View {
        void loadFailure(String msg);
    }

    interface Presonter {
        void postReply();

        void subscribe();

        void unsubscribe();

        void attachView(View view);
    }
}
