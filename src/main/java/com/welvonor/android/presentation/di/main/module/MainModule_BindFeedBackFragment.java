/*
 * Binds FeedbackFragment's subcomponent builder into the fragment-keyed factory map used by
 * dagger-android. Injecting a FeedbackFragment then creates a fresh FragmentScope subcomponent
 * seeded with that fragment.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.FeedbackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent.class)
public abstract class MainModule_BindFeedBackFragment {
    private MainModule_BindFeedBackFragment() {
    }

    /**
     * The wildcard value type lets this entry share one map with every other fragment factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(FeedbackFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            FeedbackFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {

        /**
         * Classes nested in an interface are implicitly public and static, so the explicit public
         * modifier changes nothing.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<FeedbackFragment> {

        }

    }
}
