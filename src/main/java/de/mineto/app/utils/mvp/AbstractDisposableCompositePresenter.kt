package de.mineto.app.utils.mvp

import io.reactivex.disposables.CompositeDisposable

/**
 * Gives each presenter subclass its own final container for subscriptions, which stop clears.
 */
abstract class AbstractDisposableCompositePresenter : DisposableCompositePresenter {
    final override val compositeDisposable = CompositeDisposable()
}
