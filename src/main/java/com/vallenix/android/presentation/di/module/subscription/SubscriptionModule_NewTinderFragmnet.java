/*
 * Applies the same registration pattern to the newer subscription fragment imported below: a
 * fragment-scoped subcomponent, plus a map entry from that fragment's class to the subcomponent's
 * builder.
 */
package com.vallenix.android.presentation.di.module.subscription;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.subscription.new_tinder.NewTinderSubscriptionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector for {@link NewTinderSubscriptionFragment}
 */
@Module(subcomponents = SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent.class)
public abstract class SubscriptionModule_NewTinderFragmnet {
  /**
   * Private constructor; the module only carries annotations.
   */
  private SubscriptionModule_NewTinderFragmnet() {}

  @FragmentScope
  @Subcomponent
  public interface NewTinderSubscriptionFragmentSubcomponent extends AndroidInjector<NewTinderSubscriptionFragment> {
    /**
     * The body is empty because AndroidInjector.Builder already supplies the seedInstance and
     * build steps that the dispatching injector calls.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewTinderSubscriptionFragment> {}
  }

  @Binds
  @IntoMap
  @FragmentKey(NewTinderSubscriptionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewTinderSubscriptionFragmentSubcomponent.Builder builder);
}
