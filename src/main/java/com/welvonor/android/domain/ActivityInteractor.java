package com.welvonor.android.domain;

import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.viper.Interactor;

import javax.inject.Inject;

/**
 * Actions on single items of the owner's activity lists.
 */
public class ActivityInteractor {

    @Inject
    DatabaseHelper mDatabaseHelper;
    @Inject
    ApiService mApiService;

    @Inject
    public ActivityInteractor(ApiService apiService, DatabaseHelper databaseHelper) {
        mApiService = apiService;
        mDatabaseHelper = databaseHelper;
    }

    /**
     * Marks the mutual like with this id as seen. The outcome is not reported: the server answers
     * through long polling ("mutual_read"), which reloads the mutual list.
     */
    public void readActivityMutual(long id) {
        mApiService.readMutual(id).enqueue(Interactor.mDefaultCallback);
    }
}
