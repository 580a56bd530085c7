/*
 * Lists the text messages of one conversation whose content matches a URL-like pattern, newest
 * first. A long press offers copying, jumping to the message in its chat, or forwarding it.
 * onViewCreated reads the account and session type from the intent through initView, builds the
 * list and empty view, then runs queryText. The query fetches text messages, drops those without a
 * match, sorts the rest with comp and hands them to the adapter. The imMessages list is shared by
 * the callback and the adapter, and sessionType and account are reused later by the dialog's jump
 * action.
 */
package com.talnelin.nim.im.session.activity.sortsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.netease.nim.uikit.support.dialog.HttpLongDialog;
import com.netease.nim.uikit.util.widget.WatermarkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.im.session.SessionHelper;
import com.talnelin.nim.im.session.activity.sortsearch.adapter.GlobalSortSearchHttpAdapter;
import com.talnelin.nim.view.widget.RecyclerViewEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public class GlobalSortSearchHttpActivity extends BaseNimActivity implements View.OnClickListener {

    public AppCompatImageView mIvEmptyImg;
    public AppCompatTextView mTvEmptyText;
    private LinearLayout mLLemptyView;
    private RecyclerViewEx mRvSearchResult;
    private GlobalSortSearchHttpAdapter mAdapter;
    private View view_water_mark;

    /**
     * Intent keys read back in initView; the static startActivity launcher is the matching writer,
     * so both sides must keep these exact strings.
     */
    public static final String EXTRA_ACCOUNT = "EXTRA_ACCOUNT";
    public static final String EXTRA_SessionTypeEnum = "EXTRA_SessionTypeEnum";

    public static final int ITEM_CLICK = 1;

    private String account;
    private SessionTypeEnum sessionType;

    /**
     * Backing list for the adapter, cleared and refilled on each query; it is only reassigned
     * there when it is null.
     */
    private List<IMMessage> imMessages = new ArrayList<>();

    private void initRecyclerView() {
        mLLemptyView = findViewById(R.id.ll_hint);
        mIvEmptyImg = findViewById(R.id.iv_hint_icon);
        mTvEmptyText = findViewById(R.id.iv_hint_text);
        mIvEmptyImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty));
        mTvEmptyText.setText(getResources().getString(R.string.print_list_no_data_note));
        mRvSearchResult = findViewById(R.id.rv_serach_result);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes this activity as its context. It does not need the account or session
        // type, so construction order does not depend on them.
        mAdapter = new GlobalSortSearchHttpAdapter(this);
        mRvSearchResult.setAdapter(mAdapter);
        mRvSearchResult.setEmptyView(mLLemptyView);
        mAdapter.notifyDataSetChanged();

        // Only a long press is wired to an action here; no tap handler is set on the adapter.
        mAdapter.setonLongClickListener(message -> showDialog(message));

    }

    private void initView() {
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SessionTypeEnum);
        findViewById(R.id.ll_back).setOnClickListener(this);
        initRecyclerView();

        view_water_mark = findViewById(R.id.view_water_mark);
        WatermarkUtil.show(view_water_mark,-1);
    }

    private void queryText() {
        // Guarantees a list exists before clear(), and before the callback's addAll, filtering and
        // setData.
        if (imMessages == null) {
            imMessages = new ArrayList<>();
        }
        imMessages.clear();
        List<MsgTypeEnum> types = new ArrayList<>();
        types.add(MsgTypeEnum.text);
        // An empty message for this conversation with time 0 serves as the anchor, and
        // Integer.MAX_VALUE asks for every text message in one call; the order is fixed by the
        // local sort.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListByTypes(types, anchor, 0, QueryDirectionEnum.QUERY_OLD,
                Integer.MAX_VALUE, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                // A null or empty result leaves the list empty, so the filter loop does nothing
                // and the empty-state branch runs.
                if (param != null && param.size() >= 1) {
                    imMessages.addAll(param);
                }
                // keep only text messages that contain a link
                List<IMMessage> imMessages_not = new ArrayList<>();
                for (int i = 0; i < imMessages.size(); i++) {
                    Pattern URL_PATTERN = Pattern.compile("((([A-Za-z]{3,9}:(?:\\/\\/)?)(?:[\\-;:&=\\+\\$,\\w]+@)?[A-Za-z0-9\\.\\-]+|(?:www\\.|[\\-;:&=\\+\\$,\\w]+@)[A-Za-z0-9\\.\\-]+)((:[0-9]+)?)((?:\\/[\\+~%\\/\\.\\w\\-]*)?\\??(?:[\\-\\+=&;%@\\.\\w]*)#?(?:[\\.\\!\\/\\\\\\w]*))?)");
                    // find() succeeds on a match anywhere in the content, so a message with a link
                    // inside a longer sentence is kept; messages with no match are collected for
                    // removal.
                    if (!URL_PATTERN.matcher(imMessages.get(i).getContent()).find()) {
                       imMessages_not.add(imMessages.get(i));
                    }
                }
                // Non-matching messages are removed only after the loop, so the list is not
                // changed while it is being walked by index.
                imMessages.removeAll(imMessages_not);
                sortMessages(imMessages);

                // With no results the watermark is hidden along with the list, so the empty hint
                // shows without an overlay.
                if (imMessages.isEmpty()) {
                    mLLemptyView.setVisibility(View.VISIBLE);
                    mRvSearchResult.setVisibility(View.GONE);
                    view_water_mark.setVisibility(View.GONE);
                } else {
                    mLLemptyView.setVisibility(View.GONE);
                    mRvSearchResult.setVisibility(View.VISIBLE);
                    view_water_mark.setVisibility(View.VISIBLE);
                }

                // setData runs even for an empty list, so rows from an earlier state are replaced.
                mAdapter.setData(imMessages);
            }

            // On failure or exception nothing else happens: the list was already cleared, but the
            // adapter and view visibility are left as they were.
            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }
    private void showDialog(IMMessage message) {
        new HttpLongDialog(GlobalSortSearchHttpActivity.this, new HttpLongDialog.OnclikI() {
            @Override
            public void OnCopy() {
                // The whole message content is copied, not just the matched link, and a toast
                // confirms the copy.
                ClipboardUtil.clipboardCopyText(GlobalSortSearchHttpActivity.this,message.getContent());
                ToastUtil.showToast(GlobalSortSearchHttpActivity.this,"复制成功");

            }

            @Override
            public void OnTo() {
                // Opens the conversation for P2P or Team sessions, passing the message along; any
                // other session type makes this action do nothing.
                if (sessionType == SessionTypeEnum.P2P) {
                    SessionHelper.startP2PSession(123,GlobalSortSearchHttpActivity.this,account,message);
                } else if (sessionType == SessionTypeEnum.Team) {
                    SessionHelper.startTeamSession(123,GlobalSortSearchHttpActivity.this,account,message);
                }

            }

            @Override
            public void Onforward() {
                if (message == null) {
                    return;
                }
                Intent intent;
                try {
                    // ContactsActivity is resolved by name at runtime; if it cannot be found, the
                    // exception is only logged and nothing opens.
                    intent = new Intent(GlobalSortSearchHttpActivity.this, Class.forName("com.talnelin.nim.view.activity.ContactsActivity"));
                    intent.putExtra("IMMessage", message);
                    intent.putExtra("isForward", true);
                    MsgTypeEnum   msgType = message.getMsgType();
                    // isShowWhat is 0 for text, audio, video, custom and file, 1 for image, and
                    // unset otherwise; every message on this screen is text, so it gets 0.
                    if (msgType == MsgTypeEnum.text|| msgType == MsgTypeEnum.audio ||
                            msgType == MsgTypeEnum.video || msgType == MsgTypeEnum.custom ||
                            msgType == MsgTypeEnum.file) {
                        intent.putExtra("isShowWhat", 0);
                    }else if(msgType == MsgTypeEnum.image){
                        intent.putExtra("isShowWhat", 1);
                    }
                    startActivity(intent);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        })
                .showBottomDialog();

    }


    /**
     * Orders messages newest first. With o1 at time 100 and o2 at 200, time is 100, so the result
     * is 1 and o1 sorts after o2. Comparing signs avoids overflow when casting the long difference
     * to int.
     */
    private Comparator<IMMessage> comp = (o1, o2) -> {
        long time = o2.getTime() - o1.getTime();
        return time == 0 ? 0 : (time < 0 ? -1 : 1);
    };

    //对msgList进行排序
    private void sortMessages(List<IMMessage> list) {
        // Null or empty lists return early. Collections.sort is stable, so messages with equal
        // times keep the order the service returned.
        if (list == null || list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    /**
     * Static launcher; the extras it writes are the ones initView reads and the dialog later uses
     * to open the chat.
     */
    public static final void startActivity(Context context, String account, SessionTypeEnum sessionType) {
        Intent intent = new Intent();
        intent.setClass(context, GlobalSortSearchHttpActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_SessionTypeEnum, sessionType);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_global_sort_search_http;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * initView must run before queryText, because the anchor uses account and sessionType and the
     * callback touches the views and adapter it creates. The theme colour is applied to the status
     * bar and title bar in between.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        findViewById(R.id.ll_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        queryText();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any click reaching here closes
        // the screen.
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
