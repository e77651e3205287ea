/*
 * Shows the result of a finished checkout from one order confirmation handed over in the fragment
 * arguments. It renders the confirmation mail line, the main merchant, the time slot with a
 * save-to-calendar action, partner merchants, a notification topic switch and an optional app
 * rating card. newInstance parcels the order into the arguments, and onAttach maps it back into
 * the presenter state while injecting the Dagger graph. The presenter runs only between onResume
 * and onPause and drives the screen through the CheckoutConfirmationView callbacks; user clicks
 * flow back to it. The rating questions are forwarded to an AppRatingController built on demand.
 */
package de.mineto.app.components.shop.checkout.confirmation.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Spannable
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.MainActivity
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.api.models.InfoCard
import de.mineto.app.base.BaseFragment
import de.mineto.app.base.OnBackPressedListener
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.shop.AppRatingController
import de.mineto.app.components.shop.AppRatingControllerFactory
import de.mineto.app.components.shop.checkout.common.view.CheckoutConfirmationPartnerView
import de.mineto.app.components.shop.checkout.confirmation.CheckoutConfirmationModule
import de.mineto.app.components.shop.checkout.confirmation.DaggerCheckoutConfirmationComponent
import de.mineto.app.components.shop.checkout.confirmation.model.ParcelableOrderConfirmation
import de.mineto.app.components.shop.checkout.confirmation.model.ParcelableOrderConfirmationMapper
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationPresenter
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.config.ApplicationPreferences
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.extensions.spanWith
import de.mineto.app.extensions.spannable
import de.mineto.app.ui.widgets.FontTextView
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.missingBundleData
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SnackUtils
import de.mineto.common.log.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CheckoutConfirmationFragment : BaseFragment(), AppRatingController.Listener, ErrorStateView.Listener, OnBackPressedListener,
    CheckoutConfirmationView {

    @Inject
    lateinit var appRatingControllerFactory: AppRatingControllerFactory

    @Inject
    lateinit var applicationPreferences: ApplicationPreferences

    @Inject
    lateinit var presenter: CheckoutConfirmationPresenter

    @Inject
    lateinit var snackUtils: SnackUtils

    private val log by lazy { Logger(javaClass) }
    /**
     * Looked up once, on first use, from the current view, and then reused. It needs the view to
     * exist at that moment, because requireView throws otherwise.
     */
    private val progressViewHelper by lazy {
        val reweProgressView: View = requireView().findViewById(R.id.reweProgressView)
        val progressContent: View = requireView().findViewById(R.id.contentContainer)
        ProgressViewHelper(reweProgressView, progressContent)
    }

    /**
     * Stays null unless updateRatingView created it, so every ?. call through it does nothing when
     * the rating card is off.
     */
    private var appRatingController: AppRatingController? = null

    /**
     * Parses twelve-digit slot stamps: a four-digit year, then two digits each for month, day,
     * hour of day (0-23) and minute.
     */
    val timeslotDateFormatter = SimpleDateFormat("yyyyMMddHHmm", Locale.GERMANY)

    /**
     * The error view gets type 0 in updateConfirmationView, and that value arrives here unused.
     * Any retry is handed to the rating controller.
     */
    override fun onActionClick(type: Int) {
        appRatingController?.errorViewRetryClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        setHandleChildFragmentManagerBackPress(true)

        // Reads the parcelable order from the arguments and maps it back to the API model for the
        // presenter state. If the argument is absent, missingBundleData is called with the key.
        // This runs before onResume so the presenter exists when start is called.
        DaggerCheckoutConfirmationComponent
                .builder()
                .applicationComponent(ReweApp.component(context))
                .checkoutConfirmationModule(CheckoutConfirmationModule(this, CheckoutConfirmationPresenter.PresenterState(arguments
                    ?.getParcelable<ParcelableOrderConfirmation>(BUNDLE_EXTRA_ORDER_CONFIRMATION)
                        ?.let { ParcelableOrderConfirmationMapper().to(it) } ?: missingBundleData(
                        BUNDLE_EXTRA_ORDER_CONFIRMATION))))
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_checkout_confirmation, container, false)
    }

    /**
     * The title is set on each resume. start is paired with stop in onPause, so presenter
     * callbacks are only expected while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()

        activity?.let { fragmentActivity ->
            ActionBarUtils.setTitle(fragmentActivity, fragmentActivity.getString(R.string.checkout_confirmation_title))
        }

        presenter.start()
    }

    override fun onPause() {
        presenter.stop()
        super.onPause()
    }

    /**
     * Always reports the back press as handled, after telling the presenter, which takes the same
     * path as the back-to-shop button.
     */
    override fun onBackPressed() = true.also {
        presenter.onBackToShopClicked()
    }

    /**
     * This callback and several others below are wrapped in runIfAdded because they can come in
     * while the fragment is not added.
     */
    override fun feedbackWasSend() {
        runIfAdded {
            requireView().findViewById<View>(R.id.questionContainer).setGone()
            requireView().findViewById<View>(R.id.thankYouForFeedback).setVisible()
        }
    }

    /**
     * Only wires listeners and static content. The presenter calls showErrorStateView later to
     * toggle the error view configured here.
     */
    override fun updateConfirmationView() {
        requireView().findViewById<TextView>(R.id.yesView).setOnClickListener { presenter.onRatingYesClick() }
        requireView().findViewById<TextView>(R.id.noView).setOnClickListener { presenter.onRatingNoClick() }
        requireView().findViewById<Button>(R.id.backToShopButton).setOnClickListener { presenter.onBackToShopClicked() }

        requireView().findViewById<ErrorStateView>(R.id.errorView).run {
            setTitle(R.string.app_rating_error_title)
            setMessage(R.string.app_rating_error_message)
            setImage(R.drawable.ic_error_server)
            type = 0
            listener = this@CheckoutConfirmationFragment
        }
    }

    /**
     * Inserts the address into the text and then makes that address bold. A null address is passed
     * to spanWith as an empty string.
     */
    override fun updateConfirmationMailView(email: String?) {
        requireView().findViewById<TextView>(R.id.confirmationEmailView).run {
            text = getString(R.string.checkout_confirmation_email, email).spannable().apply {
                spanWith(email.orEmpty()) {
                    span = StyleSpan(Typeface.BOLD)
                    flags = Spannable.SPAN_INCLUSIVE_INCLUSIVE
                }
            }
        }
    }

    /**
     * The card is set up only while the preference allows it; userOpensPlayStore clears it, so
     * later confirmations skip the card.
     */
    override fun updateRatingView(email: String) {
        if (applicationPreferences.showShoppingSuccessAppRatingView) {
            requireView().findViewById<AppRatingCard>(R.id.appRatingCard).run {
                appRatingController = appRatingControllerFactory.create(this@CheckoutConfirmationFragment, email)
                setHeadlineText(R.string.checkout_confirmation_rating_headline)
                setVisible()
            }
        }
    }

    override fun updateReweMerchantView(reweMerchantOrderDetail: ApiOrderConfirmation.ApiOrderConfirmationMerchantDetail) {
        requireView().findViewById<FontTextView>(R.id.reweTitleView).text = reweMerchantOrderDetail.name
        requireView().findViewById<View>(R.id.orderModificationContainer).setVisible()
    }

    override fun updateTimeSlotView(timeSlot: InfoCard) {
        requireView().findViewById<FontTextView>(R.id.timeSlotTitle).text = timeSlot.title
        // With first subtitle "A" and second "B" the text becomes "A\nB". If the second is null or
        // empty, only "A" is shown, with no trailing newline.
        if(timeSlot.secondSubtitle.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.timeSlotText).text = timeSlot.firstSubtitle
        }else{
            requireView().findViewById<TextView>(R.id.timeSlotText).text = timeSlot.run { "$firstSubtitle\n$secondSubtitle" }
        }
        requireView().findViewById<TextView>(R.id.saveToCalendarView).setOnClickListener { presenter.saveDateToCalendarClicked() }
        requireView().findViewById<TextView>(R.id.saveToCalendarView).setText(R.string.checkout_confirmation_save_in_calendar)
    }

    /**
     * Clears the list first, so a repeated call replaces the rows instead of adding duplicates.
     * Each merchant becomes one row. If there is no context, the list stays empty.
     */
    override fun updatePartnerMerchantViews(partnerMerchantList: List<ApiOrderConfirmation.ApiOrderConfirmationMerchantDetail>) {
        requireView().findViewById<LinearLayout>(R.id.merchantListView).removeAllViews()
        context?.let { context ->
            partnerMerchantList.forEach { merchantDetail ->
                requireView().findViewById<LinearLayout>(R.id.merchantListView).addView(CheckoutConfirmationPartnerView(context).apply {
                    findViewById<FontTextView>(R.id.merchantTitleView).text = merchantDetail.name
                    findViewById<FontTextView>(R.id.merchantShippingTypeView).text = merchantDetail.details.title
                    findViewById<TextView>(R.id.merchantShippingTimeView).text = merchantDetail.details.firstSubtitle
                    // A missing second subtitle shows as an empty text.
                    findViewById<TextView>(R.id.merchantShippingPartnerView).text = merchantDetail.details.secondSubtitle ?: ""
                })
            }
        }
    }

    override fun hideReweMerchantView() {
        requireView().findViewById<View>(R.id.reweMerchantContainer).setGone()
    }

    override fun hideTimeSlotView() {
        requireView().findViewById<View>(R.id.timeSlotContainer).setGone()
    }

    override fun hidePickupView() {
        requireView().findViewById<View>(R.id.pickUpContainer).setGone()
    }

    /**
     * setGone receives the inverse flag, so true makes the error view visible.
     */
    override fun showErrorStateView(showView: Boolean) {
        runIfAdded {
            requireView().findViewById<View>(R.id.errorView).setGone(showView.not())
        }
    }

    override fun showFeedbackRequestErrorSnack() {
        runIfAdded {
            snackUtils.showErrorSnack(requireView().findViewById(R.id.contentContainer), R.string.feedback_send_error)
        }
    }

    override fun showFeedbackSendSnack() {
        runIfAdded {
            snackUtils.showSuccessSnack(requireView().findViewById(R.id.contentContainer), R.string.feedback_send_success)
        }
    }

    /**
     * Guarded variant used by the presenter's flag-based calls. The parameterless showProgressView
     * and hideProgressView below do the same without the guard.
     */
    override fun showProgressView(showView: Boolean) {
        runIfAdded {
            progressViewHelper.showProgressView(showView)
        }
    }

    /**
     * Clearing this flag makes updateRatingView skip the card from then on.
     */
    override fun userOpensPlayStore() {
        applicationPreferences.showShoppingSuccessAppRatingView = false
    }

    /**
     * The yes path passes a Context and the no path an Activity to the controller. Both do nothing
     * when the fragment is detached or no controller exists.
     */
    override fun onRatingYesClicked(trackingPage: TrackingPage?) {
        context?.let { appRatingController?.onAppRatingYesClick(it, trackingPage) }
    }

    override fun onRatingNoClicked(trackingPage: TrackingPage?) {
        activity?.let { appRatingController?.onAppRatingNoClick(it, trackingPage) }
    }

    /**
     * Starts MainActivity with a clear-top intent and then finishes the host activity, so the
     * checkout screens are not returned to.
     */
    override fun finishAndShowShop() {
        activity?.let {
           startActivity(MainActivity.newClearTopIntent(it))
           it.finish()
        }
    }

    /**
     * Returns without any message if either slot stamp is null or cannot be parsed. Begin and end
     * are passed as epoch milliseconds. Only pickup orders get a location, made of three lines:
     * title, first subtitle and second subtitle, where a missing second subtitle gives an empty
     * last line. Delivery orders get only a title and a description.
     */
    override fun saveDateToCalendar(serviceType: String, timeSlot: ApiOrderConfirmation.ApiOrderTimeSlot, address: InfoCard) {
        val startDate = parseDateFromTimeSlot(timeSlot.firstSlotDate ?: return)
        val endDate = parseDateFromTimeSlot(timeSlot.lastSlotDate ?: return)
        if (startDate == null || endDate == null) return
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
            if (serviceType.isPickup()) {
                putExtra(CalendarContract.Events.TITLE, getString(R.string.checkout_confirmation_save_to_calendar_pickup_title))
                putExtra(CalendarContract.Events.EVENT_LOCATION, "${address.title}\n${address.firstSubtitle}\n${address.secondSubtitle.orEmpty()}")
                putExtra(CalendarContract.Events.DESCRIPTION, getString(R.string.checkout_confirmation_pickup_thank_you))
            } else {
                putExtra(CalendarContract.Events.TITLE, getString(R.string.checkout_confirmation_save_to_calendar_delivery_title))
                putExtra(CalendarContract.Events.DESCRIPTION, getString(R.string.checkout_confirmation_thank_you))
            }
        }
        // startActivity fails, for example, when no app handles the insert intent. The failure is
        // logged and an error snack is shown instead of crashing.
        try {
            startActivity(intent)
        } catch (ex: Exception) {
            log.error("Error happened while saving time slot to calendar", ex)
            snackUtils.showErrorSnack(requireView().findViewById(R.id.contentContainer), R.string.checkout_confirmation_add_to_calendar_error)
        }
    }

    /**
     * Turns a ParseException into null so the caller can stop quietly. SimpleDateFormat.parse
     * reads from the start of the string and ignores any trailing characters.
     */
    private fun parseDateFromTimeSlot(date: String): Date? {
        return try {
           timeslotDateFormatter.parse(date)
        } catch (ex: ParseException) {
            log.error("Error happened while parsing time format", ex)
            null
        }
    }

    /**
     * The value is uppercased before the comparison, so "pickup" and "Pickup" both match
     * SERVICE_TYPE_PICKUP. Every other value counts as delivery.
     */
    private fun String.isPickup(): Boolean {
        return when (this.toUpperCase()) {
           SERVICE_TYPE_PICKUP -> true
        else -> false
        }
    }

    /**
     * The checked-change listener is attached before isChecked is set to enabled. Setting the
     * state therefore calls presenter.onTopicToggleChange whenever enabled differs from the
     * switch's current state.
     */
    override fun showNotificationView(title: String, subtitle: String, topic: String, enabled: Boolean) {
        requireView().findViewById<View>(R.id.orderNotificationContainer).setVisible()
        requireView().findViewById<SwitchCompat>(R.id.orderNotificationToggleView).apply {
            setOnCheckedChangeListener { _, isChecked -> presenter.onTopicToggleChange(topic, isChecked)}
        }
        requireView().findViewById<FontTextView>(R.id.orderNotificationTitleView).text = title
        requireView().findViewById<TextView>(R.id.orderNotificationDescriptionView).text = subtitle
        requireView().findViewById<SwitchCompat>(R.id.orderNotificationToggleView).apply {
            isChecked = enabled
        }
    }

    override fun hideNotificationView() {
        requireView().findViewById<View>(R.id.orderNotificationContainer).setGone()
    }

    /**
     * Unlike the flag-based showProgressView, this and hideProgressView skip runIfAdded and touch
     * the view directly.
     */
    override fun showProgressView() {
        progressViewHelper.showProgressView(true)
    }

    override fun hideProgressView() {
        progressViewHelper.showProgressView(false)
    }

    /**
     * The snack is anchored on the content container, the same view the progress helper uses as
     * its content.
     */
    override fun showSubscribeSuccessSnack() {
        snackUtils.showSuccessSnack(requireView().findViewById(R.id.contentContainer), R.string.app_settings_notifications_subscribe_success_message)
    }

    override fun showUnsubscribeSuccessSnack() {
        snackUtils.showSuccessSnack(requireView().findViewById(R.id.contentContainer), R.string.app_settings_notifications_unsubscribe_success_message)
    }

    override fun showErrorSnack() {
        snackUtils.showErrorSnack(requireView().findViewById(R.id.contentContainer),
            R.string.app_settings_notifications_error_message
        )
    }

    companion object{

        /**
         * The argument key shared by newInstance (writing) and onAttach (reading).
         */
        private const val BUNDLE_EXTRA_ORDER_CONFIRMATION = "BUNDLE_EXTRA_ORDER_CONFIRMATION"
        /**
         * Compared against the uppercased service type in isPickup.
         */
        private const val SERVICE_TYPE_PICKUP = "PICKUP"

        /**
         * The only shown way to supply the order. The model is converted to its parcelable form so
         * it survives in the arguments bundle, which is sized for this single entry.
         */
        fun newInstance(orderConfirmation: ApiOrderConfirmation) = CheckoutConfirmationFragment().apply {
            arguments = Bundle(1).apply {
                putParcelable(BUNDLE_EXTRA_ORDER_CONFIRMATION,
                        ParcelableOrderConfirmationMapper().from(orderConfirmation))
            }
        }
    }
}
