/*
 * Adapts Retrofit callbacks into two listener styles, reporting each outcome as an onSuccess or
 * onFailure call on the listener when one is given. A successful HTTP status alone is not treated
 * as success: the body is checked for an error, and if one is present the call is reported as a
 * failure carrying that error. Non-2xx statuses, transport failures and any exception while
 * reading or parsing are each mapped to an ErrorResponse from the companion factory methods. A
 * null listener turns every callback into a no-op.
 */
package com.welvonor.android.domain.middleware;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.welvonor.android.data.model.pojo.BaseModel;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MiddlewareResponse {

    /**
     * String variant: the body is read once as text and parsed as an ErrorResponse. If the parsed
     * error is null, the same text goes to onSuccess. For example, a 200 body whose parsed error
     * is non-null becomes onFailure(error) instead.
     */
    public static Callback<ResponseBody> getResponseListener(@Nullable final RequestListener requestListener) {
        return new MWCallback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // A null body throws here, and the catch reports it as the app error.
                        String responseBody = response.body().string();
                        ErrorResponse error = new Gson().fromJson(responseBody, ErrorResponse.class);
                        if (error == null || error.getError() == null) {
                            if (requestListener != null)
                                requestListener.onSuccess(responseBody);
                            return;
                        }

                        if (requestListener != null)
                            requestListener.onFailure(error);

                    } catch (Exception e) {
                        // Any exception here is reported as the generic app error. This includes
                        // Gson rejecting non-JSON text and a listener throwing from onSuccess.
                        e.printStackTrace();
                        if (requestListener != null)
                            requestListener.onFailure(ErrorResponse.Companion.getAppErrorResponse());
                    }
                } else {
                    // In this variant a non-2xx status never reads the error body. It always
                    // reports the generic app error.
                    if (requestListener != null)
                        requestListener.onFailure(ErrorResponse.Companion.getAppErrorResponse());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
                // Reached when the call produces no HTTP response at all. The throwable is
                // converted by getApiErrorResponse.
                if (requestListener != null)
                    requestListener.onFailure(ErrorResponse.Companion.getApiErrorResponse(t));
            }
        };
    }

    /**
     * Typed variant: the body's runtime type decides which check runs. A BaseModel fails when
     * getError is non-null and otherwise goes to onSuccess as is. A raw ResponseBody is checked
     * the same way as in the string variant. Anything else, including a null body, throws and ends
     * as the app error.
     */
    public static <T> Callback<T> getResponseListener(@Nullable final RequestModelListener<T> requestListener) {
        return new MWCallback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                if (response.isSuccessful()) {
                    try {
                        T responseModel = response.body();
                        if (responseModel instanceof BaseModel) {
                            if (((BaseModel) responseModel).getError() != null) {
                                ErrorResponse error = new ErrorResponse();
                                error.setError(((BaseModel) responseModel).getError());
                                if (requestListener != null)
                                    requestListener.onFailure(error);
                            } else {
                                if (requestListener != null)
                                    requestListener.onSuccess(responseModel);
                            }
                        } else if (responseModel instanceof ResponseBody) {
                            // string() consumes the body. The success path below therefore wraps
                            // the same text in a new ResponseBody with the original content type
                            // before handing it on.
                            String responseBody = ((ResponseBody) responseModel).string();
                            ErrorResponse error = new Gson().fromJson(responseBody, ErrorResponse.class);
                            if (error == null || error.getError() == null) {
                                if (requestListener != null)
                                    requestListener.onSuccess((T) ResponseBody.create(((ResponseBody) responseModel).contentType(), responseBody));
                                return;
                            }
                            if (requestListener != null)
                                requestListener.onFailure(error);
                        } else {
                            throw new RuntimeException("No models to parse");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (requestListener != null)
                            requestListener.onFailure(ErrorResponse.Companion.getAppErrorResponse());
                    }
                } else {
                    if (requestListener != null)
                        try {
                            // Unlike the string variant, this passes the error body text to
                            // getTextErrorResponse. If reading that text fails, it falls back to
                            // the app error.
                            requestListener.onFailure(ErrorResponse.Companion.getTextErrorResponse(response.errorBody().string()));
                        } catch (IOException e) {
                            e.printStackTrace();
                            requestListener.onFailure(ErrorResponse.Companion.getAppErrorResponse());
                        }
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, Throwable t) {
                if (requestListener != null)
                    requestListener.onFailure(ErrorResponse.Companion.getApiErrorResponse(t));
            }
        };
    }

    /**
     * Callback base with empty methods. Both anonymous listeners above subclass it and override
     * both methods.
     */
    private static class MWCallback<T> implements Callback<T> {
        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        }

        @Override
        public void onFailure(@NonNull Call<T> call, Throwable t) {
        }
    }
}
