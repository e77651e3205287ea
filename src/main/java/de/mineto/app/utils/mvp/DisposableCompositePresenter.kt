/*
 * Lets a presenter collect its Rx subscriptions in one container and drop them all together when
 * it stops.
 */
package de.mineto.app.utils.mvp

import de.mineto.presentation.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface DisposableCompositePresenter : BasePresenter {
    val compositeDisposable : CompositeDisposable

    override fun stop() {
        // clear disposes every registered subscription but keeps the container usable, so a later
        // start can add new ones.
        compositeDisposable.clear()
    }

    /**
     * Returns the add result, which is false when the container is already disposed.
     */
    fun Disposable.disposeOnStop() : Boolean {
        return compositeDisposable.add(this)
    }

    fun disposeOnStop(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

}
