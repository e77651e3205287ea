/*
 * A card that shows one address: name, an optional company line, two address lines, an optional
 * radio button and an optional edit button. Tapping the card or the radio button reports the card
 * to onItemClickListener. The edit button reports itself to onEditItemClickListener. The setters
 * only write to child views.
 */
package de.mineto.app.components.shop.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import de.mineto.app.R
import de.mineto.app.extensions.ViewExtensions
import kotlinx.android.synthetic.main.component_address_item.view.*

class AddressItemView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.addressItemStyle
) : CardView(context, attrs, defStyleAttr) {

    var onItemClickListener: OnClickListener? = null

    var onEditItemClickListener: OnClickListener? = null

    init {
        inflate(context, R.layout.component_address_item, this)
        setOnClickListener { onItemClickListener?.onClick(this) }
        // The radio button handles its own clicks, so it needs its own listener to reach the item
        // callback; this still refers to the card.
        selectedRadioButton.setOnClickListener { onItemClickListener?.onClick(this) }
        editButton.setOnClickListener { onEditItemClickListener?.onClick(editButton) }
    }

    fun setName(name: CharSequence?) {
        nameView.text = name
    }

    fun setCompany(company: CharSequence?) {
        companyView.run {
            text = company
            // Visibility follows nullness only, so an empty, non-null company keeps the line in
            // place.
            ViewExtensions.setGone(this, company == null)
        }
    }

    fun setFirstAddressLine(text: CharSequence?) {
        addressFirstLineView.text = text
    }

    fun setSecondAddressLine(text: CharSequence?) {
        addressSecondLineView.text = text
    }

    fun setChecked(checked: Boolean) {
        selectedRadioButton.isChecked = checked
    }

    fun setEditable(editable: Boolean) {
        ViewExtensions.setGone(editButton, !editable)
    }

    fun setHasRadioButton(hasRadioButton: Boolean) {
        ViewExtensions.setGone(selectedRadioButton, !hasRadioButton)
        // With the radio button hidden, the start margin becomes 0. Otherwise it uses the
        // dimension. Right margin is kept, and top and bottom are forced to 0. The cast requires
        // margin-capable layout params.
        val margin = resources.getDimension(R.dimen.address_item_margin).toInt()
        addressContainerView.layoutParams = (addressContainerView.layoutParams as
                MarginLayoutParams).apply {
            setMargins(if (!hasRadioButton) 0 else margin, 0, rightMargin, 0)
        }
    }
}
