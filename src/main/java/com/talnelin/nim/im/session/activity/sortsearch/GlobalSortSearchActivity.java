/*
 * Searches one conversation's local history for a keyword and lists the hits newest first. Typing
 * is debounced by one second and then goes to switchUImode and queryMsg. queryImgOrVideoAndFile
 * fetches file messages, plus image or video messages when the keyword is one of the hint words.
 * On a single-thread executor it drops file messages whose names lack the keyword and runs a
 * Lucene text search. Back on the UI thread, searchSession merges everything into the shared
 * imMessages list, sorts it, and starts a SearchCustomMsgUtil whose later results are appended.
 * Shortcut buttons open the image/video, file and link screens, and onDestroy stops the executor,
 * flags the utils and disposes the subscription.
 */
package com.talnelin.nim.im.session.activity.sortsearch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.githang.statusbar.StatusBarCompat;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.session.activity.WatchPicAndVideoMenuActivity;
import com.netease.nim.uikit.util.widget.WatermarkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.lucene.LuceneService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.talnelin.nim.R;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.im.session.activity.sortsearch.adapter.GlobalSortSearchAdapter;
import com.talnelin.nim.view.activity.search_chat.util.SearchCustomMsgUtil;
import com.talnelin.nim.view.activity.search_chat.view.ClearEditText;
import com.talnelin.nim.view.widget.RecyclerViewEx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 聊天记录搜索
 */

public class GlobalSortSearchActivity extends BaseNimActivity implements View.OnClickListener, ClearEditText.FastSearchDel {

    /**
     * Intent extra keys: start writes them, and initView reads them back into account and
     * sessionType.
     */
    public static final String EXTRA_ACCOUNT = "EXTRA_ACCOUNT";
    public static final String EXTRA_SessionTypeEnum = "EXTRA_SessionTypeEnum";


    private String account;
    private SessionTypeEnum sessionType;
    private String TAG = "GlobalSortSearchActivity";
    private ClearEditText mEtSearch;
    private Disposable mDisposable;
    private RecyclerViewEx mRvSearchResult;
    private TextView mTvCancelSearch;
    private GlobalSortSearchAdapter mAdapter;
    private List<IMMessage> imMessages = new ArrayList<>();
    public AppCompatImageView mIvEmptyImg;
    public AppCompatTextView mTvEmptyText;
    private String[] imgHint = {"图片", "图"};
    private String[] videoHint = {"视频", "视"};
    private ExecutorService executorService;
    private View view_water_mark;
    private TextView tv_search_img;
    private TextView tv_search_file;
    private TextView tv_search_url;
    private LinearLayout layout_sort_search;
    private LinearLayout mLLemptyView;

    private List<SearchCustomMsgUtil> searchUtilList = new ArrayList<>();

