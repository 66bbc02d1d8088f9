/*
 * Models an API error body with a message, a numeric code and a list of detail entries, and builds
 * app-side errors that all use code 2000. Setting detailMessage adds a Detail instead of replacing
 * one, and reading it joins every detail, falling back to message when there are none.
 */
package com.welvonor.android.data.model.pojo.error

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    var error: Error? = null
) {

    data class Error(
        var message: String? = null,
        @SerializedName("errorsDetails")
        private val detailMessageArray: ArrayList<Detail> = ArrayList(),
        var code: Int = 0
    ) {

        /**
         * Two writes give two entries, and each added Detail has a null key.
         */
        var detailMessage: String?
            get() =
                if (!detailMessageArray.isEmpty())
                    fromArray(detailMessageArray)
                else
                    message

            set(detailMessage) {
                detailMessageArray.add(Detail().apply { error = detailMessage })
            }

        data class Detail(
            var key: String? = null,
            var error: String? = null
        )

        /**
         * A single detail is returned bare; several each get a bullet, with a blank line after
         * every one but the last, so "A","B" gives "• A\n\n• B".
         */
        private fun fromArray(detailMessageArray: List<Detail>): String {
            val output = StringBuilder()

            for (detail in detailMessageArray) {
                if (detailMessageArray.count() > 1) {
                    output.append("• ")
                }
                output.append(detail.error)
                if (detailMessageArray.count() > 1 && detailMessageArray.indexOf(detail) + 1 != detailMessageArray.count()) {
                    output.append("\n\n")
                }
            }

            return output.toString()
        }
    }
    companion object {

        const val UPLOAD_PHOTO_ERROR_CODE: Int = 2001
        const val CROP_PHOTO_ERROR_CODE: Int = 2002
        const val ADS_PARSE_ERROR_CODE: Int = 2003
        /**
         * Because this is a getter, each access builds a new instance with the detail "Please try
         * later".
         */
        val appErrorResponse: ErrorResponse
            get() = ErrorResponse().apply {
                error = Error()
                error?.apply {
                    message = "Error"
                    detailMessage = "Please try later"
                    code = 2000
                }
            }

        fun getTextErrorResponse(content: String): ErrorResponse {
            return ErrorResponse().apply {
                error = Error()
                error?.apply {
                    message = "Error"
                    detailMessage = content
                    code = 2000
                }
            }
        }

        fun getApiErrorResponse(throwable: Throwable?): ErrorResponse {
            return ErrorResponse().apply {
                error = Error()
                error?.apply {
                    message = "Error"
                    // With no throwable or message, no detail is added, so detailMessage reads
                    // back as "Error".
                    throwable?.message?.let { detailMessage = it }
                    code = 2000
                }
            }
        }
    }
}
