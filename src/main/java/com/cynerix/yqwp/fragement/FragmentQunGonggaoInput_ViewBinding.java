/*
 * Butter Knife binder for FragmentQunGonggaoInput. The constructor finds each view by id, casts it
 * into the fragment's fields, and forwards clicks on top_back and submit to onViewClicked. unbind
 * nulls those fields, detaches both listeners, and fails on a second call.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentQunGonggaoInput_ViewBinding implements Unbinder {
	private FragmentQunGonggaoInput target;
	
	/**
	 * Keeps the clickable view so unbind can detach its listener.
	 */
	private View view7f0905be;
	
	private View view7f09055d;
	
	@UiThread
	public FragmentQunGonggaoInput_ViewBinding(final FragmentQunGonggaoInput target, View source) {
		this.target = target;
		
		View view;
		// findRequiredView throws if the layout lacks top_back, so a missing id fails at bind time
		// rather than on first use.
		view        = Utils.findRequiredView(source, R.id.top_back, "field 'rlBack' and method 'onViewClicked'");
		target.rlBack = Utils.castView(view, R.id.top_back, "field 'rlBack'", LinearLayout.class);
		view7f0905be = view;
		// DebouncingOnClickListener drops a repeat click arriving before the previous one has
		// finished dispatching, so rapid double taps reach onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvTitle       = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'tvTitle'", TextView.class);
		target.yijianContent = Utils.findRequiredViewAsType(source, R.id.yijian_content, "field 'yijianContent'", EditText.class);
		target.shoujihao     = Utils.findRequiredViewAsType(source, R.id.shoujihao, "field 'shoujihao'", EditText.class);
		view                 = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
		target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
		view7f09055d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}
	
	@Override
	@CallSuper
	public void unbind() {
		FragmentQunGonggaoInput target = this.target;
		// Clearing target first makes any second unbind throw instead of nulling fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.rlBack        = null;
		target.tvTitle       = null;
		target.yijianContent = null;
		target.shoujihao     = null;
		target.submit        = null;
		
		// Listeners hold the fragment through target, so they are removed before the view
		// references are dropped.
		view7f0905be.setOnClickListener(null);
		view7f0905be = null;
		view7f09055d.setOnClickListener(null);
		view7f09055d = null;
	}
}
