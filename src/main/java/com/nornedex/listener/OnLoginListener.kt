/*
 * Receives the result of a social login attempt, each callback tagged with the network that
 * produced it.
 */
package com.nornedex.listener

import com.nornedex.const_.SocType
import com.nornedex.model.LoginProfile

interface OnLoginListener {

    fun success(type: SocType, profile: LoginProfile)

    fun error(type: SocType, e: Exception? = null)

    fun cancel(type: SocType)

    fun tokenGranted()

}
