/*
 * Butter Knife binder for FragmentQunGonggao. The constructor finds each view by id and casts it
 * into the fragment's fields. Clicks on top_back and top_title are forwarded, through debounced
 * listeners, to onViewClicked. unbind nulls every bound field, detaches both listeners, and throws
 * if called again. The fragment holds the returned Unbinder from onCreateView and calls it in
 * onDestroyView.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.util.CircleImageView;

public class FragmentQunGonggao_ViewBinding implements Unbinder {
	private FragmentQunGonggao target;
	
	/**
	 * Kept so unbind can remove the click listener from the back view.
	 */
	private View view7f0905be;
	
	/**
	 * Same role for top_title; onViewClicked has no case for this id, so its clicks have no
	 * effect.
	 */
	private View view7f0905c1;
	
	@UiThread
	public FragmentQunGonggao_ViewBinding(final FragmentQunGonggao target, View source) {
		this.target = target;
		
		View view;
		// findRequiredView throws when the id is absent from the inflated layout, reporting the
		// field and method named in the message.
		view           = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
		target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
		view7f0905be = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// top_title is fetched as a plain View first so a listener can be attached before it is
		// cast to TextView.
		view            = Utils.findRequiredView(source, R.id.top_title, "field 'topTitle' and method 'onViewClicked'");
		target.topTitle = Utils.castView(view, R.id.top_title, "field 'topTitle'", TextView.class);
		view7f0905c1  = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The remaining views are display-only, so they are looked up and cast in one step with no
		// listener.
		target.moreLiaotian = Utils.findRequiredViewAsType(source, R.id.more_liaotian, "field 'moreLiaotian'", LinearLayout.class);
		target.userIcon     = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
		target.username     = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
		target.shijian      = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
		target.userSex      = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", ImageView.class);
		target.wodezhuye    = Utils.findRequiredViewAsType(source, R.id.wodezhuye, "field 'wodezhuye'", LinearLayout.class);
		target.qunGonggao   = Utils.findRequiredViewAsType(source, R.id.qun_gonggao, "field 'qunGonggao'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		FragmentQunGonggao target = this.target;
		// Clearing target first makes any second unbind throw instead of nulling fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.topBack      = null;
		target.topTitle     = null;
		target.moreLiaotian = null;
		target.userIcon     = null;
		target.username     = null;
		target.shijian      = null;
		target.userSex      = null;
		target.wodezhuye    = null;
		target.qunGonggao   = null;
		
		// Detaching listeners drops their hold on the fragment, which they reach through target.
		view7f0905be.setOnClickListener(null);
		view7f0905be = null;
		view7f0905c1.setOnClickListener(null);
		view7f0905c1 = null;
	}
}
