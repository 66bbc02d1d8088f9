/*
 * Wraps a coin count; default() yields a balance of -1.
 */
package com.vallenix.android.domain.coins

data class CoinBalance(val balance: Long) {
    companion object {
        fun default(): CoinBalance {
            return CoinBalance(-1)
        }
    }
}
