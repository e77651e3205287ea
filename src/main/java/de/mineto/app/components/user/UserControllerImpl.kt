/*
 * Coordinates login state between the auth layer, shop events, tracking and cached user data.
 * initialize subscribes to the auth login state and turns each change into a shop login or logout
 * event; it also refreshes the token when the user is already authorized. login refreshes the
 * store before its result is delivered, then tracks the login and pushes true to the auth signal.
 * logout clears per-user caches.
 */
package de.mineto.app.components.user

import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.auth.models.LoginResponse
import de.mineto.app.components.customer.CustomerProvider
import de.mineto.app.components.shop.ShopEventBus
import de.mineto.app.components.shop.promotion.NewCustomerManager
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.config.ShopPreferences
import de.mineto.common.log.Logger
import de.mineto.domain.store.refresh.RefreshStoreUseCase

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserControllerImpl @Inject constructor(
	private val authController: AuthController,
	private val shopEventBus: ShopEventBus,
	private val shopPreferences: ShopPreferences,
	private val customerProvider: CustomerProvider,
	private val newCustomerManager: NewCustomerManager,
	private val refreshStoreUseCase: RefreshStoreUseCase,
	private val adjustTracker: AdjustTracker
) : UserController {

	private val log = Logger(javaClass)
	/**
	 * Has no replay, so getAuthSignal prepends the current state. It receives false from the
	 * login-state subscription and true only from login.
	 */
	private val loginStateSubject: PublishSubject<Boolean> = PublishSubject.create()

	override fun initialize() {
		// Each call adds another subscription that is never disposed.
		authController.loginState().subscribe { isLoggedIn ->
			if (isLoggedIn) {
				onLoggedIn()
			} else {
				onLoggedOut()
				loginStateSubject.onNext(false)
			}
		}

		if (authController.isAuthorized()) {
			authController.refresh().subscribeBy(
				onError = { log.error("Token could not be refreshed", it) },
				onSuccess = { log.debug("Token refreshed") }
			)
		}
	}

	override fun isAuthorized(): Boolean =
		authController.isAuthorized()

	override fun getAuthSignal(): Observable<Boolean> {
		// A late subscriber first gets isAuthorized() and then only the changes pushed afterwards.
		return loginStateSubject.startWith(isAuthorized())
	}

	override fun login(username: String, password: String): Single<LoginResponse> {
		newCustomerManager.reset()
		return authController
			.login(username, password)
			.flatMap {
				// refresh the store before passing the login response on
				refreshStoreUseCase.execute().andThen(Single.just(it))
			}
			.doOnSuccess { (_, user) ->
				adjustTracker.trackLogin()
				loginStateSubject.onNext(true)
			}
	}

	override fun logout() {
		// Skips tracking and cache clearing when no one is logged in, so repeated calls do
		// nothing.
		if (!authController.isAuthorized()) {
			return
		}
		adjustTracker.trackLogout()
		authController.logout()
		shopPreferences.clearInfoTextForDeliveryDriver()
		customerProvider.clearCachedCustomer()
		newCustomerManager.reset()
	}

	/**
	 * Will be called if auth state was changed to logged in.
	 */
	private fun onLoggedIn() {
		shopEventBus.newEvent().login().submit()
	}

	/**
	 * Will be called if auth state was changed to logged out.
	 */
	private fun onLoggedOut() {
		shopEventBus.newEvent().logout().submit()
	}

}
