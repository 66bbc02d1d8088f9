/*
 * Base for responses holding an error whose setter is private here.
 */
package com.vallenix.android.domain.common

import com.vallenix.android.domain.error.ErrorResponse

abstract class BaseResponse{
    var error: ErrorResponse? = null
        private set

}
