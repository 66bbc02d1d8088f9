/*
 * One tab of the bottom bar, holding unselected and selected icon drawables, optional background
 * drawables, its TabControl and a badge count. setActive and setBudge apply these to the inflated
 * icon and alert views. The drawable setters only store ids, so nothing is drawn until setActive
 * runs, which is why BottomBar calls them first. The badge shows only while the item is inactive
 * and its count is nonzero.
 */
package com.welvonor.android.presentation.ui.views.widgets.bottombar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.activities.main.TabControl;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class BottomBarItem extends RelativeLayout {
    @DrawableRes
    private int resIdNotSelect;
    @DrawableRes
    private int resIdSelect;
    private TabControl tabControl;

    /**
     * -1 means no background is applied for the unselected state; resIdSelectedBg uses the same
     * sentinel for the selected state.
     */
    @DrawableRes
    private int resIdBg = -1;
    @DrawableRes
    private int resIdSelectedBg = -1;
    /**
     * Badge count; the code here only checks whether it is zero or not.
     */
    private int count;
    private boolean isActive;

    private ImageView icon;
    private CircleImageView alert;

    public BottomBarItem(Context context) {
        super(context);

        // Attaches item_bottom_bar under this layout so that icon and alert can be found below.
        inflate(getContext(), R.layout.item_bottom_bar, this);

        icon = findViewById(R.id.icon);
        alert = findViewById(R.id.alert);

        setBudge(0);
    }

    public void setIcon(@DrawableRes int resIdNotSelect) {
        this.resIdNotSelect = resIdNotSelect;
    }

    public void setSelectIcon(@DrawableRes int resIdSelect) {
        this.resIdSelect = resIdSelect;
    }

    public void setResIdBg(@DrawableRes int resIdBg) {
        this.resIdBg = resIdBg;
    }

    public void setResIdSelectedBg(@DrawableRes int resIdSelectedBg) {
        this.resIdSelectedBg = resIdSelectedBg;
    }

    /**
     * Activating swaps in the selected icon and always hides the badge. Deactivating swaps the
     * unselected icon back and shows the badge when count is nonzero. With anim set, it does so
     * through UiUtils.animateScaleIn with 150; otherwise it sets the badge visible directly. A -1
     * background id keeps the current background rather than clearing it.
     */
    public void setActive(boolean active, boolean anim) {
        isActive = active;
        if (isActive) {
            if (resIdSelectedBg != -1) {
                icon.setBackgroundResource(resIdSelectedBg);
            }

            icon.setImageResource(resIdSelect);

            hideBudge();
        } else {
            if (resIdBg != -1) {
                icon.setBackgroundResource(resIdBg);
            }
            icon.setImageResource(resIdNotSelect);

            if (anim && !isAlertEmpty()) {
                UiUtils.animateScaleIn(alert, 150);
            } else {
                showBudge();
            }

        }
    }

    /**
     * Zero hides the badge at once. A nonzero count is shown only while the item is inactive; an
     * active item keeps the badge hidden until it is deactivated.
     */
    public void setBudge(int count) {
        this.count = count;
        if (count == 0) {
            hideBudge();
        } else if (!isActive()) {
            showBudge();
        }
    }

    private void hideBudge() {
        alert.setVisibility(View.INVISIBLE);
    }

    private void showBudge() {
        if (!isAlertEmpty()) {
            alert.setVisibility(View.VISIBLE);
        }
    }

    private boolean isAlertEmpty() {
        return count == 0;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        setActive(active, false);
    }

    public TabControl getIdTab() {
        return tabControl;
    }

    /**
     * The view id is derived from the control through TabControl.getTabViewId, so each tab view's
     * id follows its TabControl.
     */
    public void setIdTab(TabControl tabControl) {
        this.tabControl = tabControl;
        setId(TabControl.getTabViewId(tabControl));
    }

    public void removeBadge() {
        setBudge(0);
    }

    public TabControl getTabControl() {
        return tabControl;
    }
}
