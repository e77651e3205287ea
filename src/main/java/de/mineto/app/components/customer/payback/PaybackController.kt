/*
 * Loads the payback overview and drives the account-binding flow through the injected APIs, each
 * request sent with an authorization header. A binding runs in order: buildAccountBindingUrl
 * supplies the link, startAccountBinding stores the target screen in
 * PaybackAccountBindingResponseActivity and opens the link, and determineBindingResponseType maps
 * the returned deeplink to an AccountBindingResponse.
 */
package de.mineto.app.components.customer.payback

import android.content.Context
import de.mineto.app.api.PaybackApi
import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.api.models.shop.customer.ApiPaybackUrl
import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.toAuthorizationHeaderValue
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity
import de.mineto.app.components.customer.payback.profile.PaybackProfileActivity
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.rx.Rx
import de.mineto.app.rx.mapSafeResponse
import io.reactivex.Single
import javax.inject.Inject
import kotlin.reflect.KClass
import retrofit2.Response

class PaybackController @Inject constructor(
    private val paybackApi: PaybackApi,
    private val customerDataApi: CustomerDataApi,
    private val currentAuthProvider: CurrentAuthProvider,
    private val authController: AuthController,
    private val customTabsManager: CustomTabsManager,
    private val paybackModelFactory: PaybackModelFactory
) {

    /**
     * Authorization comes from authController here; a null value gives a null header rather than
     * an error.
     */
    fun overview(): Single<PaybackOverview> = authController.getAuthorization().flatMap {
        paybackApi.overview(it.value?.toAuthorizationHeaderValue())
    }.map { response ->
        response.body()?.let {
            // A response without a body ends the Single with IllegalArgumentException; otherwise
            // paybackModelFactory turns the body into the PaybackOverview.
            paybackModelFactory.toDomainModel(it)
        } ?: throw IllegalArgumentException("Mandatory response body missing")
    }

    /**
     * Unlike overview, this takes the authorization from currentAuthProvider, and with(Rx) makes
     * Rx the receiver for the chain.
     */
    fun buildAccountBindingUrl(): Single<String> =
        with(Rx) {
            currentAuthProvider.provideAuthorization()
                .flatMap {
                    customerDataApi.getPaybackBindingUrl(it.toAuthorizationHeaderValue())
                }
                // API errors are thrown before the body is read
                .mapSafeResponse { response: Response<ApiPaybackUrl> ->
                    response.body()?.url ?: throw IllegalStateException("Binding url was null")
                }
        }

    fun startAccountBinding(context: Context, accountBindingLink: String, targetActivity: TargetActivity) {
        // Must be set before the link opens, because PaybackAccountBindingResponseActivity reads
        // it when the result arrives; a later call overwrites it.
        PaybackAccountBindingResponseActivity.TARGET_ACTIVITY = targetActivity.activity
        customTabsManager.openCustomTab(context, accountBindingLink)
    }

    /**
     * Any link not starting with RESPONSE_BASE_URL, or with an unknown last segment, counts as
     * FAILURE. For example, RESPONSE_BASE_URL plus "number_mismatch" gives NUMBER_MISMATCH, while
     * a trailing slash or "success?x=1" gives FAILURE.
     */
    fun determineBindingResponseType(responseDeeplink: String): AccountBindingResponse =
        when {
            responseDeeplink.startsWith(RESPONSE_BASE_URL) -> {
                when (responseDeeplink.substringAfterLast("/")) {
                    AccountBindingResponse.SUCCESS.value -> AccountBindingResponse.SUCCESS
                    AccountBindingResponse.FAILURE.value -> AccountBindingResponse.FAILURE
                    AccountBindingResponse.NUMBER_MISMATCH.value -> AccountBindingResponse.NUMBER_MISMATCH
                    AccountBindingResponse.BINDING_LIMIT_EXCEEDED.value -> AccountBindingResponse.BINDING_LIMIT_EXCEEDED
                    AccountBindingResponse.UNAUTHORIZED.value -> AccountBindingResponse.UNAUTHORIZED
                    else -> AccountBindingResponse.FAILURE
                }
            }
            else -> AccountBindingResponse.FAILURE
        }

    private companion object {
        private const val RESPONSE_BASE_URL = "rewe://payback-response/"
    }

    /**
     * The chosen entry's class becomes TARGET_ACTIVITY, the screen that receives the binding
     * result.
     */
    enum class TargetActivity(val activity: KClass<*>) {
        OVERVIEW(PaybackOverviewActivity::class),
        PROFILE(PaybackProfileActivity::class),
    }

    /**
     * value must equal the exact last path segment that determineBindingResponseType compares.
     */
    enum class AccountBindingResponse(val value: String) {
        SUCCESS("success"),
        FAILURE("failure"),
        NUMBER_MISMATCH("number_mismatch"),
        BINDING_LIMIT_EXCEEDED("binding_limit_exceeded"),
        UNAUTHORIZED("unauthorized"),
    }
}