    /**
     * Static entry point. The caller supplies the conversation, which every query and shortcut
     * screen uses.
     */
    public static final void start(Context context, String account, SessionTypeEnum sessionType) {
        Intent intent = new Intent();
        intent.setClass(context, GlobalSortSearchActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_SessionTypeEnum, sessionType);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_global_sort_search;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // A single thread, so the background filtering passes run one at a time in submission
        // order.
        executorService= Executors.newSingleThreadExecutor();
        initView();

        StatusBarCompat.setStatusBarColor(this,
                YtoNimCache.getThemeColor()); // 改变颜色使用此方法
        findViewById(R.id.ll_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
    }

    private void initEditTextChangeListener() {
        // debounce emits only after 1000 ms with no further edits, so quickly typing "abc" gives
        // one search for "abc". Empty or blank text still switches the UI back to the shortcut
        // panel, but it starts no query.
        mDisposable = RxTextView.textChanges(mEtSearch)
                .debounce(1000, TimeUnit.MILLISECONDS)//延迟时间
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    CharSequence keyword = v.toString().trim();
                    switchUImode(keyword.toString());
                    if (!TextUtils.isEmpty(keyword.toString())) {
                        mAdapter.setKeyword(keyword.toString());
                        queryMsg(keyword.toString());
                    }
                });
    }

    private void initRecyclerView() {
        mLLemptyView = findViewById(R.id.ll_hint);
        mIvEmptyImg = findViewById(R.id.iv_hint_icon);
        mTvEmptyText = findViewById(R.id.iv_hint_text);
        mIvEmptyImg.setImageDrawable(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty));
        mTvEmptyText.setText(this.getResources().getString(R.string.print_list_no_data_note));
        mRvSearchResult = findViewById(R.id.rv_serach_result);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        // imMessages is handed to the adapter and afterwards filled and cleared in place, never
        // reassigned after a query starts, so notifyDataSetChanged sees the current hits.
        mAdapter = new GlobalSortSearchAdapter(mRvSearchResult, imMessages, this);
        mRvSearchResult.setAdapter(mAdapter);
        mRvSearchResult.setEmptyView(mLLemptyView);
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {

        // This conversation id and session type scope every query below and are passed on to the
        // shortcut screens.
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SessionTypeEnum);
        findViewById(R.id.ll_back).setOnClickListener(this);
        mEtSearch = findViewById(R.id.edit_query);
        initEditTextChangeListener();
        layout_sort_search = findViewById(R.id.layout_sort_search);
        tv_search_img = findViewById(R.id.tv_search_img);
        tv_search_file = findViewById(R.id.tv_search_file);
        tv_search_url = findViewById(R.id.tv_search_url);
        tv_search_img.setOnClickListener(v -> {
            WatchPicAndVideoMenuActivity.startActivity(this, account, sessionType);
        });

        tv_search_file.setOnClickListener(v -> {
            GlobalSortSearchFileActivity.startActivity(this, account, sessionType);
        });

        tv_search_url.setOnClickListener(v -> {
            GlobalSortSearchHttpActivity.startActivity(this, account, sessionType);
        });


        mTvCancelSearch = findViewById(R.id.tv_cancel_search);
        mTvCancelSearch.setTextColor(YtoNimCache.getThemeColor());
        mTvCancelSearch.setOnClickListener(this);
        initRecyclerView();
        view_water_mark = findViewById(R.id.view_water_mark);
        WatermarkUtil.show(view_water_mark, Color.WHITE);


    }

    /**
     * Asks MsgService for stored messages of the listed types in this session with a count limit
     * of Integer.MAX_VALUE. Filtering and the text search then run on executorService. If the
     * executor has been shut down, execute throws, and the catch only logs it.
     */
    private void queryImgOrVideoAndFile(final MsgTypeEnum msgType, final String keyWord) {
        List<MsgTypeEnum> typeEnums = new ArrayList<>();
        // A null msgType, the ordinary-keyword case, fetches file messages only.
        if (null != msgType) {
            typeEnums.add(msgType);
        }
        typeEnums.add(MsgTypeEnum.file);
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListByTypes(typeEnums, anchor, 0
                , QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                try {
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may have closed while the query ran; the code then
                            // skips the filtering and the search.
                            if(isDestroyed()||isFinishing()){
                                return;
                            }
                            List<IMMessage> found = new ArrayList<>();
                            if (null != param && param.size() >= 1) {
                                found.addAll(param);
                            }
                            List<IMMessage> remove2 = new ArrayList<>();
                            for (int i = 0; i < found.size(); i++) {
                                if (found.get(i).getAttachment() == null) {
                                    continue;
                                }
                                if (!(found.get(i).getAttachment() instanceof FileAttachment)) {
                                    continue;
                                }
                                FileAttachment att = (FileAttachment) found.get(i).getAttachment();
                                // With keyword "report", "weekly_report.pdf" is kept and
                                // "photo.png" is removed. A file with an empty display name is
                                // kept.
                                if (found.get(i).getMsgType() == MsgTypeEnum.file && att != null && !TextUtils.isEmpty(att.getDisplayName()) && !att.getDisplayName().contains(keyWord)) {
                                    remove2.add(found.get(i));
                                }
                            }
                            found.removeAll(remove2);
                            //本地文字搜索
                            List<MsgIndexRecord> records = NIMClient.getService(LuceneService.class).searchSessionBlock(keyWord, sessionType, account);
                            runOnUiThread(() -> {
                                // Discards stale results. If the user searched "ab" and then typed
                                // "abc", the "ab" pass sees a different box text and returns
                                // without touching imMessages.
                                if (isDestroyed() || isFinishing() || !keyWord.equals(mEtSearch.getText().toString().trim())) {
                                    return;
                                }
                                imMessages.addAll(found);
                                searchSession(keyWord, records);
                            });
                        }
                    });
                } catch (Exception e) {
                     Log.i(TAG,  "queryImgOrVideoAndFile onSuccess："+e.getMessage());
                }
            }

            @Override
            public void onFailed(int code) {
                // A failure is handled as an empty result: the typed list stays empty, but the
                // text and custom-message searches still run.
                onSuccess(null);
            }

            @Override
            public void onException(Throwable exception) {
                onSuccess(null);
            }
        });

    }

    /**
     * Clears the previous hits on every new keyword, before any async result can be appended.
     */
    private void queryMsg(final String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        if (imMessages == null) {
            imMessages = new ArrayList<>();
        }
        imMessages.clear();
        // Only exact matches pick a type: "图片" or "图" selects image and "视频" or "视" selects video;
        // any other keyword, such as "图像", is an ordinary search.
        if (keyWord.equals(imgHint[0]) || keyWord.equals(imgHint[1]) || keyWord.equals(videoHint[0]) || keyWord.equals(videoHint[1])) {

            MsgTypeEnum msgType = null;
            if (keyWord.equals(imgHint[0]) || keyWord.equals(imgHint[1])) {
                msgType = MsgTypeEnum.image;
            }
            if (keyWord.equals(videoHint[0]) || keyWord.equals(videoHint[1])) {
                msgType = MsgTypeEnum.video;
            }
            queryImgOrVideoAndFile(msgType, keyWord);
        } else {
            queryImgOrVideoAndFile(null, keyWord);
        }
    }

    /**
     * Orders newest first by the sign of the time difference, with no cast of the long to int. For
     * times 1000 and 2000 the difference is 1000 > 0, so the 1000 message sorts after the 2000
     * one.
     */
    private Comparator<IMMessage> comp = (o1, o2) -> {
        long o = o2.getTime() - o1.getTime();
        if (o == 0) {
            return 0;
        } else if (o < 0) {
            return -1;
        } else {
            return 1;
        }
    };

    /**
     * Appends the Lucene hits, shows them at once, and then starts the custom-message search,
     * whose results arrive later and trigger another sort and refresh.
     */
    private void searchSession(String keyWord, List<MsgIndexRecord> records) {
        if (null != records) {
            for (int i = 0; i < records.size(); i++) {
                imMessages.add(records.get(i).getMessage());
            }
        }

        setdataOpe();

        SearchCustomMsgUtil searchUtil = new SearchCustomMsgUtil(keyWord);
        if (searchUtilList == null) {
            searchUtilList = new ArrayList<>();
        }
        // Each earlier util searching a different keyword is told to stop. Utils for the same
        // keyword keep running, and all of them stay in the list so onDestroy can flag them.
        for (int i = 0; i < searchUtilList.size(); i++) {
            if (!keyWord.equals(searchUtilList.get(i).getKeyword())) {
                searchUtilList.get(i).setStop(true);
            }
        }
        searchUtilList.add(searchUtil);
        searchUtil.setCallback(new SearchCustomMsgUtil.Callback() {
            @Override
            public void onSuccess(List<IMMessage> paramSuc) {
                // Ignores results that arrive after the activity has closed; otherwise they are
                // appended to the shared list.
                if(isDestroyed()||isFinishing()){
                    return;
                }
                if (mAdapter != null && mRvSearchResult != null) {
                    if (paramSuc != null && paramSuc.size() > 0) {
                        imMessages.addAll(paramSuc);
                    }
                    setdataOpe();
                }
            }
        });
        searchUtil.queryCustomMsg(account, sessionType, 0, 1);

    }

    /**
     * Returns early once the activity is finishing or before the adapter exists. The sort and
     * notify are posted to the UI thread because callers may run on other threads.
     */
    private void setdataOpe() {
        if(isDestroyed()||isFinishing()){
            return;
        }
        if (null == mAdapter) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sortMessages(imMessages);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // Scrolls back to the top after each re-sort so the newest hit is visible.
                if (mAdapter != null && mAdapter.getItemCount() >= 1) {
                    if (null != mRvSearchResult)
                        mRvSearchResult.scrollToPosition(0);
                }
            }
        });
    }

    private void sortMessages(List<IMMessage> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * An empty keyword clears the adapter and shows the shortcut panel, hiding the results, the
     * empty hint and the watermark. A non-empty keyword does the reverse.
     */
    private void switchUImode(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            mAdapter.clearData();
            layout_sort_search.setVisibility(View.VISIBLE);
            mLLemptyView.setVisibility(View.GONE);
            mRvSearchResult.setVisibility(View.GONE);
            view_water_mark.setVisibility(View.GONE);
        } else {
            layout_sort_search.setVisibility(View.GONE);
            mLLemptyView.setVisibility(View.VISIBLE);
            mRvSearchResult.setVisibility(View.VISIBLE);
            view_water_mark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back and cancel behave the same: hide the keyboard, then finish.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ll_back) {
            hideKeyboard(mEtSearch);
            finish();
        } else if (id == R.id.tv_cancel_search) {
            hideKeyboard(mEtSearch);
            finish();
        }
    }

    /**
     * Shuts down the executor so that it accepts no new tasks; tasks already queued still check
     * isDestroyed before doing work. It then marks every search util and disposes the text
     * subscription. Finally it resets the adapter keyword.
     */
    @Override
    public void onDestroy() {
        if(executorService!=null){
            executorService.shutdown();
        }
        if(searchUtilList!=null){
            for (int i = 0; i < searchUtilList.size(); i++) {
                if(searchUtilList.get(i)!=null){
                    searchUtilList.get(i).setFinishActivty(true);
                }
            }
        }
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mAdapter != null) {
            mAdapter.setKeyword("");
        }
    }

    /**
     * Required by ClearEditText.FastSearchDel; clearing the text is already handled by the
     * debounced listener, which switches the UI back when the text is empty.
     */
    @Override
    public void fastSearchDelCallBack() {

    }
}
