/*
 * Subscribes a response Single with two lambdas by wrapping them in a
 * FunctionalSafeResponseSingleObserver.
 */
@file:JvmName("SafeResponseSingleObserverKt")

package de.mineto.app.api

import io.reactivex.Single
import retrofit2.Response

fun <T> Single<Response<T>>.subscribeSafeResponse(onSuccess: (Response<T>) -> Unit, onError: (ApiError) -> Unit) {
    subscribe(FunctionalSafeResponseSingleObserver(onSuccess, onError))
}
