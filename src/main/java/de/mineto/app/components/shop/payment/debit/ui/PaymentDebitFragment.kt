/*
 * Collects direct-debit bank details for a payment request, either as a classic account number
 * plus bank routing number or as a SEPA IBAN plus BIC, and submits them. Dagger injects the
 * presenter with a state built from the fragment arguments. The presenter is started in onResume
 * and stopped in onPause, and it drives the screen through the view callbacks overridden here,
 * such as initView, processPayment and showErrorDialog. Text-change streams and the segment toggle
 * re-validate the form and enable the accept button only for the form that is shown. On submit,
 * the debit request runs in a CompositeDisposable that onDestroy clears; for non-business
 * customers it is combined with a customer update, and the outcome goes back to the presenter.
 */
package de.mineto.app.components.shop.payment.debit.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.widget.RxTextView
import de.mineto.app.Constants
import de.mineto.app.R
import de.mineto.app.api.ApiError
import de.mineto.app.api.requests.shop.payment.ApiReusePaymentDataOption
import de.mineto.app.api.responses.shop.payment.ApiPaymentResponse
import de.mineto.app.components.customer.CustomerUtils
import de.mineto.app.components.shop.address.AddressUtils
import de.mineto.app.components.shop.payment.AbstractUnsafePaymentFragment
import de.mineto.app.components.shop.payment.PaymentController
import de.mineto.app.components.shop.payment.debit.DaggerPaymentDebitComponent
import de.mineto.app.components.shop.payment.debit.PaymentDebitModule
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.app.components.shop.payment.ui.BirthdatePickerDialog
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.IbanUtils
import de.mineto.app.utils.SoftInputUtils
import de.mineto.app.utils.StringUtils
import de.mineto.app.utils.validators.PaymentAccountNumberValidator
import de.mineto.app.utils.validators.PaymentBicValidator
import de.mineto.app.utils.validators.PaymentBlzValidator
import de.mineto.app.utils.validators.PaymentIbanValidator
import de.mineto.common.extensions.toBirthdateString
import de.mineto.common.extensions.toISO8601UTCString
import de.mineto.common.log.Logger
import de.mineto.presentation.payment.debit.presenter.PaymentDebitInformationPresenter
import de.mineto.presentation.payment.debit.view.PaymentDebitInformationView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_payment_debit.*

class PaymentDebitFragment : AbstractUnsafePaymentFragment(), PaymentDebitInformationView {

    // Argument keys shared by newBundle and the lazy argument readers below. A key changed in only
    // one of those places leaves its value unreadable.
    companion object {
        const val BUNDLE_EXTRA_PAYMENT_METHOD = "BUNDLE_EXTRA_PAYMENT_METHOD"
        const val BUNDLE_EXTRA_PAYMENT_REQUEST_ID = "BUNDLE_EXTRA_PAYMENT_REQUEST_ID"
        const val BUNDLE_EXTRA_HAS_EXISTING_DEBIT_DATA = "BUNDLE_EXTRA_HAS_EXISTING_DEBIT_DATA"
        const val BUNDLE_EXTRA_BIRTHDAY = "BUNDLE_EXTRA_BIRTHDAY"

        /**
         * Builds the fragment arguments, sized for the four entries. The birthdate may be null,
         * and utcBirthdate is then null as well.
         */
        fun newBundle(paymentMethod: PaymentMethod, paymentRequestId: String, hasExistingDebitData: Boolean, birthdate: String?): Bundle {
            return Bundle(4).apply {
                putParcelable(BUNDLE_EXTRA_PAYMENT_METHOD, paymentMethod)
                putString(BUNDLE_EXTRA_PAYMENT_REQUEST_ID, paymentRequestId)
                putBoolean(BUNDLE_EXTRA_HAS_EXISTING_DEBIT_DATA, hasExistingDebitData)
                putString(BUNDLE_EXTRA_BIRTHDAY, birthdate)
            }
        }
    }

    @Inject
    lateinit var paymentController: PaymentController
    @Inject
    lateinit var presenter: PaymentDebitInformationPresenter

    @Inject
    lateinit var tracker: Tracker

