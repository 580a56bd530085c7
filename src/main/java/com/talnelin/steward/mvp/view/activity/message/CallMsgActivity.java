/*
 * Shows a paged, pull-to-refresh list of call-name messages and lets the user reply to those not
 * yet processed. page and firstPage are set around each request, and onGetCallNameMsg reads them
 * to decide whether to replace or append results. Clicking an unprocessed row opens a
 * ReplyCallView dialog and remembers the row; the dialog's reply is then sent for that row's
 * content id. A successful reply marks the row processed and reloads from page one.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.mvp.model.CallMsgContract;
import com.talnelin.steward.mvp.presenter.CallMsgPresenter;
import com.talnelin.steward.mvp.view.adapter.CallMsgAdapter;
import com.talnelin.steward.mvp.view.base.SubscribeBaseActivity;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;
import com.talnelin.steward.mvp.view.widget.ReplyCallView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点名消息页面
 */
public class CallMsgActivity extends SubscribeBaseActivity implements CallMsgContract.View, PullRefreshLayout.OnRefreshListener, ReplyCallView.ClickReplyListener {
    public static final String TAG = CallMsgActivity.class.getSimpleName();
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_scan)
    public LinearLayout ll_scan;
    @BindView(R.id.ll_settings)
    public LinearLayout ll_settings;
    @BindView(R.id.lv_msg_list)
    public ListView lv_msg_list;
    @BindView(R.id.main_pullrefresh_layout)
    public PullRefreshLayout main_pullrefresh_layout;
    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;

    /**
     * Backing list shared with the adapter. It changes only in this class, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<CallnameResult> results = new ArrayList<>();
    /**
     * Index of the row whose reply dialog is open, read by onClickReply and onReplyCallName.
     */
    private int selectedPosition;
    private CallMsgPresenter presenter;
    private CallMsgAdapter adapter;
    /**
     * Last page appended. Refresh resets it to 1, and it grows only when a load-more response
     * arrives.
     */
    private int page = 1;
    private boolean firstPage = true;
    private ReplyCallView replyView;

    @Override
    public int getLayout() {
        return R.layout.activity_call_msg;
    }

    @Override
    public void onViewCreated() {
        tv_title.setText("点名消息");
        ll_scan.setVisibility(View.GONE);
        ll_settings.setVisibility(View.GONE);
        main_pullrefresh_layout.setRefreshListener(this);

        presenter = new CallMsgPresenter();
        presenter.attachView(this);

        presenter.getCallNameMsg(page);
        adapter = new CallMsgAdapter(this, results, presenter);
        lv_msg_list.setAdapter(adapter);

        lv_msg_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // A row whose isProcess is "1" has been answered and opens no dialog.
                if (!"1".equals(results.get(position).getIsProcess())) {
                    replyView = new ReplyCallView();
                    replyView.setClickReplyListener(CallMsgActivity.this);
                    selectedPosition = position;
                    replyView.show(getFragmentManager(), "ReplyCallView");

                }
            }
        });
        showLoadingDialog();
    }

    public static void startCallMsgActivity(Context context) {
        Intent intent = new Intent(context, CallMsgActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    @Override
    public void refreshFinished() {
        // Starts over from the first page. firstPage is set after the call, and onGetCallNameMsg
        // reads it when the response arrives.
        page = 1;
        presenter.getCallNameMsg(page);
        firstPage = true;
    }

    @Override
    public void loadMoreFinished() {
        // Requests the next page without advancing page; onGetCallNameMsg increments it on
        // response. From page 1 this asks for page 2, and page then becomes 2.
        presenter.getCallNameMsg(page + 1);
        firstPage = false;
    }

    @Override
    public void onClickReply(String result) {
        CallnameResult callName = results.get(selectedPosition);
        if (callName != null) {
            presenter.replyCallName(callName.getContentId(), result);
            showLoadingDialog();
        }
    }

    @Override
    public void onGetCallNameMsg(List<CallnameResult> msgResults) {
        main_pullrefresh_layout.loadMoreFinished();
        main_pullrefresh_layout.refreshFinished();
        closeLoadingDialog();
        // A first-page response replaces the list and a later one appends. page advances for a
        // load-more response even when that response brings no rows.
        if (firstPage)
            results.clear();
        else
            page++;

        if (msgResults != null && msgResults.size() > 0) {
            ll_no_msg.setVisibility(View.GONE);
            results.addAll(msgResults);
        } else if (results.isEmpty()) {
            ll_no_msg.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReplyCallName(boolean b) {
        closeLoadingDialog();
        if (b) {
            ToastUtil.showToastLonger(this, "已回复！");
            if (replyView != null && replyView.isVisible())
                replyView.dismiss();
            CallnameResult callName = results.get(selectedPosition);
            // Marks the same object processed and puts it back at its index, then reloads page
            // one.
            callName.setIsProcess("1");
            results.remove(selectedPosition);
            results.add(selectedPosition, callName);
            refreshFinished();
        }
    }

    @Override
    public void loadFailure(String str) {
        // Stops both indicators, since the failure may come from either a refresh or a load-more
        // request.
        closeLoadingDialog();
        super.loadFailure(str);
        main_pullrefresh_layout.loadMoreFinished();
        main_pullrefresh_layout.refreshFinished();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}
