/*
 * Builds Items through ItemsProvider and saves each emitted value before subscribers see it,
 * running on the Interactor base with JOB and UI schedulers.
 */
package com.vallenix.android.domain.items

import com.vallenix.android.domain.common.Interactor

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class CreateItemsInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                                @Named("UI") uiScheduler: Scheduler,
                                                private val itemsProvider: ItemsProvider)
    : Interactor<Items, Any?>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: Any?): Observable<Items> {
        // The parameter is ignored; if saveItems throws inside doOnNext, the stream ends with that
        // error.
        return itemsProvider.createItems().doOnNext { items -> itemsProvider.saveItems(items) }
    }
}
