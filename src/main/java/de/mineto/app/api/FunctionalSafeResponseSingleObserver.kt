/*
 * Lets callers pass two lambdas instead of subclassing SafeResponseSingleObserver:
 * onSuccessResponse goes to the first, onApiError to the second.
 */
package de.mineto.app.api

import retrofit2.Response

class FunctionalSafeResponseSingleObserver<T: Response<*>>(
        private val onSuccessCallback: ((T) -> Unit),
        private val onErrorCallback: ((ApiError) -> Unit)
): SafeResponseSingleObserver<T>() {

    override fun onSuccessResponse(response: T) {
        onSuccessCallback.invoke(response)
    }

    override fun onApiError(error: ApiError) {
        onErrorCallback.invoke(error)
    }
}
