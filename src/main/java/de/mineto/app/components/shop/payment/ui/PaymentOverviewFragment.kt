/*
 * Shows the payment methods a shop order can use and lets the user pick one, remove saved card or
 * bank data, or close the screen with the current choice. Opening the view starts a fetch from
 * PaymentController using the delivery fee and address id from the arguments. On success the
 * response is merged into the shared MutableOrderHolder and refreshUi builds an expandable list
 * from that holder. Adapter callbacks for select, finish and delete write back to the holder and
 * to the adapter's data, and report to the attached context through Listener. Deletion runs inside
 * a confirm dialog that stays open and shows a spinner until the request answers.
 */
package de.mineto.app.components.shop.payment.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import de.mineto.app.R
import de.mineto.app.api.responses.shop.payment.ApiPaymentMethodsResponse
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.errorstate.setUpErrorStateView
import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.payment.PaymentController
import de.mineto.app.components.shop.payment.adapter.PaymentMethodsAdapter
import de.mineto.app.components.shop.payment.models.CreditCard
import de.mineto.app.components.shop.payment.models.Debit
import de.mineto.app.components.shop.payment.models.Footer
import de.mineto.app.components.shop.payment.models.Header
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.app.components.shop.payment.models.createPaymentMethodForType
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.layoutInflater
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.log.CrashlyticsKeyLogger
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.TypefaceUtils
import de.mineto.common.log.Logger
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_payment_overview.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The lateinit listener, the injected fields and expandableItemManager are filled in onAttach,
 * onComponentCreated and onCreate; the fetch callbacks and adapter callbacks use them later and
 * throw if that order is broken.
 */
class PaymentOverviewFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    /*
     * Dependencies
     */
    lateinit var trackingDelegate: TrackingDelegate

    /**
     * Set in onAttach and read from adapter callbacks and delete success actions.
     */
    private lateinit var listener: Listener

    @Inject
    internal lateinit var typefaceUtils: TypefaceUtils

    @Inject
    internal lateinit var orderHolder: MutableOrderHolder

    @Inject
    internal lateinit var paymentController: PaymentController

    @Inject
    internal lateinit var crashlyticsKeyLogger: CrashlyticsKeyLogger

    @Inject
    internal lateinit var logoutTransformer: LogoutTransformer

    private val log = Logger(javaClass)

    /*
     * ViewHelper
     */

    private val progressViewHelper by lazy {
        // Lazy because the synthetic view references exist only after onCreateView; the first use
        // comes from prepareViewLoading inside onViewCreated.
        ProgressViewHelper(
            reweProgressView,
            recyclerView
        )
    }

    /*
     * Data
     */
    private val deliveryFee by lazy { arguments?.getInt(PaymentOverviewFragment.BUNDLE_EXTRA_DELIVERY_FEE)!! }

    /**
     * deliveryFee above throws through !! when arguments is null, while this one is null when
     * newInstance got no address id; both go into fetchPaymentMethods.
     */
    private val deliveryAddressId by lazy { arguments?.getString(PaymentOverviewFragment.BUNDLE_EXTRA_DELIVERY_ADDRESS_ID) }

    /*
     * ExpandableItemManager
     */
    private lateinit var expandableItemManager: RecyclerViewExpandableItemManager

    /*
     * Adapter
     */
    private lateinit var adapter: PaymentMethodsAdapter

    companion object {

        private const val BUNDLE_EXTRA_DELIVERY_FEE = "BUNDLE_EXTRA_DELIVERY_FEE"

        private const val BUNDLE_EXTRA_DELIVERY_ADDRESS_ID = "BUNDLE_EXTRA_DELIVERY_ADDRESS_ID"

        /**
         * The fee is given in cents and stored as an Int.
         */
        @JvmStatic
        fun newInstance(
            centDeliveryFee: Int,
            deliveryAddressId: String?
        ): PaymentOverviewFragment = PaymentOverviewFragment()
            .apply {
                // Bundle(1) only sets the starting capacity; the bundle grows to hold both
                // entries.
                arguments = Bundle(1).apply {
                    putString(BUNDLE_EXTRA_DELIVERY_ADDRESS_ID, deliveryAddressId)
                    putInt(BUNDLE_EXTRA_DELIVERY_FEE, centDeliveryFee)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The attached context is checked through FragmentUtils.assertImplements and kept as the
        // Listener for the rest of the fragment's life.
        listener = FragmentUtils.assertImplements(context, Listener::class.java)
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
        // The tracking delegate is made here, after injection, and is first used in onResume.
        trackingDelegate = component.trackingDelegateFactory().create("shop:paymentoptions")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarActivity.useUpAsBack = true
        // Made with null saved state, so expanded groups are not restored when the fragment is
        // recreated; it is released in onDestroyView.
        expandableItemManager = RecyclerViewExpandableItemManager(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_payment_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view creation runs a fresh fetch; nothing from an earlier view is shown until it
        // returns.
        refreshPaymentData()
    }

    /**
     * doOnEvent runs on success and on error alike, so the progress view is hidden before either
     * handler shows the list or the error view. All callbacks run on the main thread.
     */
    private fun refreshPaymentData() {
        prepareViewLoading()
        paymentController
            .fetchPaymentMethods(deliveryFee, deliveryAddressId)
            .observeOnMainThread()
            .doOnEvent { _, _ -> hideProgressView() }
            .subscribeBy(
                onError = {
                    log.error("Error happened while refreshing payment data", it)
                    showErrorView()
                },
                onSuccess = {
                    updateOrderHolder(it)
                    refreshUi()
                }
            )
    }

    /**
     * Rebuilds the holder's methods in the fixed order CREDIT_CARD, DIRECT_DEBIT, INVOICE, PAYPAL,
     * enabling a type only if the response lists it; a null methods list disables all four. The
     * sort is stable, so with methods ["PAYPAL", "INVOICE"] the result is INVOICE, PAYPAL,
     * CREDIT_CARD, DIRECT_DEBIT.
     */
    private fun updateOrderHolder(payment: ApiPaymentMethodsResponse) {
        orderHolder.apply {
            hasBillingAgreement = payment.hasBillingAgreement ?: false
            lastSelectedPaymentMethodType = payment.lastSelectedPaymentMethod
            paymentMethods =
                arrayListOf("CREDIT_CARD", "DIRECT_DEBIT", "INVOICE", "PAYPAL")
                    .mapNotNull {
                        // Types for which the factory returns null are dropped by mapNotNull. Bank
                        // account data is passed only when DIRECT_DEBIT is offered.
                        createPaymentMethodForType(
                            method = it,
                            isEnabled = payment.methods?.contains(it) ?: false,
                            hasBillingAgreement = payment.hasBillingAgreement,
                            bankAccount = if ("DIRECT_DEBIT" in payment.methods.orEmpty()) {
                                payment.bankAccountData
                            } else {
                                null
                            },
                            creditCardData = payment.creditCardData
                        )
                    }.map { paymentMethod ->
                        val shouldBeSaved =
                            paymentMethods
                                ?.firstOrNull { paymentMethod.methodType == it.methodType }
                                ?.shouldBeSaved ?: false

                        // shouldBeSaved is copied from the method of the same type in the holder's
                        // previous list, read before the new list is assigned, or set to false
                        // when there was none.
                        paymentMethod.apply { this.shouldBeSaved = shouldBeSaved }
                    }
                    .sortedByDescending { it.isEnabled }

            // initially we have no selected payment method, so we set the saved one
            val lastSelectedPaymentMethod = payment.lastSelectedPaymentMethod
            // The != false test also passes when payment.methods is null. Because of the
            // selectedPaymentMethod == null check, a choice already in the holder survives a
            // refresh and the server's last choice only fills an empty slot.
            if (lastSelectedPaymentMethod != null && payment.methods?.contains(lastSelectedPaymentMethod) != false &&
                selectedPaymentMethod == null
            ) {
                selectedPaymentMethod = createPaymentMethodForType(
                    method = lastSelectedPaymentMethod,
                    isEnabled = true,
                    hasBillingAgreement = payment.hasBillingAgreement,
                    bankAccount = payment.bankAccountData,
                    creditCardData = payment.creditCardData
                )
            }
        }
    }

    /**
     * Runs only while the fragment is added, and builds a new adapter each time it is called.
     */
    private fun refreshUi() {

        runIfAdded {

            adapter = PaymentMethodsAdapter(
                typefaceUtils = typefaceUtils,
                finishClickListener = {
                    orderHolder.selectedPaymentMethod?.let {
                        listener.onPaymentMethodSelected(it)
                        nonNullActivity.finish()
                    }
                },
                methodClickListener = { selectedPaymentMethod ->
                    handleCheckedStatus(selectedPaymentMethod)

                    orderHolder.selectedPaymentMethod = selectedPaymentMethod
                    listener.onPaymentMethodSelected(selectedPaymentMethod)

                    // collapse previous expanded item as only one item can be expanded at time
                    for (i in 0 until adapter.groupCount) {
                        val item = adapter.dataSource[i]

                        if (item is PaymentMethod && item != selectedPaymentMethod) {
                            expandableItemManager.collapseGroup(i)
                        }
                    }
                },
                deleteClickListener = { paymentMethod, id ->
                    if (paymentMethod is Debit) {
                        // The list is changed only after the server confirms the delete in the
                        // dialog.
                        deleteDebitData(id) {
                            listener.onPaymentMethodDeleted()

                            // The deleted entry is replaced by a fresh Debit for the same type,
                            // label and icon with null account data. The same object goes into the
                            // adapter data, the holder list and, if debit was chosen, the
                            // selection, so all three agree.
                            val updatedDebitPaymentMethod = Debit(
                                "DIRECT_DEBIT",
                                R.string.payment_type_debit,
                                R.drawable.btn_pay_lastschrift,
                                null,
                                true,
                                false,
                                false,
                                null
                            )
                            adapter.dataSource = adapter.dataSource.map {
                                if (it is Debit) {
                                    updatedDebitPaymentMethod
                                } else {
                                    it
                                }
                            }

                            orderHolder.paymentMethods = orderHolder.paymentMethods?.map {
                                if (it is Debit) {
                                    updatedDebitPaymentMethod
                                } else {
                                    it
                                }
                            }

                            if (orderHolder.selectedPaymentMethod?.methodType == "DIRECT_DEBIT") {
                                orderHolder.selectedPaymentMethod = updatedDebitPaymentMethod
                            }

                            // Called after all three updates so the rows redraw from the final
                            // state.
                            adapter.notifyDataSetChanged()
                        }
                    } else if (paymentMethod is CreditCard) {
                        // Same steps as the debit branch, for the saved card.
                        deleteCreditCardData(id) {
                            listener.onPaymentMethodDeleted()

                            val updatedCreditCardPaymentMethod = CreditCard(
                                "CREDIT_CARD",
                                R.string.payment_type_credit_cart,
                                R.drawable.btn_pay_creditcard,
                                true,
                                false,
                                false,
                                null,
                                null,
                                null,
                                null
                            )
                            adapter.dataSource = adapter.dataSource.map {
                                if (it is CreditCard) {
                                    updatedCreditCardPaymentMethod
                                } else {
                                    it
                                }
                            }

                            orderHolder.paymentMethods = orderHolder.paymentMethods?.map {
                                if (it is CreditCard) {
                                    updatedCreditCardPaymentMethod
                                } else {
                                    it
                                }
                            }

                            if (orderHolder.selectedPaymentMethod?.methodType == "CREDIT_CARD") {
                                orderHolder.selectedPaymentMethod = updatedCreditCardPaymentMethod
                            }

                            adapter.notifyDataSetChanged()
                        }
                    }
                },
                expendables = { position ->
                    recyclerView
                        .post {
                            // Posted to the RecyclerView so the group expands on a later main-loop
                            // turn rather than inside the adapter callback.
                            expandableItemManager.expandGroup(position)
                        }
                }
            ).apply {
                // Info dialogs are keyed by method type. Debit and credit card share one text, and
                // INVOICE has no entry.
                infoDialogListener["PAYPAL"] = {
                    DialogUtils.dialogBuilder(nonNullContext)
                        .content(R.string.payment_paypal_info_dialog)
                        .positiveText(R.string.ok)
                        .show()
                }
                infoDialogListener["DIRECT_DEBIT"] = {
                    DialogUtils.dialogBuilder(nonNullContext)
                        .content(R.string.payment_debit_and_credit_card_info_dialog)
                        .positiveText(R.string.ok)
                        .show()
                }
                infoDialogListener["CREDIT_CARD"] = {
                    DialogUtils.dialogBuilder(nonNullContext)
                        .content(R.string.payment_debit_and_credit_card_info_dialog)
                        .positiveText(R.string.ok)
                        .show()
                }
            }

            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                // Inside run, a bare adapter would mean RecyclerView.adapter, so the fragment's
                // adapter is named with this@; the RecyclerView gets the wrapper from the
                // expandable manager.
                adapter = expandableItemManager.createWrappedAdapter(this@PaymentOverviewFragment.adapter)
                // startPosition 1 skips the Header at position 0. endPositionOffset 1 stops before
                // the last payment row, since the Footer is added at the end below.
                PaymentDividerItemDecoration.apply(
                    this,
                    startPosition = 1,
                    endPositionOffset = 1
                )
            }

            // Attached after the wrapped adapter is set on the RecyclerView.
            expandableItemManager.attachRecyclerView(recyclerView)

            with(orderHolder) {
                // Marks the held choice in the adapter and logs its type. If the holder has no
                // methods yet, the list stays without data.
                selectedPaymentMethod?.let { handleCheckedStatus(it) }
                paymentMethods?.let {
                    adapter.dataSource = listOf(
                        Header(),
                        *it.toTypedArray(),
                        Footer()
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackingDelegate.onResume()
    }

    override fun onDestroyView() {
        // The manager and the whole wrapper chain of the current adapter are released before the
        // view goes away.
        expandableItemManager.release()
        WrapperAdapterUtils.releaseAll(recyclerView.adapter)
        super.onDestroyView()
    }

    /**
     * A null method is ignored. Otherwise the holder selection and the adapter's checked type are
     * set together and the type is logged.
     */
    private fun handleCheckedStatus(paymentMethod: PaymentMethod?) {
        paymentMethod?.let {
            crashlyticsKeyLogger.logPaymentType(it.methodType)
            orderHolder.selectedPaymentMethod = it
            adapter.selectedPaymentMethodType = it.methodType
        }
    }

    /**
     * Only chooses the dialog texts and the controller call; the shared flow is in
     * deletePaymentData.
     */
    private fun deleteCreditCardData(creditCardId: String, successAction: () -> Unit) {
        deletePaymentData(
            titleStringRes = R.string.payment_credit_card_delete_dialog_headline,
            messageStringRes = R.string.payment_credit_card_delete_dialog_content,
            deleteAction = { paymentController.deleteCreditCardData(creditCardId) },
            successAction = successAction
        )
    }

    private fun deleteDebitData(bankAccountId: String, successAction: () -> Unit) {
        deletePaymentData(
            titleStringRes = R.string.payment_debit_delete_dialog_headline,
            messageStringRes = R.string.payment_debit_delete_dialog_content,
            deleteAction = { paymentController.deleteDirectDebitData(bankAccountId) },
            successAction = successAction
        )
    }

    /**
     * autoDismiss(false) keeps the dialog open after the positive tap, and cancelable(false)
     * blocks back and outside taps. The dialog then closes only on a confirmed delete or on
     * Cancel.
     */
    private fun deletePaymentData(
        @StringRes titleStringRes: Int,
        @StringRes messageStringRes: Int,
        deleteAction: () -> Single<Boolean>,
        successAction: (() -> Unit)? = null
    ) {

        // Inflated with no parent, so it takes its layout params from the dialog's custom view
        // container.
        val deleteDebitView = with(nonNullContext.layoutInflater()) {
            this.inflate(R.layout.component_payment_dialog_delete_method, null).apply {
                (findById(R.id.deleteInfo) as TextView).setText(messageStringRes)
            }
        }

        DialogUtils.dialogBuilder(nonNullContext)
            .title(titleStringRes)
            .customView(deleteDebitView, false)
            .positiveText(R.string.delete)
            .negativeText(R.string.cancel)
            .autoDismiss(false)
            .cancelable(false)
            .onPositive { materialDialog, _ ->
                setDeleteLoading(materialDialog)
                // The result is held back one second while the spinner shows; runIfAdded below
                // skips UI work if the fragment was removed meanwhile.
                deleteAction().delay(1, TimeUnit.SECONDS)
                    .observeOnMainThread()
                    .subscribeBy(
                        onError = {
                            log.error("Error happened while making a delete action")
                            runIfAdded {
                                showDeleteError(materialDialog)
                            }
                        },
                        onSuccess = {
                            runIfAdded {
                                // A false result counts as a failure: the dialog stays open with
                                // the original message and the buttons enabled again for a retry.
                                if (it) {
                                    successAction?.invoke()
                                    materialDialog.dismiss()
                                } else {
                                    showDeleteError(materialDialog)
                                }
                            }
                        }
                    )
            }
            .onNegative { materialDialog, _ ->
                materialDialog.dismiss()
            }
            .show()
    }

    /**
     * loading true hides the message, shows the spinner and disables both buttons; false reverses
     * all three.
     */
    private fun setDeleteLoading(dialog: MaterialDialog, loading: Boolean = true) {

        (dialog.customView)
            ?.run {
                this.findViewById<View?>(R.id.deleteInfo)?.setGone(loading)
                this.findViewById<View?>(R.id.spinner)?.setGone(!loading)
            }

        // While progress bar is visible - make action impossible
        // While loading - make cancel button unclickable
        dialog.getActionButton(DialogAction.POSITIVE)?.isEnabled = !loading
        dialog.getActionButton(DialogAction.NEGATIVE)?.isEnabled = !loading
    }

    /**
     * With no errorText the dialog keeps its first message and only leaves the loading state.
     */
    private fun showDeleteError(dialog: MaterialDialog, errorText: String? = null) {
        errorText?.let {
            dialog.customView?.findViewById<TextView?>(R.id.deleteInfo)?.text = it
        }

        setDeleteLoading(dialog, loading = false)
    }

    /*
     * Loading
     */
    private fun prepareViewLoading() {
        // Clears a shown error before the spinner appears, so a retry from the error view starts
        // from a clean state.
        runIfAdded {
            hideErrorView()
            showProgressView()
        }
    }

    private fun showProgressView() {
        runIfAdded {
            progressViewHelper.showProgressView(visible = true)
        }
    }

    private fun showErrorView() {
        runIfAdded {
            errorStateView.setVisible()

            // The retry action runs the whole fetch and list build again.
            errorStateView.setUpErrorStateView(0) {
                refreshPaymentData()
            }
        }
    }

    private fun hideProgressView() {
        runIfAdded {
            progressViewHelper.hideWithRevealIfPossible()
        }
    }

    private fun hideErrorView() {
        runIfAdded {
            errorStateView.setGone()
        }
    }

    /**
     * Draws a line at the bottom edge of each row from startPosition up to the row before
     * itemCount - 1 - endPositionOffset. It is inset on the left when the next row is not a
     * PaymentMethodView.
     */
    private class PaymentDividerItemDecoration(
        @ColorInt color: Int,
        private val dividerSize: Int,
        private val dividerChildPadding: Int = 0,
        private val drawLastItemDivider: Boolean = false,
        private val horizontalPadding: Int = 0,
        private val startPosition: Int = 0,
        private val endPositionOffset: Int = 0
    ) : RecyclerView.ItemDecoration() {

        companion object {

            fun apply(recyclerView: RecyclerView, startPosition: Int, endPositionOffset: Int): PaymentDividerItemDecoration =
                with(recyclerView.context) {
                    PaymentDividerItemDecoration(
                        color = color(R.color.divider),
                        dividerSize = dpInPx(1),
                        dividerChildPadding = dpInPx(12),
                        startPosition = startPosition,
                        endPositionOffset = endPositionOffset
                    ).also {
                        recyclerView.addItemDecoration(it)
                    }
                }
        }

        /**
         * One drawable is reused for every row; only its bounds change per draw.
         */
        private val divider: Drawable = ColorDrawable(color)

        /**
         * Iterates the views currently laid out and resolves each one's adapter position.
         */
        override fun onDrawOver(c: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, recyclerView, state)
            (0 until recyclerView.childCount).forEach { index ->
                val child = recyclerView.getChildAt(index) ?: return@forEach
                val position = recyclerView.getChildAdapterPosition(child)

                // Views being removed report NO_POSITION and are skipped, as are rows before
                // startPosition.
                if (position == RecyclerView.NO_POSITION || position < startPosition) {
                    return@forEach
                }
                if ((position == state.itemCount - 1 && !drawLastItemDivider) ||
                    position == state.itemCount - 1 - endPositionOffset
                ) {
                    // This is a plain return, so it ends the whole onDrawOver, not just this
                    // child, and any child after it in the loop gets no divider.
                    return
                }
                // For example, with zero padding the left edge is 0 next to another payment row,
                // and dividerChildPadding when the next row is a different view.
                val left = recyclerView.paddingLeft + horizontalPadding + (if (drawSmallDivider(state, recyclerView, position)) dividerChildPadding else 0)

                // The divider takes the bottom dividerSize pixels of the row's margin box: with
                // bottom 200, margin 0 and dividerSize 3, it covers 197 to 200.
                val top = child.bottom + (child.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin - dividerSize
                val right = recyclerView.width - recyclerView.paddingRight - horizontalPadding
                val bottom = child.bottom + (child.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

                divider.apply {
                    setBounds(left, top, right, bottom)
                    draw(c)
                }
            }
        }

        /**
         * True when a next row exists and its view is not a PaymentMethodView, including when that
         * row has no laid-out holder, since null is not a PaymentMethodView.
         */
        private fun drawSmallDivider(state: RecyclerView.State, view: RecyclerView, position: Int): Boolean =
            (position < state.itemCount - 1) && view.findViewHolderForAdapterPosition(position + 1)?.itemView !is PaymentMethodView
    }

    /**
     * Implemented by the attached context. Selection is reported on every tap and again on finish.
     */
    interface Listener {

        fun onPaymentMethodSelected(paymentMethod: PaymentMethod)

        fun onPaymentMethodDeleted()
    }
}
