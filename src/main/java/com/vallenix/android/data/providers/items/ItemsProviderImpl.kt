/*
 * Fetches the item list from the API and stores it through ItemsDataManager. getItems and
 * getItemsRaw both read that stored copy; the first wraps it in an Observable and the second
 * returns it directly.
 */
package com.vallenix.android.data.providers.items

import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.items.Items
import com.vallenix.android.domain.items.ItemsProvider
import io.reactivex.Observable
import javax.inject.Inject

class ItemsProviderImpl @Inject constructor(private val apiService: ApiService,
                                            private val itemsDataManager: ItemsDataManager
) : ItemsProvider {

    override fun createItems() = apiService.getItems()


    override fun saveItems(items: Items) {
        itemsDataManager.setItems(items)
    }

    /**
     * The stored items are read once, when this is called, not again on each subscription.
     */
    override fun getItems() = Observable.just(itemsDataManager.getItems())

    override fun getItemsRaw(): Items {
        return itemsDataManager.getItems()
    }

}
