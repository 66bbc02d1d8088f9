/*
 * Request body carrying a coin count, posted by ApiService.getFreeCoins to /user/gift.
 */
package com.vallenix.android.data.providers.subscription

class FreeCoinsRequest(val coins: Int)
