/*
 * Holds the next_max_id cursor for the next page, null when it is not given.
 */
package com.android.imagechooser.social.instagram.model

class Pagination(val next_max_id: String? = null) {
}