    private val log by lazy { Logger(javaClass) }
    private val disposables by lazy { CompositeDisposable() }
    // Each argument is read on first access and then cached. A missing payment method or request
    // id is passed to BundleUtils.missingBundleData instead of yielding null.
    private val paymentMethod by lazy { arguments?.getParcelable<PaymentMethod>(BUNDLE_EXTRA_PAYMENT_METHOD) ?: BundleUtils.missingBundleData(BUNDLE_EXTRA_PAYMENT_METHOD) }
    private val paymentRequestId by lazy { arguments?.getString(BUNDLE_EXTRA_PAYMENT_REQUEST_ID) ?: BundleUtils.missingBundleData(BUNDLE_EXTRA_PAYMENT_REQUEST_ID) }
    private val hasExistingDebitData by lazy { arguments?.getBoolean(BUNDLE_EXTRA_HAS_EXISTING_DEBIT_DATA) ?: BundleUtils.missingBundleData(BUNDLE_EXTRA_HAS_EXISTING_DEBIT_DATA) }
    // Turns the stored birthdate string into an ISO 8601 UTC string. It is null when the argument
    // is absent or when parseBirthdate yields null.
    private val utcBirthdate by lazy { arguments?.getString(BUNDLE_EXTRA_BIRTHDAY)?.let(CustomerUtils::parseBirthdate)?.let(Date::toISO8601UTCString) }

    private var trackingDelegate: TrackingDelegate? = null


    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Building the module reads paymentRequestId, hasExistingDebitData and utcBirthdate, which
        // forces their lazy argument reads, so the arguments must already be set at this point.
        // After inject, the presenter, the controller and the tracker can be used.
        DaggerPaymentDebitComponent
            .builder()
            .fragmentComponent(component)
            .paymentDebitModule(PaymentDebitModule(this, PaymentDebitInformationPresenter.PresenterState(paymentRequestId, hasExistingDebitData, utcBirthdate)))
            .build()
            .inject(this)
        trackingDelegate = component.trackingDelegateFactory().create("shop:paymentoptions:lastschrift")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarActivity.useUpAsBack = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_debit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // AllCaps uppercases letters as they are typed, so the IBAN and BIC reach the validators
        // and the request in upper case. Assigning the array replaces any filters set in the
        // layout.
        ibanView.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        bicView.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        // Both clicks are only forwarded to the presenter, which decides what follows.
        acceptButtonView.setOnClickListener { presenter.onAcceptButtonClick(); }

