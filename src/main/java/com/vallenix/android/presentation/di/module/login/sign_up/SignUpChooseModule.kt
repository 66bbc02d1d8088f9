/*
 * Supplies NorneDex to the LoginStartFragment subcomponent, configured with three login providers
 * and built against the LoginActivity held by the parent graph.
 */
package com.vallenix.android.presentation.di.module.login.sign_up

import com.vallenix.android.R
import com.vallenix.android.presentation.di.scopes.FragmentScope
import com.vallenix.android.presentation.login.LoginActivity
import com.nornedex.NorneDex
import com.nornedex.providers.AbstractLoginProvider
import com.nornedex.providers.FacebookLoginProvider
import com.nornedex.providers.GoogleLoginProvider
import com.nornedex.providers.SnapkitLoginProvider

import dagger.Module
import dagger.Provides

@Module
class SignUpChooseModule {

    /**
     * One NorneDex per LoginStartFragment, built against the enclosing LoginActivity.
     */
    @Provides
    @FragmentScope
    fun provideSocialProvider(activity: LoginActivity): NorneDex {

        // Providers are added in the order Facebook, Snapkit, Google. The Google provider takes a
        // string resource read from the activity each time this method runs, which under
        // @FragmentScope is once per LoginStartFragment injection.
        return NorneDex.newBuilder(activity)
            .addProvider(FacebookLoginProvider() as AbstractLoginProvider)
            .addProvider(SnapkitLoginProvider() as AbstractLoginProvider)
            .addProvider(GoogleLoginProvider(activity.getString(R.string.google_sign_in)) as AbstractLoginProvider)
            .build()

    }

}
