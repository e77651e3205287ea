/*
 * Extends Single, Maybe and Completable with operators that pass Retrofit responses through
 * Rx.safeResponseFunc, so an error response ends the stream with onError instead of reaching the
 * handler. The body-unwrapping variants build on mapSafeResponse and add a non-null check on the
 * body.
 */
@file:JvmName("RxKt")

package de.mineto.app.rx

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.Response

fun <T, R> Single<Response<T>>.flatMapSafeResponse(successFunc: (Response<T>) -> Single<R>): Single<R> {
    return flatMap(Rx.safeResponseFunc(successFunc))
}

fun <T, R> Single<Response<T>>.mapSafeResponse(successFunc: (Response<T>) -> R): Single<R> {
    return map(Rx.safeResponseFunc(successFunc))
}

fun <T, R> Maybe<Response<T>>.mapSafeResponse(successFunc: (Response<T>) -> R): Maybe<R> {
    return map(Rx.safeResponseFunc(successFunc))
}

fun Completable.safeComplete(): Completable {
    return doOnError { throw it }
}

fun <T> Single<Response<T>>.mapSuccessBody(): Single<T> {
    return mapSafeResponse {
        // A success response without a body fails the stream with IllegalArgumentException.
        requireNotNull(it.body()) { "Mandatory response body missing" }
    }
}

fun <T> Maybe<Response<T>>.mapSuccessBody(): Maybe<T> {
    return mapSafeResponse {
        requireNotNull(it.body()) { "Mandatory response body missing" }
    }
}
