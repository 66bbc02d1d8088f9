/*
 * Declares balance access: observable reads, a nullable synchronous read, creation and saving.
 */
package com.vallenix.android.domain.coins

import io.reactivex.Observable

interface CoinBalanceProvider {
    fun getBalance(): Observable<CoinBalance>
    fun getBalanceRaw(): CoinBalance?
    fun createBalance(): Observable<CoinBalance>
    fun saveBalance(coinBalance: CoinBalance)
}
