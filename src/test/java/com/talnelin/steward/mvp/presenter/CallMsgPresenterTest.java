package com.talnelin.steward.mvp.presenter;

import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.mvp.model.CallMsgContract;
import com.talnelin.steward.mvp.view.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * J15: a roll call addressed to the user is listed unanswered (CallMsgActivity), the user's reply
 * (ReplyCallView) is accepted, and the list then shows it answered with the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class CallMsgPresenterTest {

    private static class View extends BackOfficeView implements CallMsgContract.View {
        @Override
        public void onGetCallNameMsg(List<CallnameResult> list) {
            answer(list);
        }

        @Override
        public void onReplyCallName(boolean isSuc) {
            answer(isSuc);
        }
    }

    private final View view = new View();

    @Test
    @SuppressWarnings("unchecked")
    public void aRepliedRollCallShowsAnswered() throws Exception {
        BackOfficeView.signIn();
        UserInfo user = new UserInfo();
        user.setEmployee_code("10001");
        BaseActivity.updateLoginParams(user);
        CallMsgPresenter presenter = new CallMsgPresenter();
        presenter.attachView(view);

        presenter.getCallNameMsg(1);
        List<CallnameResult> calls = (List<CallnameResult>) view.await();
        assertEquals("RC1", calls.get(0).getContentId());
        assertEquals("0", calls.get(0).getIsProcess());

        presenter.replyCallName("RC1", "今日派件已完成八成");
        assertEquals(true, view.await());

        presenter.getCallNameMsg(1);
        calls = (List<CallnameResult>) view.await();
        assertEquals("1", calls.get(0).getIsProcess());
        assertEquals("今日派件已完成八成", calls.get(0).getReplyContent());
    }
}
