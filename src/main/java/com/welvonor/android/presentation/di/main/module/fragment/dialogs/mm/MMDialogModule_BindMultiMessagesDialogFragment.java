/*
 * Lets MultiMessagesDialog be injected by dagger-android: the module owns a FragmentScope
 * subcomponent and places its builder in the map of fragment injector factories under the dialog's
 * class.
 */
package com.welvonor.android.presentation.di.main.module.fragment.dialogs.mm;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.dialogs.multi_messages.MultiMessagesDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent.class)
public abstract class MMDialogModule_BindMultiMessagesDialogFragment {

    private MMDialogModule_BindMultiMessagesDialogFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(MultiMessagesDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MultiMessagesDialogSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface MultiMessagesDialogSubcomponent extends AndroidInjector<MultiMessagesDialog> {

        /**
         * The builder is what the map stores; the injector calls create on it, which seeds the
         * dialog instance and builds the subcomponent before the dialog's members are injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MultiMessagesDialog> {
        }
    }
}
