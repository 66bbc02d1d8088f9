package com.welvonor.android.domain;

import com.welvonor.android.data.events.DialogsEvents;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.model.pojo.dialog.DialogResponse;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogFragment;
import com.welvonor.android.viper.Interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads the owner's dialogs 15 at a time, keyed by the ts of the last dialog shown, and deletes a
 * dialog with one user.
 */
public class DialogInteractor extends Interactor<DialogResponse> {

    private DatabaseHelper mDatabaseHelper;
    private ApiService mApiService;
    /**
     * Null asks for the first page.
     */
    private Long mLastTs;
    /**
     * Whether this interactor loads mutual likes only, whose results must not replace the dialog
     * list. The dialog screens load whole dialog pages, so nothing here turns it on.
     */
    private boolean mOnlyMutual;

    @Inject
    public DialogInteractor(DatabaseHelper databaseHelper, ApiService apiService) {
        mDatabaseHelper = databaseHelper;
        mApiService = apiService;
    }

    @Override
    public void fetch() {
        // Cleared before super.fetch(), because getApiObservable reads it.
        mLastTs = null;
        super.fetch();
    }

    public void fetchMore(long ts) {
        mLastTs = ts;
        super.fetchMore();
    }

    @Override
    protected Observable<DialogResponse> getApiObservable() {
        // The page view is only reported with the first page, as for threads.
        return mApiService.getDialogs(mLastTs, mLastTs == null ? DialogFragment.PAGE_VIEW : null);
    }

    public boolean getOnlyMutual() {
        return mOnlyMutual;
    }

    /**
     * Deletes the dialog with userId on the server. Only once the server accepts it, the cached
     * thread with that user is dropped and RemoveDialog takes the dialog off the list; a failure
     * leaves both as they were.
     */
    public void deleteDialog(final long userId, int type) {
        mApiService.deleteDialog(userId, type)
                .enqueue(MiddlewareResponse.getResponseListener(new RequestListener() {
                    @Override
                    public void onSuccess(String response) {
                        mDatabaseHelper.clearThread(userId);
                        AppDelegate.getBus().post(new DialogsEvents.RemoveDialog(userId));
                    }

                    @Override
                    public void onFailure(ErrorResponse errorResponse) {
                    }
                }));
    }
}
