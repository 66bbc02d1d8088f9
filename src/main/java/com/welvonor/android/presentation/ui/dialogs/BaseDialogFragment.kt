package com.welvonor.android.presentation.ui.dialogs

import android.content.Context

import androidx.fragment.app.DialogFragment

import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.remote.ApiService

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Base for injected dialogs. It is not a DaggerFragment: it injects itself when attached, and gets
 * only these four members (no child fragment injector, no AuthService or TrackService).
 */
abstract class BaseDialogFragment : DialogFragment() {

    @Inject
    protected lateinit var mDatabaseHelper: DatabaseHelper

    @Inject
    protected lateinit var mPreferencesHelper: PreferencesHelper

    @Inject
    protected lateinit var mApiService: ApiService

    @Inject
    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the members are set when onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
