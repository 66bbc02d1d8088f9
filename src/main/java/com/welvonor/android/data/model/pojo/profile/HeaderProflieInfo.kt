/*
 * Header profile block of type 1; name and about are lateinit and must be set before reading.
 */
package com.welvonor.android.data.model.pojo.profile

class HeaderProflieInfo : BaseProfileInfo() {
    lateinit var name: String
    lateinit var about: String
    var age: Int = 0
    var isOnline: Boolean = false
    var isVerify: Boolean = false
    var isSupport: Boolean = false

    override fun getType() = 1
}
