/*
 * Gives each RxJava stream type a shorthand that moves downstream emissions onto the Android main
 * thread, and lets a nullable Disposable be disposed through Rx.safeDispose. Only observation
 * moves, and the thread upstream work runs on is left to the caller.
 */
@file:JvmName("RxExtensionsKt")

package de.mineto.app.rx.extensions

import de.mineto.app.rx.Rx
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

fun <T> Observable<T>.observeOnMainThread(): Observable<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
}

fun <T> Flowable<T>.observeOnMainThread(): Flowable<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.observeOnMainThread(): Single<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
}

fun <T> Maybe<T>.observeOnMainThread(): Maybe<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
}

fun Completable.observeOnMainThread(): Completable {
    return this.observeOn(AndroidSchedulers.mainThread())
}

/**
 * Returns null, so a field can be cleared by assigning the result to it.
 */
fun <T : Disposable> T?.safeDispose(): T? = Rx.safeDispose(this)
