/*
 * Renders one benefit row. At construction it inflates its layout into itself, fills the width,
 * wraps its height and uses a light gray background. Each setter looks up one child view by id and
 * pushes a single value or listener into it. The adapter's content holder calls every setter on
 * each bind, so a recycled row shows only the current benefit's values.
 */
package de.mineto.app.components.benefits.overview.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.components.benefits.common.view.BenefitStateButton
import de.mineto.app.extensions.color
import de.mineto.app.ui.widgets.FontTextView
import de.mineto.app.ui.widgets.SmartProductImageView

class BenefitContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_benefit_content_item, this)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(context.color(R.color.app_gray_light))
    }

    fun setBannerTitle(banner: String) {
        findViewById<FontTextView>(R.id.bannerTitle).text = banner
    }

    fun setProductImageView(imageUrl: String) {
        findViewById<SmartProductImageView>(R.id.productImageView)
            .setImageData(R.drawable.ic_prod_placeholder, imageUrl)
    }

    fun setProductTitle(title: String) {
        findViewById<TextView>(R.id.productTitle).text = title
    }

    fun setProductSubtitle(subtitle: String) {
        findViewById<TextView>(R.id.productSubtitle).text = subtitle
    }

    fun setValidUntil(validity: String) {
        findViewById<TextView>(R.id.validUntilText).text = validity
    }

    /**
     * This listener goes to the state button, apart from the row's own click listener that the
     * adapter sets, so tapping the button and tapping the row lead to different callbacks.
     */
    fun setButtonClickListener(function: () -> Unit) {
        findViewById<BenefitStateButton>(R.id.benefitButton)
            .setButtonClickListener(function)
    }

    fun setButtonState(activated: Boolean) {
        findViewById<BenefitStateButton>(R.id.benefitButton).setButtonState(activated)
    }
}
