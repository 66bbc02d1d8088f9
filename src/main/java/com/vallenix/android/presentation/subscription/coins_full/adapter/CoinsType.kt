/*
 * Distinct integer ids for the coin rows and the terms row. TERMS takes 5, so COINS_ITEM_5
 * continues at 6.
 */
package com.vallenix.android.presentation.subscription.coins_full.adapter

const val COINS_ITEM_1 = 1
const val COINS_ITEM_2 = 2
const val COINS_ITEM_3 = 3
const val COINS_ITEM_4 = 4
const val TERMS = 5
const val COINS_ITEM_5 = 6
const val COINS_ITEM_6 = 7
const val COINS_ITEM_7 = 8
const val COINS_ITEM_8 = 9
