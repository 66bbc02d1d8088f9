/*
 * Connects PromoVideoChatFragment to dagger-android injection by keying this subcomponent's
 * builder by the fragment class in the fragment-injector map.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.video_chat.promo.PromoVideoChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent.class)
public abstract class MainModule_BindVideoChatPromoFragment {
  private MainModule_BindVideoChatPromoFragment() {}

  /**
   * The return type must be the wildcard factory type so this entry joins the same map as the
   * other fragment bindings; the Builder qualifies because it is an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(PromoVideoChatFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          PromoVideoChatFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface PromoVideoChatFragmentSubcomponent extends AndroidInjector<PromoVideoChatFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PromoVideoChatFragment> {}
  }
}
