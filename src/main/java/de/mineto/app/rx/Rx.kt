/*
 * Disposes RxJava subscriptions and wraps Retrofit response handlers so that any error ApiError
 * reports for a response is thrown first.
 */
package de.mineto.app.rx

import de.mineto.app.api.ApiError
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic
import retrofit2.Response

object Rx {

    @JvmStatic
    fun <T : Disposable> safeDispose(disposable: T?): T? {
        disposable?.takeUnless(Disposable::isDisposed)?.dispose()
        // Always null, so callers can clear their field by assigning the result.
        return null
    }

    fun <T, R> safeResponseFunc(successFunc: (Response<T>) -> R): (Response<T>) -> R {
        return { response ->
            ApiError.getErrorForResponse(response)?.let { err -> throw err }
            successFunc(response)
        }
    }

}
