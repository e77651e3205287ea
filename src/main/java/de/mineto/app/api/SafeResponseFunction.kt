/*
 * Base mapper for flatMap over Retrofit responses: if an ApiError is found for the response it
 * becomes Single.error, otherwise callSuccess supplies the result.
 */
package de.mineto.app.api

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response

abstract class SafeResponseFunction<T, R> : Function<Response<T>, Single<R>> {

    override fun apply(response: Response<T>): Single<R> {
        val maybeError = ApiError.getErrorForResponse(response)
        return if (maybeError == null) {
            callSuccess(response)
        } else Single.error(maybeError)
    }

    abstract fun callSuccess(response: Response<T>): Single<R>
}
