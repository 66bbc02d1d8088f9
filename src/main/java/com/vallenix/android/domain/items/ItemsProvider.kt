/*
 * Declares how Items are read as a stream or synchronously, created, and saved.
 */
package com.vallenix.android.domain.items

import io.reactivex.Observable

interface ItemsProvider {

    fun getItems(): Observable<Items>

    fun getItemsRaw(): Items

    fun createItems(): Observable<Items>

    fun saveItems(items: Items)
}
