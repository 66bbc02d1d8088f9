/*
 * Wires NotificationFragment into dagger-android member injection. The map binding keys this
 * subcomponent's builder by the fragment class. When the fragment asks to be injected, the
 * dispatching injector looks up that builder, builds a FragmentScope subcomponent with
 * NotificationFragmentModule installed, and fills the fragment's injected members.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.main.module.fragment.NotificationFragmentModule;
import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindNotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class MainModule_BindNotificationFragment {

  private MainModule_BindNotificationFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NotificationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          NotificationFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = NotificationFragmentModule.class)
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {}
  }
}
