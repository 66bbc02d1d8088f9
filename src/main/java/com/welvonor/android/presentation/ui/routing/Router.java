/*
 * Base navigation contract on top of BaseRouter: replacing or stacking fragments, optionally into
 * a named container or marked as last, clearing the stack entirely or by name, and starting
 * subscription screens for a Kasha, including a variant that returns a result to a caller
 * fragment.
 */
package com.welvonor.android.presentation.ui.routing;

import androidx.fragment.app.Fragment;

import com.vallenix.android.domain.subscription.kasha.model.Kasha;
import com.welvonor.android.viper.BaseRouter;

public interface Router extends BaseRouter {

    void changeFragment(Fragment newFragment);

    void stackFragment(Fragment fragment);

    void stackFragment(Fragment fragment, boolean isLast);

    void stackFragment(String containerId, Fragment fragment);

    void stackFragment(String containerId, Fragment fragment, boolean isLast);

    void clearStackFragment();

    void clearStackByName(String fragmentName);

    void startSubscription(Kasha kasha);

    void startSubscriptionTransparent(Kasha kasha, boolean clearTask);

    void startSubscriptionResultTransparent(Fragment caller, int requestCode, Kasha kasha, boolean clearTask);
}
