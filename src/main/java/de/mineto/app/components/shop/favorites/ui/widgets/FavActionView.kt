/*
 * A FrameLayout that shows a favorite icon, swaps it for a highlighted drawable while a touch is
 * down or moving, and holds a loading indicator sized and placed to cover the icon. The
 * constructor inflates the layout and resolves icon, highlight icon and gravity from styled
 * attributes, or uses defaults. It then applies them to the icon and defers sizing the indicator
 * until after layout.
 */
package de.mineto.app.components.shop.favorites.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import de.mineto.app.R

class FavActionView : FrameLayout {

    /**
     * Resolved look of the view; the default values apply when no attributes are given.
     */
    private data class Resources(
        @DrawableRes val iconResId: Int = DEFAULT_ICON,
        @DrawableRes val highlightedIconResId: Int = DEFAULT_HIGHLIGHT_ICON,
        @GravityInt val gravity: Int = Gravity.CENTER
    )

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : super(context, attrs, defStyleAttr) {

        inflate(context, R.layout.component_favorite_action, this)

        /**
         * When attrs is null, as when the view is built in code, FavActionViewStyle is not read
         * and every field takes its default.
         */
        val res = attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FavActionView,
                defStyleAttr,
                R.style.FavActionViewStyle
            )

            // Values are read by their position in the FavActionView styleable array, so these
            // indexes must match the attribute order; the array is recycled once read.
            Resources(
                iconResId = a.getResourceId(2, DEFAULT_ICON),
                highlightedIconResId = a.getResourceId(1, DEFAULT_HIGHLIGHT_ICON),
                gravity = a.getInt(0, Gravity.CENTER)
            ).also { a.recycle() }
        } ?: Resources()

        icon.setImageResource(res.iconResId)
        icon.layoutParams = (icon.layoutParams as LayoutParams).apply {
            gravity = res.gravity
        }

        /**
         * DOWN and MOVE show the highlight, and every other action, such as UP or CANCEL, restores
         * the normal icon. Returning false leaves the event unconsumed, so the view's own click
         * handling still runs.
         */
        setOnTouchListener { _, event ->
            findViewById<ImageView>(R.id.iconView)?.setImageResource(
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                    res.highlightedIconResId
                } else {
                    res.iconResId
                }
            )
            false
        }

        /**
         * Posted so it runs after layout, when the icon has its measured width and height; the
         * indicator takes the same size and gravity and so sits exactly over the icon.
         */
        post {
            val iconView = findViewById<ImageView>(R.id.iconView)
            val loadingIndicatorView = findViewById<ProgressBar>(R.id.loadingIndicatorView)
            if (iconView != null && loadingIndicatorView != null) {
                loadingIndicatorView.layoutParams = LayoutParams(iconView.width, iconView.height)
                    .apply {
                        gravity = res.gravity
                    }
            }
        }
    }

    /**
     * Both views are looked up on first access and cached after that.
     */
    val icon by lazy { findViewById<ImageView>(R.id.iconView) }

    val loadingIndicator by lazy { findViewById<ProgressBar>(R.id.loadingIndicatorView) }

    private companion object {
        @Deprecated("Fallback only")
        private val DEFAULT_ICON = R.drawable.ic_favoriten_grey

        @Deprecated("Fallback only")
        private val DEFAULT_HIGHLIGHT_ICON = R.drawable.ic_favoriten_green
    }
}
