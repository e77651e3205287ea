package de.mineto.app.extensions

import retrofit2.Response

/**
 * Returns the response body, throwing if it is missing.
 */
val <T> Response<T>.nonNullBody: T
    get() = this.body() ?: throw IllegalArgumentException("Mandatory response body missing")
