/*
 * Lets dagger.android inject CallAcceptFragment: the module names a fragment-scoped subcomponent,
 * and its map binding publishes that subcomponent's builder as the injector factory stored under
 * the fragment's class.
 */
package com.welvonor.android.presentation.di.private_call;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.CallAcceptFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent.class)
public abstract class PrivateCallModule_BindCallAcceptFragment {
    /**
     * The private constructor keeps the holder from being instantiated, since Dagger only reads
     * its annotations.
     */
    private PrivateCallModule_BindCallAcceptFragment() {
    }

    /**
     * A second map entry with the CallAcceptFragment key anywhere in the same graph would be
     * rejected as a duplicate map key.
     */
    @Binds
    @IntoMap
    @FragmentKey(CallAcceptFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CallAcceptFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface CallAcceptFragmentSubcomponent extends AndroidInjector<CallAcceptFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CallAcceptFragment> {
        }
    }
}
