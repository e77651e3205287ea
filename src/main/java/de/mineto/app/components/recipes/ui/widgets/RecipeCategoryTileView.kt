/*
 * Rounded card tile with an icon and a label, inflated from component_recipe_category_tile. Its
 * state lives in the child views: the tile colour is the icon view's background, and the text is
 * the label's text.
 */
package de.mineto.app.components.recipes.ui.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import de.mineto.app.R
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.utils.SupportVersion

class RecipeCategoryTileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    @get:ColorInt
    var tileColor: Int?
        get() {
            // The getter returns null when the icon background is not a plain ColorDrawable, for
            // example before any colour has been set.
            val colorDrawable: ColorDrawable? = findViewById<ImageView>(R.id.iconView).background as? ColorDrawable
            return colorDrawable?.color
        }
        set(@ColorInt tileColor) {
            // Assigning null is ignored and keeps the current colour.
            tileColor ?: return

            findViewById<ImageView>(R.id.iconView).setBackgroundColor(tileColor)
        }

    var text: CharSequence
        get() = findViewById<TextView>(R.id.textView).text
        set(text) {
            findViewById<TextView>(R.id.textView).text = text
        }

    init {
        View.inflate(context, R.layout.component_recipe_category_tile, this)

        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        setRadius(context.dimensionPixelSize(R.dimen.recipes_item_radius).toFloat())

        // Elevation is available only on API 21 and above, so older devices get the card without
        // it.
        if (SupportVersion.isAtLeast21Lollipop()) {
            elevation = context.dimensionPixelSize(R.dimen.recipes_item_elevation).toFloat()
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) = findViewById<ImageView>(R.id.iconView).setImageResource(iconRes)
}
