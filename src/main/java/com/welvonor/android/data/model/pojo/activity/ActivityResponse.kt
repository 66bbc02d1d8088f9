/*
 * Wraps the four activity lists (mutual, likeMe, visitors, iLike) parsed from one response. Each
 * getter falls back to an empty list when its inner section has no users.
 */
package com.welvonor.android.data.model.pojo.activity

import com.welvonor.android.data.model.pojo.BaseModel
import com.welvonor.android.data.model.pojo.activity.inner.InnerActivityResponse

class ActivityResponse(
    private val mutual: InnerActivityResponse?,
    private val likeMe: InnerActivityResponse?,
    private val visitors: InnerActivityResponse?,
    private val iLike: InnerActivityResponse?
) : BaseModel() {

    /**
     * Requires validate() to be true first, because every getter asserts its section is non-null.
     */
    fun isEmptyLists(): Boolean =
        getILike()!!.isEmpty() && getLikeMe()!!.isEmpty() && getMutual()!!.isEmpty() && getVisitors()!!.isEmpty()

    /**
     * A section whose users list is null yields a new empty list rather than null.
     */
    fun getMutual(): List<Activity>? = if (mutual!!.validate()) mutual.activity else ArrayList()

    fun getLikeMe(): List<Activity>? = if (likeMe!!.validate()) likeMe.activity else ArrayList()

    fun getVisitors(): List<Activity>? = if (visitors!!.validate()) visitors.activity else ArrayList()

    fun getILike(): List<Activity>? = if (iLike!!.validate()) iLike.activity else ArrayList()


    override fun validate() = mutual != null && likeMe != null && visitors != null && iLike != null
}
