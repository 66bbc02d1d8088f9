/*
 * Holds only the boolean answer given to a private call.
 */
package com.welvonor.android.data.model.pojo.private_call

class PrivateCallAnswerResponse(val answer: Boolean)
