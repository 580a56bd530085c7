// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) RefreshLayout, which no registry serves:
// what the refresh listeners get back to end a refresh or re-open loading.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout resetNoMoreData();
}
