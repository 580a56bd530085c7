/*
 * Shows one announcement. A launcher helper puts the announcement id, and sometimes a push name,
 * into the intent. onViewCreated reads them, asks the presenter for the detail and shows a loading
 * dialog. The presenter answers through onGetAnnouncementDetail, which fills the title, renders
 * the HTML body and fills a horizontal list of attachments, or through loadFailure. The fileInfos
 * list is the same object the adapter displays, so it is refilled in place and the adapter is then
 * notified.
 */
package com.talnelin.steward.mvp.view.activity.announcement;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AnnouncementDetailFileInfo;
import com.talnelin.steward.entity.bean.AnnouncementDetailItem;
import com.talnelin.steward.mvp.model.AnnouncementDetailContract;
import com.talnelin.steward.mvp.presenter.AnnouncementDetailPresenter;
import com.talnelin.steward.mvp.view.adapter.AnnouncementFileAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 公告详情页
 */
public class AnnouncementDetailActivity extends BaseActivity implements AnnouncementDetailContract.View {

    /**
     * These public fields are assigned by AnnouncementDetailActivity_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_jump)
    public LinearLayout ll_jump;
    @BindView(R.id.ll_reload)
    public LinearLayout ll_reload;
    @BindView(R.id.wv_content)
    public CustomBridgeWebView wv_content;
    @BindView(R.id.rv_files)
    public RecyclerView rv_files;

    /**
     * Created and attached in onViewCreated, and unsubscribed in onDestroy.
     */
    private AnnouncementDetailPresenter presenter;
    private AnnouncementFileAdapter fileAdapter;
    /**
     * The adapter is given this same list instance, so it must be changed in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<AnnouncementDetailFileInfo> fileInfos = new ArrayList<>();
    /**
     * Becomes -1 when the intent carries no "id" extra, and -1 is then sent to the presenter
     * unchanged.
     */
    private long announcementId;
    /**
     * Null when the activity was started through the two-argument helper; the value "NewsBulletin"
     * turns on long-press suppression.
     */
    private String itemPushName;

    /**
     * The "id" key must match the key read by getLongExtra in onViewCreated.
     */
    public static void startActivity(Context context, long id) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Adds the push name under "itemPushName", which onViewCreated reads back with getStringExtra.
     */
    public static void startActivity(Context context, long id, String itemPushName) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("itemPushName", itemPushName);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_announcement_detail;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    /**
     * Also closes the dialog opened in onViewCreated, so a failed request does not leave it on
     * screen.
     */
    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        closeLoadingDialog();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // This is a placeholder that the real title replaces once the detail arrives.
        tv_title.setText("公告详情");
        ll_jump.setVisibility(View.GONE);
        announcementId = getIntent().getLongExtra("id", -1);
        itemPushName = getIntent().getStringExtra("itemPushName");
        presenter = new AnnouncementDetailPresenter();
        presenter.attachView(this);
        // The result is delivered to onGetAnnouncementDetail, or to loadFailure if the request
        // fails.
        presenter.getAnnouncementDetail(announcementId);
        fileAdapter = new AnnouncementFileAdapter(this, fileInfos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Attachments scroll as a single horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_files.setLayoutManager(linearLayoutManager);
        rv_files.setAdapter(fileAdapter);
        showLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void onGetAnnouncementDetail(AnnouncementDetailItem announcementDetailItem) {
        // The dialog is closed even for a null item, which leaves the placeholder title and an
        // empty body.
        closeLoadingDialog();
        if (null != announcementDetailItem) {
            tv_title.setText(announcementDetailItem.getTitle());
            String html = announcementDetailItem.getContent();
            // With a null base URL, the body is rendered from the HTML string alone.
            wv_content.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            // && binds tighter than ||, so the test reads as (push name is "NewsBulletin") or
            // (Meizu brand and SDK at most 23). The brand is lowercased, so "MEIZU" on SDK 23
            // matches, while SDK 24 does not.
            String deviceBrand = SystemUtils.getDeviceBrand();
            //兼容魅族6.0以下系统
            if (!TextUtils.isEmpty(itemPushName) && itemPushName.equals("NewsBulletin")
                    || (deviceBrand.toLowerCase().contains("Meizu".toLowerCase()) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)) {
                wv_content.setLongClickable(true);
                // Returning true marks the long press as consumed, so the WebView's default
                // long-press handling does not run.
                wv_content.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
            }
            List<AnnouncementDetailFileInfo> fileInf = announcementDetailItem.getFileInf();
            // A null or empty attachment list leaves the list contents and the visibility of
            // rv_files unchanged.
            if (null != fileInf && fileInf.size() > 0) {
                // Clearing first means a repeated callback replaces the entries instead of
                // duplicating them.
                fileInfos.clear();
                fileInfos.addAll(fileInf);
                fileAdapter.notifyDataSetChanged();
                rv_files.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.ll_back})
    public void back() {
        finish();
    }
}
