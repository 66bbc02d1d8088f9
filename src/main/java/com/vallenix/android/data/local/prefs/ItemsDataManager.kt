/*
 * Stores the user's items as JSON in private preferences and mirrors them in a BehaviorSubject for
 * live updates on the main thread. A lookup finds a gift by id from the stored copy on an IO
 * thread.
 */
package com.vallenix.android.data.local.prefs

import android.content.Context
import android.content.SharedPreferences
import com.vallenix.android.domain.items.Gift
import com.vallenix.android.domain.items.Items
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ItemsDataManager @Inject constructor(context: Context, private val gson: Gson) {
    companion object {
        const val ITEMS_PREFS = "ITEMS_PREFS"
        const val ITEMS = "ITEMS"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(ITEMS_PREFS, Context.MODE_PRIVATE)
    /**
     * Declared after prefs because getItems reads prefs. The subject starts with the stored items,
     * or an empty Items() when none are stored.
     */
    private val observableItems: BehaviorSubject<Items> = BehaviorSubject.createDefault(getItems())

    fun setItems(items: Items) {
        // Subscribers are notified before the write to preferences.
        observableItems.onNext(items)
        prefs.edit().putString(ITEMS, gson.toJson(items)).apply()
    }

    fun getItems(): Items {
        // Empty or missing JSON parses to null, which falls back to a fresh Items().
        return gson.fromJson(prefs.getString(ITEMS, "")?:"", Items::class.java) ?: Items()
    }

    fun getItemsObservable(): Observable<Items> = observableItems.observeOn(AndroidSchedulers.mainThread())

    fun getItemById(giftId: Long): Single<Gift> {
        // Observable.just evaluates getItems() right away on the calling thread, so only the scan
        // runs on IO. It emits the first gift whose id matches. If none matches, firstOrError
        // fails with NoSuchElementException.
        return Observable.just(getItems())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { Observable.fromIterable(it.gifts) }
            .filter { it.id == giftId }
            .firstOrError()
    }
}