        birthdateView.setOnClickListener { presenter.onBirthdayClick() }
    }

    override fun onResume() {
        super.onResume()
        trackingDelegate?.onResume()
        // The presenter is started on every resume and stopped on every pause, so its start and
        // stop calls come in pairs.
        presenter.start()
    }

    override fun onPause() {
        presenter.stop()
        super.onPause()
    }

    override fun onDestroy() {
        // Clearing disposes the pending payment and text-change subscriptions. Unlike dispose,
        // clear leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    override fun initView() {
        // For customer type 1 the birthdate field is hidden, and validateBirthdate passes without
        // it.
        if (isBusinessCustomer()) {
            birthdateView.visibility = View.GONE
        } else {
            updateBirthdateRelatedUi()
        }

        updateCustomerName()
        initSegmentedGroupListener()
        // Validators are attached before the input observers, so the first validation already uses
        // them.
        initValidators()
        initInputObserver()
    }

    override fun showLoadingIndicator() {
        reweProgressView.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        reweProgressView.visibility = View.GONE
    }

    override fun onCustomerNotEighteen() {
        tracker.trackAlert(TrackingPage.create("shop:paymentoptions:lastschrift"), "Alert_VolljährigkeitNichtErreicht")
            .publish()
    }

    override fun onPaymentFailed(errorCode: Int) {
        tracker.trackAlert(TrackingPage.create("shop:paymentoptions:lastschrift"), "Alert_ZahlungsartNichtMöglich")
            .publish()
        // The alert is tracked before the base class handles the failure.
        super.onPaymentFailed(errorCode)
    }

    override fun updateBirthdateRelatedUi() {
        birthdateView.setText(readBirthdate()?.let(Date::toBirthdateString))
    }

    override fun hideKeyboard() {
        // Hides the keyboard through the focused view when there is one, otherwise through the
        // activity-only overload.
        activity?.let { activity ->
            activity.currentFocus
                ?.let { focusedView -> SoftInputUtils.hideKeyboard(activity, focusedView) }
                ?: SoftInputUtils.hideKeyboard(activity)
        }
    }

    override fun processPayment() {
        // The subscription joins disposables so onDestroy can cancel a request still in flight.
        // Results arrive on the main thread and are handed to the presenter.
        disposables += createPaymentRequest()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { cause ->
                    log.error("Error happened creating payment", cause)
                    presenter.onPaymentFailed(cause)
                },
                onNext = { presenter.onPaymentSuccess() }
            )
    }

    override fun finishWithSuccess() = onPaymentSucceeded()

    override fun showErrorDialog(cause: Throwable) {
        // A 403 status goes to onPaymentFailed with code 41 and returns without a dialog. A 400
        // shows the wrong-account-data message, and any other status shows the generic one.
        val messageResId = when (ApiError.getErrorForThrowable(cause).statusCode) {
            Constants.HTTP_STATUS_FORBIDDEN -> {
                onPaymentFailed(41)
                return
            }
            Constants.HTTP_STATUS_BAD_REQUEST -> R.string.payment_debit_error_wrong_account_data
            else -> R.string.payment_debit_error_unknown
        }

        DialogUtils
            .dialogBuilder(nonNullContext)
            .title(R.string.error)
            .content(messageResId)
            .positiveText(R.string.ok)
            .build()
            .show()
    }

    override fun showBirthdayDatePicker() {
        // The picker opens on the stored birthdate when readBirthdate returns one, otherwise on
        // the calendar from createCalendarEighteenYearsFromNow. The calendar uses the German
        // locale.
        val calendar = if (readBirthdate() != null) Calendar.getInstance(Locale.GERMANY).apply {
            time = birthdate
        } else null
        BirthdatePickerDialog
            .build(nonNullContext, calendar ?: createCalendarEighteenYearsFromNow(), this)
            .show()
    }

    // Compares the customer type from AddressUtils with 1. Every birthdate rule in this class and
    // the choice in createPaymentRequest depend on this check.
    private fun isBusinessCustomer() = AddressUtils.getCustomerType(orderHolder.customer) == 1

    private fun createDebitRequest(): Observable<ApiPaymentResponse> {
        // A payment method marked to be saved asks for SAVE_NEW_DATA; otherwise NONE is sent.
        val debitType = if (paymentMethod.shouldBeSaved) ApiReusePaymentDataOption.SAVE_NEW_DATA else ApiReusePaymentDataOption.NONE
        val accountOwner = customerNameView.text.toString()
        // Only the fields of the checked form are sent, and the others go as null. For example,
        // with SEPA checked the request carries the IBAN and BIC, while account number and routing
        // number are null even if those fields still hold text.
        val isSepa = segmentDebitSepaView.isChecked
        val accountNumber = if (isSepa) null else accountNumberView.text.toString()
        val bankRoutingNumber = if (isSepa) null else blzView.text.toString()
        val iban = if (isSepa) ibanView.text.toString() else null
        val bic = if (isSepa) bicView.text.toString() else null

        return paymentController
            .performDirectDebit(paymentRequestId, accountOwner, utcBirthdate, accountNumber, bankRoutingNumber, iban, bic, debitType)
            .toObservable()
    }

    /**
     * Creates the debit request; for non-business customers it is combined with the customer update request.
     */
    private fun createPaymentRequest(): Observable<ApiPaymentResponse> {
        return if (isBusinessCustomer()) {
            createDebitRequest()
        } else {
            val updateCustomerRequest = createUpdateCustomerRequest()
            val debitRequest = createDebitRequest()

            // combineLatest emits only after both sources have emitted. The success callback
            // therefore fires once the customer update has completed, which toSingleDefault turns
            // into a value, and the debit response has arrived. An error from either source fails
            // the whole request.
            Observable.combineLatest(
                updateCustomerRequest.toSingleDefault(Any()).toObservable(),
                debitRequest,
                BiFunction<Any, ApiPaymentResponse, ApiPaymentResponse> { _, paymentResponse -> paymentResponse }
            )
        }
    }

    private fun initInputObserver() {

        // textChanges emits the current text on subscribe, and skip(1) drops that first value for
        // the account fields. Because combineLatest waits for every source, this stream first
        // fires only after the user has edited both the account number and the routing number.
        // Using `and` evaluates every validator, so each field shows its own error.
        val changesClassicPayment = Observable.combineLatest<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>(
            RxTextView.textChanges(customerNameView),
            RxTextView.textChanges(birthdateView),
            RxTextView.textChanges(accountNumberView).skip(1),
            RxTextView.textChanges(blzView).skip(1),
            io.reactivex.functions.Function4 { _, _, _, _ ->
                validateName() and validateBirthdate() and validateClassic()
            }
        )
        // Both streams run whichever segment is checked. The checked state decides which stream
        // may set the button, so the hidden form never overrides the visible one.
        disposables += changesClassicPayment.observeOnMainThread().subscribe { isValid -> if (!segmentDebitSepaView.isChecked) acceptButtonView.isEnabled = isValid }

        // IBAN and BIC edits are merged into one source. After the first edit to either field,
        // every change to name, birthdate, IBAN or BIC re-validates the SEPA form.
        val changesSepaPayment = Observable.combineLatest<CharSequence, CharSequence, CharSequence, Boolean>(
            RxTextView.textChanges(customerNameView),
            RxTextView.textChanges(birthdateView),
            RxTextView.textChanges(ibanView).skip(1).mergeWith(RxTextView.textChanges(bicView).skip(1)),
            Function3 { _, _, _ ->
                validateName() and validateBirthdate() and validateSepa()
            }
        )
        disposables += changesSepaPayment.observeOnMainThread().subscribe { isValidated ->
            if (isValidated) {
                // A valid form may have skipped the BIC check for a German IBAN, so a stale BIC
                // error is cleared.
                bicView.error = null
            }
            if (segmentDebitSepaView.isChecked) acceptButtonView.isEnabled = isValidated
        }
    }

    private fun initSegmentedGroupListener() {
        // The text streams fire only on edits, so switching segments re-validates the newly shown
        // form here. An empty form keeps the button disabled.
        segmentedGroupView.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.segmentDebitClassic -> {
                    debitSwitcherView.setInAnimation(context, R.anim.slide_in_left)
                    debitSwitcherView.setOutAnimation(context, R.anim.slide_out_right)
                    // showPrevious and showNext rely on the classic form coming before the SEPA
                    // form in the switcher.
                    debitSwitcherView.showPrevious()
                    if (!StringUtils.isEmpty(accountNumberView.text) && !StringUtils.isEmpty(blzView.text)) {
                        acceptButtonView.isEnabled = validateName() and validateBirthdate() and validateClassic()
                    } else {
                        acceptButtonView.isEnabled = false
                    }
                }
                R.id.segmentDebitSepaView -> {
                    debitSwitcherView.setInAnimation(context, R.anim.slide_in_right)
                    debitSwitcherView.setOutAnimation(context, R.anim.slide_out_left)
                    debitSwitcherView.showNext()
                    // Only the IBAN must be filled here, because validateSepa accepts a German
                    // IBAN without a BIC.
                    if (!StringUtils.isEmpty(ibanView.text)) {
                        val isFormValid = validateSepa()
                        if (isFormValid) bicView.error = null
                        acceptButtonView.isEnabled = isFormValid and validateName() and validateBirthdate()
                    } else {
                        acceptButtonView.isEnabled = false
                    }
                }
            }
        }
    }

    private fun validateSepa(): Boolean {
        // The BIC is checked only when the IBAN passes its validator and is not German. For
        // example, a valid German IBAN returns true whatever the BIC field holds, while an invalid
        // IBAN returns false without touching the BIC.
        return if (ibanView.validate()) {

            // only validate bic if its not a german iban
            if (IbanUtils.isValidGermanIban(ibanView.text.toString()) || IbanUtils.isGermanIban(ibanView.text.toString())) return true

            return bicView.validate()
        } else false
    }

    private fun validateClassic(): Boolean {
        // `and` is used instead of && so both fields run their validators and show errors even
        // when the first one fails.
        return accountNumberView.validate() and blzView.validate()
    }

    private fun validateBirthdate(): Boolean {
        // Non-business customers need a non-empty birthdate text; business customers always pass.
        if (!isBusinessCustomer()) {
            if (StringUtils.isEmpty(birthdateView.text.toString())) {
                return false
            }
        }
        return true
    }

    private fun validateName(): Boolean {
        // The name counts as valid as soon as the prefilled or typed text is non-empty.
        return !StringUtils.isEmpty(customerNameView.text.toString())
    }

    private fun initValidators() {
        bicView.addValidator(PaymentBicValidator(nonNullContext))
        ibanView.addValidator(PaymentIbanValidator(nonNullContext))
        accountNumberView.addValidator(PaymentAccountNumberValidator(nonNullContext))
        blzView.addValidator(PaymentBlzValidator(nonNullContext))
    }

    private fun updateCustomerName() {
        // The name is prefilled from the order's customer but stays editable, and the edited text
        // is what createDebitRequest sends as account owner.
        customerNameView.setText(CustomerUtils.createFullName(orderHolder.customer))
    }
}
