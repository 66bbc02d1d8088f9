/*
 * Connects InnerActivityFragment to its inflated view: the constructor fills the list, title,
 * progress bar and empty-view fields by id and routes clicks on the back-toolbar view to
 * onBackClick, while unbind nulls those fields and removes the click listener. The ids come from
 * three R classes, matching those named in the fragment's annotations.
 */
package com.welvonor.android.presentation.ui.fragments.activity.inner;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liti.android.R;

public class InnerActivityFragment_ViewBinding implements Unbinder {
	private InnerActivityFragment target;

	private View view7f0a0083;

	@UiThread
	public InnerActivityFragment_ViewBinding(final InnerActivityFragment target, View source) {
		this.target = target;

		View view;
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.mToolbarTitle = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
		target.mProgressBar = Utils.findRequiredViewAsType(source, com.vallenix.android.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
		// The empty view only has to exist; no particular type is required.
		target.mEmptyView = Utils.findRequiredView(source, com.welvonor.android.R.id.emtyView, "field 'mEmptyView'");
		view = Utils.findRequiredView(source, com.welvonor.android.R.id.backToolbar, "method 'onBackClick'");
		view7f0a0083 = view;
		// Rapid repeat clicks are dropped, so one double tap does not trigger onBackPressed twice.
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
		InnerActivityFragment target = this.target;
		// Calling unbind twice throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mToolbarTitle = null;
		target.mProgressBar = null;
		target.mEmptyView = null;

		view7f0a0083.setOnClickListener(null);
		view7f0a0083 = null;
	}
}
