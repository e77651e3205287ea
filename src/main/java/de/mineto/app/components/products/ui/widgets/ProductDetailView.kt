/*
 * Fills a product's detail section from a Product: three texts that stand alone, and four values
 * that are each paired with a label. Every value goes through setTextAndVisibility from the base
 * class, so a missing value hides its views instead of showing an empty row.
 */
package de.mineto.app.components.products.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.models.Product
import de.mineto.common.extensions.emptyToNull

class ProductDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) :
        BaseAccordionView(context, attrs, defStyleAttr) {

    init {
        LinearLayout.inflate(context, R.layout.component_product_detail_view, this)
    }

    /**
     * The layout inflated in init must already exist, since every view is found in it. Each call
     * looks the views up again, so the same view can be rebound to another product.
     */
    fun updateProductInformations(product: Product) {
        // Inside run, the Product's fields are read by name, while findViewById and
        // setTextAndVisibility resolve to this view. Each value is passed through emptyToNull
        // because setTextAndVisibility hides only on null. For example, a percentageOfAlcohol of
        // "" is meant to hide both percentageOfAlcoholLabel and percentageOfAlcoholView.
        product.run {
            // For those TextViews:
            // if String is not null or empty
            //   - show textView with text as value
            // else
            //   - hide textView itself

            listOf(findViewById<TextView>(R.id.descriptionView) to description,
                    findViewById<TextView>(R.id.marketingMessageView) to marketingMessage,
                    findViewById<TextView>(R.id.regulatedNameView) to regulatedName)
                    .map { (view, text) ->
                        setTextAndVisibility(bodyView = view, bodyText = text.emptyToNull())
                    }


            // These also hide their label if the corresponding value is null or empty

            listOf(Triple(findViewById<TextView>(R.id.countryOfOriginLabel),
                    findViewById<TextView>(R.id.countryOfOriginView), countryOfOrigin),
                    Triple(findViewById<TextView>(R.id.fishCatchZoneLabel),
                            findViewById<TextView>(R.id.fishCatchZoneView), fishCatchZone),
                    Triple(findViewById<TextView>(R.id.drippedOffWeightLabel),
                            findViewById<TextView>(R.id.drippedOffWeightView), drippedOffWeight),
                    Triple(findViewById<TextView>(R.id.percentageOfAlcoholLabel),
                            findViewById<TextView>(R.id.percentageOfAlcoholView), percentageOfAlcohol))
                    .map { (labelView, valueView, text) ->
                        setTextAndVisibility(labelView, valueView, text.emptyToNull())
                    }
        }
    }
}
