/*
 * Base for card items that build their own View from the stored Context; public fields carry
 * per-card swipe, dismiss and rotation settings.
 */
package com.cynerix.yqwp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseCardItem {
	// 是否能快速向左或右移除
	public boolean fastDismissAllowed = true;
	public int swipeDir = 11;
	public int dismissDir = 11;
	public int maxRotation = 8;
	protected Context mContext;

	public BaseCardItem(Context mContext) {
		this.mContext = mContext;

	}

	public abstract View getView(View view, ViewGroup parent);
}
