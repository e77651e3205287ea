/*
 * Shows a market's name, type, address, opening hours and phone number, filled in one field at a
 * time by the setters. The constructor inflates the layout before any lazily found child is
 * touched. Address fields go to a nested MarketAddressView. Opening hours are rebuilt as table
 * rows on every call. Phone taps are passed to an optional listener only when the device can dial.
 */
package de.mineto.app.components.storefinder.ui.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.api.responses.market.ApiMarket
import de.mineto.app.extensions.findById
import de.mineto.app.utils.IntentUtils

/**
 * Without an explicit style the attribute storefinderMarketDetailsStyle is used, so theme values
 * apply to views built from code.
 */
class MarketDetailsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.storefinderMarketDetailsStyle
) : AbstractMarketView(context, attrs, defStyleAttr) {

    private val marketAddressView: MarketAddressView by lazy {
        findById<MarketAddressView>(R.id.market_address)
    }

    private val openingHoursView: TableLayout by lazy {
        findById<TableLayout>(R.id.opening_hours)
    }

    private val phoneNumberView: TextView by lazy {
        findById<TextView>(R.id.phone_number)
    }

    var onPhoneNumberClickListener: OnPhoneNumberClickListener? = null

    /**
     * Inflation has to come first because the dial check below reads phoneNumberView, which
     * findById can only resolve after the layout is attached.
     */
    init {
        RelativeLayout.inflate(context, R.layout.component_storefinder_market_details, this)
        layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // When dialing is unavailable the number is still shown, but it gets no underline and no
        // click handler.
        if (IntentUtils.isDialIntentAvailable(context)) {
            phoneNumberView.isEnabled = true
            phoneNumberView.paintFlags = phoneNumberView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            phoneNumberView.setOnClickListener { onPhoneNumberClick() }
        }
    }

    fun setCity(city: String?) {
        marketAddressView.city = city
    }

    fun setHouseNumber(houseNumber: String?) {
        marketAddressView.houseNumber = houseNumber
    }

    fun setOpeningHours(openingHours: List<ApiMarket.ApiOpeningHours.ApiCondensed>?) {
        // Old rows are cleared first, so repeated calls replace the table instead of adding to it,
        // and a null list leaves it empty.
        this.openingHoursView.removeAllViews()
        if (openingHours == null) {
            return
        }
        for (condensed in openingHours) {
            addOpeningHoursRow(condensed)
        }
    }

    fun setPhoneNumber(phoneNumber: String?) {
        phoneNumberView.text = phoneNumber
        // Both null and "" hide the view, so no empty phone line is left in the layout.
        phoneNumberView.visibility = if (phoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setPostalCode(postalCode: String?) {
        marketAddressView.postalCode = postalCode
    }

    fun setStreet(street: String?) {
        marketAddressView.street = street
    }

    fun setTypeName(typeName: String?) {
        marketAddressView.typeName = typeName
    }

    fun setMarketName(marketName: String?) {
        marketAddressView.marketName = marketName
    }

    private fun onPhoneNumberClick() {
        // The number passed on is the text currently shown, as last given to setPhoneNumber.
        val phoneNumber = phoneNumberView.text.toString()
        onPhoneNumberClickListener?.onPhoneNumberClick(phoneNumber)
    }

    private fun addOpeningHoursRow(openingHours: ApiMarket.ApiOpeningHours.ApiCondensed) {
        val inflater = LayoutInflater.from(context)
        val tableRow = TableRow(context)
        // Inflating with the row as parent but without attaching gives the cell TableRow layout
        // params, and the two addView calls below then place days before hours.
        val daysTextView = inflater.inflate(R.layout.component_storefinder_opening_hours_days, tableRow, false) as TextView
        val hoursTextView = inflater.inflate(R.layout.component_storefinder_opening_hours_hours, tableRow, false) as TextView
        daysTextView.text = openingHours.days
        hoursTextView.text = openingHours.hours
        tableRow.addView(daysTextView)
        tableRow.addView(hoursTextView)
        this.openingHoursView.addView(tableRow)
    }

    interface OnPhoneNumberClickListener {
        fun onPhoneNumberClick(phoneNumber: String)
    }
}
