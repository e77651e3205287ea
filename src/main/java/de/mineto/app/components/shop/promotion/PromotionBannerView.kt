/*
 * A text banner with a blue info icon at its end that shows a promotion message, with the coupon
 * code underlined and bold. The init block applies all the styling, and setLabel builds the text
 * from a string resource, then styles the code inside it.
 */
package de.mineto.app.components.shop.promotion

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.drawable

class PromotionBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        ellipsize = TextUtils.TruncateAt.MIDDLE
        setBackgroundResource(R.drawable.promotion_banner_background)
        // The only compound drawable sits in the end position, after the text.
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            context.drawable(R.drawable.ic_info_blue),
            null
        )
        minHeight = context.dpInPx(32)
        // Only horizontal padding is set; vertical placement comes from the centre gravity and
        // minHeight.
        context.dpInPx(10).let { setPadding(it, 0, it, 0) }

        setTextColor(context.color(R.color.app_notice_blue))
        setTextSize(COMPLEX_UNIT_SP, 16f)

        // The layout editor gets sample values, so the preview shows styled text.
        if (isInEditMode) {
            setLabel("20%", "CyberWeek")
        }
    }

    fun setLabel(percentText: String, couponCode: String) {
        val label = context.getString(R.string.promotion_checkout_banner_text, percentText, couponCode)
        // The spans cover the first occurrence of the code in the formatted text. For a label
        // reading "20% with CyberWeek", start is 9 and end is 18.
        val couponCodeStart = label.indexOf(couponCode)
        val couponCodeEnd = couponCodeStart + couponCode.length
        SpannableString(label).apply {
            setSpan(UnderlineSpan(), couponCodeStart, couponCodeEnd, 0)
            setSpan(StyleSpan(Typeface.BOLD), couponCodeStart, couponCodeEnd, 0)
        }.let(::setText)
    }
}
