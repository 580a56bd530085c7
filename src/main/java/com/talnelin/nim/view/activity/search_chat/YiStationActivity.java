/*
 * Shows a paged list of people for one station code passed in the intent, and opens a one-to-one
 * chat when a row is tapped. onCreate reads the code and title, starts the page-1 request, wires
 * the pull-to-refresh and load-more layout, and attaches an adapter that holds the activity's own
 * list. Each request posts the code, page number and page size with token and channel headers; a
 * successful reply is parsed with Gson and passed to onSearchYiStationUser, which replaces or
 * appends rows and decides whether more pages remain. mPageNo, isRefresh and loadNextPage are
 * shared by the refresh and load-more paths, and failures roll mPageNo back.
 */
package com.talnelin.nim.view.activity.search_chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.http.response.BaseResponse;
import com.talnelin.nim.entity.http.response.YiStationUserResp;
import com.talnelin.nim.entity.http.response.YiStationUserResponse;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.im.session.SessionHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class YiStationActivity extends BaseNimActivity implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();

    /**
     * Intent extra keys written by start() and read back in onCreate.
     */
    public static String EXTRA_YI_CODE = "yiStationCode";
    public static String EXTRA_YI_NAME = "yiStationName";

    private TextView tvTitle;
    private LinearLayout llBack;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;

    /**
     * The adapter holds this same list object, so rows are changed in place with clear and addAll
     * and then announced with notifyDataSetChanged.
     */
    private List<YiStationUserResp.YizhanListItem> yinumbers = new ArrayList<>();
    private YistationNumberAdapter adapter;
    private String yiStationCode, yiStationName;
    /**
     * One-based number of the last page asked for; refresh resets it to 1 and each load-more
     * raises it by one.
     */
    private int mPageNo = 1;
    /**
     * Sent as pageSize, and also the threshold for a full page: a reply shorter than this marks
     * the last page.
     */
    private int mLimit = 20;

    private boolean isRefresh = true; //下拉刷新 true ； 上拉加载 false
    /**
     * When false, loadMoreFinished sends no request and only closes the footer.
     */
    private boolean loadNextPage = true;

    /**
     * Collects every request's subscription so onDestroy can cancel them all at once.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public int getLayout() {
        return R.layout.activity_yi_station_nim;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
    }

    /**
     * 初始化控件
     */
    private void initViews(){
        // Must run before anything that touches tvTitle, swipeRefreshLayout or recyclerView; the
        // title bar and status bar both take the cached theme colour.
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.tv_yistation_recycler_view);

        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
    }

    private void initRefreshLayout() {
        // Lets the footer follow the last row once load-more is disabled by a short page.
        swipeRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Goes through loadMoreFinished, which either requests the next page or just
                // closes the footer.
                loadMoreFinished();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is turned back on here because a short or empty page turned it off in
                // onSearchYiStationUser.
                swipeRefreshLayout.setEnableLoadMore(true);
                refreshFinished();
                // The header is closed at once, before the page-1 reply arrives, and the
                // no-more-data state is cleared for the new list.
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }

        });
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        Intent intent = getIntent();
        if (intent != null){
            yiStationCode = intent.getStringExtra(EXTRA_YI_CODE);
            yiStationName = intent.getStringExtra(EXTRA_YI_NAME);
        }
        // The title is replaced only for a non-empty name, so the layout's own title stays
        // otherwise.
        if (!TextUtils.isEmpty(yiStationName)){
            tvTitle.setText(yiStationName);
        }
        // A missing code becomes an empty string so the request body carries a string rather than
        // null.
        if (TextUtils.isEmpty(yiStationCode)){
            yiStationCode = "";
        }

        // Despite its name this starts the page-1 request, in replace mode, before the refresh
        // layout and adapter are set up.
        refreshFinished();

        //初始化刷新加载
        initRefreshLayout();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given yinumbers itself, not a copy, so later changes to that list are
        // what it shows.
        adapter = new YistationNumberAdapter(YiStationActivity.this, yinumbers, onItemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear unsubscribes any requests still pending when the screen goes away.
        if (mCompositeSubscription != null){
            mCompositeSubscription.clear();
        }
    }

    /**
     * 下拉刷新结束.
     */
    public void refreshFinished() {
        // Resets paging to page 1 and requests it so the reply replaces the whole list.
        mPageNo = 1;
        isRefresh = true;
        loadNextPage = true;
        searchYiStationUser(1, true, true);
    }

    /**
     * 上拉加载结束.
     */
    public void loadMoreFinished() {
        // Example: with mPageNo at 2, this raises it to 3 and requests page 3 in append mode;
        // after a last page was seen, nothing is requested.
        if (loadNextPage) {
            mPageNo++;
            isRefresh = false;
            loadNextPage = true;
            searchYiStationUser(mPageNo, false, true);
        } else {
            isRefresh = false;
            swipeRefreshLayout.closeHeaderOrFooter();
        }
    }

    /**
     * Builds the body from code, pageNo and mLimit; isRefreshs decides whether the reply replaces
     * or extends the list, and pageNo is passed to the failure path for rollback.
     */
    private void searchYiStationUser(int pageNo, boolean isRefreshs, boolean isloadNextPage){
        // These flags live in fields. Each reply sets isRefresh back to its own request's mode
        // before handling the page, so a refresh and a load-more in flight together stay apart.
        isRefresh = isRefreshs ;
        loadNextPage = isloadNextPage ;

        String url = NimNetWorkUtil.getPushUrl();
        Map<String, Object> params = new HashMap<>();
        params.put("code",yiStationCode);
        params.put("pageNum",pageNo);
        params.put("pageSize",mLimit);
        Log.i(TAG, "searchYiStationUser pageNum:"+pageNo+"，pageSize："+mLimit);

        // The parameter map is sent as a JSON string, with the JWT token and channel from
        // YtoNimCache as headers.
        String jsonConver = JsonUtil.MaptoJson(params);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", YtoNimCache.getJwtToken());
        headMap.put("channel", YtoNimCache.getChannel());

        Subscription subscribe = NimNetWorkUtil.getRetrofitManager(mContext, url)
                .postWithToken(url + "v1/im/pushlog/search/yzuserApp", headMap, jsonConver, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        e.printStackTrace();
                        Log.i(TAG, "searchYiStationUser onError:" + e.getMessage());
                        // A network error rolls back a load-more page number and closes whichever
                        // of header or footer is open.
                        restoreAfterFailedLoad(pageNo, isRefreshs);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The whole body is read into one String with the platform default
                            // charset before Gson parses it.
                            String body = new String(responseBody.bytes());
                            Log.i(TAG, "searchYiStationUser onNext:" + body);

                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseResponse<YiStationUserResponse>>(){}.getType();
                            BaseResponse<YiStationUserResponse> baseResponse = gson.fromJson(body, type);

                            // Status 0 means success; a null data or yizhanList is handled as an
                            // empty page, which on refresh empties the screen.
                            if (baseResponse != null && baseResponse.getStatus() == 0){
                                isRefresh = isRefreshs;
                                if (baseResponse.getData() != null && baseResponse.getData().getYizhanList() != null){
                                    onSearchYiStationUser(baseResponse.getData().getYizhanList().getList());
                                }else {
                                    onSearchYiStationUser(new ArrayList<>());
                                }
                            } else {
                                // Any other status, or an unparsable null result, rolls back and
                                // shows the server message, or a default text when it has none.
                                restoreAfterFailedLoad(pageNo, isRefreshs);
                                String msg = baseResponse != null && !TextUtils.isEmpty(baseResponse.getMessage())? baseResponse.getMessage() : "数据为空";
                                showTipDialog(msg);
                            }
                        }catch (Exception e){
                            // Exceptions here are only logged; no rollback is done on this path.
                            e.printStackTrace();
                            Log.i(TAG, "searchYiStationUser onNext:Exception:" + e.getMessage());
                        }
                    }
                });
        mCompositeSubscription.add(subscribe);
    }

    /**
     * Example: a load-more for page 3 fails while mPageNo is still 3, so it drops to 2 and the
     * next load-more asks for page 3 again. Refresh failures and stale replies whose page no
     * longer matches leave mPageNo alone.
     */
    private void restoreAfterFailedLoad(int pageNo, boolean isRefreshs) {
        if (!isRefreshs && mPageNo == pageNo) {
            mPageNo--;
        }
        swipeRefreshLayout.closeHeaderOrFooter();
    }

    /**
     * Example with mLimit 20: a page of 20 rows keeps load-more on; a page of 12 is taken as the
     * last one, so loadNextPage turns false and load-more is disabled.
     */
    public void onSearchYiStationUser(List<YiStationUserResp.YizhanListItem> mList){
        // isRefresh is set from the request's own mode when the reply arrives. It decides
        // whether this page replaces the list or is appended to it.
        if (isRefresh) {
            yinumbers.clear();
        }
        // Null or empty pages add nothing but still run the checks below.
        if (mList != null && mList.size() > 0){
            yinumbers.addAll(mList);
        }
        if (yinumbers.size() > 0) {
            if (mList == null || mList.size() < mLimit){
                loadNextPage = false;
                swipeRefreshLayout.closeHeaderOrFooter();
                swipeRefreshLayout.setEnableLoadMore(false);
            }else {
                loadNextPage = true;
                swipeRefreshLayout.closeHeaderOrFooter();
            }
        }else {
            // No rows at all after the merge also disables load-more.
            swipeRefreshLayout.closeHeaderOrFooter();
            swipeRefreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
        // Only a replacing page scrolls back to the top; appended pages keep the scroll position.
        if (isRefresh){
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Rows without an accid are ignored; others open a one-to-one session with that account.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(YiStationUserResp.YizhanListItem data, int position) {
            if (data != null && !TextUtils.isEmpty(data.getAccid())){
                SessionHelper.startP2PSession(YiStationActivity.this, data.getAccid());
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back){
            hideKeyboard(llBack);
            finish();
        }
    }

    /**
     * Callback from the adapter to the activity, given the tapped row and its position at bind
     * time.
     */
    public interface OnItemClickListener {
        void onItemClick(YiStationUserResp.YizhanListItem data, int position);
    }

    /**
     * Builds the intent with both extras and starts this screen from the given context.
     */
    public static void start(Context context, String yicode, String yiname){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_YI_CODE, yicode );
        intent.putExtra(EXTRA_YI_NAME, yiname );
        intent.setClass(context, YiStationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Renders the station member rows, and sends taps to the listener given by the activity.
     */
    public class YistationNumberAdapter extends RecyclerView.Adapter<YistationNumberHolder> {
        private Context context;
        private List<YiStationUserResp.YizhanListItem> dataList;
        private OnItemClickListener listener;

        public YistationNumberAdapter(Context mcontext, List<YiStationUserResp.YizhanListItem> mList, OnItemClickListener mListener){
            this.context = mcontext;
            this.dataList = mList;
            this.listener = mListener;
        }

        public List<YiStationUserResp.YizhanListItem> getDataList() {
            return dataList;
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Swaps in a new list object, so the adapter then stops showing the activity's yinumbers
         * list.
         */
        public void refeshData(List<YiStationUserResp.YizhanListItem> list){
            this.dataList = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull YistationNumberHolder holder, int position) {
            // With an empty list nothing is bound, only logged.
            if (dataList != null && dataList.size() > 0){
                YiStationUserResp.YizhanListItem item = dataList.get(position);
                if (item != null){
                    holder.tvMemberName.setText(item.getName());
                    //处理头像
                    holder.tvHeadShow.setTag(item);
                    // The holder's tag is set to this item before the async lookup so the callback
                    // can tell whether the holder was rebound.
                    NimUIKit.getUserInfoProvider().getUserInfoAsync(item.getAccid(), (success, result, code) -> {
                        // A recycled holder now showing another item drops this late result
                        // instead of overwriting its avatar.
                        if (holder.tvHeadShow.getTag() != item) {
                            return;
                        }
                        if (result != null && !TextUtils.isEmpty(result.getAvatar())){
                            // *ViewParamsUtils.getWidthDp(headImageView) 按照实际要显示的头像尺寸
                            holder.imgHeadShow.loadBuddyAvatar(item.getAccid(), ViewParamsUtils.getWidthDp(holder.imgHeadShow));
                            holder.imgHeadShow.setVisibility(View.VISIBLE);
                            holder.tvHeadShow.setVisibility(View.GONE);
                        }else {
                            // With no avatar, a round background in the theme colour is shown with
                            // text instead of the image view.
                            holder.tvHeadShow.setBackgroundResource(R.drawable.tv_background_round);
                            GradientDrawable drawable = (GradientDrawable) holder.tvHeadShow.getBackground();
                            drawable.setColor(YtoNimCache.getThemeColor()); // 应用颜色
                            String showst = null;
                            // The badge shows the last two characters of the name: "abcd" gives
                            // "cd", while a one-character name is shown whole.
                            if (!TextUtils.isEmpty(item.getName())) {
                                int length1 = item.getName().length();
                                showst = item.getName();
                                if (length1 >= 2) {
                                    showst = showst.substring(length1 - 2, length1);
                                }
                            } else {
                                //获取用户姓名，用于展示头像icon
                                String nickName = UserInfoHelper.getUserDisplayName(item.getAccid());
                                // An alias from the contact provider, when set, takes precedence
                                // over the display name for the badge text.
                                String name = NimUIKit.getContactProvider().getAlias(item.getAccid());
                                if (!TextUtils.isEmpty(name)) {
                                    nickName = name;
                                }
                                int length = nickName.length();
                                showst = nickName;
                                //只显示后两个字符
                                if (length >= 2) {
                                    showst = showst.substring(length - 2, length);
                                }
                            }
                            holder.tvHeadShow.setText(showst);
                            holder.tvHeadShow.setVisibility(View.VISIBLE);
                            holder.imgHeadShow.setVisibility(View.GONE);
                        }
                    });

                    if (!TextUtils.isEmpty(item.getRole())){
                        // The role is prefixed with a dash and two spaces; an empty role clears
                        // the text so a recycled row shows no stale value.
                        holder.tvMemberRole.setText("-  "+item.getRole());
                    }else {
                        holder.tvMemberRole.setText("");
                    }

                    if (!TextUtils.isEmpty(item.getYzName())){
                        holder.tvMemberStation.setText(item.getYzName());
                    }else {
                        holder.tvMemberStation.setText("");
                    }

                    // The click handler captures the item and position of this bind, so each
                    // rebind installs a fresh one.
                    holder.ll_item.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onItemClick(item, position);
                        }
                    });

                    // The divider is hidden only on the last row: with 5 rows, position 4 has
                    // none.
                    if (position < (dataList.size() - 1)){
                        holder.bottomLine.setVisibility(View.VISIBLE);
                    }else {
                        holder.bottomLine.setVisibility(View.GONE);
                    }
                }
            }else {
                LogUtil.i(TAG, "驿站人员列表数据为空");
            }
        }

        @NonNull
        @Override
        public YistationNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false so the RecyclerView adds the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_show_yi_station_item_nim, parent, false);
            YistationNumberHolder yistationNumberHolder = new YistationNumberHolder(v);
            return yistationNumberHolder;
        }
    }

    public class YistationNumberHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_item;
        private TextView tvHeadShow, tvMemberName, tvMemberRole, tvMemberStation;
        private HeadImageView imgHeadShow;
        private View bottomLine;

        /**
         * Looks up every row view once per holder so binding does no view searches.
         */
        public YistationNumberHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tvHeadShow = itemView.findViewById(R.id.tv_head);
            imgHeadShow = itemView.findViewById(R.id.img_head);

            //人员信息
            tvMemberName = itemView.findViewById(R.id.tv_team_member_name);
            tvMemberRole = itemView.findViewById(R.id.tv_member_role);
            tvMemberStation = itemView.findViewById(R.id.tv_member_station);
            // The station text colour is set once when the holder is made, not on each bind.
            tvMemberStation.setTextColor(ContextCompat.getColor(getContext(), R.color.text));

            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }
}
