/*
 * Keeps one current authorization in memory, mirrors it to preferences through the serializer, and
 * exposes login, registration, refresh and logout as Rx calls. Login and registration first zip
 * the device security check with the recaptcha check, then send whichever tokens succeeded with
 * the API request. Every token response passes through handleTokenResponse, which builds an
 * Authorization, saves it, and on any failure not caused by connectivity logs out. The login state
 * subject receives true after a successful login or registration and false on logout. API calls
 * and token handling are moved onto AuthScheduler.
 */
package de.mineto.app.components.auth

import de.mineto.app.api.endpoint.AuthApi
import de.mineto.app.api.models.auth.ApiAuthLoginRequest
import de.mineto.app.api.models.auth.ApiAuthRefreshRequest
import de.mineto.app.api.models.auth.ApiLogoutRequest
import de.mineto.app.api.models.auth.ApiTokenResponse
import de.mineto.app.api.requests.auth.ApiRegistrationRequest
import de.mineto.app.components.auth.models.Authorization
import de.mineto.app.components.auth.models.LoginResponse
import de.mineto.app.components.recaptcha.RecaptchaHelper
import de.mineto.app.components.security.SecurityHelper
import de.mineto.app.components.shop.ShopUtils
import de.mineto.app.rx.Rx
import de.mineto.common.log.Logger
import de.mineto.common.rx.RxOptional
import de.mineto.common.rx.singleOf

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class AbstractAuthController(
    private val authApi: AuthApi,
    private val authPreferencesSerializer: AuthPreferencesSerializer,
    private val securityHelper: SecurityHelper,
    private val recaptchaHelper: RecaptchaHelper
) : AuthController {

    private val log = Logger(javaClass)

    /**
     * A PublishSubject replays nothing, so a new subscriber only sees changes made after it
     * subscribes; isAuthorized gives the present state.
     */
    private val loginStateSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * The token is read once, on the first logout, and that value is reused for every later logout
     * by this instance.
     */
    private val firebaseToken by lazy {
        FirebaseInstanceId.getInstance().token
    }

    /**
     * The field is set from preferences during construction, so a stored login survives a restart.
     * Volatile makes writes made on AuthScheduler visible to isAuthorized on other threads.
     */
    @Volatile
    private var currentAuth: Authorization? = loadAuthorization()

    // region AuthController

    override fun clearAuthorization() {
        currentAuth = null
        authPreferencesSerializer.removeFromPreferences()
    }

    /**
     * Defer reads currentAuth when the Single is subscribed, not when this method is called.
     */
    override fun getAuthorization(): Single<RxOptional<Authorization>> =
            Single.defer { singleOf(RxOptional.ofNullable(currentAuth)) }
                .subscribeOn(AuthScheduler.SCHEDULER)
                .observeOn(AuthScheduler.SCHEDULER)

    override fun isAuthorized(): Boolean = currentAuth != null

    /**
     * The checks return Result, so a failed check sends null in the request instead of failing the
     * login.
     */
    override fun login(email: String, password: String): Single<LoginResponse> =
            Single.zip(
                securityHelper.verifyDevice(email),
                recaptchaHelper.verifyDevice(RecaptchaHelper.CheckType.LOGIN),
                BiFunction { securityToken: Result<String>, recaptchaToken: Result<String> -> Pair(securityToken, recaptchaToken) }
            )
            .flatMap { tokens ->
                runOnAuthScheduler(authApi.login(
                    ApiAuthLoginRequest(
                        email,
                        password,
                        tokens.first.getOrNull(),
                        tokens.second.getOrNull()
                    )))
            }
            .flatMap(Rx.safeResponseFunc { response ->
                val token = requireNotNull(response.body()) { "Mandatory response body missing" }.token
                // The customer is optional, so the returned market may be null even though the
                // token is present.
                val customer = response.body()?.customer
                singleOf(token)
                    .compose(handleTokenResponse())
                    .map { auth ->
                        LoginResponse(auth, customer?.customerMarket)
                    }
            })
            .doOnSuccess {
                // This runs only after handleTokenResponse has already saved the authorization.
                loginStateSubject.onNext(true)
            }

    override fun loginState(): Observable<Boolean> {
        return loginStateSubject.hide()
    }

    override fun logout() {
        // The logout call is not awaited and its errors are only logged, so local state is cleared
        // even if the server call fails.
        currentAuth?.let {
            authApi.logout(
                AuthUtils.createAuthorizationHeaderValue(it),
                ApiLogoutRequest(it.refreshToken, it.accessToken, firebaseToken)
            ).subscribeBy(
                onError = { error ->
                    log.error("Error during token invalidation", error)
                },
                onComplete = {
                    log.info("Token successfully invalidated")
                })
        }
        clearAuthorization()
        loginStateSubject.onNext(false)
    }

    override fun refresh(): Single<Authorization> =
            Single.defer {
                // The local copy keeps a concurrent clearAuthorization from nulling the value
                // between the check and its use.
                val authorization = currentAuth
                if (authorization != null) {
                    // Here handleTokenResponse is applied after the API call, so network and HTTP
                    // errors also reach onAuthorizationFailed. A timeout keeps the login, while
                    // other errors log the user out.
                    runOnAuthScheduler(authApi.refresh(ApiAuthRefreshRequest(authorization.refreshToken)))
                        .flatMap(Rx.safeResponseFunc { response ->
                            singleOf(requireNotNull(response.body()) { "Mandatory response body missing" }.token)
                        })
                        .compose(handleTokenResponse())
                } else Single.error(NotAuthorizedException())
            }.subscribeOn(AuthScheduler.SCHEDULER)
             .observeOn(AuthScheduler.SCHEDULER)

    override fun register(
        firstName: String,
        lastName: String,
        @ShopUtils.CustomerDataSalutation salutation: String,
        email: String,
        password: String
    ): Single<Authorization> {
        // Only space characters are trimmed, so tabs or newlines stay, and only the request body
        // gets the trimmed value.
        val emailTrimmed = email.trim(' ')

        return Single.zip(
                securityHelper.verifyDevice(email),
                recaptchaHelper.verifyDevice(RecaptchaHelper.CheckType.SIGNUP),
                BiFunction { securityToken: Result<String>, recaptchaToken: Result<String> -> Pair(securityToken, recaptchaToken) })
            .flatMap { tokens ->
                runOnAuthScheduler(authApi.register(ApiRegistrationRequest(
                    firstName,
                    lastName,
                    salutation,
                    emailTrimmed,
                    password,
                    CUSTOMER_TYPE,
                    tokens.first.getOrNull(),
                    tokens.second.getOrNull()
                )
                ))
            }.flatMap(Rx.safeResponseFunc { response ->
                singleOf(requireNotNull(response.body()) { "Mandatory response body missing" }.token)
                    .compose(handleTokenResponse())
            }).doOnSuccess {
                loginStateSubject.onNext(true)
            }
    }

    // endregion AuthController

    private fun loadAuthorization(): Authorization? =
            authPreferencesSerializer.readFromPreferences()

    /**
     * In login and registration the upstream is a ready token, so only failures from
     * Authorization.from or saving reach doOnError.
     */
    private fun handleTokenResponse(): SingleTransformer<ApiTokenResponse, Authorization> =
            SingleTransformer { apiResponses ->
                apiResponses
                    .subscribeOn(AuthScheduler.SCHEDULER)
                    .observeOn(AuthScheduler.SCHEDULER)
                    .flatMap {
                        // Authorization.from is assumed to signal a bad token with
                        // IllegalArgumentException, which becomes a normal error instead of a
                        // throw.
                        try {
                            val authorization = Authorization.from(it)
                            onAuthorizationSucceeded(authorization)
                            singleOf(authorization)
                        } catch (error: IllegalArgumentException) {
                            Single.error<Authorization>(error)
                        }
                    }
                    .doOnError {
                        log.error("Error happened while handeling token response", it)
                        onAuthorizationFailed(it)
                    }
            }

    /**
     * Only one cause level is checked. An IOException wrapping an UnknownHostException counts, but
     * a wrapper around that wrapper does not.
     */
    private fun isConnectivityCause(throwable: Throwable): Boolean {
        val cause: Throwable? = throwable.cause
        return throwable is SocketException || throwable is SocketTimeoutException || throwable is UnknownHostException ||
                cause is SocketException || cause is SocketTimeoutException || cause is UnknownHostException
    }

    private fun onAuthorizationFailed(cause: Throwable) {
        if (!isConnectivityCause(cause)) {
            // Logout clears the stored authorization and emits false, so a rejected refresh token
            // ends the session.
            logout()
        }
        log.error("OAuth authorization failed", cause)
    }

    private fun onAuthorizationSucceeded(authorization: Authorization) {
        saveAuthorization(authorization)
        log.debug("OAuth authorization succeeded")
    }

    private fun saveAuthorization(authorization: Authorization) {
        currentAuth = authorization
        authPreferencesSerializer.writeToPreferences(authorization)
    }

    private companion object {

        /**
         * blockingGet holds an AuthScheduler thread until the API Single finishes. It rethrows a
         * checked exception such as SocketTimeoutException wrapped in a RuntimeException, which
         * defer turns into an error; isConnectivityCause still matches it through the cause.
         */
        private fun <T : Any> runOnAuthScheduler(single: Single<T>): Single<T> =
            Single.defer { singleOf(single.blockingGet()) }
                .subscribeOn(AuthScheduler.SCHEDULER)
                .observeOn(AuthScheduler.SCHEDULER)

        /**
         * This value is sent as the customer type in every registration.
         */
        private const val CUSTOMER_TYPE = "PERSONAL"

    }
}
