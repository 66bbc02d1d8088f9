/*
 * Base for Gson-parsed response models: carries the parsed "error" object and an isNetwork flag,
 * and makes each subclass define validate().
 */
package com.welvonor.android.data.model.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.error.ErrorResponse

abstract class BaseModel {

    @Expose
    @SerializedName("error")
    var error: ErrorResponse.Error? = null
        private set
    var isNetwork: Boolean = false

    abstract fun validate(): Boolean
}
