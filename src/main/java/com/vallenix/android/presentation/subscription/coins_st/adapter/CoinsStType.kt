/*
 * View type ids shared by CoinsStAdapter and its delegates, so each value must stay distinct.
 */
package com.vallenix.android.presentation.subscription.coins_st.adapter

//for coins adapter
const val COINS_ITEM_1 = 1
const val COINS_ITEM_2 = 2
const val COINS_ITEM_3 = 3

const val TERMS = 4
const val HEADER = 5
