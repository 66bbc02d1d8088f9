/*
 * Lists the supported social login networks, each with a numeric code and title.
 */
package com.nornedex.const_

enum class SocType(val rc: Int, val title: String) {

    FACEBOOK(rc = 1002, title = "facebook"),
    GOOGLE(rc = 1003, title = "google"),
    TWITTER(rc = 1004, title = "twitter"),
    SNAPCHAT(rc = 1005, title = "snapchat")

}
