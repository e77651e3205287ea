/*
 * Builds an expanded accordion section for one product warning and inserts it into an accordion
 * group. bind creates the section and sets its headline. When any codes are given, it adds a
 * horizontal row of hazard pictogram images, then always adds the warning text as a plain cell.
 * Pictogram codes are turned into images one by one, and codes with no matching constant are
 * dropped, so the row can be empty even when the code list is not.
 */
package de.mineto.app.components.shop.productdetail.view.viewbinder

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import de.mineto.app.R
import de.mineto.app.components.shop.productdetail.view.components.AccordionPlainCellView
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.extensions.setPaddings
import de.mineto.app.ui.widgets.accordion.AccordionGroup
import de.mineto.app.ui.widgets.accordion.AccordionLayout

object WarningDetailAccordionViewBinder {

    fun bind(context: Context, view: AccordionGroup, warningDetail: ProductDetail.WarningDetail) {
        val accordion: AccordionLayout = AccordionLayout(context)
        // The section starts expanded, so the warning is visible without a tap.
        accordion.expand()
        // Index 0 puts this section first among the group's children, ahead of any added earlier.
        view.addView(accordion, 0)

        accordion.setHeadline(warningDetail.title)

        // Only an empty list is skipped; a list holding only unknown codes still adds an empty row
        // with its bottom padding.
        if (warningDetail.pictograms.isNotEmpty()) {
            addPictograms(context, accordion, warningDetail.pictograms)
        }
        addMessage(context, accordion, warningDetail.message)
    }

    private fun addPictograms(context: Context, view: AccordionLayout, pictograms: List<String>) {
        val pictogramsContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The bottom padding separates the pictogram row from the message cell added after it.
            setPaddings(bottom = 10)
            layoutParams = params
        }

        getPictograms(context, pictograms).forEach {
            pictogramsContainer.addView(it)
        }

        view.addContent(pictogramsContainer)
    }

    private fun getPictograms(context: Context, pictograms: List<String>): List<ImageView> {
        // mapNotNull drops codes with no matching constant, so ["GHS02", "XYZ"] yields one image.
        // Matching is exact and case-sensitive, so "ghs02" is dropped as well, and a repeated code
        // yields one image per occurrence.
        return pictograms.mapNotNull {
            when (it) {
                CODE_GHS01 -> pictogramImageView(
                    context,
                    R.drawable.ic_ghs01_explosion
                )
                CODE_GHS02 -> pictogramImageView(
                    context,
                    R.drawable.ic_ghs02_flammable
                )
                CODE_GHS03 -> pictogramImageView(
                    context,
                    R.drawable.ic_ghs03_oxidising
                )
                CODE_GHS04 -> pictogramImageView(
                    context,
                    R.drawable.ic_ghs04_compressed_gases
                )
                CODE_GHS05 -> pictogramImageView(
                    context,
                    R.drawable.ic_ghs05_corrosive
                )
                CODE_GHS06 -> pictogramImageView(
                    context,
                    R.drawable.ic_ghs06_toxic
                )
                CODE_GHS07 -> pictogramImageView(
                    context,
                    R.drawable.ic_ghs07_harmful
                )
                CODE_GHS08 -> pictogramImageView(
                    context,
                    R.drawable.ic_ghs08_health_hazard
                )
                CODE_GHS09 -> pictogramImageView(
                    context,
                    R.drawable.ic_ghs09_dangerous_for_environment
                )
                else -> null
            }
        }
    }

    /**
     * Each image keeps its drawable's own size through WRAP_CONTENT. The right padding spaces it
     * from the next image in the horizontal row.
     */
    private fun pictogramImageView(
        context: Context,
        @DrawableRes drawableRes: Int
    ): ImageView {
        return ImageView(context).apply {
            setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    drawableRes
                )
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setPaddings(right = 5)
            layoutParams = params
        }
    }

    /**
     * The message is wrapped in the detail-table cell model, with its second value left null, so
     * the plain cell view can render it like a table cell.
     */
    private fun addMessage(context: Context, view: AccordionLayout, warning: String) {
        val info = AccordionPlainCellView(context).apply {
            cell = (
                ProductDetail.DetailTable.Row.Cell(
                    warning,
                    null
                )
            )
        }
        view.addContent(info)
    }

    /**
     * These are the only codes getPictograms recognises; each one maps to exactly one drawable.
     */
    private const val CODE_GHS01 = "GHS01"
    private const val CODE_GHS02 = "GHS02"
    private const val CODE_GHS03 = "GHS03"
    private const val CODE_GHS04 = "GHS04"
    private const val CODE_GHS05 = "GHS05"
    private const val CODE_GHS06 = "GHS06"
    private const val CODE_GHS07 = "GHS07"
    private const val CODE_GHS08 = "GHS08"
    private const val CODE_GHS09 = "GHS09"
}
