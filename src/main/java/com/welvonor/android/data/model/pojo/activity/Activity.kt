/*
 * Maps one activity entry from JSON and shows it in an adapter under the MUTUAL_DIALOG view type.
 * toORM copies it into the persistence model and tags it with the screen it belongs to. Two
 * entries are treated as the same item whenever their ids match.
 */
package com.welvonor.android.data.model.pojo.activity

import com.vallenix.android.presentation.common.adapter.ViewType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.presentation.ui.adapters.recycle.AdapterKeys

class Activity : ViewType {

    @Expose
    @SerializedName(value = "likeTs", alternate = ["mutualTs"])
    var isLikeTs: Long = 0

    @SerializedName("id")
    @Expose
    var id: Long = 0

    @Expose
    @SerializedName("isNew")
    var isNew: Boolean = false

    @Expose
    @SerializedName("user")
    var user: User? = null

    override fun getViewType(): Int
        = AdapterKeys.MUTUAL_DIALOG

    /**
     * The user is converted too when present; a null user stays null, and screen becomes the
     * stored type.
     */
    fun toORM(screen: Int): com.welvonor.android.data.model.orm.Activity {
        val activity = com.welvonor.android.data.model.orm.Activity()
        activity.id = id
        activity.user = user?.toORM()
        activity.isNew = isNew
        activity.isLikeTs = isLikeTs
        activity.type = screen
        return activity
    }

    /**
     * Only the id is compared, so user, isNew and timestamp may differ between equal entries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val activity = other as Activity?
        return id == activity!!.id
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits into the low ones, matching equals; for example, id 4294967297
        // gives 4294967296, which truncates to 0.
        return (id xor id.ushr(32)).toInt()
    }
}
