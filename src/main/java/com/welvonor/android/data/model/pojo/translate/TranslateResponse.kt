/*
 * Top-level translation reply, whose data object may be absent.
 */
package com.welvonor.android.data.model.pojo.translate

class TranslateResponse(val data: TranslateData?)
