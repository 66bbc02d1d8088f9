/*
 * A plain holder for one quiz field. It has no equality override, so instances compare by
 * identity.
 */
package com.welvonor.android.data.model.pojo.edit

class ProfileQuiz(
        val id: Int,
        val name: String,
        val value: String,
        val valueId: String,
        val key: String,
        val icon: String
)
