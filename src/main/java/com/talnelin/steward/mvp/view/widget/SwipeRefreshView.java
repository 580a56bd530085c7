/*
 * Adds pull-up loading for a ListView child on top of the pull-to-refresh layout.
 * dispatchTouchEvent records the Y of each down and of the latest move or up. On a move, the
 * list's scroll listener runs the same check: the finger has moved up by at least touchSlop, the
 * last adapter item is visible, and no load is running. When the check passes, startLoad shows the
 * footer and calls the listener. The caller must then call setLoading(false), which removes the
 * footer and clears the recorded Ys. onInterceptTouchEvent lets the refresh gesture act only when
 * the list is at its top and the move is not a horizontal swipe.
 */
package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talnelin.steward.R;

/**
 * 
 * 描述：新增上拉加载的SwipeRefreshLayout
 *
 */
public class SwipeRefreshView extends SwipeRefreshLayout {
    
    private static final String tag = SwipeRefreshView.class.getSimpleName();
    
    /**
     * touchDownY minus touchUpY is the upward pull distance; both are zeroed when loading ends, so
     * a finished gesture cannot start another load.
     */
    private float touchDownY;
    private float touchUpY;
    /**
     * True from the start of a load until setLoading(false); while true, no further load starts.
     */
    private boolean loading;
    private OnLoadListener loadListener;
    private ListView listView;
    private int touchSlop;
    private float interceptDownY;
    private float interceptDownX;
    /**
     * True once the current gesture has been handed to the child; cleared on down, up and cancel.
     */
    private boolean intercepted;
    
    private final View footerView;
    
    public SwipeRefreshView(Context context, AttributeSet attrs){
        super(context, attrs);
        footerView = View.inflate(context, R.layout.view_footer, null);
        // 获取触发滑动的最小距离
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Both the pull-up check and the horizontal-swipe check use this fixed 20-pixel slop.
        touchSlop = 20;
    }
    
    // 监听列表滚动状态
    private void setupScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Uses the Ys recorded by dispatchTouchEvent, so a list that settles at its bottom
                // after an upward drag can still start a load.
                if (checkReadyToLoad(SwipeRefreshView.this)) {
                    triggerLoad(SwipeRefreshView.this);
                }
            }

            @Override  
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    
            }
        });
    }
    
    /**
     * All three conditions must hold. With touchDownY 500 and touchUpY 470 the pull is 30, which
     * is at least 20. With 10 adapter items, the last visible position must be 9. No load may be
     * running.
     */
    private boolean isReadyToLoad() {
        // 是否为上拉操作
        boolean pullUp = touchDownY - touchUpY >= touchSlop;
        // 是否已经滑到列表的最低端
        boolean bottom = listView != null && listView.getAdapter() != null
                && listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1;
        
        boolean needLoad = !loading;
        
        return pullUp && bottom && needLoad;
    }
    
    // -------------- 触发加载 --------------
    public static boolean checkReadyToLoad(SwipeRefreshView srv) {
        return srv.isReadyToLoad();
    }
    
    public static void triggerLoad(SwipeRefreshView srv) {
        srv.startLoad();
    }
    
    private void startLoad() {
        System.out.println("加载数据...");
        if (loadListener != null) {
            // setLoading(true) adds the footer and blocks repeat loads before onLoad runs; without
            // a listener, nothing changes.
            setLoading(true);
            loadListener.onLoad();
        }
    }
    
    /* 拦截scroller中的touch事件，优先响应scroller中的listview滑动事件 */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        
        switch (ev.getAction()) {
        
        case MotionEvent.ACTION_DOWN:
            interceptDownY = ev.getY();
            interceptDownX = ev.getX();
            intercepted = false;
            break;

        case MotionEvent.ACTION_MOVE:
            if (intercepted) {
                // Once the gesture is handed to the child, its remaining moves skip super as well.
                return false;
            }
            float moveY = ev.getY();
            float offsetX = Math.abs(ev.getX() - interceptDownX);
            float offsetY = Math.abs(moveY - interceptDownY);
            
            // Example: a move of 30 px sideways and 10 px down counts as a horizontal swipe, so
            // the event goes to the child instead of the refresh gesture.
            boolean scrolledTop = offsetX > touchSlop && offsetX > offsetY;
            boolean topItemSelected = listView.getFirstVisiblePosition() == 0;
            // 未横向滑动且列表位于顶端时，交由父类处理
            if (!scrolledTop && topItemSelected) {
                // Only this path lets super decide, so pull-to-refresh can start only at the top
                // of the list.
                break;
            }
            
            // 不拦截，交给子 View 处理
            intercepted = true;
            return false;
            
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            intercepted = false;
            break;
        }

        return super.onInterceptTouchEvent(ev);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                touchUpY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Every move updates the latest Y, so a load can fire mid-drag as soon as the
                // upward distance reaches the slop at the list's bottom.
                touchUpY = ev.getY();
                if(isReadyToLoad()){
                    startLoad();
                }
                break;
            default:
                break;
        }
        // Every event still goes through super, so refresh and child dispatch work as usual.
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // 获取 ListView 对象
        if (listView == null) {
            int childCount = getChildCount();
            if (childCount > 0) {
                View childView = getChildAt(0);
                // Only a ListView as the first child is picked up; otherwise setBottomListView
                // must supply the list.
                if (childView instanceof ListView) {
                    listView = (ListView)childView;
                    // 设置滚动监听器给 ListView, 使得滚动的情况下也可以自动加载
                    setupScrollListener();
                }
            }
        }
    }
    
    /**
     * Replaces any list found in onLayout and attaches the load-checking scroll listener to it.
     */
    public void setBottomListView(ListView listView){
        this.listView = listView;
        setupScrollListener();
    }
    
    public void setLoading(boolean loading){
        this.loading = loading;
        if(loading){
            listView.addFooterView(footerView);
        }else{
            listView.removeFooterView(footerView);
            // With both Ys at 0 the pull distance is 0, so no load can start until a new down is
            // recorded.
            touchDownY = 0;
            touchUpY = 0;
        }
    }
    
    public void setOnLoadListener(OnLoadListener listener){
        this.loadListener = listener;
    }
    
    public static interface OnLoadListener{
        void onLoad();
    }
}
