package com.welvonor.android.domain;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.TrackService;

import javax.inject.Inject;

/**
 * Loads the owner user for the screens, the login bridge and billing: the request, the cache in the
 * local database and the analytics user properties are UpdateMeInteractor's. Each injection gets
 * its own instance, so a screen's callback and cancel touch only its own fetches.
 */
public class MeInteractor extends UpdateMeInteractor {

    @Inject
    public MeInteractor(Context context, ApiService apiService, PreferencesHelper preferencesHelper, TrackService trackService,
                        DatabaseHelper databaseHelper, Analytics analytics, ProgressPrefs progressPrefs,
                        RemoteConfigManager remoteConfigManager) {
        super(context, apiService, preferencesHelper, trackService, databaseHelper, analytics, progressPrefs, remoteConfigManager);
    }
}
