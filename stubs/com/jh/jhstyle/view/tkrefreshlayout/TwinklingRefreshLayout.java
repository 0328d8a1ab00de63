// Stand-in for the host's pull-to-refresh layout: a FrameLayout around the list whose pull down
// (startRefresh) and pull up (startLoadMore) reach the listener; the page's finish calls end them.
package com.jh.jhstyle.view.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void startRefresh() {
        if (listener != null) listener.onRefresh(this);
    }

    public void startLoadMore() {
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
    }

    public void finishLoadmore() {
    }
}
