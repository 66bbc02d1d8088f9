package com.welvonor.android.data.model.pojo

/**
 * An answer whose only content may be the error object; any such answer is valid. Answers with
 * data extend it.
 */
open class BaseResponse : BaseModel() {

    override fun validate(): Boolean = true
}
