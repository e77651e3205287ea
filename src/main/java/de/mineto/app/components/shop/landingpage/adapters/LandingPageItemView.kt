/*
 * Builds a full-width row from the inflated category-item layout, with a name property that reads
 * and writes the inner TextView directly and an image that Glide loads from an optional URL,
 * hiding the image when the URL is null.
 */
package de.mineto.app.components.shop.landingpage.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions

import de.mineto.app.R
import de.mineto.app.utils.images.GlideApp

class LandingPageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_multi_layout_category_item, this)
        // Set after inflation so the row spans the parent's width and wraps its content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    var name: CharSequence?
        get() = findViewById<TextView>(R.id.nameView).text
        set(value) {
            findViewById<TextView>(R.id.nameView).text  = value
        }

    fun setImageUrl(url: String?) {
        val imageView = findViewById<ImageView>(R.id.imageView)
        if (url != null) {
            // Visibility is reset to visible in case an earlier null URL hid this view.
            imageView.visibility = View.VISIBLE
            GlideApp.with(context)
                .load(url)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.ic_prod_placeholder)
                        .error(R.drawable.ic_prod_placeholder)
                )
                .into(imageView)
        } else {
            // GONE rather than INVISIBLE, so a row without an image leaves no empty space for it.
            imageView.visibility = View.GONE
        }
    }
}
