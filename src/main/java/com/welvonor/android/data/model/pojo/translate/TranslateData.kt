/*
 * Decoded translation result in which the list and each field may be null.
 */
package com.welvonor.android.data.model.pojo.translate

class TranslateData(val translations: List<Translation>?) {

    class Translation(val translatedText: String?, val detectedSourceLanguage: String?)
}
