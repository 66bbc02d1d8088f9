/*
 * Wraps a list of cards; validate passes whenever that list is non-null.
 */
package com.welvonor.android.data.model.pojo.finder

import android.os.Parcelable

import com.welvonor.android.data.model.pojo.BaseModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinderResponse(var cards: MutableList<Card>? = null) : BaseModel(), Parcelable {
    /**
     * Call only after validate passes, because of the !! on cards. Cards whose type
     * CardTypes.isExist rejects are removed from cards itself, not from a copy.
     */
    fun getGoodCards(): List<Card>? = cards!!.also { it.removeAll { card -> !CardTypes.isExist(card.type) } }

    override fun validate() = cards != null
}
