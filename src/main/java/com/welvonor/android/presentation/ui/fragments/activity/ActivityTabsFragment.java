/*
 * Hosts a tabbed screen: it inflates the layout, binds its views, sets the toolbar title, logs a
 * page view and fills a ViewPager from ActivityPagerAdapter, with a TabLayout linked to its pages.
 * The context string given to newInstance travels through the fragment arguments into the adapter.
 * Selecting the page at index 1 sends one analytics event, and both the back button and
 * onCloseClick pop the fragment back stack.
 */
package com.welvonor.android.presentation.ui.fragments.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.google.android.material.tabs.TabLayout;
import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.adapters.pagers.ActivityPagerAdapter;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.viper.Interactor;

import javax.inject.Inject;

public class ActivityTabsFragment extends BaseFragment {
    @Inject
    Analytics mAnalytics;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    private final String PAGE_VIEW = "pageview_myLikes";

    /**
     * The context is stored under the key "ctx", which onViewCreated reads back; a fragment
     * created without this factory has no arguments and fails there.
     */
    public static ActivityTabsFragment newInstance(String context) {

        Bundle args = new Bundle();
        args.putString("ctx", context);
        ActivityTabsFragment fragment = new ActivityTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_tabs, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbarTitle.setText(R.string.activity_me);

        mTrackService.trackEvent(PAGE_VIEW).enqueue(Interactor.mDefaultCallback);

        // The child fragment manager makes the pages nested fragments of this one, so they follow
        // its lifecycle.
        ActivityPagerAdapter activityPagerAdapter = new ActivityPagerAdapter(getChildFragmentManager(), getContext(), getArguments().getString("ctx"));
        mViewPager.setAdapter(activityPagerAdapter);
        // Passing false turns off auto-refresh, so the tabs are not rebuilt when the adapter
        // reports a data change.
        mTabLayout.setupWithViewPager(mViewPager, false);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 1)
                    mAnalytics.sendEvent("my_likes_i_like_pressed");
            }
        });
    }


    @Override
    public boolean onCloseClick() {
        // Returns true after popping, telling the caller the close was handled here.
        getFragmentManager().popBackStack();
        return true;
    }

    @OnClick(R.id.backToolbar)
    void onBackClick() {
        onCloseClick();
    }
}
