/*
 * Supplies checkbox rows to the collapsible filter group. Each row is inflated from its own layout
 * and its checkbox is styled by the shared initButton. A row whose index is past the visible limit
 * starts hidden, and every row is appended to the group's item container.
 */
package de.mineto.app.components.shop.search.adapters.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import de.mineto.app.R

class CheckboxFilterGroupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CollapsibleFilterGroupView(context, attrs, defStyleAttr) {

  override fun addFilterItem(index: Int, name: String, count: Long, selected: Boolean, listener: () -> Unit) {
    // Inflating with a null root returns the row itself, unattached, so it can be set up before
    // addView.
    val groupItemView = inflate(context, R.layout.component_checkbox_filter_item_view, null)

    val button = groupItemView.findViewById<CheckBox>(R.id.checkboxButton)
    initButton(button, name, count, selected, listener)

    setChildItemVisibility(groupItemView, index)

    findViewById<LinearLayout>(R.id.filterItemContainer).addView(groupItemView)
  }
}
