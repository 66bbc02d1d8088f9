/*
 * Makes CropAvatarActivity injectable: the module declares an ActivityScope subcomponent that
 * installs CropAvaModule and binds its builder into the activity injector factory map under
 * CropAvatarActivity's class.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.crop.module.CropAvaModule;
import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.ui.activities.crop.CropAvatarActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCropAvatarActivity {

  private ActivityModule_ContributeCropAvatarActivity() {
  }

  /**
   * The key is dagger.android's ActivityKey, so the entry lands in the map for framework
   * activities, not in the support-fragment map that the fragment modules fill.
   */
  @Binds
  @IntoMap
  @ActivityKey(CropAvatarActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CropAvatarActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = {CropAvaModule.class})
  public interface CropAvatarActivitySubcomponent extends AndroidInjector<CropAvatarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CropAvatarActivity> {}
  }
}
