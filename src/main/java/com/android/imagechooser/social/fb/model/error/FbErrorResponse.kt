/*
 * Wraps the single error object of a Facebook error response body.
 */
package com.android.imagechooser.social.fb.model.error

class FbErrorResponse(val error: FbError)
