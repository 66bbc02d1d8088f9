/*
 * Supplies nationality and language option strings as two separate observable streams.
 */
package com.vallenix.android.domain.onboarding.host

import io.reactivex.Observable

interface PickerHostInfoProvider {
    fun getNationalities(): Observable<List<String>>
    fun getLanguages(): Observable<List<String>>
}
