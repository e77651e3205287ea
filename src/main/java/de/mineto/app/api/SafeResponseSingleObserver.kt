/*
 * Observer base that sends both error responses and stream failures to onApiError, and only
 * responses without an ApiError to onSuccessResponse.
 */
package de.mineto.app.api

import io.reactivex.observers.DisposableSingleObserver
import retrofit2.Response

/**
 * [SingleObserver] implementation which safely handles success and error behavior under an [ApiError].
 */
abstract class SafeResponseSingleObserver<T : Response<*>> : DisposableSingleObserver<T>() {

    override fun onSuccess(response: T) {
        val maybeApiError = ApiError.getErrorForResponse(response)
        if (maybeApiError == null) onSuccessResponse(response) else onApiError(maybeApiError)
    }

    /**
     * Throwables emitted upstream, such as I/O failures, are mapped here, so subclasses handle a
     * single error type.
     */
    override fun onError(t: Throwable) {
        val apiError = ApiError.getErrorForThrowable(t)
        onApiError(apiError)
    }

    abstract fun onApiError(error: ApiError)

    abstract fun onSuccessResponse(response: T)
}
