/*
 * Runs in one of two modes, chosen by the fromAccid extra. Without it, the screen lists senders
 * through queryRecentList; with it, it lists that sender's pushes through queryRecentLogs. Each
 * presenter callback turns its data into text lines and hands them to show, which swaps the
 * adapter's rows and toggles the empty text. Tapping a sender restarts this activity with that
 * sender's account and nickname, so both modes share one layout and one presenter contract.
 */
package com.talnelin.nim.view.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.bean.QueryAllConfigBean;
import com.netease.nim.uikit.contract.PushLogContract;
import com.netease.nim.uikit.http.response.QueryRecentListBean;
import com.netease.nim.uikit.http.response.QueryRecentListResponse;
import com.netease.nim.uikit.http.response.QueryRecentLogsBean;
import com.netease.nim.uikit.presenter.PushLogPresenter;
import com.talnelin.nim.R;
import com.talnelin.nim.im.main.activity.BaseNimActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 系统推送记录: the senders of the user's recent pushes; a sender opens its pushes, newest first.
 */
public class PushLogActivity extends BaseNimActivity implements PushLogContract.IView {

    private static final String EXTRA_FROM_ACCID = "fromAccid";

    private final List<String> rows = new ArrayList<>();
    /**
     * Parallel to rows in sender mode, so a clicked position maps straight to the sender it shows;
     * it stays empty in log mode.
     */
    private final List<QueryRecentListBean> senders = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;

    @Override
    public int getLayout() {
        return R.layout.nim_activity_push_log;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        ListView list = findViewById(R.id.lv_push_log);
        // The adapter wraps rows itself, so show must edit that same list rather than replace it.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        PushLogPresenter presenter = new PushLogPresenter(this);
        presenter.attachView(this);
        String fromAccid = getIntent().getStringExtra(EXTRA_FROM_ACCID);
        if (fromAccid == null) {
            // Only sender mode gets a click listener; log rows are not clickable.
            list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, PushLogActivity.class)
                    .putExtra(EXTRA_FROM_ACCID, senders.get(position).getFromAccid())
                    .putExtra("fromNick", senders.get(position).getFromNick())));
            presenter.queryRecentList();
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("fromNick"));
            presenter.queryRecentLogs(fromAccid, 1, 0);
        }
    }

    private void show(List<String> lines) {
        rows.clear();
        rows.addAll(lines);
        adapter.notifyDataSetChanged();
        // The empty text shows when no line arrived, including after a null response.
        tvEmpty.setVisibility(rows.isEmpty() ? TextView.VISIBLE : TextView.GONE);
    }

    private static String time(long millis) {
        // Shows month-day and 24-hour time with no year, in the device's default time zone; a new
        // formatter is built on each call.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    @Override
    public void onError(String msg) {
        loadFailure(msg);
    }

    @Override
    public void OnAllConfig(ArrayList<QueryAllConfigBean> data, String msg) {
    }

    @Override
    public void OnQueryRecentList(QueryRecentListResponse response, String msg) {
        // Cleared before refilling, so positions keep matching the new rows.
        senders.clear();
        List<String> lines = new ArrayList<>();
        if (response != null && response.getData() != null) {
            for (QueryRecentListBean bean : response.getData()) {
                senders.add(bean);
                // Each row is the nickname, two spaces and the time, then the content on a second
                // line.
                lines.add(bean.getFromNick() + "  " + time(bean.getCreateTimeStamp()) + "\n" + bean.getContent());
            }
        }
        show(lines);
    }

    @Override
    public void OnQueryRecentLogs(QueryRecentLogsBean data, String msg) {
        List<String> lines = new ArrayList<>();
        if (data != null && data.getList() != null) {
            for (QueryRecentLogsBean._logs log : data.getList()) {
                lines.add(time(log.getCreateTimeStamp()) + "\n" + log.getContent());
            }
        }
        show(lines);
    }
}
