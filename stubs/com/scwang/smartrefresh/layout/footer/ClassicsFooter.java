// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) ClassicsFooter, which no registry serves:
// a text line shown at the bottom while more rows load, or when there are no more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        showNoMoreData(false);
    }

    public void showNoMoreData(boolean noMoreData) {
        setText(noMoreData ? "没有更多数据了" : "正在加载…");
    }
}
