/*
 * Drives a grouped, expandable list of payment choices. dataSource holds header, payment method
 * and footer items as groups, and each PAYPAL, DIRECT_DEBIT or CREDIT_CARD method gets one child
 * row with its details. Assigning dataSource or selectedPaymentMethodType redraws the list, and
 * binding the selected method asks the host to expand it through expendables. Child rows write the
 * save choice back into their item and report it through methodClickListener, while delete taps
 * pass the item's id to deleteClickListener. Info taps are looked up by method type in
 * infoDialogListener: at group level for most types, and at child level for DIRECT_DEBIT and
 * CREDIT_CARD.
 */
package de.mineto.app.components.shop.payment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import de.mineto.app.R
import de.mineto.app.components.shop.payment.models.BasePaymentMethod
import de.mineto.app.components.shop.payment.models.CreditCard
import de.mineto.app.components.shop.payment.models.Debit
import de.mineto.app.components.shop.payment.models.Footer
import de.mineto.app.components.shop.payment.models.Header
import de.mineto.app.components.shop.payment.models.Item
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.app.components.shop.payment.ui.PaymentMethodView
import de.mineto.app.extensions.drawingRectContains
import de.mineto.app.extensions.layoutInflater
import de.mineto.app.utils.TypefaceUtils
import de.mineto.common.extensions.runIfTrue

import kotlin.properties.Delegates

/**
 * finishClickListener is only handed to the footer binder and is not kept as a property; the other
 * three callbacks are also used by child rows.
 */
