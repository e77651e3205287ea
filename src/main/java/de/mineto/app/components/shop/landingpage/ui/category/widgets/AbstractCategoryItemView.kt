/*
 * Base row view for a category. Each subclass names a layout, and this class inflates that layout
 * into itself during construction. It exposes the name text and the image view from the inflated
 * content, and both are looked up lazily, so the lookups happen only after inflation.
 */
package de.mineto.app.components.shop.landingpage.ui.category.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.rewedigital.shop.R
import de.mineto.app.extensions.ViewExtensions

abstract class AbstractCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    protected abstract fun getLayoutResId(): Int

    init {
        inflate(context, getLayoutResId(), this)
        // Rows fill the list's width, and their height follows the inflated content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private val nameView: TextView by lazy { ViewExtensions.findById<TextView>(this, R.id.nameView) }
    var name: CharSequence
        get() = nameView.text
        set(value) {
            nameView.text = value
        }

    val imageView: ImageView by lazy { ViewExtensions.findById<ImageView>(this, R.id.imageView) }
}
