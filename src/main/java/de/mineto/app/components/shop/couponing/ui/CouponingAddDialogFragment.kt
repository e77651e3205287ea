/*
 * Shows a dialog where the user types or scans a coupon code, submits typed codes through the
 * coupon controller, and turns server rejections into error screens inside the same dialog. The
 * string viewType, read from the arguments in onCreate, selects the screen. updateUI maps it to a
 * headline, a button label and an error text, and showErrorView swaps the input area for the error
 * text. A positive click in add mode validates and submits the code. Success hands the returned
 * coupon list to the parent fragment and dismisses; failure parses the error body into a new
 * viewType and redraws, and a positive click on an error screen returns to add mode.
 */
package de.mineto.app.components.shop.couponing.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import com.rengwuxian.materialedittext.MaterialEditText
import com.squareup.moshi.Moshi

import de.mineto.app.R
import de.mineto.app.api.ApiError
import de.mineto.app.api.responses.shop.couponing.CouponingErrorResponse
import de.mineto.app.components.shop.couponing.CouponingController
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingCoupon
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.inject.InjectableDialogFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.models.Coupon
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.widgets.ReweProgressAnimationView
import de.mineto.app.utils.SoftInputUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.validators.TextLengthValidator
import de.mineto.common.rx.subscribeOnIO

import javax.inject.Inject
import kotlin.math.ceil

class CouponingAddDialogFragment : InjectableDialogFragment(), SupportFragmentNullabilityHelperComposite {

    @Inject
    lateinit var couponingController: CouponingController

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var tracker: Tracker

    /**
     * Returns this instance to the helper interface the class implements; nonNullContext, used
     * below, is not declared here and comes from a supertype.
     */
    override val fragment: Fragment get() = this

