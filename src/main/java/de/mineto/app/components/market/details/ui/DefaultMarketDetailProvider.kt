/*
 * Builds the market details view and fills it from a MarketDetailViewModel, sending user actions
 * to the constructor's callbacks. The layout is inflated on first use, and each child view is
 * looked up on first access. Every lookup is treated as possibly null, so each use goes through a
 * null-safe call. Each bindView call sets the texts and listeners again, and the new listeners
 * capture the latest data. The select checkbox's label, text color and background follow its
 * checked state.
 */
package de.mineto.app.components.market.details.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.mineto.app.R
import de.mineto.app.components.market.details.models.MarketDetailViewModel
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.layoutInflater
import de.mineto.app.extensions.setGone
import de.mineto.common.extensions.isNotNullOrBlank

class DefaultMarketDetailProvider(
    val parentView: ViewGroup,
    val onPhoneClick: () -> Unit,
    val onSelectMarket: () -> Unit,
    val onResetMarket: () -> Unit,
    val startNavigation: () -> Unit
) : MarketDetailProvider {
    private val context: Context by lazy { parentView.context }
    /**
     * The layout is inflated against parentView for its layout params but is not attached, so
     * whoever calls getDetailView must add it to a parent.
     */
    private val view: View by lazy {
        context.layoutInflater().inflate(R.layout.market_details, parentView, false)
    }
    private val nameView by lazy {
        view.findById<TextView>(com.rewedigital.shop.R.id.nameView)
    }
    private val addressView by lazy {
        view.findById<TextView>(com.rewedigital.shop.R.id.addressView)
    }
    private val phoneView by lazy {
        view.findById<TextView>(R.id.phoneView)
    }
    private val openingHoursView by lazy {
        view.findById<TextView>(R.id.openingHoursView)
    }
    private val distanceView by lazy {
        view.findById<TextView>(com.rewedigital.shop.R.id.distanceView)
    }
    private val timeView by lazy {
        view.findById<TextView>(R.id.timeView)
    }
    private val navigateButton by lazy {
        view.findById<TextView>(com.rewedigital.shop.R.id.navigateButton)
    }
    private val distanceContainer by lazy {
        view.findById<View>(R.id.distanceContainer)
    }
    private val navigateButtonDivider by lazy {
        view.findById<View>(R.id.navigateButtonDivider)
    }
    val selectButton by lazy {
        view.findById<CheckBox>(com.rewedigital.shop.R.id.selectButton)
    }

    override fun getDetailView(): View = view

    override fun bindView(data: MarketDetailViewModel) {
        nameView?.apply {
            text = data.name
        }
        addressView?.apply {
            text = data.address
        }
        phoneView?.apply {
            text = data.phone
        }
        // A click calls onPhoneClick only when the bound phone is non-null; a null phone leaves a
        // clickable view that does nothing.
        phoneView?.setOnClickListener {
            if (data.phone != null) onPhoneClick()
        }
        openingHoursView?.apply {
            // Each condensed entry becomes one line of "days hours", so two entries give two
            // lines; a null openingHours or condensed list sets the text to null.
            text = data.openingHours?.condensed?.joinToString(separator = "\n") { "${it.days} ${it.hours}" }
        }
        // Needs both values non-blank. Otherwise the container is hidden.
        if (data.travelDistance.isNotNullOrBlank() && data.travelTime.isNotNullOrBlank()) {
            distanceContainer?.setGone(false)
            distanceView?.text = data.travelDistance
            timeView?.text = data.travelTime
        } else {
            distanceContainer?.setGone(true)
        }
        // The style is applied directly here because isChecked is set below, while an older
        // checked-change listener from a previous bind may still be attached.
        setButtonInSelectedState(data.isMarketSelected)
        selectButton?.apply {
            isChecked = data.isMarketSelected
            setOnClickListener {
                // By the time the click listener runs, the checkbox has already toggled, so a
                // newly checked box selects the market and an unchecked one resets it.
                if (isChecked) onSelectMarket() else onResetMarket()
            }
            setOnCheckedChangeListener { _, isChecked ->
                setButtonInSelectedState(isChecked)
            }
        }
        navigateButton?.apply {
            setOnClickListener {
                startNavigation()
            }
        }
        // The navigate button and its divider are always shown or hidden together.
        val isGone = !data.showNavigateButton
        navigateButton?.setGone(isGone)
        navigateButtonDivider?.setGone(isGone)
    }

    private fun setButtonInSelectedState(selected: Boolean) {
        selectButton?.apply {
            text = context.getString(if (selected) R.string.storefinder_market_selected else R.string.storefinder_choose_market)
            setTextColor(ContextCompat.getColorStateList(context, if (selected) R.color.selector_button_text_white_red else R.color.selector_button_text_red_white))
            setBackgroundResource(if (selected) R.drawable.rewe_plain_button_white_ripple else R.drawable.default_ripple_rectangle_red)
        }
    }
}
