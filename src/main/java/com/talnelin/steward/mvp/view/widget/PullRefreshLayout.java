/*
 * Implements a vertical pull-to-refresh and pull-up-to-load-more container around one scrollable
 * content child, which may be an AdapterView, a ScrollView or a RecyclerView. A header and a
 * footer are inflated after the layout's own children and laid out just above and just below the
 * content, so a negative scrollY shows the header and a positive one shows the footer.
 * onInterceptTouchEvent takes over a drag only when the content sits at its top (pulling down) or
 * its bottom (pulling up). onTouchEvent then scrolls by a fraction of the finger movement, updates
 * the arrows and text, and on release enters REFRESHING or LOADING if the header or footer height
 * was passed. The layout stays parked there until refreshFinished, loadMoreFinished or
 * scroll2NormalState brings it back to scroll 0 and NORMAL.
 */
package com.talnelin.steward.mvp.view.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.common.util.TimeUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.util.SharedPreferencesUtil;

/**
 * 下拉刷新
 */
public class PullRefreshLayout extends ViewGroup {

    /**
     * Running bottom edge used only inside onLayout to stack the content children and then the
     * footer; it is reset to 0 on each layout pass.
     */
    private int offsetY;//偏移量
    private int lastTouchY;//记录上次触摸的y坐标
    /**
     * Y of the previous intercepted event; the sign of the change against it decides whether a
     * move is a pull down or a pull up.
     */
    private int lastInterceptY;//记录上次拦截的y坐标
    private View headerView;//布局头
    private View footerView;//底部
    private TextView headerText;
    /**
     * 头部时间显示变量
     */
    private TextView headerTimeText;
    /**
     * 刷新时间显示
     */
    private String refreshTimeText = "";
    private ProgressBar headerProgress;
    private ImageView headerArrow;
    private ImageView footerArrow;
    private TextView footerText;
    private ProgressBar footerProgress;
    private ObjectAnimator rotateAnimator;
    private OnRefreshListener refreshListener;
    /**
     * Both heights are read back from the header and footer in onLayout, so they stay 0 until the
     * first layout.
     */
    private int headerHeight;//下拉到这个阀值松开，就会触发刷新
    private int footerHeight;//上拉到这个阀值松开，就会触发加载更多
    /**
     * Set in onFinishInflate before the header and footer are added, so it points at the last
     * child declared in XML, not at the footer.
     */
    private int contentChildIndex;//可滑动内容View在子View中的index，默认使用最后一个子View
    /**
     * 上次刷新的时间
     */
    private long lastRefreshTime;
    /**
     * 上次加载更多的时间
     */
    private long lastLoadMoreTime;
    private float dragDistance;
    /**
     * Moves NORMAL to TRY_REFRESH or TRY_LOAD_MORE on intercept, then to REFRESHING or LOADING on
     * release; the two busy states block all drag handling.
     */
    private RefreshState refreshState = RefreshState.NORMAL;
    /**
     * Set by setNoMore2Load() and cleared only when a refresh runs with a listener attached; while
     * true, a release past the footer shows the finished message instead of loading.
     */
    private boolean noMoreToLoad;//是否没有更多数据可以加载了

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True only when the last adapter item is selected as visible and its bottom edge lies within
     * the adapter view's height.
     */
    private boolean isAdapterAtBottom(View adapterView) {
        int lastVisiblePos;
        AdapterView adapterView2;
        lastVisiblePos = ((AdapterView) adapterView).getLastVisiblePosition();
        adapterView2 = ((AdapterView) adapterView);
        // With 10 items the last visible position must be 9, and the last laid-out child must
        // exist and end at or above the list's height, so a half-visible last row does not count.
        return lastVisiblePos == adapterView2.getCount() - 1
                && adapterView2.getChildAt(adapterView2.getChildCount() - 1) != null
                && adapterView2.getChildAt(adapterView2.getChildCount() - 1).getBottom() <= adapterView2.getHeight();//确保最后一个条目完全显示在了可显示范围中
    }

    // 判断是否滚动到顶部
    private boolean isAdapterAtTop(View absListView) {
        int firstVisiblePosition;
        firstVisiblePosition = ((AdapterView) absListView).getFirstVisiblePosition();
        // An empty list (no child at 0) counts as at the top; otherwise the first row's top must
        // be exactly 0, so a row scrolled by even 1 pixel blocks refresh.
        return firstVisiblePosition == 0
                && (((AdapterView) absListView).getChildAt(0) == null || ((AdapterView) absListView).getChildAt(0).getTop() == 0);
    }

