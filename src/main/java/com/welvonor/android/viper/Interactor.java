/*
 * Loads one model type through RxJava. Subclasses supply the network Observable and may add a
 * database Observable and a cache writer. The fetch methods chain these, run the work on the
 * subscribe scheduler, deliver on the observe scheduler and route each model to the single
 * InteractorCallback. Every subscription is kept in mDisposables so that cancel and destroy can
 * stop pending work. A model carrying an error goes to onFailure as ServerResponseThrowable and
 * one failing validate as InvalidDataThrowable; the rest reach onSuccess with a flag marking
 * fetchMore results.
 */
package com.welvonor.android.viper;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;

import com.welvonor.android.data.model.pojo.BaseModel;
import com.welvonor.android.data.throwable.InvalidDataThrowable;
import com.welvonor.android.data.throwable.ServerResponseThrowable;
import com.welvonor.android.data.util.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

abstract public class Interactor<T extends BaseModel> {
    /**
     * Tag for log
     */
    private static final String TAG = Interactor.class.getSimpleName();
    /**
     * Default callback
     */
    public static Callback<ResponseBody> mDefaultCallback = new Callback<ResponseBody>() {
        // Both methods ignore their input, so a Retrofit call given this callback drops its
        // response and any failure.
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        }
    };
    /**
     * Scheduler
     */
    private final Scheduler mSubscribeScheduler;
    /**
     * Observable scheduler
     */
    private final Scheduler mObserveScheduler;
    /**
     * Composite subscription
     */
    private CompositeDisposable mDisposables;
    /**
     * Interactor callback
     */
    private InteractorCallback<T> mCallback;

    /**
     * Work runs on RxJava's IO threads and results are delivered on the Android main thread.
     */
    protected Interactor() {
        this(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    /**
     * Both schedulers must be non-null; they are final, so they cannot be swapped after
     * construction.
     */
    protected Interactor(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        Preconditions.checkNotNull(subscribeScheduler);
        Preconditions.checkNotNull(observeScheduler);
        this.mSubscribeScheduler = subscribeScheduler;
        this.mObserveScheduler = observeScheduler;
        mDisposables = new CompositeDisposable();
    }

    /**
     * Called each time a network chain is built, that is on every fetch and fetchMore.
     */
    abstract protected Observable<T> getApiObservable();

    /**
     * Returning null, as here, makes fetch skip the database and fetchOnlyCache do nothing; disk
     * is only built after this has been checked for null.
     */
    protected Observable<T> getDatabaseObservable() {
        return null;
    }

    /**
     * Network only and never cached; results reach onSuccess with true. This observeOn has no
     * delayError flag, so an error can be delivered ahead of models still queued for the observe
     * thread.
     */
    @SuppressLint("CheckResult")
    public void fetchMore() {
        mDisposables.add(network(false)
                .observeOn(mObserveScheduler)
                .subscribeWith(getMoreObserver()));
    }

    public void fetch() {
        fetch(true, true);
    }

    public void fetch(boolean fromDatabase) {
        fetch(fromDatabase, true);
    }

    /**
     * concat subscribes to the network only after the disk Observable completes, so a stored model
     * reaches the callback before the fresh one. With delayError true, an error waits behind
     * models already emitted: one valid stored model followed by a network failure gives
     * onSuccess, then onFailure.
     */
    @SuppressLint("CheckResult")
    public void fetch(boolean fromDatabase, boolean cache) {
        if (fromDatabase && getDatabaseObservable() != null) {
            mDisposables.add(Observable.concat(disk(), network(cache))
                    .observeOn(mObserveScheduler, true)
                    .subscribeWith(getObserver()));
        } else {
            mDisposables.add(network(cache)
                    .observeOn(mObserveScheduler, true)
                    .subscribeWith(getObserver()));
        }
    }

    /**
     * Reads only the database; without one nothing is subscribed and the callback is never called.
     */
    @SuppressLint("CheckResult")
    public void fetchOnlyCache() {
        if (getDatabaseObservable() != null) {
            mDisposables.add(disk()
                    .observeOn(mObserveScheduler, true)
                    .subscribeWith(getObserver()));
        }
    }

    /**
     * Each network model is flagged with setNetwork(true). When cache is true and the model
     * validates with no error, createCache runs in its own Observable on the subscribe scheduler.
     * That Observable is not added to mDisposables, so cancel does not stop it, and the model
     * continues downstream without waiting for the write.
     */
    @SuppressLint("CheckResult")
    private Observable<T> network(boolean cache) {
        return getApiObservable()
                .doOnNext(m -> {
                    m.setNetwork(true);
                    if (cache && m.validate() && m.getError() == null) {
                        Observable.create(subscriber -> {
                            createCache(m);
                            subscriber.onComplete();
                        }).subscribeOn(mSubscribeScheduler).subscribe();
                    }
                })
                .doOnError(throwable -> Log.e(TAG, "Network: " + throwable.getMessage()))
                .subscribeOn(mSubscribeScheduler);
    }

    /**
     * No-op hook for subclasses; it runs on the subscribe scheduler and only receives models that
     * passed validate and carry no error.
     */
    protected void createCache(T model) {
        // Implement in child classes
    }

    /**
     * Null models and models failing validate are dropped, and a database error is logged and
     * turned into an empty completion, so fetch still moves on to the network.
     */
    private Observable<T> disk() {
        return getDatabaseObservable()
                .filter(model -> model != null && model.validate())
                .doOnError(throwable -> Log.e(TAG, "Database: " + throwable.getMessage()))
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(mSubscribeScheduler);
    }

    /**
     * Observer used by fetch and fetchOnlyCache, reporting onSuccess with false. onComplete does
     * nothing, so the callback gets no signal when loading ends.
     */
    private DisposableObserver<T> getObserver() {
        return new DisposableObserver<T>() {
            @Override
            public void onError(Throwable e) {
                if (mCallback != null) {
                    mCallback.onFailure(e);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(T model) {
                // The callback is read when each model arrives, so once destroy has cleared it,
                // later models and errors are ignored.
                if (mCallback != null) {
                    if (model.getError() != null)
                        mCallback.onFailure(new ServerResponseThrowable(model.getError()));
                    else if (model.validate())
                        mCallback.onSuccess(model, false);
                    else mCallback.onFailure(new InvalidDataThrowable());
                }
            }
        };
    }

    /**
     * Same routing as getObserver, but onSuccess gets true to mark a fetchMore result.
     */
    private DisposableObserver<T> getMoreObserver() {
        return new DisposableObserver<T>() {
            @Override
            public void onError(Throwable e) {
                if (mCallback != null) {
                    mCallback.onFailure(e);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(T model) {
                if (mCallback != null) {
                    if (model.getError() != null)
                        mCallback.onFailure(new ServerResponseThrowable(model.getError()));
                    else if (model.validate())
                        mCallback.onSuccess(model, true);
                    else mCallback.onFailure(new InvalidDataThrowable());
                }
            }
        };
    }

    public void setCallback(InteractorCallback<T> callback) {
        mCallback = callback;
    }

    public InteractorCallback<T> getCallback() {
        return mCallback;
    }

    /**
     * Clears the callback first, so results still in flight after disposal reach no one.
     */
    public void destroy() {
        if (mCallback != null)
            mCallback = null;
        mDisposables.dispose();
        // A disposed CompositeDisposable also disposes anything added later, so a fresh one is
        // needed before the interactor can fetch again.
        mDisposables = new CompositeDisposable();
    }

    /**
     * Stops current loads but keeps the callback, so a later fetch still reports to it.
     */
    public void cancel() {
        mDisposables.dispose();
        mDisposables = new CompositeDisposable();
    }
}
