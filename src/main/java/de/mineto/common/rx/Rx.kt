/*
 * Wraps a non-null value in a Single that emits it at once, as a call or an extension.
 */
package de.mineto.common.rx

import io.reactivex.Single

fun <T : Any> singleOf(value: T): Single<T> {
    return Single.just(value)
}

/**
 * Renamed on the JVM so it does not clash with the top-level singleOf.
 */
@JvmName("singleOfReceiver")
fun <T : Any> T.singleOf(): Single<T> = singleOf(this)
