/*
 * Base view for a titled filter section that lists facets as toggle buttons and can collapse to
 * its first four rows. Subclasses build one row in addFilterItem. addDeliveryFilterItems and
 * addFilterItems turn content items into rows and wire each click to the OnFilterChangeListener
 * with that row's facet. Rows at index four or more start gone. A collapse button, shown only for
 * lists longer than four, switches between showing every row and only the first four.
 * clearItemContainer removes every row.
 */
package de.mineto.app.components.shop.search.adapters.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.components.shop.search.adapters.ContentItem
import de.mineto.app.components.shop.search.adapters.FilterItem
import de.mineto.app.components.shop.search.adapters.OnFilterChangeListener
import de.mineto.app.components.shop.search.models.FacetConstraint
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.getChildren
import de.mineto.app.extensions.isVisible
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

abstract class CollapsibleFilterGroupView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Both subclasses build one row, style it through initButton, apply setChildItemVisibility with
   * the given index and add it to the item container.
   */
  abstract fun addFilterItem(index: Int, name: String, count: Long, selected: Boolean, listener: () -> Unit)

  init {
    inflate(context, R.layout.component_filter_container_view, this)
    val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.setMargins(0, context.dpInPx(8), 0, 0)

    layoutParams = params
    setBackgroundColor(color(context, R.color.app_white))
  }

  fun setTitle(title: String) {
    findViewById<TextView>(R.id.titleView).text = title
  }

  fun clearItemContainer() {
    findViewById<LinearLayout>(R.id.filterItemContainer).removeAllViews()
  }

  fun addDeliveryFilterItems(contentItems: List<ContentItem>, listener: OnFilterChangeListener) {
    // With more than one delivery option, an extra "all" row comes first; a single option gets no
    // such row.
    if (contentItems.size > 1) {
      createAllProductsFilter(contentItems, listener)
    }

    contentItems.forEachIndexed { idx, contentItem ->
      val facet = contentItem.facet
      // One fixed facet name gets its own title string, and every other name gets the partner
      // string.
      val title = when (facet.name) {
        "REWE" -> context.getString(R.string.sort_delivery_rewe)
        else -> context.getString(R.string.sort_delivery_partner)
      }
      addFilterItem(idx, title, facet.count, facet.applied) {
        listener.onFacetCheckedChange(facet)
      }
    }
  }

  private fun createAllProductsFilter(contentItems: List<ContentItem>, listener: OnFilterChangeListener) {
    // Example: counts 10 and 5 give 15 on the "all" row, which is selected only when neither facet
    // is applied.
    val count = contentItems.asSequence().map { it.facet.count }.sum()
    // "all products" is selected when no single delivery filter is applied
    val isApplied = contentItems.asSequence()
      .map { it.facet.applied }
      .contains(true)
      .not()

    val title = context.getString(R.string.sort_delivery_all)
    // Index 0 keeps this row visible, and a click reports a newly built constraint carrying the
    // summed count rather than any listed facet.
    addFilterItem(0, title, count, isApplied) {
      listener.onFacetCheckedChange(FacetConstraint("", count, "", false, ""))
    }
  }

  fun addFilterItems(contentItems: List<FilterItem>, listener: OnFilterChangeListener) {
    // The collapse button appears only when some rows will start hidden.
    if (contentItems.size > MAX_VISIBLE_ITEMS) {
      initCollapseButton()
    }

    // expand when an applied filter would otherwise be hidden
    var expanded = false
    contentItems.forEachIndexed { idx, filter ->
      val facet = (filter as ContentItem).facet

      // Example: with six items and the one at index 5 applied, expanded becomes true, so all six
      // rows show instead of four.
      if (!expanded && idx >= MAX_VISIBLE_ITEMS && facet.applied) {
        expanded = true
      }
      addFilterItem(idx, facet.name, facet.count, facet.applied) {
        listener.onFacetCheckedChange(facet)
      }
    }

    if (expanded) {
      // This runs after the loop because expanding acts on the rows already added to the
      // container.
      expandFilterContainer()
    }
  }

  /**
   * Returns the color resource id picked by toggleTextColor. A compound button toggles its checked
   * state before its click listener runs, so a click recolors the text to match the new state
   * before the listener is called.
   */
  protected fun initButton(view: CompoundButton, name: String, amount: Long, selected: Boolean, listener: () -> Unit): Int {
    view.isChecked = selected
    view.text = "$name ($amount)"
    if (amount == 0L) {
      view.isEnabled = false
    }
    view.setOnClickListener {
      toggleTextColor(it as CompoundButton)
      listener()
    }

    return toggleTextColor(view)
  }

  protected fun setChildItemVisibility(groupItemView: View, index: Int) {
    // Example: with the limit of 4, indices 0 to 3 are visible and index 4 onward starts gone.
    if (index >= MAX_VISIBLE_ITEMS) {
      groupItemView.setGone()
    } else {
      groupItemView.setVisible()
    }
  }

  private fun initCollapseButton() {
    findViewById<FrameLayout>(R.id.collapseButtonContainer).setVisible()
    findViewById<TextView>(R.id.collapseButton).setOnClickListener {
      // exactly four visible children means the container is currently collapsed
      val numOfVisibleChildViews = findViewById<LinearLayout>(R.id.filterItemContainer).getChildren().filter { it.isVisible }.size
      if (numOfVisibleChildViews == MAX_VISIBLE_ITEMS) {
        expandFilterContainer()
      } else {
        collapseFilterContainer()
      }
    }
  }

  private fun expandFilterContainer() {
    // Shows every row and relabels the button so it offers collapsing next.
    findViewById<TextView>(R.id.collapseButton).setText(R.string.collapse_title_less)

    findViewById<LinearLayout>(R.id.filterItemContainer).getChildren()
      .forEach { groupView -> groupView.setVisible() }
  }

  private fun collapseFilterContainer() {
    findViewById<TextView>(R.id.collapseButton).setText(R.string.collapse_title_more)

    findViewById<LinearLayout>(R.id.filterItemContainer).getChildren()
      .forEachIndexed { idx, groupView ->
        when (idx.inc() > MAX_VISIBLE_ITEMS) {
          true -> groupView.setGone()
          false -> Unit
        }
      }
  }

  @Suppress("MagicNumber")
  private fun toggleTextColor(view: CompoundButton) = when {
    !view.isEnabled -> R.color.app_gray_medium
    view.isChecked -> R.color.app_green
    else -> R.color.text_grey
  }.also {
    view.setTextColor(ContextCompat.getColor(context, it))
  }

  private companion object {
    /**
     * This limit sets initial row visibility, the threshold for showing the collapse button and
     * the visible-row count that means collapsed.
     */
    @Deprecated("use Flavor config for that usecase")
    private const val MAX_VISIBLE_ITEMS = 4
  }
}
