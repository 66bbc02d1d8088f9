/*
 * Lets dagger.android inject the subscription fragment imported below. A fragment-scoped
 * subcomponent is declared, and its builder is bound into the map of injector factories under the
 * fragment's class key, so the dispatching injector can find it by class.
 */
package com.vallenix.android.presentation.di.module.subscription;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.subscription.tinder_subscription.TinderSubscriptionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector for {@link TinderSubscriptionFragment}
 */
@Module(subcomponents = SubscriptionModule_ContributeTinderFragmentInjector.TinderSubscriptionFragmentSubcomponent.class)
public abstract class SubscriptionModule_ContributeTinderFragmentInjector {
  /**
   * Private so the abstract module is never instantiated; Dagger reads only its annotations.
   */
  private SubscriptionModule_ContributeTinderFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface TinderSubscriptionFragmentSubcomponent extends AndroidInjector<TinderSubscriptionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TinderSubscriptionFragment> {
    }
  }

  @Binds
  @IntoMap
  @FragmentKey(TinderSubscriptionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TinderSubscriptionFragmentSubcomponent.Builder builder);
}
