/*
 * Attachment subtype holding only an id and a url, both nullable.
 */
package com.welvonor.android.data.model.pojo.thread

class GiftAttach : Attach() {
    var id: String? = null
    var url: String? = null
}
