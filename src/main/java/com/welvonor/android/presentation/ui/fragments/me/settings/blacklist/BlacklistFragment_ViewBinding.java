/*
 * Binds a BlacklistFragment's views once its layout is inflated and releases them on teardown. The
 * constructor looks up the recycler list and the progress bar by id and assigns them to the
 * fragment's fields. It also wires the menu icon's debounced click to the fragment's backBtn and
 * keeps that view so unbind can remove the listener.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.blacklist;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liti.android.R;

public final class BlacklistFragment_ViewBinding implements Unbinder {
    private BlacklistFragment target;

    /**
     * The menu icon view, kept only so unbind can detach its click listener and drop the
     * reference.
     */
    private View view7f0a026e;

    @UiThread
    public BlacklistFragment_ViewBinding(final BlacklistFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, com.vallenix.android.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, com.welvonor.android.R.id.ic_menu, "method 'backBtn'");
        view7f0a026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backBtn();
            }
        });
    }

    @Override
    public void unbind() {
        BlacklistFragment target = this.target;
        // A null target means unbind has already run, so a second call throws rather than clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;

        view7f0a026e.setOnClickListener(null);
        view7f0a026e = null;
    }
}
