/*
 * Fetches the checkout overview only for an authorized user. It checks the auth state provider
 * first, then either calls the repository or returns a failed Single without touching the
 * repository.
 */
package de.mineto.domain.checkout.overview

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.auth.AuthStateProvider
import io.reactivex.Single
import javax.inject.Inject

class CheckoutOverviewUseCase
@Inject constructor(
    private val repository: CheckoutOverviewRepository,
    private val authStateProvider: AuthStateProvider
) : NonArgUseCase<Single<CheckoutOverview>> {

    override fun execute(): Single<CheckoutOverview> {
        return if (authStateProvider.isAuthorized()) {
            repository.fetchOverview()
        } else {
            Single.error(IllegalStateException("Not authorized so checkout overview should be skipped"))
        }
    }
}
