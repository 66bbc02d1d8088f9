/*
 * Declares a fragment-scoped subcomponent for SpecialCounterFragment and enters its builder into
 * the multibound factory map keyed by that class; the dispatching injector uses this entry when
 * the fragment is injected.
 */
package com.vallenix.android.presentation.di.module.subscription;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.subscription.special_counter.SpecialCounterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector for {@link SpecialCounterFragment}
 */
@Module(subcomponents = SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent.class)
public abstract class SubscriptionModule_CounterSpecialFragmnet {
  private SubscriptionModule_CounterSpecialFragmnet() {}

  /**
   * Objects bound with FragmentScope are shared within one subcomponent, so within one injected
   * fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface SpecialCounterFragmentSubcomponent extends AndroidInjector<SpecialCounterFragment> {
    /**
     * No extra setters are needed; the inherited seedInstance receives the fragment before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SpecialCounterFragment> {
    }
  }

  @Binds
  @IntoMap
  @FragmentKey(SpecialCounterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SpecialCounterFragmentSubcomponent.Builder builder);
}
