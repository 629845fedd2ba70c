// Stand-in for the zhengsr viewpagerlib library, written for this app: only the members this app calls.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

/** Fills one inflated banner page with its item; onItemClick is told when a page is tapped. */
public abstract class PageHelperListener<T> {
    public abstract void bindView(View view, T data, int position);

    public void onItemClick(View view, T data, int position) {
    }
}
