/*
 * Fetches warmup data from the API using a value set through setLs, and caches the response in
 * preferences rather than in the database. setLs should be called before fetching, because
 * getApiObservable reads the field.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.warmup.WarmupResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.viper.Interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WarmupInteractor extends Interactor<WarmupResponse> {
    ApiService mApiService;
    PreferencesHelper mPreferenceHelper;
    /**
     * Passed as the first argument to getWarmup. It stays null until setLs is called.
     */
    private String ls;

    @Inject
    public WarmupInteractor(ApiService apiService, PreferencesHelper preferencesHelper) {
        mApiService = apiService;
        mPreferenceHelper = preferencesHelper;
    }

    public void setLs(String ls) {
        this.ls = ls;
    }

    @Override
    protected Observable<WarmupResponse> getApiObservable() {
        // The second argument is always false.
        return mApiService.getWarmup(ls, false);
    }

    @Override
    protected Observable<WarmupResponse> getDatabaseObservable() {
        return null;
    }

    @Override
    protected void createCache(WarmupResponse warmupResponse) {
        // The whole response is cached through PreferencesHelper, replacing whatever was stored
        // there before.
        mPreferenceHelper.setWarmupResponse(warmupResponse);
    }
}
