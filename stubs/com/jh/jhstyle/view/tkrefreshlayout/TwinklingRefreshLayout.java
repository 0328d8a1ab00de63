// Stand-in for the host's pull-to-refresh layout: a FrameLayout around the list whose pull down
// (startRefresh) and pull up (startLoadMore) reach the listener until the page finishes them.
package com.jh.jhstyle.view.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private boolean refreshing;
    private boolean loadingMore;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void startRefresh() {
        refreshing = true;
        if (listener != null) listener.onRefresh(this);
    }

    public void startLoadMore() {
        loadingMore = true;
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    public boolean isRefreshing() {
        return refreshing || loadingMore;
    }
}
