package com.welvonor.android.domain.middleware;

import com.welvonor.android.data.model.pojo.error.ErrorResponse;

/**
 * Outcome of a request that answers with plain text, as MiddlewareResponse reports it: the body
 * text on success, an ErrorResponse on any failure. Failures are ignored unless onFailure is
 * overridden.
 */
public abstract class RequestListener {

    public abstract void onSuccess(String response);

    public void onFailure(ErrorResponse errorResponse) {
    }
}
