/*
 * Ties SpecialNewFragment into dagger.android injection: the module registers a fragment-scoped
 * subcomponent and maps the fragment class to that subcomponent's builder among the injector
 * factories.
 */
package com.vallenix.android.presentation.di.module.subscription;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.subscription.special_new.SpecialNewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector for {@link SpecialNewFragment}
 */
@Module(subcomponents = SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent.class)
public abstract class SubscriptionModule_NewSpecialFragmnet {
  private SubscriptionModule_NewSpecialFragmnet() {}

  @FragmentScope
  @Subcomponent
  public interface SpecialNewFragmentSubcomponent extends AndroidInjector<SpecialNewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SpecialNewFragment> {
    }
  }

  /**
   * Without this map entry, injecting SpecialNewFragment through the dispatching injector fails,
   * because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @FragmentKey(SpecialNewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SpecialNewFragmentSubcomponent.Builder builder);
}