    // 初始化加载更多
    private void initFooter() {
        // Inflated without a parent, so the RelativeLayout params below supply width and height;
        // the real placement comes from onLayout.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.pull_footer, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(footerView, params);
        // Looked up through this layout after the footer is added, so these ids must exist in the
        // footer layout and in no earlier child.
        footerText = findViewById(R.id.footer_text);
        footerProgress = findViewById(R.id.footer_progressbar);
        footerArrow = findViewById(R.id.footer_arrow);
    }

    //初始化下拉刷新
    private void initHeader() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.pull_header, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(headerView, params);
        headerText = findViewById(R.id.header_text);
        headerProgress = findViewById(R.id.header_progressbar);
        headerArrow = findViewById(R.id.header_arrow);

        headerTimeText = findViewById(R.id.tv_time);
        // refreshTimeText must already be filled from preferences; onFinishInflate sets it before
        // calling this.
        headerTimeText.setText(refreshTimeText);
    }

    // 加载更多的条件判断
    private boolean canLoadMore(View childView) {
        // Any other content type returns false, so load more can never start for it.
        return (childView instanceof AdapterView) ? isAdapterAtBottom(childView)
                : (childView instanceof ScrollView) ? isScrollViewAtBottom(childView) : (childView instanceof RecyclerView) ? isRecyclerAtBottom(childView) : false;
    }

    // 可以下拉刷新的条件判断
    private boolean canRefresh(View childView) {
        // Same dispatch as canLoadMore but for the top edge; an unsupported content type disables
        // refresh.
        return (childView instanceof AdapterView) ? isAdapterAtTop(childView)
                : (childView instanceof ScrollView) ? isScrollViewAtTop(childView) : (childView instanceof RecyclerView ? isRecyclerAtTop(childView) : false);
    }

    private boolean isRecyclerAtBottom(View childView) {
        RecyclerView recyclerView = (RecyclerView) childView;
        int mScreenHeight = recyclerView.computeVerticalScrollExtent();  // 可见区域的高度
        int contentHeight = recyclerView.computeVerticalScrollRange();   // 全部子item占据的总高度
        int currentProgress = recyclerView.computeVerticalScrollOffset();// 当前滚动偏移量
        // 判断滚动到了底部
        return mScreenHeight + currentProgress >= contentHeight;
    }

    private boolean isRecyclerAtTop(View childView) {
        RecyclerView recyclerView = (RecyclerView) childView;
        int currentProgress = recyclerView.computeVerticalScrollOffset();// 当前滚动偏移量
        // Offset 0 means the first item is at the top.
        return currentProgress <= 0;
    }

    // 滚动状态为已经全部加载完毕，隐藏后下次可以继续加载
    private void showNoMoreData() {
        // Holds the footer fully shown with the finished message for 500 ms, after which the
        // posted task restores the footer text and icons, scrolls back and returns to NORMAL.
        scrollTo(0, footerHeight);
        footerText.setText("已经全部加载完毕");
        footerProgress.setVisibility(View.GONE);
        footerArrow.setVisibility(View.VISIBLE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                footerText.setText("上拉可以加载更多");
                footerProgress.setVisibility(View.GONE);
                footerArrow.setVisibility(View.VISIBLE);
                scrollTo(0, 0);
                setState(RefreshState.NORMAL);
            }
        }, 500);
    }

    private void startLoadMore() {
        // Parks the layout exactly one footer height down so the progress bar stays visible until
        // loadMoreFinished is called.
        scrollTo(0, footerHeight);
        footerText.setText("正在加载更多的数据...");
        footerProgress.setVisibility(View.VISIBLE);
        footerArrow.setVisibility(View.GONE);
        setState(RefreshState.LOADING);

    }

    private void startRefresh() {
        // Parks the layout one header height up, keeping the spinning header visible until
        // refreshFinished is called.
        scrollTo(0, -headerHeight);
        headerProgress.setVisibility(View.VISIBLE);
        headerArrow.setVisibility(View.GONE);
        headerText.setText("正在刷新数据中...");
        setState(RefreshState.REFRESHING);

    }

    //松手时如果是"上拉可以加载更多"状态，则弹回去
    private void resetLoadMore() {
        // Scrolling by minus the current scrollY lands on 0 whichever direction the drag left it.
        scrollBy(0, -getScrollY());//瞬间滚动到y坐标=0,回到原位
        footerText.setText("上拉可以加载更多");
        setState(RefreshState.NORMAL);//记录状态

    }

    //松手时如果是"下拉可以刷新"状态，则弹回去
    private void resetRefresh() {
        scrollBy(0, -getScrollY());// getScrollY方法返回的是偏移量
        headerText.setText("下拉可以刷新");
        setState(RefreshState.NORMAL);//记录状态
    }

    //scrollView判断滚动到底部
    private boolean isScrollViewAtBottom(View childView) {
        ScrollView scrollView = (ScrollView) childView;
        View contentView = scrollView.getChildAt(0);
        // True once the scroll reaches content height minus viewport height, e.g. content 3000 and
        // view 1000 gives the bottom at scrollY 1000; the view must have a child at 0.
        if (scrollView.getScrollY() >= (contentView.getHeight() - scrollView.getHeight())) {
            return true;
        }
        return false;
    }

    //滚动到顶部
    private boolean isScrollViewAtTop(View childView) {
        if (childView.getScrollY() <= 0) {
            return true;
        }
        return false;
    }

    // 记录当前状态
    private void setState(RefreshState state) {
        refreshState = state;
    }

    /**
     * 准备加载更多 显示底部控件状态
     */
    public void beforeLoadMore() {
        //根据偏移量旋转箭头
        int absY = Math.abs(getScrollY());
        // Caps the scroll at the footer height so the arrow turns 0 to 180 degrees, e.g. scrollY
        // 30 with footerHeight 60 gives 0.5 and 90 degrees, and anything past 60 stays at 180.
        int limitY = footerHeight;
        absY = absY > limitY ? limitY : absY;
        double offsetPercent = 1.0 * absY / limitY;
        footerArrow.setRotation((float) (offsetPercent * 180));

        // The text flips to release-to-load exactly where a release in onTouchEvent would start
        // loading, at scrollY >= footerHeight.
        if (getScrollY() >= footerHeight) {
            footerText.setText("松开立即加载更多");
        } else {
            footerText.setText("上拉可以加载更多");
        }
    }


    /**
     * 刷新之前 显示刷新控件
     */
    public void beforeRefreshing(float dy) {
        //根据偏移量旋转箭头
        int absY = Math.abs(getScrollY());
        // Uses the absolute scroll because pulling down makes scrollY negative, e.g. -40 with
        // headerHeight 80 turns the arrow 90 degrees.
        int limitY = headerHeight;
        absY = absY > limitY ? limitY : absY;
        double offsetPercent = 1.0 * absY / limitY;
        headerArrow.setRotation((float) (offsetPercent * 180));

        // Uses the same -headerHeight line that onTouchEvent uses on release to start a refresh.
        if (getScrollY() <= -headerHeight) {
            headerText.setText("松开立即刷新");
        } else {
            headerText.setText("下拉可以刷新");
        }

    }


    public boolean isNoMore2Load() {
        return noMoreToLoad;
    }


    //加载完成，复位所有状态
    public void loadMoreFinished() {
        footerText.setText("上拉可以加载更多");
        footerProgress.setVisibility(View.GONE);
        footerArrow.setVisibility(View.VISIBLE);
        scrollTo(0, 0);
        setState(RefreshState.NORMAL);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //获取需要滑动的子View在直接子child中的index
        contentChildIndex = getChildCount() - 1;//默认使用最后一个子View
        // Reads the last refresh time stored under the host context's class simple name, falling
        // back to now when none is stored, and formats it for the header.
        refreshTimeText = TimeUtil.getFormattedRefreshTime((Long) SharedPreferencesUtil.getParam(getContext().getClass().getSimpleName(), System.currentTimeMillis()));
        // Header and footer are added here, after the XML children, so onLayout sees them as the
        // last two children.
        initHeader();
        initFooter();
    }

    /**
     * 事件拦截处理方法
     * 如果是刷新或加载状态，不拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercepted = false;
        int y = (int) ev.getY();
        // While busy nothing is intercepted, so the content child keeps receiving the touches.
        if (refreshState != RefreshState.REFRESHING && refreshState != RefreshState.LOADING) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Intercepts only when the finger moves down and the content is already at its
                    // top; a move mid-list is left to the child.
                    if (y > lastInterceptY) {//下拉，可能需要进行下拉刷新处理
                        isIntercepted = canRefresh(getChildAt(contentChildIndex));//只有下拉到头的时候，才会采用下拉刷新的处理逻辑
                        if (isIntercepted) {
                            setState(RefreshState.TRY_REFRESH);//可以刷新
                        }
                    } else if (y < lastInterceptY) {//上拉，可能需要进行上拉加载更多
                        isIntercepted = canLoadMore(getChildAt(contentChildIndex));//是否允许加载更多
                        if (isIntercepted) {
                            setState(RefreshState.TRY_LOAD_MORE);//允许加载
                        }
                    }
                case MotionEvent.ACTION_UP:
                    break;
            }
            // Updated for every event, so the next move is compared against this one.
            lastInterceptY = y;
        }
        return isIntercepted;
    }

    /**
     * 根据子View的大小按照一定的规则，摆放每个child
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Content children are stacked from y=0 in child order; the header sits entirely above 0
        // and the footer starts where the content ends.
        offsetY = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView == headerView) {
                // The header spans negative y, so it is off screen until the layout scrolls up by
                // up to its height.
                childView.layout(0, 0 - childView.getMeasuredHeight(), childView.getMeasuredWidth(), 0);
                headerHeight = childView.getHeight();
            } else if (childView == footerView) {
                // Because the footer is the last child, offsetY here equals the total content
                // height, so it appears just below the content when the layout scrolls down.
                childView.layout(0, offsetY, childView.getMeasuredWidth(), offsetY + childView.getMeasuredHeight());
                footerHeight = childView.getHeight();
            } else {
                childView.layout(0, offsetY, childView.getMeasuredWidth(), offsetY + childView.getMeasuredHeight());
                if (i < getChildCount()) {
                    if (childView instanceof ScrollView) {
                        // A ScrollView content advances the stack by the layout's own height, so
                        // the footer starts right below the visible area.
                        offsetY += getMeasuredHeight();// 由于ScrollView的measuredHeight不易获取,所以这么处理,也不影响子View滑动
                    } else {
                        offsetY += childView.getMeasuredHeight();
                    }
                }
            }
        }
    }

    /**
     * 测量每个子View
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured with the layout's own specs, so a content child can be given the
        // full available height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int j = 0; j < getChildCount(); j++) {
            View childView = getChildAt(j);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    // 根据拦截的结果，开始在滑动的过程中初步判断什么状态，如果需要刷新，需要滑动到什么距离
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int y = (int) ev.getY();
        // Any touch during a refresh or load is swallowed so the parked header or footer cannot be
        // dragged.
        if (refreshState == RefreshState.REFRESHING || refreshState == RefreshState.LOADING) {
            // 刷新或加载中，直接消费事件
            return true;
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Positive means the finger moved up (pull up), negative means it moved down,
                    // e.g. 500 to 530 gives -30.
                    int offsetY = lastTouchY - y;//用上一次触摸的点-当前的触摸点
                    // Pulling further down while at or above 0 follows at one third of the
                    // movement, e.g. -30 scrolls by -10; integer division drops moves smaller than
                    // the divisor.
                    if (getScrollY() <= 0 && offsetY <= 0) {//下拉下的时候scrollY应该是负值
                        if (refreshState == RefreshState.TRY_LOAD_MORE) {
                            // Reversing out of a load-more drag uses 1/30, e.g. -30 gives -1, so
                            // the footer creeps back slowly.
                            scrollBy(0, offsetY / 30);//如果现在是上拉加载更多，但又下拉了回去 ，减缓滚动
                        } else {
                            scrollBy(0, offsetY / 3);
                        }
                    } else if (getScrollY() >= 0 && offsetY >= 0) {
                        if (refreshState == RefreshState.TRY_REFRESH) {
                            scrollBy(0, offsetY / 30);//如果现在是下拉刷新，但又上拉了回去 ，减缓滚动
                        } else {
                            scrollBy(0, offsetY / 3);
                        }
                    } else {
                        // Reached when the drag direction is opposite to the side already shown,
                        // so the layout moves back toward 0 at the normal one third rate.
                        scrollBy(0, offsetY / 3);//连续的判断拉动,1/3改变方向的时候比较平滑
                    }
                    //下拉到头的时候也会走到此处，这时候所需要显示的变化
                    beforeRefreshing(offsetY);//改变下拉刷新要显示的状态文本
                    // Both indicators are updated on every move; only the side actually scrolled
                    // into view is visible.
                    beforeLoadMore();//改变上拉加载要显示的状态文本
                    break;
                case MotionEvent.ACTION_UP:
                    //对下拉刷新的处理
                    if (getScrollY() <= -headerHeight) {
                        // Starting the refresh first puts the layout in REFRESHING before the
                        // listener runs; the time stamp, preference write and noMoreToLoad reset
                        // happen only when a listener is set.
                        startRefresh();//进入刷新状态
                        if (refreshListener != null) {
                            refreshListener.refreshFinished();
                            // Saves under the same key that onFinishInflate reads, so the next
                            // inflate shows this time.
                            SharedPreferencesUtil.setParam(getContext().getClass().getSimpleName(), System.currentTimeMillis());
                            refreshTimeText = TimeUtil.getFormattedRefreshTime(System.currentTimeMillis());
                            noMoreToLoad = false;
                            lastRefreshTime = System.currentTimeMillis();
                        }
                        break;
                    }
                    //对上拉加载更多的处理
                    if (getScrollY() >= footerHeight) {

                        // While noMoreToLoad is set the listener is not called and the footer only
                        // shows the finished message briefly.
                        if (noMoreToLoad) {
                            showNoMoreData();
                        } else {
                            startLoadMore();
                            if (refreshListener != null) {
                                refreshListener.loadMoreFinished();
                                lastLoadMoreTime = System.currentTimeMillis();
                            }
                        }
                    } else {
                        //都没有达到刷新的状态,则复位
                        resetRefresh();
                        // Neither threshold reached, so both sides are reset; each scrolls back to
                        // 0 and the second reset only changes the footer text.
                        resetLoadMore();
                    }

            }
        }
        // The last Y is stored for the next move whichever branch ran, including the refresh
        // branch that breaks early.
        lastTouchY = y;
        return super.onTouchEvent(ev);
    }

    /**
     * 刷新完毕之后的显示复原动作
     */
    public void refreshFinished() {
        // 复原到原位
        scrollTo(0, 0);
        // Resets the arrow and text and shows the refresh time saved when the refresh started.
        headerText.setText("下拉可以刷新");
        headerProgress.setVisibility(View.GONE);
        headerArrow.setVisibility(View.VISIBLE);
        setState(RefreshState.NORMAL);
        headerTimeText.setText(refreshTimeText);
    }


    public void scroll2NormalState() {
        // Resets both header and footer, giving scroll 0 and NORMAL whatever state the layout was
        // in.
        refreshFinished();
        loadMoreFinished();
    }


    public void setNoMore2Load(boolean noMoreToLoad) {
        this.noMoreToLoad = noMoreToLoad;
    }

    /**
     * 设置监听
     *
     * @param mRefreshListener
     */
    public void setRefreshListener(OnRefreshListener mRefreshListener) {
        this.refreshListener = mRefreshListener;
    }

    /**
     * 使刷新增加一次
     */
    public void startRefreshing() {
        // Same sequence as a release past the header, started from code rather than by a drag.
        startRefresh();
        if (refreshListener != null) {
            refreshListener.refreshFinished();
            SharedPreferencesUtil.setParam(getContext().getClass().getSimpleName(), System.currentTimeMillis());
            refreshTimeText = TimeUtil.getFormattedRefreshTime(System.currentTimeMillis());
            noMoreToLoad = false;
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    /**
     * 使用这个来控制没有数据后不调用加载更多回调  刷新后会把它设为false
     */
    public void setNoMore2Load() {
        // Stays true until a refresh with a listener attached clears it.
        noMoreToLoad = true;
    }

    /**
     * Only REFRESHING and LOADING change touch handling; the TRY states only select the slower
     * 1/30 scroll when the drag reverses.
     */
    public enum RefreshState {
        //记录当前的状态
        NORMAL,//普通状态
        TRY_REFRESH,//准备刷新
        REFRESHING,//正在刷新
        TRY_LOAD_MORE,//准备加载更多
        LOADING//正在加载更多

    }

    /**
     * refreshFinished is called when a refresh starts and loadMoreFinished when a load starts; the
     * receiver must later call the layout's matching finished method to release it.
     */
    public interface OnRefreshListener {

        /**
         * 刷新完成后
         */
        void refreshFinished();

        /**
         * 加载更多完成
         */
        void loadMoreFinished();
    }
}
