/*
 * Shows a list of announcements in a RecyclerView, switching to an empty-message panel when there
 * are none. Callers push data through UpdateItems; if the bound views are still null, the data is
 * stored and replayed through a 200 ms RxJava timer delivered on the main thread, and onDestroy
 * cancels any pending timer. initView builds the adapter over the same announceList instance, so
 * each update refills that list in place and notifies the adapter. Tapping an item opens its
 * detail page, and tapping "more" opens the section's page, both in ToolBridgeWebViewActivity with
 * the stored token appended to the URL.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.response.AnnounceNewBean;
import com.talnelin.steward.entity.http.response.AnnounceResponseNew;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.adapter.AnnounceRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.util.AnnounceNewUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnnounceFragmentNew extends BaseFragment {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.ll_no_msg)
    public LinearLayout llNoMsg;
    @BindView(R.id.iv_no_msg)
    public ImageView ivNoMsg;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    /**
     * The adapter built in initData keeps a reference to this instance, so UpdateItems clears and
     * refills it rather than assigning a new list.
     */
    private List<AnnounceNewBean> announceList = new ArrayList<>();
    private String moreDetailUrl;
    private String sectionCode;
    /**
     * Stays -1 until UpdateItems receives non-null data; it is then set from
     * AnnounceNewUtil.getSectionType using the section code.
     */
    private int sectionType = -1;
    private AnnounceRecyclerAdapter adapter;
    /**
     * Holds only the newest early call's data, because each call made before the views are bound
     * overwrites it; onDelayedUpdate replays it.
     */
    private AnnounceResponseNew.DataBeanX pendingData;
    /**
     * At most one retry timer is live: a new one cancels the previous one, and onDestroy cancels
     * the last.
     */
    private Subscription subscription;

    public static AnnounceFragmentNew newInstance() {
        return new AnnounceFragmentNew();
    }

    /**
     * 更新公告数据源
     */
    public void UpdateItems(AnnounceResponseNew.DataBeanX data) {
        // Any exception is printed and swallowed, so the caller never sees a failure from an
        // update.
        try {
            //如果UI还没准备好，保存数据稍后更新
            if (rvList == null || llNoMsg == null || ivNoMsg == null || tvContent == null) {
                //保存数据以便稍后处理
                this.pendingData = data;
                //设置延迟处理
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                // If the views are still null when the timer fires, the replayed call schedules
                // another 200 ms wait. Polling therefore continues until the views are bound or
                // the fragment is destroyed: a call at 0 ms before binding, with the views bound
                // by 150 ms, is applied at 200 ms.
                subscription = Observable.timer(200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDelayedUpdate);
                return;
            }

            if (announceList == null) {
                announceList = new ArrayList<>();
            }

            announceList.clear();
            // Null data empties the list, so the empty panel is shown.
            announceList.addAll(data != null ? data.getAnnounces() : new ArrayList<>());

            // With null data, the previous section type, URL and section code are kept, so "more"
            // still opens the last known section.
            if (data != null) {
                this.sectionType = AnnounceNewUtil.getSectionType(getActivity(), data.getSectionCode());
                this.moreDetailUrl = data.getMoreDetailUrl();
                this.sectionCode = data.getSectionCode();
            }

            setEmptyState(announceList.size() <= 0);

            // The adapter is null until initData runs; the list is filled anyway, and the adapter
            // shows it once it is created.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Long emitted by the timer is ignored; only the stored pendingData matters.
     */
    private void onDelayedUpdate(Long aLong) {
        UpdateItems(pendingData);
    }

    private void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            rvList.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            llNoMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // initData needs the bound views and wraps announceList, so items added by an earlier
        // update appear as soon as the adapter is attached.
        initData();
        rvList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    private void initData() {
        tvContent.setText("没有更多内容了，看看其他的吧！");
        adapter = new AnnounceRecyclerAdapter(getActivity(), R.layout.item_announce_layout,
                announceList, new AnnounceRecyclerAdapter.OnClik() {
            @Override
            public void onItemClick(int position) {
                try {
                    // Any exception in this handler, such as a position that no longer exists, is
                    // printed and no page is opened.
                    if (announceList.get(position).getReadStatus().equals("0")) {
                        // 未读公告被点击，标记需要刷新公告
                        App.getInstance().isRefreshAnnounce = true;
                    }
                    //点击某一条，跳到对应的详情页面
                    Intent intent = new Intent(getActivity(), ToolBridgeWebViewActivity.class);
                    ToolItem toolItem = new ToolItem();
                    String token = (String) SharedPreferencesUtil.getParam("token", "");
                    // The query string starts with "?", so the announcement URL is expected to
                    // have no query of its own; for URL u and id 5 the result is
                    // u?announceId=5&token=t&source=WDGJ.
                    toolItem.setItemHtmlPushUrl(announceList.get(position).getAnnounceUrl()
                            + "?" + "announceId=" + announceList.get(position).getAnnounceId() + "&token=" + token + "&source=WDGJ");
                    toolItem.setShowNavigationBar("Y");
                    intent.putExtra("toolItem", toolItem);
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMoreClick(int position) {
                //点击更多，打开更多详情页面
                try {

                    Intent intent = new Intent(getActivity(), ToolBridgeWebViewActivity.class);
                    ToolItem toolItem = new ToolItem();
                    String token = (String) SharedPreferencesUtil.getParam("token", "");
                    // Uses the URL and section code from the last non-null update; before any such
                    // update both are null, and string concatenation writes them as "null".
                    toolItem.setItemHtmlPushUrl(moreDetailUrl + "?" + "sectionCode=" + sectionCode
                            + "&token=" + token + "&source=WDGJ");
                    toolItem.setShowNavigationBar("Y");
                    intent.putExtra("toolItem", toolItem);
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_announce_new;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
