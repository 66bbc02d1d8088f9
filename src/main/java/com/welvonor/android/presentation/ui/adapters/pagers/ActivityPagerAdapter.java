/*
 * Supplies a two-page fragment pager. The constructor loads both tab titles from string resources,
 * then init builds one InnerActivityFragment per page from the same source string, and the pager
 * reads both arrays by position.
 */
package com.welvonor.android.presentation.ui.adapters.pagers;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityFragment;

public class ActivityPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Both arrays have length 2 and are indexed in parallel, so index 0 pairs the first fragment
     * with the first title; getCount returns this array's length.
     */
    private Fragment []fragments = new Fragment[2];
    private String []names       = new String[2];

    public ActivityPagerAdapter(FragmentManager fm, Context context, String source) {
        super(fm);

        names[0]  = context.getString(R.string.activity_mutual);
        names[1]  = context.getString(R.string.activity_i_like);

        init(source);
    }

    private void init(String source) {
        fragments[0] = InnerActivityFragment.newInstance(0, source);
        fragments[1] = InnerActivityFragment.newInstance(3, source);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return names[position];
    }
}
