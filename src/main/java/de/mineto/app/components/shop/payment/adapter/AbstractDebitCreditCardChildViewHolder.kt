/*
 * Shared child row for the debit and credit card methods, inflating one layout and looking up its
 * views once. Subclasses supply the disclaimer and info string resources, and setup() must run
 * after those values are assigned, which each subclass does from its init block. After
 * construction, callers wire the switch, delete and info-icon listeners and call
 * setSavedInformation to switch between the saved-card display and the save-for-later switch.
 */
package de.mineto.app.components.shop.payment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import de.mineto.app.R
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.layoutInflater
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

/**
 * The row is inflated with attachToRoot false because the RecyclerView attaches item views itself.
 */
internal abstract class AbstractDebitCreditCardChildViewHolder(val parent: ViewGroup) :
    AbstractExpandableItemViewHolder(
        parent.context.layoutInflater().inflate(
            R.layout.component_payment_method_debit_credit_card_child_view,
            parent,
            false
        )
    ) {

    /**
     * Reads and writes the switch's checked state directly, so the value lives only in the view
     * and reflects whatever the row was last given.
     */
    var saveForComingPayments: Boolean
        get() = switchView.isChecked
        set(selected) {
            switchView.isChecked = selected
        }

    val divider: View = itemView.findById(com.rewedigital.shop.R.id.divider) as View
    val cardInvalidView: TextView = itemView.findById(R.id.cardInvalidView) as TextView
    val infoView: TextView = itemView.findById(com.rewedigital.shop.R.id.infoView) as TextView
    val iconInfoView: ImageView = itemView.findById(com.rewedigital.shop.R.id.iconInfoView) as ImageView

    private val disclaimerView: TextView = itemView.findById(R.id.disclaimer) as TextView
    private val cardOwnerInfoContainer: View = itemView.findById(R.id.cardOwnerInfoContainer) as View
    private val cardOwnerInfoView: TextView = itemView.findById(R.id.cardInfoView) as TextView
    val deleteView: View = itemView.findById(R.id.deleteView) as View
    private val switcherContainer: View = itemView.findById(R.id.switcherContainer) as View
    private val switchView: SwitchCompat = itemView.findById(R.id.switcher) as SwitchCompat

    /**
     * Null hides the disclaimer view in setup(); a resource id shows that text instead.
     */
    abstract val disclaimerStringResId: Int?

    @get:StringRes
    abstract val infoStringResId: Int

    @CallSuper
    open fun setup() {
        val disclaimerId = disclaimerStringResId
        if (disclaimerId == null) {
            disclaimerView.setGone()
        } else {
            disclaimerView.setText(disclaimerId)
            disclaimerView.setVisible()
        }
        infoView.setText(infoStringResId)
    }

    /**
     * Replaces any earlier listener; passing null still installs a handler, one that ignores the
     * change.
     */
    fun setCheckChangedListener(listener: ((Boolean) -> Unit)?) {
        switchView.setOnCheckedChangeListener { _, isChecked -> listener?.invoke(isChecked) }
    }

    fun setOnDeleteClickListener(listener: (() -> Unit)?) {
        deleteView.setOnClickListener { listener?.invoke() }
    }

    /**
     * Null means no saved card: the owner info is hidden and the info text and save switch are
     * shown. Non-null text is shown in the owner container, and both of those are hidden.
     */
    fun setSavedInformation(cardOwnerInfoText: String?) {
        if (cardOwnerInfoText == null) {
            cardOwnerInfoContainer.setGone()
            infoView.setVisible()
            switcherContainer.setVisible()
        } else {
            cardOwnerInfoContainer.setVisible()
            cardOwnerInfoView.text = cardOwnerInfoText
            infoView.setGone()
            switcherContainer.setGone()
        }
    }

    fun setOnInfoClickListener(listener: (() -> Unit)?) {
        iconInfoView.setOnClickListener { listener?.invoke() }
    }
}
