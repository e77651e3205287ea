/*
 * Decides whether a shop promotion applies to the current user and, if so, shows a dialog that can
 * redeem the promotion's coupon. Eligibility comes from a remote config flag for each promotion,
 * combined with a new-customer check when the promotion requires one. The public entry point
 * resolves a promotion id, checks eligibility, then shows the dialog. The dialog listeners and the
 * coupon request report a single coded outcome through a subject. A nested observer turns that
 * outcome into a snackbar on the activity's content view and, after a redemption, passes the
 * returned coupons to the caller's callback.
 */
package de.mineto.app.components.shop.promotion

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.mineto.app.R
import de.mineto.app.api.ApiError
import de.mineto.app.components.shop.couponing.CouponingController
import de.mineto.app.models.Coupon
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.common.log.Logger
import de.mineto.common.rx.singleOf
import de.mineto.common.rx.subscribeOnIO
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PromotionManager @Inject constructor(
        private val newCustomerManager: NewCustomerManager,
        private val couponingController: CouponingController,
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val snackUtils: SnackUtils
) {

    companion object {
        const val CAMPAIGN_PROMOTION_SUFFIX = "_promotion"
        const val CYBERWEEK_ID = "cyberweek"

        /**
         * Registry used by the id lookups; a promotion not listed here cannot be found by id, so
         * both id-based entry points treat it as absent.
         */
        private val promotions = listOf(Promotion.CyberWeek)

        private fun findPromotion(id: String) = promotions.find { it.id == id }

        /**
         * Result codes carried by PromotionResult; the values must stay distinct because the
         * observer dispatches on them with a when.
         */
        private const val COUPON_RESULT_REDEEMED = 0
        private const val COUPON_RESULT_NOT_REDEEMED = 1
        private const val COUPON_RESULT_ALREADY_REDEEMED = 2
        private const val COUPON_RESULT_DIALOG_DISMISSED = 3
    }

    private val log = Logger(this.javaClass)

    /**
     * An unknown id yields false rather than an error, so callers can pass any campaign id.
     */
    fun eligibleForPromotion(promotionId: String): Single<Boolean> {
        return findPromotion(promotionId)?.let { eligibleForPromotion(it) }
                ?: singleOf(false)
    }

    /**
     * Reads the remote config flag synchronously. Only when the flag is true and the promotion is
     * new-customer-only does the result depend on the asynchronous check; for example, CyberWeek
     * with its flag on resolves to whatever isNewCustomer emits.
     */
    fun eligibleForPromotion(promotion: Promotion): Single<Boolean> {
        val isPromotionEnabled = firebaseRemoteConfig.getBoolean(promotion.firebaseConfigEntry)

        return if (isPromotionEnabled) {
            if (promotion.newCustomersOnly) {
                newCustomerManager.isNewCustomer()
            } else {
                singleOf(true)
            }
        } else {
            singleOf(false)
        }
    }

    /**
     * Turns the callback-based dialog into a Single: the listeners push one PromotionResult, or an
     * error, into the subject, and the caller receives the first one.
     */
    private fun showPromotionDialog(context: Context, promotion: Promotion): Single<PromotionResult> {
        // A PublishSubject does not replay, so the returned Single must be subscribed before any
        // listener fires; the caller subscribes right after this method returns.
        val promotionDialogSubject: PublishSubject<PromotionResult> = PublishSubject.create()

        val dialog = DialogUtils.dialogBuilder(context).apply {
            title(promotion.dialogTitleStringResId)
            content(promotion.dialogContentStringResId)

            // Only logged-in users are offered redemption; for everyone else the dialog is
            // informational and ends with a dismissed result.
            if (newCustomerManager.isLoggedIn()) {
                positiveText(R.string.promotion_dialog_positive_text)
                negativeText(R.string.cancel)

                onPositive { _, _ ->
                    redeemCoupon(promotion, promotionDialogSubject)
                }

                // Only cancelling reports dismissal here; after a positive tap, the result comes
                // from redeemCoupon instead.
                cancelListener {
                    promotionDialogSubject.onNext(PromotionResult(COUPON_RESULT_DIALOG_DISMISSED))
                }

            } else {
                positiveText(R.string.ok)

                dismissListener {
                    promotionDialogSubject.onNext(PromotionResult(COUPON_RESULT_DIALOG_DISMISSED))
                }
            }
        }

        dialog.show()

        // take(1) keeps only the first result, so any later listener calls cannot reach the
        // caller.
        return promotionDialogSubject.take(1).singleOrError()
    }

    /**
     * Adds the coupon on the IO scheduler and maps the outcome onto the dialog subject. A 422
     * ApiError means the coupon was already redeemed, any other error is forwarded as an error,
     * and a success is checked against the returned coupon list.
     */
    private fun redeemCoupon(promotion: Promotion, promotionDialogSubject: PublishSubject<PromotionResult>) {
        couponingController.addCoupon(promotion.couponCode)
                .subscribeOnIO()
                .observeOnMainThread()
                .subscribeBy(
                        onError = { error ->
                            log.error("Error happened while redeeming coupons", error)

                            if (error is ApiError && error.statusCode == 422) {
                                promotionDialogSubject.onNext(PromotionResult(COUPON_RESULT_ALREADY_REDEEMED))
                            } else {
                                promotionDialogSubject.onError(error)
                            }
                        },
                        onSuccess = { coupons ->
                            coupons.find { it.code == promotion.couponCode }?.also {
                                // The returned list contains this promotion's code, so the coupon
                                // counts as applied and the list is passed on for the callback.
                                promotionDialogSubject.onNext(PromotionResult(COUPON_RESULT_REDEEMED, coupons))
                            } ?: run {
                                // The request succeeded but this promotion's code is not in the
                                // list, so it is reported as not redeemed.
                                promotionDialogSubject.onNext(PromotionResult(COUPON_RESULT_NOT_REDEEMED, coupons))
                            }
                        }
                )
    }

    /**
     * Public entry point: an id that is not in the registry does nothing, showing no dialog and
     * invoking no callback.
     */
    fun showPromotionDialogIfEligible(activity: Activity, promotionId: String,
                                      onCouponAdded: ((coupons: List<Coupon>) -> Unit)? = null) {
        findPromotion(promotionId)?.let { showPromotionDialogIfEligible(activity, it, onCouponAdded) }

    }

    /**
     * Errors from the eligibility check are only logged, and an ineligible user sees nothing. The
     * dialog is created only after eligibility resolves to true, on the main thread.
     */
    private fun showPromotionDialogIfEligible(activity: Activity, promotion: Promotion,
                                              onCouponAdded: ((coupons: List<Coupon>) -> Unit)? = null) {
        eligibleForPromotion(promotion)
                .observeOnMainThread()
                .subscribeBy(
                        onError = { error ->
                            log.error("Error happened while showing promotion dialog if is eligible", error)
                        },
                        onSuccess = { isEligibleForPromotion ->
                            if (isEligibleForPromotion) {
                                // Each outcome creates a fresh PromotionDialogObserver and calls
                                // it directly, so the observer serves as a result handler rather
                                // than a subscribed observer.
                                showPromotionDialog(activity, promotion)
                                        .observeOnMainThread()
                                        .subscribeBy(
                                                onError = { error ->
                                                    log.error("Error happened while showing promotions dialog", error)
                                                    PromotionDialogObserver(
                                                            activity = activity,
                                                            onCouponAdded = onCouponAdded
                                                    ).onError(error)
                                                },
                                                onSuccess = { result ->
                                                    PromotionDialogObserver(
                                                            activity = activity,
                                                            onCouponAdded = onCouponAdded
                                                    ).onSuccess(result)
                                                }
                                        )
                            }
                        }
                )
    }

    /**
     * Restricts PromotionResult codes to the four constants for lint checks.
     */
    @IntDef(COUPON_RESULT_REDEEMED, COUPON_RESULT_NOT_REDEEMED,
            COUPON_RESULT_ALREADY_REDEEMED, COUPON_RESULT_DIALOG_DISMISSED)
    @Retention(AnnotationRetention.RUNTIME)
    private annotation class PromotionResultCode

    /**
     * coupons is set only for the redeemed and not-redeemed outcomes, both of which come from a
     * successful request.
     */
    internal data class PromotionResult(@PromotionResultCode val code: Int,
                                        val coupons: List<Coupon>? = null)

    /**
     * Maps each result code to user feedback shown on the activity's content view.
     */
    private inner class PromotionDialogObserver(

            private val activity: Activity,

            private val onCouponAdded: ((coupons: List<Coupon>) -> Unit)?,

            private val showSuccessSnack: Boolean = true

    ) : DisposableSingleObserver<PromotionResult>() {

        @SuppressLint("SwitchIntDef")
        override fun onSuccess(t: PromotionResult) {
            activity ?: return

            // COUPON_RESULT_DIALOG_DISMISSED has no branch, so a dismissed dialog produces no
            // feedback; the lint suppression above allows this partial when.
            when (t.code) {
                COUPON_RESULT_REDEEMED -> {
                    if (showSuccessSnack) {
                        val view: View = activity.findViewById(android.R.id.content)
                        snackUtils.showSuccessSnack(view, R.string.promotion_coupon_success)
                    }
                    // The callback runs only for a redemption and only when coupons are present,
                    // after the success snack.
                    t.coupons?.let { onCouponAdded?.invoke(it) }
                }
                COUPON_RESULT_NOT_REDEEMED -> {
                    val view: View = activity.findViewById(android.R.id.content)
                    snackUtils.showErrorSnack(view, R.string.promotion_coupon_error)
                }
                COUPON_RESULT_ALREADY_REDEEMED -> {
                    val view: View = activity.findViewById(android.R.id.content)
                    snackUtils.newNoticeSnack(view).setText(R.string.promotion_coupon_already_redeemed).show()
                }
            }
        }

        /**
         * Any error from the dialog flow, such as a failed coupon request other than a 422, shows
         * the same generic error snack as a not-redeemed result.
         */
        override fun onError(e: Throwable) {
            activity ?: return

            val view: View = activity.findViewById(android.R.id.content)
            snackUtils.showErrorSnack(view, R.string.promotion_coupon_error)
        }
    }

    /**
     * Closed set of promotions: because the constructor is private, only subclasses declared
     * inside this class, like the object below, can exist.
     */
    abstract class Promotion
    private constructor(
            val id: String,
            val firebaseConfigEntry: String,
            val couponCode: String,
            val dialogTitleStringResId: Int,
            val dialogContentStringResId: Int,
            @StringRes
            val checkoutBannerDiscountTextStringResId: Int,
            val newCustomersOnly: Boolean = false) {

        // Supplies its remote flag name and coupon code, and limits eligibility to new customers
        // through the check in eligibleForPromotion.
        object CyberWeek : Promotion(
                id = CYBERWEEK_ID,
                firebaseConfigEntry = "cyberweek2016",
                couponCode = "CyberWeek",
                dialogTitleStringResId = R.string.promotion_dialog_cyberweek_title,
                dialogContentStringResId = R.string.promotion_dialog_cyberweek_content,
                checkoutBannerDiscountTextStringResId = R.string.promotion_checkout_banner_cyberweek_discount_text,
                newCustomersOnly = true
        )
    }
}
