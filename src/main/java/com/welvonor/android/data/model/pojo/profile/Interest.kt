/*
 * Interest with an id and title; match is false unless given.
 */
package com.welvonor.android.data.model.pojo.profile

class Interest(val id: Int, val title: String, val match: Boolean = false)
