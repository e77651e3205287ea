/*
 * Checks authorization on each execute call and either delegates to the injected refresher or
 * returns an already-completed Completable.
 */
package de.mineto.domain.store.refresh

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.auth.AuthStateProvider
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Refreshes the store for an authorized user; completes immediately otherwise
 */
class RefreshStoreUseCase
    @Inject constructor(
        private val authStateProvider: AuthStateProvider,
        private val storeRefresherRepository: StoreRefresherRepository
    ) : NonArgUseCase<Completable> {

    // The branch is chosen when execute runs, not on subscription, so a later change in
    // authorization does not alter a Completable already handed out.
    override fun execute() =
        if (authStateProvider.isAuthorized()) {
            storeRefresherRepository.refresh()
        } else {
            Completable.complete()
        }
}
