/*
 * Triggers a store refresh each time the app enters the foreground, running the use case on the IO
 * scheduler and only logging failures as warnings.
 */
package de.mineto.app.components.shop.store.refresher

import de.mineto.app.bootstrap.applifecycle.AppLifecycleObserver
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.store.refresh.RefreshStoreUseCase
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class StoreRerfresherObserver
@Inject constructor(
    private val refreshStoreUseCase: RefreshStoreUseCase
) : AppLifecycleObserver() {
    // Created on first use, so the logger exists only once a refresh has failed.
    val logger by lazy {
        Logger(StoreRerfresherObserver::class.java)
    }

    // The subscription is not stored, so nothing here cancels a refresh already in progress.
    override fun enterForeground() {
        refreshStoreUseCase
            .execute()
            .subscribeOnIO()
            .subscribeBy(
                onError = { logger.warn("RefreshStoreUseCase failed", it) }
            )
    }
}
