/*
 * Loads picker options for host onboarding. The Int parameter chooses between languages and
 * nationalities from PickerHostInfoProvider, and each string becomes an unselected PickerItem.
 */
package com.vallenix.android.domain.onboarding.host

import com.vallenix.android.domain.common.Interactor
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetPickerInfoItems @Inject constructor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        private val pickerHostInfoProvider: PickerHostInfoProvider) : Interactor<List<PickerItem>, Int>(jobScheduler, uiScheduler) {

    companion object {
        /**
         * buildObservable treats any value other than TYPE_LANGUAGE, such as 0 or 3, as a
         * nationality request.
         */
        const val TYPE_NATIONALITY = 1
        const val TYPE_LANGUAGE = 2
    }

    override fun buildObservable(parameter: Int?): Observable<List<PickerItem>> {
        // A null parameter returns Observable.empty(), so no list is emitted.
        return parameter?.let {
            when (it) {
                TYPE_LANGUAGE -> {
                    pickerHostInfoProvider.getLanguages().map { it.map { PickerItem(it) } }
                }
                else -> {
                    pickerHostInfoProvider.getNationalities().map { it.map { PickerItem(it) } }
                }
            }
        } ?: Observable.empty()
    }
}