class PaymentMethodsAdapter(
    private val typefaceUtils: TypefaceUtils,
    finishClickListener: () -> Unit,
    val methodClickListener: (paymentMethod: PaymentMethod) -> Unit,
    val deleteClickListener: (paymentMethod: PaymentMethod, id: String) -> Unit,
    val expendables: (position: Int) -> Unit
) :
    AbstractExpandableItemAdapter<AbstractExpandableItemViewHolder, AbstractExpandableItemViewHolder>() {


    private val paymentBinder: PaymentMethodViewHolder.Binder = PaymentMethodViewHolder.binder(
        methodClickListener
    )

    private val footerBinder: FooterViewHolder.Binder = FooterViewHolder.binder(
        finishClickListener
    )

    /**
     * Every assignment refreshes the whole list, even if the new list equals the old one, because
     * the observer ignores both values.
     */
    var dataSource: List<Item> by Delegates.observable(listOf()) {
        _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Compared against each PaymentMethod's methodType during binding, so changing it re-marks the
     * selected row and triggers its expansion request.
     */
    var selectedPaymentMethodType: String? by Delegates.observable(null) {
        _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Keys are method type strings; a null value or a missing key leaves that row without an info
     * action.
     */
    val infoDialogListener = mutableMapOf<String, (() -> Unit)?>()

    init {
        // expandable Item needs stable ids
        setHasStableIds(true)
    }

    override fun getGroupCount(): Int = dataSource.size

    /**
     * The id is the position itself, so ids stay stable only while the list keeps its order.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Any item type other than the three handled here fails immediately rather than getting a
     * blank row.
     */
    override fun getGroupItemViewType(groupPosition: Int): Int {
        return when (dataSource[groupPosition]) {
            is Header -> ITEM_VIEW_TYPE_HEADER
            is PaymentMethod -> ITEM_VIEW_TYPE_PAYMENT_METHOD
            is Footer -> ITEM_VIEW_TYPE_FOOTER
            else -> throw IllegalArgumentException(
                "No GroupItemViewType found for ${dataSource[groupPosition]::class.java.simpleName}"
            )
        }
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractExpandableItemViewHolder {

        val context = parent.context

        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                // The header layout's root must be a TextView, or this cast throws.
                val headerView = context.layoutInflater().inflate(
                    R.layout.component_payment_methods_header,
                    parent,
                    false
                ) as TextView
                typefaceUtils.applyReweBoldTypeface(headerView)
                HeaderViewHolder(
                    headerView
                )
            }
            ITEM_VIEW_TYPE_PAYMENT_METHOD -> {
                return PaymentMethodViewHolder(
                    PaymentMethodView(context)
                )
            }
            ITEM_VIEW_TYPE_FOOTER -> {
                val footerView = context.layoutInflater().inflate(
                    R.layout.component_payment_methods_footer,
                    parent,
                    false
                )
                return FooterViewHolder(
                    footerView
                )
            }
            else -> throw IllegalArgumentException("Could not find GroupViewHolder for ViewType<$viewType>")
        }
    }

    override fun onBindGroupViewHolder(
        holder: AbstractExpandableItemViewHolder,
        groupPosition: Int,
        viewType: Int
    ) {

        if (holder is PaymentMethodViewHolder) {
            // Group items with this view type are assumed to be PaymentMethod; the cast throws
            // otherwise.
            with(getItem(groupPosition) as PaymentMethod) {
                val selected = this.methodType == selectedPaymentMethodType
                val validPaymentMethod = this.isEnabled
                // Inside filterNot, `this` is the payment method, not the map entry. So for
                // CREDIT_CARD or DIRECT_DEBIT every entry is dropped and the result is null; for
                // other types it is the map value under methodType.
                val infoLister: (() -> Unit)? =
                    infoDialogListener.filterNot { arrayOf("CREDIT_CARD", "DIRECT_DEBIT").contains(this.methodType) }[this.methodType]

                paymentBinder.bind(holder, this, selected, validPaymentMethod, infoLister)

                // Runs on every bind of the selected row, so expendables may be called repeatedly
                // for the same position as rows are rebound.
                selected.runIfTrue {
                    expendables(groupPosition)
                }
            }
        } else if (holder is FooterViewHolder) {
            footerBinder.bind(holder)
        }
    }

    /**
     * Only these three types show a detail row; every other method and all headers and footers
     * have no children.
     */
    override fun getChildCount(groupPosition: Int): Int =
        when (val item = dataSource[groupPosition]) {
            is PaymentMethod -> when (item.methodType) {
                "PAYPAL",
                "DIRECT_DEBIT",
                "CREDIT_CARD" -> 1
                else -> 0
            }
            else -> 0
        }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Joins the two positions as decimal digits, e.g. group 3, child 0 gives "30", which
        // becomes 30.
        return "$groupPosition${childPosition}".toInt().toLong()
    }

    /**
     * Must agree with getChildCount: only types that report a child may reach here, and all others
     * throw.
     */
    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int =
        when (val item = dataSource[groupPosition]) {
            is PaymentMethod -> when (item.methodType) {
                "PAYPAL" -> CHILD_ITEM_VIEW_TYPE_PAYPAL
                "DIRECT_DEBIT" -> CHILD_ITEM_VIEW_TYPE_DEBIT
                "CREDIT_CARD" -> CHILD_ITEM_VIEW_TYPE_CREDIT
                else -> throw IllegalArgumentException(
                    "No ChildItemViewType found for ${dataSource[groupPosition]::class.java.simpleName}"
                )
            }
            else -> throw IllegalArgumentException(
                "No ChildItemViewType found for ${dataSource[groupPosition]::class.java.simpleName}"
            )
        }

    override fun onCreateChildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractExpandableItemViewHolder =
        when (viewType) {
            CHILD_ITEM_VIEW_TYPE_PAYPAL -> PayPalChildViewHolder(parent)
            CHILD_ITEM_VIEW_TYPE_DEBIT -> DebitChildViewHolder(parent)
            CHILD_ITEM_VIEW_TYPE_CREDIT -> {
                CreditCardChildViewHolder(parent)
            }
            else -> throw IllegalArgumentException("Could not find ChildViewHolder for ViewType<$viewType>")
        }

    override fun onBindChildViewHolder(
        holder: AbstractExpandableItemViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        // Each branch checks the item's real class with a safe cast, so a mismatched item leaves
        // the holder unbound instead of throwing.
        when (viewType) {
            CHILD_ITEM_VIEW_TYPE_CREDIT -> {
                (dataSource[groupPosition] as? CreditCard)?.let { creditCard ->
                    (holder as CreditCardChildViewHolder).apply {
                        saveForComingPayments = creditCard.shouldBeSaved
                        // The toggle mutates the CreditCard in dataSource directly, with no list
                        // refresh, then reports the changed item to the host.
                        setCheckChangedListener { shouldBeSaved ->
                            creditCard.shouldBeSaved = shouldBeSaved
                            methodClickListener(creditCard)
                        }
                        // Deletion is only reported when the card has an id, so an unsaved card
                        // ignores the tap.
                        setOnDeleteClickListener { creditCard.id?.let { deleteClickListener(creditCard, it) } }

                        if (creditCard.hasExistingData) {
                            // Shows the card number and expiry as one line joined by " - "; a null
                            // part appears as "null".
                            setSavedInformation(listOf(
                                creditCard.pseudoCardNumber,
                                creditCard.creditCardExpiry
                            ).joinToString(" - "))
                            setCreditCardValid(creditCard.creditCardExpired ?: false)
                        } else {
                            // Without stored data the saved line is cleared, so a recycled holder
                            // shows no earlier card's details.
                            setSavedInformation(null)
                        }

                        // Child rows use the entries that group binding filters out for these
                        // types.
                        setOnInfoClickListener(infoDialogListener["CREDIT_CARD"])
                    }
                }
            }
            CHILD_ITEM_VIEW_TYPE_DEBIT -> {
                (dataSource[groupPosition] as? Debit)?.let { debitItem ->
                    (holder as DebitChildViewHolder).apply {
                        saveForComingPayments = debitItem.shouldBeSaved
                        // Same write-back as the credit card branch: the Debit item is changed in
                        // place and then reported.
                        setCheckChangedListener { shouldBeSaved ->
                            debitItem.shouldBeSaved = shouldBeSaved
                            methodClickListener(debitItem)
                        }
                        setOnDeleteClickListener { debitItem.id?.let { deleteClickListener(debitItem, it) } }

                        setSavedInformation(debitItem.cardOwnerInformation)

                        setOnInfoClickListener(infoDialogListener["DIRECT_DEBIT"])
                    }
                }
            }
            CHILD_ITEM_VIEW_TYPE_PAYPAL -> {
                // Any item that is not a BasePaymentMethod counts as having no mandate.
                val hasExistingData = (dataSource[groupPosition] as? BasePaymentMethod)?.hasExistingData ?: false
                (holder as PayPalChildViewHolder).setPayPalMandateActive(hasExistingData)
            }
        }
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: AbstractExpandableItemViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Uses the holder's root view state, which the payment binder presumably sets from
        // isEnabled.
        fun AbstractExpandableItemViewHolder.methodTypeActive(): Boolean {
            return this.itemView.isEnabled && this.itemView.isClickable
        }

        // Sums left offsets up the parent chain until reaching myView. The view must lie inside
        // myView, or the walk reaches a parent that is not a View and the cast fails. Example:
        // icon left 10 in a container at left 40 gives 50.
        fun View.getRelativeLeftOf(myView: View): Int {
            if (this == myView)
                return 0
            else
                return this.left + (this.parent as View).getRelativeLeftOf(myView)
        }

        fun View.getRelativeTopOf(myView: View): Int {
            if (this == myView)
                return 0
            else
                return this.top + (this.parent as View).getRelativeTopOf(myView)
        }

        if (holder is PaymentMethodViewHolder) {
            // If touch is on info icon, don't trigger expend/collapse
            val infoIcon = holder.infoIconView
            // With the icon at relative left 50, a touch at x 60 gives relativeX 10, which is
            // tested against the icon's own drawing rect.
            val relativeX = x - infoIcon.getRelativeLeftOf(holder.itemView)
            val relativeY = y - infoIcon.getRelativeTopOf(holder.itemView)
            val clickIsOnInfoIcon = infoIcon.drawingRectContains(
                relativeX,
                relativeY
            )
            // Returning false here keeps the row from toggling, so only the info tap is handled.
            if (clickIsOnInfoIcon) return false
        }

        // only an active PayPal method can be expanded
        val item = dataSource[groupPosition]
        // Because expand must be true, a touch can never collapse a group; it can only expand an
        // enabled, clickable PAYPAL row.
        return (item is PaymentMethod && item.methodType == "PAYPAL" && holder.methodTypeActive() && expand)
    }

    private fun getItem(position: Int): Item {
        return dataSource[position]
    }

    private companion object {
        /**
         * Group view types; these must differ from each other, but they may repeat the child
         * values below.
         */
        const val ITEM_VIEW_TYPE_HEADER = 0

        const val ITEM_VIEW_TYPE_PAYMENT_METHOD = 1

        const val ITEM_VIEW_TYPE_FOOTER = 2

        const val CHILD_ITEM_VIEW_TYPE_PAYPAL = 0

        const val CHILD_ITEM_VIEW_TYPE_DEBIT = 1

        const val CHILD_ITEM_VIEW_TYPE_CREDIT = 2
    }
}
