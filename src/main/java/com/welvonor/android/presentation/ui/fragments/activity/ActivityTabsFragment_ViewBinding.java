/*
 * Connects ActivityTabsFragment to its inflated view: the constructor fills the tab layout, pager
 * and title fields by id and routes clicks on the back-toolbar view to onBackClick, and unbind
 * undoes all of this once.
 */
package com.welvonor.android.presentation.ui.fragments.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvonor.android.R;

public class ActivityTabsFragment_ViewBinding implements Unbinder {
	private ActivityTabsFragment target;

	private View view7f0a0083;

	@UiThread
	public ActivityTabsFragment_ViewBinding(final ActivityTabsFragment target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing from the layout or the view has another type, so
		// a layout mismatch fails at bind time.
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
		target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.backToolbar, "method 'onBackClick'");
		view7f0a0083 = view;
		// The debouncing listener drops rapid repeat clicks, so a double tap does not pop twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ActivityTabsFragment target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTabLayout = null;
		target.mViewPager = null;
		target.mToolbarTitle = null;

		view7f0a0083.setOnClickListener(null);
		view7f0a0083 = null;
	}
}
