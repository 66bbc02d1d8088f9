/*
 * Parameters for a translation call: a key, the text, and the source and target languages.
 */
package com.welvonor.android.data.model.pojo.translate

class TranslateRequest(val key: String, val text: String, val source: String, val target: String)
