/*
 * Mutable holder for registration details; every field starts null until assigned.
 */
package com.welvonor.android.data.model.pojo.reg

class RegistrationUser {
    var name: String? = null
    var pass: String? = null
    var email: String? = null
    var bDate: String? = null
    var gender: String? = null
}
