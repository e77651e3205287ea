/*
 * Pages through alternative products in a ViewPager. A fresh SubstituteAlternativeProductView is
 * built for each page and removed when the pager destroys it. Each page edits the quantity of one
 * AlternativeProductViewModel with decrease and increase buttons. The new value is written
 * straight into that model, so it outlasts the page and is what getItem returns. Disabled buttons
 * are dimmed through their alpha.
 */
package de.mineto.app.components.shop.substitutes.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.viewpager.widget.PagerAdapter
import de.mineto.app.R
import de.mineto.app.components.shop.substitutes.model.AlternativeProductViewModel
import de.mineto.app.components.shop.substitutes.view.SubstituteAlternativeProductView

class SubstituteSelectionAdapter(private val alternatives: List<AlternativeProductViewModel>): PagerAdapter() {
    /**
     * instantiateItem returns the page view itself as the key object, so identity with the view
     * decides the match.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = alternatives.size

    override fun instantiateItem(container: ViewGroup, position: Int): SubstituteAlternativeProductView {
        val view = SubstituteAlternativeProductView(container.context)
        container.addView(view)
        bind(view, getItem(position), position)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    fun getItem(position: Int): AlternativeProductViewModel = alternatives[position]

    private fun bind(container: SubstituteAlternativeProductView, alternativeProduct: AlternativeProductViewModel, position: Int) {
        container.run {
            tag = position

            val product = alternativeProduct.product

            setImageData(product.imageURL)
            setTitle(product.title)
            setDescription(product.subtitle)
            setDepositLabel(product.depositLabel)
            setPrice(product.price)

            // Initial states: decrease needs quantity above 1, and increase needs quantity below
            // maxQuantity. With quantity 1 and max 3, decrease starts disabled and increase
            // enabled.
            findViewById<ImageButton>(R.id.decrease).apply {
                setEnabledWithAlpha(this, alternativeProduct.quantity > 1)
            }
            findViewById<ImageButton>(R.id.increase).apply {
                setEnabledWithAlpha(this, alternativeProduct.quantity < alternativeProduct.maxQuantity)
            }

            setProductQuantity(alternativeProduct.quantity)

            // Here btn1 is treated as the decrease button and btn2 as increase. The guard keeps
            // quantity at 1 or more. Going from 3 to 2 with max 3 re-enables increase.
            setOnDecreaseClick { btn1, btn2 ->
                if (alternativeProduct.quantity > 1) {
                    alternativeProduct.quantity--
                    setProductQuantity(alternativeProduct.quantity)
                    setEnabledWithAlpha(btn1, alternativeProduct.quantity > 1)
                }
                setEnabledWithAlpha(btn2, alternativeProduct.quantity < alternativeProduct.maxQuantity)
            }

            // Mirrors the decrease handler. Going from 2 to 3 with max 3 disables btn1, and btn2
            // stays enabled because 3 is above 1.
            setOnIncreaseClick { btn1, btn2 ->
                if (alternativeProduct.quantity < alternativeProduct.maxQuantity) {
                    alternativeProduct.quantity++
                    setProductQuantity(alternativeProduct.quantity)
                    setEnabledWithAlpha(btn1, alternativeProduct.quantity < alternativeProduct.maxQuantity)
                }
                setEnabledWithAlpha(btn2, alternativeProduct.quantity > 1)
            }
        }
    }

    private fun setEnabledWithAlpha(view: View, value: Boolean) {
        view.run {
            isEnabled = value
            // isEnabled is read back after it is set, so alpha is 1 when enabled and 0.3 when
            // disabled.
            alpha = if (isEnabled) 1f else ALPHA_SEMI_VISIBLE
        }
    }

    private companion object {
        private const val ALPHA_SEMI_VISIBLE = 0.3f
    }
}
