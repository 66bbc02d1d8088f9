/*
 * Attachment subtype holding a numeric id and a nullable question text.
 */
package com.welvonor.android.data.model.pojo.thread

class IceBreakerAttach : Attach() {
    var id: Long = 0
    var question: String? = null
}
