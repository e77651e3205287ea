/*
 * Supplies a usable Authorization and exposes login state from the controller. One shared lookup
 * stream first checks the stored authorization. If that token is within five minutes of expiry,
 * the stream falls back to a controller refresh. Callers that arrive while a lookup is running
 * share it instead of starting another.
 */
package de.mineto.app.components.auth

import de.mineto.app.components.auth.models.Authorization
import de.mineto.common.log.Logger
import de.mineto.common.rx.RxOptional
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentAuthProviderImpl @Inject constructor(
    private val authController: AuthController
) : CurrentAuthProvider {

    private val log = Logger(javaClass)

    private val currentAuthObservable: Observable<Authorization> = run {

        val existingAuthObservable = authController.getAuthorization().toObservable()
            .flatMap { authOpt: RxOptional<Authorization> ->
                authOpt.value?.let { auth ->
                    if (Date().time < auth.expirationDate.time - EXPIRATION_THRESHOLD) {
                        Observable.just(auth)
                    } else {
                        log.debug("OAuth token needs refreshing")
                        Observable.empty<Authorization>()
                    }
                } ?: Observable.error<Authorization>(NotAuthorizedException())
            }
            .subscribeOn(AuthScheduler.SCHEDULER)

        val refreshedAuthObservable = Observable.defer {
            authController.refresh().toObservable()
        }
            .subscribeOn(AuthScheduler.SCHEDULER)

        // concatWith subscribes to the refresh only if the stored lookup completes empty.
        // firstOrError keeps the first value, and share() lets concurrent subscribers reuse one
        // run.
        existingAuthObservable
            .concatWith(refreshedAuthObservable)
            .subscribeOn(AuthScheduler.SCHEDULER)
            .firstOrError()
            .toObservable()
            .share()
    }

    override fun isAuthorized(): Boolean {
        return authController.isAuthorized()
    }

    override fun getAuthSignal(): Observable<Boolean> {
        return authController.loginState()
            .startWith(isAuthorized())
    }

    override fun provideAuthorization(): Single<Authorization> {
        // A caller that joins just as the shared lookup ends gets no value; it starts the next lookup.
        return currentAuthObservable.singleElement().switchIfEmpty(Single.defer { provideAuthorization() })
    }

    companion object {
        private const val EXPIRATION_THRESHOLD = 1000 * 60 * 5 /* 5 minutes */
    }
}
