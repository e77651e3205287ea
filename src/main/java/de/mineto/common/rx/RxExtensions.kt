/*
 * Shorthands that move RxJava work onto the shared io or computation schedulers for each stream
 * type. subscribeOn picks the thread where subscription and upstream work start, and only the one
 * nearest the source takes effect. observeOn moves just the downstream steps after it. Flowable
 * gets subscribeOn helpers but no observeOn ones.
 */
package de.mineto.common.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Signals after this point are delivered on the io pool, which grows as needed and suits blocking
 * calls.
 */
fun <T> Observable<T>.observeOnIO(): Observable<T> {
    return this.observeOn(Schedulers.io())
}
fun <T> Single<T>.observeOnIO(): Single<T> {
    return this.observeOn(Schedulers.io())
}

fun <T> Maybe<T>.observeOnIO(): Maybe<T> {
    return this.observeOn(Schedulers.io())
}
fun Completable.observeOnIO(): Completable {
    return this.observeOn(Schedulers.io())
}


/**
 * The computation pool is bounded by the CPU count, so blocking here can stall other CPU-bound
 * work.
 */
fun <T> Observable<T>.observeOnComputation(): Observable<T> {
    return this.observeOn(Schedulers.computation())
}

fun <T> Single<T>.observeOnComputation(): Single<T> {
    return this.observeOn(Schedulers.computation())
}

fun <T> Maybe<T>.observeOnComputation(): Maybe<T> {
    return this.observeOn(Schedulers.computation())
}
fun Completable.observeOnComputation(): Completable {
    return this.observeOn(Schedulers.computation())
}


/**
 * Unlike observeOn, where this sits in the chain makes no difference to which thread runs the
 * source.
 */
fun <T> Observable<T>.subscribeOnIO(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
}

fun <T> Single<T>.subscribeOnIO(): Single<T> {
    return this.subscribeOn(Schedulers.io())
}

fun <T> Flowable<T>.subscribeOnIO(): Flowable<T> {
    return this.subscribeOn(Schedulers.io())
}

fun <T> Maybe<T>.subscribeOnIO(): Maybe<T> {
    return this.subscribeOn(Schedulers.io())
}

fun Completable.subscribeOnIO(): Completable {
    return this.subscribeOn(Schedulers.io())
}


fun <T> Observable<T>.subscribeOnComputation(): Observable<T> {
    return this.subscribeOn(Schedulers.computation())
}

fun <T> Single<T>.subscribeOnComputation(): Single<T> {
    return this.subscribeOn(Schedulers.computation())
}

fun <T> Maybe<T>.subscribeOnComputation(): Maybe<T> {
    return this.subscribeOn(Schedulers.computation())
}

fun Completable.subscribeOnComputation(): Completable {
    return this.subscribeOn(Schedulers.computation())
}
