/*
 * Lists the file messages of one conversation, newest first, and lets the user open or forward
 * each one. The static startActivity launcher puts the account and session type into the intent.
 * onViewCreated reads them in initView, builds the list and empty view, then runs
 * queryImgOrVideoAndFile, which asks the message service for file messages, sorts them with comp
 * and hands the list to the adapter. The imMessages list is shared by the query callback, the
 * adapter and the item click handler, which indexes into it by position. A tap opens
 * FileDownloadActivity directly, while the more icon and a long press both open a bottom action
 * dialog.
 */
package com.talnelin.nim.im.session.activity.sortsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.support.dialog.FileLongDialog;
import com.netease.nim.uikit.util.widget.WatermarkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.talnelin.nim.R;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.im.session.activity.FileDownloadActivity;
import com.talnelin.nim.im.session.activity.sortsearch.adapter.GlobalSortSearchFileAdapter;
import com.talnelin.nim.view.widget.RecyclerViewEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 聊天记录--全局搜索
 */
public class GlobalSortSearchFileActivity extends BaseNimActivity implements View.OnClickListener {

    public AppCompatImageView mIvEmptyImg;
    public AppCompatTextView mTvEmptyText;
    private LinearLayout mLLemptyView;
    private RecyclerViewEx mRvSearchResult;
    private GlobalSortSearchFileAdapter mAdapter;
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
     * Backing list for the adapter and the click handler. It is cleared and refilled on each query
     * and is only reassigned there when it is null.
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
        // The adapter receives account and sessionType at construction, so initView must read them
        // from the intent before calling initRecyclerView, as it does.
        mAdapter = new GlobalSortSearchFileAdapter(account,sessionType);
        mRvSearchResult.setAdapter(mAdapter);
        // RecyclerViewEx is given the hint layout as its empty view, and the query callback also
        // toggles the hint's visibility itself.
        mRvSearchResult.setEmptyView(mLLemptyView);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes into imMessages, the same list passed to setData, so the row
                // order on screen and this list stay in step.
                FileDownloadActivity.start(GlobalSortSearchFileActivity.this, imMessages.get(position));
            }
        });

        // The more icon and a long press share one behaviour: both open the action dialog for that
        // row's message.
        mAdapter.setonClickListenerIv_more(new GlobalSortSearchFileAdapter.OClik() {
            @Override
            public void onClickListenerIv_more(IMMessage message) {
                showDialog(message);
            }
            @Override
            public void onLongClick(IMMessage message) {
                showDialog(message);
            }
        });

    }

    private void initView() {
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SessionTypeEnum);
        findViewById(R.id.ll_back).setOnClickListener(this);
        initRecyclerView();

        view_water_mark = findViewById(R.id.view_water_mark);
        WatermarkUtil.show(view_water_mark,-1);
    }

    private void queryImgOrVideoAndFile() {
        // Guarantees a list exists before clear(), and before the callback's addAll and setData.
        if (imMessages == null) {
            imMessages = new ArrayList<>();
        }
        imMessages.clear();
        List<MsgTypeEnum> types = new ArrayList<>();
        types.add(MsgTypeEnum.file);
        // An empty message for this conversation with time 0 serves as the query anchor; the
        // results are sorted locally afterwards, so the order the service returns does not matter.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, sessionType, 0);
        // Only the file type is requested, and Integer.MAX_VALUE as the limit asks for every match
        // in a single call.
        NIMClient.getService(MsgService.class).queryMessageListByTypes(types, anchor, 0, QueryDirectionEnum.QUERY_OLD,
                Integer.MAX_VALUE, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                // A null or empty result leaves the list empty, which leads to the empty-state
                // branch below.
                if (param != null && param.size() >= 1) {
                    imMessages.addAll(param);
                }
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

            // On failure or exception nothing else happens: the list was cleared before the call,
            // but the adapter and view visibility are left as they were.
            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void showDialog(IMMessage message) {
        // The cast relies on the query having returned only file messages; a null attachment gives
        // the dialog an empty display name.
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        new FileLongDialog(GlobalSortSearchFileActivity.this, new FileLongDialog.OnclikI() {
            @Override
            public void OnShow() {
                FileDownloadActivity.start(GlobalSortSearchFileActivity.this, message);
            }

            @Override
            public void Onforward() {
                if (message == null) {
                    return;
                }
                Intent intent;
                try {
                    // ContactsActivity is resolved by name at runtime; if it cannot be found, the
                    // exception is only logged and the forward action does nothing.
                    intent = new Intent(GlobalSortSearchFileActivity.this, Class.forName("com.talnelin.nim.view.activity.ContactsActivity"));
                    intent.putExtra("IMMessage", message);
                    intent.putExtra("isForward", true);
                    MsgTypeEnum   msgType = message.getMsgType();
                    // isShowWhat is 0 for text, audio, video, custom and file, 1 for image, and
                    // left unset for any other type; messages from this screen are files, so they
                    // get 0.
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
        },
                attachment == null ? "" : attachment.getDisplayName())
                .showBottomDialog();

    }

    /**
     * Orders messages newest first. With o1 at time 100 and o2 at 200, time is 100, so the result
     * is 1 and o1 sorts after o2. Comparing signs avoids casting the long difference to int, which
     * could overflow.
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
     * Static launcher; the extras it writes are the ones initView reads.
     */
    public static final void startActivity(Context context, String account, SessionTypeEnum sessionType) {
        Intent intent = new Intent();
        intent.setClass(context, GlobalSortSearchFileActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_SessionTypeEnum, sessionType);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_global_sort_search_file;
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
     * initView must run before the query, because the anchor uses account and sessionType and the
     * callback touches the views and adapter it creates. The theme colour is then applied to the
     * status bar and title bar.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        findViewById(R.id.ll_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        queryImgOrVideoAndFile();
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
