/*
 * Renders a basket's order-value motivation as a banner with a title, subtitle, optional icon and
 * a progress bar. updateView is the entry point: it shows either a bulky-goods warning or the
 * motivation progress. The progress path picks colours and a progress drawable from the partner
 * flag and the theme. The previous motivation state is kept between calls, so that the move from
 * REACH_MINIMUM_ORDER_VALUE to MINIMUM_ORDER_VALUE_REACHED can briefly show a full "reached" bar
 * before the title layout takes over. Three private helpers set which child views are visible.
 */
package de.mineto.app.ui.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.api.models.shop.basket.Basket.MotivationState
import de.mineto.app.components.shop.basket.BasketUtils
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.extensions.color
import de.mineto.common.extensions.isNotNullOrBlank

/**
 * Custom view for updating view according to order motivation
 */
class MotivationView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0):
        FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Value of motivation.merchantType that marks a partner basket, which switches the
         * colours, icon and drawables to the partner variants.
         */
        const val PARTNER_TYPE = "PARTNER"
    }

    /**
     * Chooses the colour and progress drawable for non-partner baskets only; it is read on each
     * update, so set it before calling updateView.
     */
    var theme: Theme = Theme.MARKET
    /**
     * State from the previous handled update, null until the first one. It is written at the end
     * of showMotivationProgress, so during an update it still holds the prior state.
     */
    private var lastMotivationState: MotivationState? = null
    /**
     * When true, partner-basket motivations are dropped entirely, leaving both the view and
     * lastMotivationState unchanged.
     */
    var ignorePartnerUpdates: Boolean = false

    init {
        inflate(context, R.layout.component_motivation_view, this)
    }

    /**
     * Does nothing when the basket or its inner basket is null or has no merchant baskets, so the
     * view keeps whatever it last showed.
     */
    fun updateView(basket: ViewBasket?) {
        basket?.basket?.let {
            if (it.merchantBaskets?.isNotEmpty() == true) {
                // The bulky-goods flag on the merchant basket found by BasketUtils takes
                // precedence over any motivation content.
                if (BasketUtils.findReweMerchantBasket(basket.basket)?.rawValues?.bulkyGoodsAmountReached == true) {
                    showBulkyGoodsAmountReached()
                } else {
                    showMotivationProgress(it)
                }
            }
        }
    }

    /**
     * Warning look: white background, red title and subtitle taken from string resources, and the
     * warning icon.
     */
    private fun showBulkyGoodsAmountReached() {
        val whiteColor = context.color(R.color.app_white)
        val redColor = context.color(R.color.app_notice_red)

        findViewById<FrameLayout>(R.id.motivationBackground).setBackgroundColor(whiteColor)
        findViewById<FontTextView>(R.id.motivationTitle).setTextColor(redColor)
        findViewById<FontTextView>(R.id.motivationTitle).text = context.getString(R.string.motivation_threshold_reached_title)
        findViewById<FontTextView>(R.id.motivationSubtitle).text = context.getString(R.string.motivation_threshold_reached_subtitle)
        findViewById<FontTextView>(R.id.motivationSubtitle).setTextColor(redColor)
        findViewById<FontTextView>(R.id.motivationSubtitle).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.motivationIcon).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.motivationIcon).setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_warning))

        hideProgressAndShowBulkyGoods()
    }

    /**
     * Does nothing when the basket has no motivation. For example, a non-partner motivation under
     * Theme.RECIPES gets the dark turquoise background, white text and no icon.
     */
    private fun showMotivationProgress(basket: Basket) {
        basket.motivation?.let { motivation ->
            val isPartnerBasket = motivation.merchantType == PARTNER_TYPE
            // Returning here skips the state update at the end, so an ignored partner update never
            // becomes the previous state.
            if (isPartnerBasket && ignorePartnerUpdates) return

            val textColor = context.color(R.color.app_white)

            val backgroundColor = context.color(when (isPartnerBasket) {
                true -> R.color.app_blue_mpl_partner
                false -> when (theme) {
                    Theme.RECIPES -> R.color.app_turquoise_dark
                    Theme.MARKET -> R.color.primary_700
                }
            })

            findViewById<FrameLayout>(R.id.motivationBackground).setBackgroundColor(backgroundColor)
            findViewById<FontTextView>(R.id.motivationTitle).setTextColor(textColor)
            findViewById<FontTextView>(R.id.motivationSubtitle).setTextColor(textColor)

            findViewById<FontTextView>(R.id.motivationTitle).text = motivation.title
            findViewById<FontTextView>(R.id.motivationSubtitle).text = motivation.subtitle

            if (isPartnerBasket) {
                findViewById<ImageView>(R.id.motivationIcon).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.motivationIcon).setImageResource(R.drawable.ic_package)
            } else {
                findViewById<ImageView>(R.id.motivationIcon).visibility = View.GONE
            }

            // REACH_MINIMUM_ORDER_VALUE always draws the bar. MINIMUM_ORDER_VALUE_REACHED draws it
            // only when isNotNullOrBlank is false for the subtitle and the previous state was
            // REACH_MINIMUM_ORDER_VALUE, which is the transition the delayed hide handles. Every
            // other state shows the title and subtitle.
            when (motivation.state) {
                MotivationState.REACH_MINIMUM_ORDER_VALUE -> updateMotivationProgress(basket, isPartnerBasket)
                MotivationState.MINIMUM_ORDER_VALUE_REACHED ->
                    if (!motivation.subtitle.isNotNullOrBlank()
                        && lastMotivationState == MotivationState.REACH_MINIMUM_ORDER_VALUE) {
                        updateMotivationProgress(basket, isPartnerBasket)
                    } else {
                        hideProgressBarAndShowTitle()
                    }
                else -> hideProgressBarAndShowTitle()
            }
            // This must run after the branch above, because updateMotivationProgress compares
            // against the previous state.
            lastMotivationState = motivation.state
        }
    }

    /**
     * Shows the bar, fills in both value hints, picks a drawable and sets the progress. For
     * example, progress 0.6 gives 60 on the bar with the minimum-value hint visible, and progress
     * 0.9 gives 90 and hides that hint.
     */
    private fun updateMotivationProgress(basket: Basket, isPartnerBasket: Boolean) {
        basket.motivation?.let { motivation ->
            var progressDrawable: Int
            // Captured first, while lastMotivationState still holds the prior update's state.
            val fromMinimumOrderToReached = lastMotivationState == MotivationState.REACH_MINIMUM_ORDER_VALUE
            showProgressBarAndHideTitle()

            // A partner motivation without diffValue falls back to the title layout, though the
            // hint texts and the progress below are still set.
            if (isPartnerBasket && motivation.diffValue == null) {
                hideProgressBarAndShowTitle()
            }

            findViewById<FontTextView>(R.id.minimalOrderValueHint).text = motivation.minValue
            // A missing progress counts as 1.0, which hides this hint and, further down, fills the
            // bar to 100.
            findViewById<FontTextView>(R.id.minimalOrderValueHint).visibility =
                    if ((motivation.progress ?: 1.0) < 0.85) View.VISIBLE else View.GONE

            // Each branch picks the "reached" drawable only for the REACH_MINIMUM_ORDER_VALUE to
            // MINIMUM_ORDER_VALUE_REACHED transition.
            progressDrawable = if (isPartnerBasket) {
                findViewById<FontTextView>(R.id.currentOrderValueHint).text = motivation.diffValue
                if (motivation.state == MotivationState.MINIMUM_ORDER_VALUE_REACHED && fromMinimumOrderToReached) {
                    R.drawable.motivation_progress_partner_reached
                } else {
                    R.drawable.motivation_progress_partner
                }
            } else {
                // Non-partner baskets fall back to the merchant basket's total price when
                // diffValue is null.
                findViewById<FontTextView>(R.id.currentOrderValueHint).text =
                        motivation.diffValue ?: BasketUtils.findReweMerchantBasket(basket)?.summary?.totalPrice?.value
                when (theme) {
                    Theme.RECIPES -> {
                        if (motivation.state == MotivationState.MINIMUM_ORDER_VALUE_REACHED && fromMinimumOrderToReached) {
                            R.drawable.motivation_progress_recipes_reached
                        } else {
                            R.drawable.motivation_progress_recipes
                        }
                    }
                    Theme.MARKET -> {
                        if (motivation.state == MotivationState.MINIMUM_ORDER_VALUE_REACHED && fromMinimumOrderToReached) {
                            R.drawable.motivation_progress_market_reached
                        } else {
                            R.drawable.motivation_progress_market
                        }
                    }
                }
            }

            // The drawable id is kept as a string in the bar's tag, so the drawable is only
            // reloaded when it changes. The tag starts null, so the first call always sets it.
            if (progressDrawable.toString() != findViewById<ProgressBar>(R.id.motivationProgressBar).tag) {
                findViewById<ProgressBar>(R.id.motivationProgressBar).tag = progressDrawable.toString()
                findViewById<ProgressBar>(R.id.motivationProgressBar).progressDrawable = ContextCompat.getDrawable(context, progressDrawable)
            }
            // Converts the fraction to a percent, truncated: 0.857 becomes 85.
            val progress = ((motivation.progress ?: 1.0) * 100).toInt()
            // The animated setProgress overload exists only from API 24 (N); older versions jump
            // straight to the value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<ProgressBar>(R.id.motivationProgressBar).setProgress(progress, true)
            } else {
                findViewById<ProgressBar>(R.id.motivationProgressBar).progress = progress
            }

            // Hide progress bar when minimum order value is reached from
            // 'REACH_MINIMUM_ORDER_VALUE'
            if (motivation.state == MotivationState.MINIMUM_ORDER_VALUE_REACHED && fromMinimumOrderToReached) {
                // The one-second delay leaves the full "reached" bar on screen before switching to
                // the title layout. View.handler is only available while the view is attached to a
                // window.
                handler.postDelayed({ hideProgressBarAndShowTitle() }, 1000L)
            }
        }
    }

    /**
     * Layout for the bulky-goods warning: title, subtitle and icon are shown, while the bar and
     * the minimum-value hint are gone.
     */
    private fun hideProgressAndShowBulkyGoods() {
        findViewById<FontTextView>(R.id.motivationTitle).visibility = View.VISIBLE
        findViewById<FontTextView>(R.id.motivationSubtitle).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.motivationIcon).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.motivationProgressBar).visibility = View.GONE
        findViewById<FontTextView>(R.id.minimalOrderValueHint).visibility = View.GONE
    }

    /**
     * Progress layout: the title, the bar and the current-value hint are shown and the subtitle is
     * hidden. The callers set the icon and the minimum-value hint.
     */
    private fun showProgressBarAndHideTitle() {
        findViewById<FontTextView>(R.id.motivationTitle).visibility = View.VISIBLE
        findViewById<FontTextView>(R.id.motivationSubtitle).visibility = View.GONE
        findViewById<ProgressBar>(R.id.motivationProgressBar).visibility = View.VISIBLE
        findViewById<FontTextView>(R.id.currentOrderValueHint).visibility = View.VISIBLE

    }

    /**
     * Text layout: the title and subtitle are visible, and the bar and current-value hint are
     * gone. The minimum-value hint is not touched here.
     */
    private fun hideProgressBarAndShowTitle() {
        findViewById<FontTextView>(R.id.motivationTitle).visibility = View.VISIBLE
        findViewById<FontTextView>(R.id.motivationSubtitle).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.motivationProgressBar).visibility = View.GONE
        findViewById<FontTextView>(R.id.currentOrderValueHint).visibility = View.GONE
    }

    /**
     * Colour scheme for non-partner baskets. RECIPES uses turquoise and the recipe drawables, and
     * MARKET uses primary_700 and the market drawables.
     */
    enum class Theme {
        RECIPES,
        MARKET
    }
}
