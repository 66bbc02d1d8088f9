package com.welvonor.android.domain.middleware;

import com.welvonor.android.data.model.pojo.error.ErrorResponse;

/**
 * Outcome of a request that answers with a model T, as MiddlewareResponse reports it: the parsed
 * model on success, an ErrorResponse on any failure (including an error carried in a 2xx body).
 */
public interface RequestModelListener<T> {

    void onSuccess(T data);

    void onFailure(ErrorResponse errorResponse);
}
