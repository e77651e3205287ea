/*
 * Routes campaign deep links to an outcome for the launching activity. An incoming Intent yields a
 * Uri, which must match the configured scheme and host, and its path picks the success branch or
 * the failure branch; any other path just finishes the activity. On success, an authorized user
 * gets a fixed coupon added through the couponing controller, while an unauthorized user is sent
 * to login first. The login result comes back through onActivityResult and re-enters the same
 * success branch. Each branch that completes sets a result code and finishes the activity, so the
 * caller learns the outcome from those codes.
 */
package de.mineto.app.components.shop.campaign

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import de.mineto.app.api.ApiError
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.components.shop.campaign.Constants.DEEP_LINK_HOST
import de.mineto.app.components.shop.campaign.Constants.DEEP_LINK_SCHEME
import de.mineto.app.components.shop.couponing.CouponingController
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * This controller handles campaign related deep links maintained in this app. Depending on the
 * type it can initiate additional actions like login flow.
 */
class CampaignDeepLinkHandlerController
@Inject constructor(
    private val currentAuthProvider: CurrentAuthProvider,
    private val couponingController: CouponingController
) {

    private val log = Logger(javaClass)

    fun handleDeeplinkIntent(activity: Activity, intent: Intent) {
        // The URL extra takes precedence over the intent's data Uri, and an intent with neither is
        // rejected with IllegalArgumentException.
        val url = when {
            intent.getUrl() != null -> intent.getUrl()!!.toUri()
            intent.data != null -> intent.data!!
            else -> throw IllegalArgumentException("Unknown deep link intent")
        }
        handleDeeplink(activity, url)
    }

    fun handleDeeplink(activity: Activity, url: Uri) {
        // Scheme and host must both match the values in Constants exactly. A Uri with that scheme
        // and host but a path such as /other passes this check, then falls to the else branch and
        // finishes without setting a result.
        if (url.scheme != DEEP_LINK_SCHEME || url.host != DEEP_LINK_HOST) {
            throw IllegalArgumentException("Unknown deep link")
        }

        when (url.path) {
            DEEP_LINK_PATH_MONDELEZ_SUCCESS -> handleMondelezSuccess(activity)
            DEEP_LINK_PATH_MONDELEZ_FAILURE -> handleMondelezFailure(activity)
            else -> activity.finish()
        }
    }

    // Returns true only for the login request code, so the hosting activity skips its default
    // handling. Any other request code returns false and leaves the activity untouched.
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int): Boolean {
        return when (requestCode) {
            REQUEST_CODE_MONDELEZ_LOGIN -> {
                when (resultCode) {
                    // After a successful login the success branch runs again and now sees an
                    // authorized user, so the coupon is added this time.
                    Activity.RESULT_OK -> handleMondelezSuccess(activity)
                    else -> {
                        activity.setResult(RESULT_CODE_MONDELEZ_LOGIN_FAILED)
                        activity.finish()
                    }
                }
                return true
            }
            else -> false
        }
    }

    private fun handleMondelezSuccess(activity: Activity) {

        // Started for a result so the login outcome arrives in onActivityResult under the login
        // request code.
        fun startLogin() {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivityForResult(intent, REQUEST_CODE_MONDELEZ_LOGIN)
        }

        if (currentAuthProvider.isAuthorized()) {

            // The request runs on the IO scheduler and its callbacks on the main thread, since
            // both callbacks set the activity result and finish it. Any error other than an
            // ApiError with the redeemed status maps to the generic coupon failure code.
            couponingController.addCoupon(MONDELEZ_COUPON_CODE)
                .subscribeOnIO()
                .observeOnMainThread()
                .subscribeBy(
                    onError = {
                        log.error("Error happened while handeling mondelez request", it)

                        // 422 means the coupon was already redeemed
                        activity.setResult(if (it is ApiError && it.statusCode == 422)
                            RESULT_CODE_MONDELEZ_COUPON_ALREADY_REDEEMED
                        else
                            RESULT_CODE_MONDELEZ_COUPON_FAILED)
                        activity.finish()
                    },
                    onSuccess = {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                )
        } else {
            startLogin()
        }
    }

    private fun handleMondelezFailure(activity: Activity) {
        // A failure link reports RESULT_CANCELED instead of a custom code, so callers can tell it
        // apart from a failed login or coupon.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    companion object {

        private const val DEEP_LINK_PATH_MONDELEZ_SUCCESS = "/mondelez/success"
        private const val DEEP_LINK_PATH_MONDELEZ_FAILURE = "/mondelez/failure"
        /**
         * The public result codes 2, 3 and 4 differ from Activity.RESULT_OK (-1) and
         * RESULT_CANCELED (0), so callers can distinguish every outcome.
         */
        private const val REQUEST_CODE_MONDELEZ_LOGIN = 0
        const val RESULT_CODE_MONDELEZ_LOGIN_FAILED = 2
        const val RESULT_CODE_MONDELEZ_COUPON_FAILED = 3
        const val RESULT_CODE_MONDELEZ_COUPON_ALREADY_REDEEMED = 4
        private const val MONDELEZ_COUPON_CODE = "9812817020109"
    }
}
