/*
 * Shows a product's detail block in a vertical LinearLayout: title with an optional brand line,
 * article id, grammage, deposit label, current and struck-through regular price, a basket counter
 * and a payback row. Most text properties keep no field of their own; they read from and write to
 * their inflated child view through setTextOrHide, so the views hold the state. Callers wire
 * behaviour through the set and on methods, which hand their lambdas on to child views.
 * setTitleAndBrand writes the same view as productName, so whichever runs last wins.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.LinearLayout

import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.extensions.getFullTextIfEllipsized
import de.mineto.app.extensions.isVisible
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setTextOrHide
import de.mineto.app.extensions.strikeThrough
import de.mineto.common.extensions.emptyToNull
import kotlinx.android.synthetic.main.component_product_detail_info_view.view.*

class ProductDetailInfoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Inflation must come before any child view is touched, since every property and method below
    // goes through those views; the deposit and regular price views start gone.
    init {
        orientation = VERTICAL
        inflate(context, R.layout.component_product_detail_info_view, this)
        setBackgroundColor(context.color(R.color.app_white))
        depositView.setGone()
        regularPriceView.setGone()
    }

    var productName: CharSequence?
        get() = productNameView.text
        set(value) = productNameView.setTextOrHide(value)

    var productDepositLabel: CharSequence?
        get() = productDepositLabelView.text
        set(value) = productDepositLabelView.setTextOrHide(value)

    var articleId: CharSequence?
        get() = articleIdView.text
        set(value) = articleIdView.setTextOrHide(value)


    var grammage: CharSequence?
        get() = grammageView.text
        set(value) = grammageView.setTextOrHide(value)

    var price: CharSequence?
        get() = priceView.text
        set(value) = priceView.setTextOrHide(value)

    // Only the text color changes, so this and setOfferPriceColor can be called before or after
    // price is set.
    fun setRegularPriceColor() {
        priceView.setTextColor(context.color(R.color.app_gray_dark))
    }

    fun setOfferPriceColor() {
        priceView.setTextColor(context.color(R.color.app_red))
    }

    // The getter returns the view's text, which is what strikeThrough produced from the value, not
    // the value passed in.
    var regularPrice: CharSequence?
        get() = regularPriceView.text
        set(value) = regularPriceView.setTextOrHide(value.strikeThrough())

    var basketCount: Int
        get() = basketControllerView.count
        set(value) {
            basketControllerView.count = value
        }

    // The getter reports the container's current visibility, so it stays in step with the setter,
    // which hides the container for false and shows it for true.
    var hasPayback: Boolean
        get() {
            return paybackPointInfoContainer.isVisible
        }
        set(value) = paybackPointInfoContainer.setGone(!value)

    // Any click on one of the info lines reports the full text of all ellipsized lines.
    fun onAdditionalInfoEllipsizedClick(body: (text: String) -> Unit) {
        // Each of the three views gets a listener, but the texts are read again at click time, so
        // texts set after registration count; lines giving null are dropped, so an ellipsized
        // article id and deposit yield "id\ndeposit", and body is skipped when emptyToNull gives
        // null.
        listOf(
            articleIdView,
            grammageView,
            depositView
        ).forEach { view -> view.setOnClickListener { listOf(articleIdView, grammageView, depositView).map { it.getFullTextIfEllipsized() }.filterNotNull().emptyToNull()?.joinToString(separator = "\n")?.let(body) } }
    }

    fun setOnBasketIncreaseClick(body: () -> Unit) {
        basketControllerView.onIncreaseClickListener = body
    }

    fun setOnBasketDecreaseClick(body: () -> Unit) {
        basketControllerView.onDecreaseClickListener = body
    }

    fun setOnPaybackClick(body: () -> Unit) {
        paybackPointInfoContainer.setOnClickListener { body() }
    }

    fun setTitleAndBrand(name: String?, brand: String?) {
        // Unlike the productName setter this assigns text directly, so a null title clears the
        // text without going through setTextOrHide.
        productNameView.text = createTitle(name, brand)
    }

    // Brand line (smaller, blue) above the product name.
    private fun createTitle(name: String?, brand: String?): SpannableString? {
        // A null name gives null, a null brand gives the plain name; for brand "Bio" and name
        // "Milk" the prefix "Bio\n" has length 4, so both spans cover characters 0 to 3, newline
        // included, and text inserted at either end of that range is styled too.
        return name?.let {
            brand?.let {
                val prefix = "$brand\n"
                SpannableString(prefix + name).apply {
                    setSpan(
                        AbsoluteSizeSpan(context.dimensionPixelSize(R.dimen.T3)),
                        0,
                        prefix.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(context.color(R.color.app_notice_blue)),
                        0,
                        prefix.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } ?: SpannableString(name)
        }
    }
}
