package com.welvonor.android.viper;

/**
 * Receives an interactor's results on the observe scheduler. The flag is true for a result of
 * fetchMore and false for one of fetch.
 */
public interface InteractorCallback<T> {

    void onSuccess(T model, boolean isMore);

    void onFailure(Throwable throwable);
}
