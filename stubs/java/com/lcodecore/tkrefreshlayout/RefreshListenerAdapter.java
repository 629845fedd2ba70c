// Stand-in for the TwinklingRefreshLayout library, written for this app: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

/** Receives the refresh and load-more requests of a {@link TwinklingRefreshLayout}. */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
