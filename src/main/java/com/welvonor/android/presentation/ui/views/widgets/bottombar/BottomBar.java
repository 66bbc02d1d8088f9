/*
 * Horizontal bar of tab buttons. addTab inflates one BottomBarItem per TabControl into the
 * inflated container, and each click goes through select. select either switches the active item
 * and notifies an OnTabSelectListener, or reports a re-selection when the tapped item is already
 * active. The active tab is saved as its TabControl ordinal in a Bundle that wraps the superclass
 * state, and is selected again on restore. init runs in every constructor because the other
 * methods rely on container and items.
 */
package com.welvonor.android.presentation.ui.views.widgets.bottombar;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.activities.main.TabControl;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    /**
     * Child taken from the view_bottombar layout that holds the tab views; it is set in init, so
     * addTab relies on init having run first.
     */
    private ViewGroup container;
    private OnTabSelectListener onTabSelectListener;
    /**
     * Tabs in insertion order; each lookup scans it and stops at the first match, so the first
     * active item found counts as the current one.
     */
    private List<BottomBarItem> items;

    public BottomBar(Context context) {
        super(context);
        init();
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        items = new ArrayList<>();

        // attachToRoot is true, so the inflated views become children of this bar before container
        // is looked up below.
        LayoutInflater.from(getContext()).inflate(R.layout.view_bottombar, this, true);

        container = findViewById(R.id.container);
        invalidate();
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Own state goes in a fresh Bundle and the superclass state is nested under "superstate",
        // so onRestoreInstanceState can split them again.
        Bundle saveState = saveState();
        saveState.putParcelable("superstate", super.onSaveInstanceState());
        return saveState;
    }

    @VisibleForTesting
    private Bundle saveState() {
        Bundle outState = new Bundle();
        // Stores the enum ordinal of the active tab; when no tab is active, getCurrentTabPosition
        // falls back to FINDER, so FINDER's ordinal is saved instead.
        outState.putInt("position", getCurrentTabPosition().ordinal());
        return outState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = state;
        // A Bundle means this bar wrote the state; anything else is handed to the superclass
        // unchanged.
        if (state instanceof Bundle) {
            Bundle inState = (Bundle) state;
            restoreState(inState);
            // Unwraps the nested superclass state so the parent view receives the Parcelable it
            // produced, not this Bundle.
            superState = inState.getParcelable("superstate");
        }
        super.onRestoreInstanceState(superState);
    }

    @VisibleForTesting
    private void restoreState(Bundle inState) {
        if (inState != null) {
            // The ordinal indexes TabControl.values(), so a saved 2 selects values()[2]. If the
            // key is missing, the current tab's ordinal is the default, and selecting an already
            // active tab fires onTabReSelected rather than onTabSelected.
            final int newPosition = inState.getInt("position", getCurrentTabPosition().ordinal());
            selectTab(TabControl.values()[newPosition]);
        }
    }

    public void addTab(boolean isActive, TabControl idTab, @DrawableRes int resIdNotSelect, @DrawableRes int resIdSelect) {
        // The -1 background ids tell BottomBarItem to leave the icon background untouched in both
        // states.
        addTab(isActive, idTab, resIdNotSelect, resIdSelect, -1, -1);
    }

    public void addTab(boolean isActive, TabControl idTab, @DrawableRes int resIdNotSelect, @DrawableRes int resIdSelect, @DrawableRes int resIdBg, @DrawableRes int resIdSelectedBg) {
        BottomBarItem item = new BottomBarItem(getContext());

        item.setIdTab(idTab);
        item.setIcon(resIdNotSelect);
        item.setSelectIcon(resIdSelect);

        item.setOnClickListener(v -> select(item));

        item.setResIdBg(resIdBg);
        item.setResIdSelectedBg(resIdSelectedBg);

        // The overload without animation sets the initial state, so an inactive item shows its
        // badge directly instead of scaling it in.
        item.setActive(isActive);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every item gets the same weight of 1, so the container shares its space equally among
        // the tabs.
        params.weight = 1.0F;
        params.gravity = Gravity.CENTER_VERTICAL;

        container.addView(item, params);
        items.add(item);
        invalidate();
    }

    /**
     * Tapping the active item only fires onTabReSelected. Otherwise the first active item found is
     * deactivated with animation and the tapped one is activated. onTabSelected then follows, so
     * the listener sees the new tab already in its active state.
     */
    private void select(BottomBarItem idTab) {
        if (idTab.isActive()) {
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabReSelected(idTab);
            }
        } else {
            for (BottomBarItem item : items) {
                if (item.isActive()) {
                    item.setActive(false, true);
                    break;
                }
            }
            idTab.setActive(true, true);
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelected(idTab);
            }
        }
    }

    private BottomBarItem getCurrent() {
        BottomBarItem item = null;

        for (BottomBarItem itemTmp : items) {
            if (itemTmp.isActive()) {
                item = itemTmp;
                break;
            }
        }
        return item;
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public interface OnTabSelectListener {
        void onTabSelected(BottomBarItem tab);

        void onTabReSelected(BottomBarItem tab);
    }

    /**
     * Returns the TabControl of the first active item, or FINDER when items is empty or none is
     * active.
     */
    public TabControl getCurrentTabPosition() {
        TabControl pos = TabControl.FINDER;

        for (BottomBarItem item : items) {
            if (item.isActive()) {
                pos = item.getIdTab();
                break;
            }
        }
        return pos;
    }

    /**
     * Uses the same path as a click, so the listener is notified just as for a tap.
     */
    public void selectTab(TabControl tabControl) {
        select(getTab(tabControl));
    }

    /**
     * Linear search by TabControl; returns null when no tab with that control was added.
     */
    public BottomBarItem getTab(TabControl tabControl) {

        for (BottomBarItem item : items) {
            if (item.getTabControl() == tabControl)
                return item;
        }
        return null;
    }
}
