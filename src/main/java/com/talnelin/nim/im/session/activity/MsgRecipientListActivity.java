/*
 * Shows which team members have and have not acknowledged one message, on two tabbed pages.
 * onCreate reads the message from the intent extra "account" into the static imMessage, builds an
 * unread and a read MsgRecipientListFragment, and binds them to the ViewPager and TabLayout
 * through AdapterTopPager. Each onResume asks the team service for that message's receipt detail.
 * On success the two account lists go to the fragments and set the tab counts; for a
 * DingAttachment message that carries a force-push list, both lists are first narrowed to that
 * list. A failure shows a toast with the error code or the exception message.
 */
package com.talnelin.nim.im.session.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.session.extension.attachment.DingAttachment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.talnelin.nim.im.session.adapter.AdapterTopPager;
import com.talnelin.nim.im.session.fragment.MsgRecipientListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 消息回应列表
 */
public class MsgRecipientListActivity extends AppCompatActivity {
    /**
     * Static, so every instance of this activity shares it and each onCreate overwrites it; filter
     * and requestTeamInfo read it.
     */
    public static IMMessage imMessage;
    public static String TIME_ID="";
    /**
     * The callback consumes nothing; the handler only posts the receipt result as a Runnable onto
     * the looper of the thread that constructed the activity.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    private MsgRecipientListFragment readFragment;
    private MsgRecipientListFragment unReadFragment;
    private LinearLayout ll_back;
    public List<Fragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    public TabLayout tabLayout;
    private AdapterTopPager mAdapterTopPager;

    /**
     * Keeps the accounts of stringList that appear in the message's force-push list, in stringList
     * order: read [a, b, c] with force-push [c, a] gives [a, c]. The caller has already checked
     * that the push option is non-null.
     */
    private List<String> filter(List<String> stringList) {
        List<String> forcePushList = imMessage.getMemberPushOption().getForcePushList();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            String account = stringList.get(i);
            if (forcePushList.contains(account)) {
                list.add(account);
            }
        }
        return list;
    }
    private void initViews() {
        tabLayout = findViewById(R.id.sliding_tab);
        viewPager = findViewById(R.id.viewpager);
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.rl_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this,
                YtoNimCache.getThemeColor()); // 改变颜色使用此方法
    }
    /**
     * True for a null list as well as for an empty one, so callers need no separate null check.
     */
    private boolean isEmpty(List blackList) {
        if (blackList == null || blackList.size() <= 0) {
            return true;
        }
        return false;
    }
    private void onRequestTeamInfoFailed(String errorcode) {
        ToastHelper.showToast(MsgRecipientListActivity.this, "获取群组信息失败,错误：" + errorcode);
    }

    /**
     * Does nothing while imMessage is null. It runs on every onResume, so the counts refresh when
     * the user returns to the screen. Only the success path is posted through handler; the failure
     * callbacks show their toast directly.
     */
    private void requestTeamInfo() {
        if (imMessage != null){
            NIMSDK.getTeamService().fetchTeamMessageReceiptDetail(imMessage).setCallback(new RequestCallback<TeamMsgAckInfo>() {
                @Override
                public void onSuccess(TeamMsgAckInfo param) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            List<String> unread = param.getUnAckAccountList();
                            List<String> read = param.getAckAccountList();
                            // Both lists are narrowed only for a DingAttachment whose force-push
                            // list is non-empty; every other message shows the full unread and
                            // read lists.
                            if (imMessage.getAttachment() instanceof DingAttachment && imMessage.getMemberPushOption() != null  && !isEmpty(imMessage.getMemberPushOption().getForcePushList())){
                                unread = filter(unread);
                                read = filter(read);
                            }
                            unReadFragment.refreshView(unread,param.getTeamId());
                            readFragment.refreshView(read,param.getTeamId());
                            // Page 0 is unread and page 1 is read, matching the order in which
                            // onCreate adds the fragments.
                            mAdapterTopPager.setPageTitle(0, "未读", unread.size());
                            mAdapterTopPager.setPageTitle(1, "已读", read.size());
                        }
                    });
                }

                @Override
                public void onFailed(int code) {
                    onRequestTeamInfoFailed(String.valueOf(code));
                }

                @Override
                public void onException(Throwable exception) {
                    onRequestTeamInfoFailed(exception.getMessage());
                }
            });
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_recepient_activity);
        initViews();

        // Read before the fragments are built and before onResume calls requestTeamInfo, which
        // depends on this value.
        imMessage = (IMMessage) getIntent().getSerializableExtra(
                "account");
        viewPager = findViewById(R.id.viewpager);
        List<String> titles = new ArrayList<>();
        titles.add("未读");
        titles.add("已读");
        unReadFragment = MsgRecipientListFragment.newInstance("未读");
        readFragment = MsgRecipientListFragment.newInstance("已读");
        fragments.add(unReadFragment);
        fragments.add(readFragment);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The index of each title here is the page index that requestTeamInfo later passes to
        // setPageTitle.
        mAdapterTopPager = new AdapterTopPager(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mAdapterTopPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestTeamInfo();
    }
}
