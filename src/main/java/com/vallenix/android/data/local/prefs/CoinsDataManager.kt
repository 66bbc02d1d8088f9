/*
 * Persists the user's coin balance as JSON in private preferences and mirrors it in a
 * BehaviorSubject. Subscribers get the current value at once and every later change. Each update
 * is pushed to subscribers, reported to analytics with the change amount, and then written to
 * disk.
 */
package com.vallenix.android.data.local.prefs

import android.content.Context
import android.content.SharedPreferences
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.coins.CoinBalance
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoinsDataManager @Inject constructor(context: Context,
                                           private val gson: Gson,
                                           private val analytics: Analytics) {
    companion object {
        const val COINS_PREFS = "COINS_PREFS"
        const val BALANCE = "BALANCE"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(COINS_PREFS, Context.MODE_PRIVATE)
    /**
     * Must be declared after prefs, because getBalance reads prefs during construction. The
     * subject starts with the stored balance, or the default when none is stored.
     */
    private val observableCoins: BehaviorSubject<CoinBalance> = BehaviorSubject.createDefault(getBalance())

    fun setBalance(balance: CoinBalance) {
        observableCoins.onNext(balance)
        // The "dif" value reads the stored balance before the write below. With a stored balance
        // of 50 and a new one of 80, it sends "30". Moving the write earlier would make it 0.
        analytics.sendEvent("app_balance_update", mapOf(
            "amount" to balance.balance.toString(),
            "dif" to (balance.balance - getBalance().balance).toString()
        ))
        prefs.edit().putString(BALANCE, gson.toJson(balance)).apply()
    }

    fun getBalance(): CoinBalance {
        // An absent key yields an empty string, which Gson parses to null, so the default balance
        // is used.
        return gson.fromJson(prefs.getString(BALANCE, "")?:"", CoinBalance::class.java) ?: CoinBalance.default()
    }

    /**
     * Delivers on the Android main thread, whichever thread called setBalance.
     */
    fun getBalanceObservable(): Observable<CoinBalance> = observableCoins.observeOn(AndroidSchedulers.mainThread())
}
