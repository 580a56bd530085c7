/*
 * Pages chat history and posts pictures: LoadMoreMsg passes a session id, the last pulled message
 * id, a target employee code and a page value, and both view callbacks get raw strings.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface ChatContract {

    interface Presenter extends BasePrsenter<View> {
        void LoadMoreMsg(String sessionId, String lastPullMsgId, String toEmpCode,String onepage);
        void PostChatPic(String path);
    }

    interface View extends BaseView {
        void LoadMoreMsg(String baseModel);
        void PostChatPic(String photo);
    }
}
