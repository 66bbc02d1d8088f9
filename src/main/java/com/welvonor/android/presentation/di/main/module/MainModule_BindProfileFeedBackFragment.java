/*
 * Makes ProfileFeedbackFragment injectable: the map entry below keys this subcomponent's builder
 * by ProfileFeedbackFragment, and the builder's create call takes the fragment instance and
 * injects its members.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.ProfileFeedbackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindProfileFeedBackFragment.ProfileFeedbackFragmentSubcomponent.class)
public abstract class MainModule_BindProfileFeedBackFragment {

  private MainModule_BindProfileFeedBackFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ProfileFeedbackFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          ProfileFeedbackFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ProfileFeedbackFragmentSubcomponent extends AndroidInjector<ProfileFeedbackFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFeedbackFragment> {}
  }
}
