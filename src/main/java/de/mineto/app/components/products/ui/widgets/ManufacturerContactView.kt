/*
 * Shows a manufacturer's name and address from its own inflated layout, and uses the accordion
 * base only for its padding and vertical orientation.
 */
package de.mineto.app.components.products.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.models.ManufacturerContact
import de.mineto.app.ui.widgets.FontTextView

class ManufacturerContactView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0):
        BaseAccordionView(context, attrs, defStyleAttr){

    init {
        inflate(context, R.layout.component_product_widget_manufacturer_contact_view, this)
    }

    /**
     * Both views are looked up again on each call, and the values are set directly with no hiding,
     * so a missing name or address leaves an empty row rather than hiding it.
     */
    fun setManufacturerContact(manufacturerContact: ManufacturerContact){
        findViewById<FontTextView>(R.id.nameView).text = manufacturerContact.name
        findViewById<TextView>(R.id.addressView).text = manufacturerContact.address
    }
}
