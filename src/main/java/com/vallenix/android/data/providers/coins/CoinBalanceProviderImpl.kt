/*
 * Fetches the coin balance from the API and keeps a copy in CoinsDataManager. The getters read
 * back what CoinsDataManager holds, and saveBalance is what writes it here.
 */
package com.vallenix.android.data.providers.coins

import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.coins.CoinBalance
import com.vallenix.android.domain.coins.CoinBalanceProvider
import io.reactivex.Observable
import javax.inject.Inject

class CoinBalanceProviderImpl @Inject constructor(
    private val apiService: ApiService,
    private val coinsDataManager: CoinsDataManager
): CoinBalanceProvider {

    override fun createBalance() = apiService.getCoinBalance()

    override fun saveBalance(coinBalance: CoinBalance) {
        coinsDataManager.setBalance(coinBalance)
    }

    /**
     * Observable.just reads the stored balance once, when this method is called, so a later save
     * is not seen by subscribers to this Observable.
     */
    override fun getBalance() = Observable.just(getBalanceRaw())

    override fun getBalanceRaw() = coinsDataManager.getBalance()




}