    /**
     * Holds ADD_COUPON or a server error code; onPositiveButtonClick changes it, and any code not
     * listed in the companion falls through to the generic branch of updateUI.
     */
    private lateinit var viewType: String
    /**
     * Passed to every tracking event and forwarded to the scanner activity under the same bundle
     * key.
     */
    private lateinit var trackingPage: String

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Fills the lateinit @Inject fields; they must not be read before this runs.
        component.inject(this)
    }

    @Suppress("ConstantConditionIf")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Arguments must contain the view type key, so instances should come from newInstance; a
        // missing tracking context falls back to TRACKING_CONTEXT_UNDEFINED.
        if (bundle != null && bundle.containsKey(BUNDLE_VIEW_TYPE)) {
            viewType = bundle.getString(BUNDLE_VIEW_TYPE, ADD_COUPON)
            trackingPage = bundle.getString(BUNDLE_TRACKING_CONTEXT, TRACKING_CONTEXT_UNDEFINED)
        } else {
            throw IllegalArgumentException("No bundle parameter $BUNDLE_VIEW_TYPE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dialog_couponing_add, container, false)
    }

    @Suppress("ConstantConditionIf")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the inflated view through requireView, so it can only run from here on, not in
        // onCreate.
        updateUI()
        val couponInput = requireView().findViewById<MaterialEditText>(R.id.couponInput)
        // Accepts codes of 3 to 40 characters; the check runs only when onPositiveButtonClick
        // calls validate().
        couponInput.addValidator(TextLengthValidator(nonNullContext,
                R.string.couponing_validator_too_short,
                R.string.couponing_validator_too_long,
                COUPON_MIN_LENGTH,
                COUPON_MAX_LENGTH))
        requireView().findViewById<View>(R.id.positiveButton).setOnClickListener { onPositiveButtonClick() }
        requireView().findViewById<View>(R.id.negativeButton).setOnClickListener { onNegativeButtonClick() }
        requireView().findViewById<View>(R.id.scanBarcodeContainer).setOnClickListener { onBarcodeScannerClick() }
    }

    @Suppress("ConstantConditionIf")
    private fun updateUI(userLockedForMinutes: Int = 0) {
        val headLineText: String
        val positiveBtnText: String
        val errorText: String
        when (viewType) {
            ADD_COUPON -> {
                headLineText = getString(R.string.couponing_dialog_headline_add)
                positiveBtnText = getString(R.string.ok)
                errorText = ""
            }
            SERVER_ERROR_INVALID_COUPON -> {
                headLineText = getString(R.string.couponing_dialog_headline_invalid)
                positiveBtnText = getString(R.string.new_input)
                errorText = getString(R.string.couponing_invalid_code_error)
            }
            SERVER_ERROR_DUPLICATE_COUPON -> {
                headLineText = getString(R.string.couponing_dialog_headline_duplicate)
                positiveBtnText = getString(R.string.new_input)
                errorText = getString(R.string.couponing_duplicate_coupon_error)
            }
            SERVER_ERROR_LOCKED -> {
                headLineText = getString(R.string.couponing_dialog_headline_too_many_input)
                positiveBtnText = getString(R.string.new_input)
                // The count both picks the plural form and fills the placeholder, so 2 gives the
                // plural text with 2 inserted.
                errorText = resources.getQuantityString(R.plurals.couponing_locked_error, userLockedForMinutes, userLockedForMinutes)
            }
            SERVER_ERROR_TOO_MANY_ACTION_COUPONS,
            SERVER_ERROR_TOO_MANY_PAYBACK_COUPONS,
            SERVER_ERROR_TOO_MANY_REWE_COUPONS,
            SERVER_ERROR_TOO_MANY_LAVIVA_COUPONS -> {
                // All four coupon-limit codes share one headline and button label; only the
                // message differs per code.
                headLineText = getString(R.string.couponing_dialog_headline_max)
                positiveBtnText = getString(R.string.new_input)
                errorText = when (viewType) {
                    SERVER_ERROR_TOO_MANY_ACTION_COUPONS -> getString(R.string.couponing_to_many_action_coupons_error)
                    SERVER_ERROR_TOO_MANY_PAYBACK_COUPONS -> getString(R.string.couponing_to_many_payback_coupons_error)
                    SERVER_ERROR_TOO_MANY_REWE_COUPONS -> getString(R.string.couponing_to_many_rewe_coupons_error)
                    SERVER_ERROR_TOO_MANY_LAVIVA_COUPONS -> getString(R.string.couponing_to_many_laviva_coupons_error)
                    else -> getString(R.string.couponing_add_coupon_error)
                }
            }
            SERVER_ERROR_ONLY_FOR_NEW_CUSTOMER -> {
                headLineText = getString(R.string.couponing_dialog_headline_new_customer)
                positiveBtnText = getString(R.string.new_input)
                errorText = getString(R.string.couponing_only_for_new_customer_error)
            }
            else -> {
                headLineText = getString(R.string.couponing_dialog_headline_add)
                positiveBtnText = getString(R.string.new_input)
                errorText = getString(R.string.couponing_add_coupon_error)
            }
        }

        requireView().findViewById<TextView>(R.id.headline).text = headLineText
        requireView().findViewById<TextView>(R.id.positiveButton).text = positiveBtnText
        requireView().findViewById<TextView>(R.id.errorText).text = errorText
        // Any viewType other than ADD_COUPON is treated as an error screen.
        showErrorView(viewType != ADD_COUPON)
    }

    private fun showErrorView(isErrorViewType: Boolean) {
        if (isErrorViewType) {
            requireView().findViewById<View>(R.id.scanBarcodeContainer).visibility = View.GONE
            requireView().findViewById<View>(R.id.couponInput).visibility = View.GONE
            requireView().findViewById<View>(R.id.errorText).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.scanBarcodeContainer).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.couponInput).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.errorText).visibility = View.GONE
        }
        // Hidden in both cases, so redrawing after a failed request also removes the loader set by
        // showProgressLoader.
        requireView().findViewById<View>(R.id.reweProgressViewContainer).visibility = View.GONE
    }

    private fun onBarcodeScannerClick() {
        // Starting the scanner from the parent fragment sends its result to the parent, using
        // request code 3, the same code the success path below uses. Without a parent nothing is
        // started, yet the dialog is still dismissed.
        parentFragment?.let { fragment ->
            val intent = Intent(context, CouponingScannerActivity::class.java)
            intent.putExtra(BUNDLE_TRACKING_CONTEXT, trackingPage)
            fragment.startActivityForResult(intent, 3)
        }
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // auto popup the keyboard on the start
        if (viewType == ADD_COUPON) {
            // The 300 ms delay runs after resume, so the fragment may already be detached; the
            // isNotAdded check stops requireView from throwing in that case.
            requireView().findViewById<View>(R.id.couponInput).postDelayed({
                if (isNotAdded) {
                    return@postDelayed
                }
                val editText = requireView().findViewById<View>(R.id.couponInput)
                SoftInputUtils.showKeyboard(nonNullContext, editText)
            }, 300)

        }
    }

    private fun onPositiveButtonClick() {
        if (viewType == ADD_COUPON) {
            val couponTextInput = requireView().findViewById<MaterialEditText>(R.id.couponInput)
            // A failed validation leaves the dialog unchanged and sends no request.
            if (couponTextInput.validate()) {
                showProgressLoader()
                // The request runs on the IO scheduler and its callbacks on the main thread, so
                // they may touch views; each callback first checks isAdded because the dialog may
                // be gone by then.
                this.couponingController
                        .addCoupon(couponTextInput.text.toString())
                        .subscribeOnIO()
                        .observeOnMainThread()
                        .subscribe({ coupons ->
                            if (isAdded) {
                                val editText = requireView().findViewById<View>(R.id.couponInput)
                                SoftInputUtils.hideKeyboard(nonNullContext, editText)
                                // The typed text is read again here, which is still the submitted
                                // code because the field stays behind the loader.
                                trackCouponActivation(coupons, couponTextInput.text.toString())
                                val couponListArray = ArrayList(coupons)
                                val intent = Intent().putParcelableArrayListExtra("COUPONS", couponListArray)
                                // Delivers the result by calling the parent's onActivityResult
                                // directly with codes 3 and 20 and the list under "COUPONS"; with
                                // no parent the list is dropped, but the dialog still dismisses.
                                parentFragment?.onActivityResult(3, 20, intent)
                                dismiss()
                            }
                        }, { throwable ->
                            if (isAdded) {
                                val error = throwable as ApiError
                                val errorBody = error.errorBody
                                // A null error body, or one whose code is null, leaves
                                // errorResponse without a code, and viewType becomes
                                // SERVER_ERROR_DEFAULT.
                                val errorResponse = errorBody?.let { moshi.adapter(CouponingErrorResponse::class.java).fromJson(it) }
                                viewType = errorResponse?.code ?: SERVER_ERROR_DEFAULT
                                trackCouponAlert()
                                var userLockedForMinutes = 0.0
                                // Takes the first value of the locked header; if several keys
                                // match, the last one wins, and an absent header or empty list
                                // gives 0.
                                error.headers.orEmpty().forEach { (key, value) ->
                                    if (key == LOCKED_HEADER_NAME) {
                                        userLockedForMinutes = value.getOrNull(0)?.toDouble() ?: 0.0
                                    }
                                }
                                // Converts the header's seconds to whole minutes rounded up: 90
                                // gives 1.5 and then 2, 60 gives 1, and 0 stays 0.
                                updateUI(ceil(userLockedForMinutes / 60).toInt())
                            }
                        })
            }
        } else {
            // On an error screen the positive button only returns to the input screen and sends
            // nothing.
            viewType = ADD_COUPON
            updateUI()
        }
    }

    private fun trackCouponAlert() {
        // Builds the alert event from the stored tracking page and publishes it at once.
        tracker.trackCouponAlert(TrackingPage.create(this.trackingPage)).publish()
    }

    private fun trackCouponActivation(coupons: List<Coupon>, code: String) {
        // Tracks the last returned coupon whose code equals the typed text; if none matches, no
        // activation event is sent. The source tag is the literal "text".
        coupons.findLast { it.code == code }?.let {
            tracker.trackCouponActivation(TrackingPage.create(this.trackingPage),
                    TrackingCoupon.createFromCoupon(it, "text")).publish()
        }
    }

    private fun onNegativeButtonClick() {
        val editText = requireView().findViewById<View>(R.id.couponInput)
        // Hides the keyboard before dismissing so it does not stay open over the screen
        // underneath.
        SoftInputUtils.hideKeyboard(nonNullContext, editText)
        dismiss()
    }

    private fun showProgressLoader() {
        val progressContainer = requireView().findViewById<FrameLayout>(R.id.reweProgressViewContainer)
        // Sizes the overlay to the content container's current measured size so the loader covers
        // the whole dialog body.
        progressContainer.layoutParams.width = requireView().findViewById<RelativeLayout>(R.id.contentContainer).width
        progressContainer.layoutParams.height = requireView().findViewById<RelativeLayout>(R.id.contentContainer).height
        progressContainer.visibility = View.VISIBLE
        val reweProgressView = requireView().findViewById<ReweProgressAnimationView>(R.id.reweProgressView)
        reweProgressView.visibility = View.VISIBLE
    }

    companion object {

        @Suppress("UNUSED")
        private const val COUPON_MIN_LENGTH = 3

        @Suppress("UNUSED")
        private const val COUPON_MAX_LENGTH = 40

        /**
         * The header carries seconds; onPositiveButtonClick divides by 60 to show minutes.
         */
        private const val LOCKED_HEADER_NAME = "user-locked-for-seconds"
        /**
         * Used when the error response gives no code, which sends updateUI to its generic branch.
         */
        private const val SERVER_ERROR_DEFAULT = "validation.error.default"
        private const val SERVER_ERROR_INVALID_COUPON = "validation.error.invalidCode"
        private const val SERVER_ERROR_DUPLICATE_COUPON = "validation.error.duplicateCouponCode"
        private const val SERVER_ERROR_LOCKED = "validation.error.locked"
        private const val SERVER_ERROR_TOO_MANY_REWE_COUPONS = "validation.error.tooManyCoupons.rlcou"
        private const val SERVER_ERROR_TOO_MANY_PAYBACK_COUPONS = "validation.error.tooManyCoupons.pbcou"
        private const val SERVER_ERROR_TOO_MANY_LAVIVA_COUPONS = "validation.error.tooManyCoupons.laviv"
        private const val SERVER_ERROR_TOO_MANY_ACTION_COUPONS = "validation.error.tooManyCoupons.rlcam"
        private const val SERVER_ERROR_ONLY_FOR_NEW_CUSTOMER = "validation.error.newCustomerExpected"

        private const val TRACKING_CONTEXT_UNDEFINED = "TRACKING_CONTEXT_UNDEFINED"
        private const val BUNDLE_VIEW_TYPE = "BUNDLE_VIEW_TYPE"
        private const val BUNDLE_TRACKING_CONTEXT = "BUNDLE_TRACKING_CONTEXT"

        /**
         * Public so callers can open the dialog on the input screen.
         */
        const val ADD_COUPON = "add.coupon"

        @JvmStatic
        fun newInstance(viewType: String, trackingPage: String): CouponingAddDialogFragment {
            val fragment = CouponingAddDialogFragment()
            val args = Bundle(1)
            args.putString(BUNDLE_VIEW_TYPE, viewType)
            args.putString(BUNDLE_TRACKING_CONTEXT, trackingPage)
            fragment.arguments = args
            return fragment
        }
    }
}
