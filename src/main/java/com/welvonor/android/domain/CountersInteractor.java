package com.welvonor.android.domain;

import com.welvonor.android.data.model.pojo.counters.CountersResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.viper.Interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads the owner's unread counters (notifications, messages, hearts, missed calls). Counters are
 * never cached: they are only worth showing fresh.
 */
public class CountersInteractor extends Interactor<CountersResponse> {

    private ApiService mApiService;

    @Inject
    public CountersInteractor(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    protected Observable<CountersResponse> getApiObservable() {
        return mApiService.getCounters();
    }
}
