/*
 * Shows the top of a product detail screen: an image carousel, tag icons and a favourite button.
 * The carousel's view, on-screen position and measured size are exposed for callers that need its
 * geometry, and position and size are read fresh on each access. Click handlers are forwarded to
 * child views, and the tag list maps known tag strings to icon visibility.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import de.mineto.app.R
import de.mineto.app.components.shop.favorites.ui.widgets.FavActionView
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.models.Product
import kotlinx.android.synthetic.main.component_product_detail_header.view.*

class ProductHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val currentImage: View
        get() {
            return productImagesCarousel
        }

    // Java callers see this getter as getCarouselLocationOnScreen; each call fills a new array as
    // [x, y].
    @get:JvmName("getCarouselLocationOnScreen")
    val locationOnScreen: IntArray
        get() {
            val array = IntArray(2)
            productImagesCarousel.getLocationOnScreen(array)
            return array
        }

    // Holds [width, height] from the last measure pass, so both are 0 before the carousel has been
    // measured.
    val imageBounds: IntArray
        get() {
            val array = IntArray(2)
            array[0] = productImagesCarousel.measuredWidth
            array[1] = productImagesCarousel.measuredHeight
            return array
        }

    var tagIcons: List<String> = emptyList()
        set(value) {
            // Hiding every icon first makes a new list replace the previous visibility instead of
            // adding to it.
            listOf(
                newGoodsIcon,
                bioGoodsIcon,
                biocideGoodsIcon,
                bulkyGoodsIcon
            ).forEach { it.setGone() }
            // Copying decouples the stored list from later changes to the caller's list.
            field = mutableListOf<String>().apply { addAll(value) }
            field.forEach {
                // Strings matching no constant are ignored, and duplicates just set the same icon
                // visible again.
                when (it) {
                    TAG_BIOCIDE -> {
                        biocideGoodsIcon.setVisible()
                    }

                    TAG_BULKY_GOOD -> {
                        bulkyGoodsIcon.setVisible()
                    }

                    TAG_ORGANIC -> {
                        bioGoodsIcon.setVisible()
                    }
                }
            }
        }

    init {
        inflate(context, R.layout.component_product_detail_header, this)
        setBackgroundColor(context.color(R.color.app_white))
    }

    fun setImages(product: Product, imageUrls: List<String>) {
        // One carousel item per URL, all sharing the same product; an empty list leaves the
        // carousel without items.
        productImagesCarousel.items = imageUrls.map { ProductImageCarouselComponent.Item(product, it) }
    }

    fun setOnBulkyGoodsClickListener(body: () -> Unit) {
        bulkyGoodsIcon.setOnClickListener { body() }
    }

    fun setOnProductImageClickListener(body: (String) -> Unit) {
        productImagesCarousel.setOnProductImageClickListener(body)
    }

    fun setOnFavIconClickListener(body: (FavActionView) -> Unit) {
        // The handler receives the button itself, so it can act on the clicked view.
        favButton.setOnClickListener { body(favButton) }
    }

    companion object {
        /**
         * Tag strings are matched exactly, case included, in the tagIcons setter.
         */
        const val TAG_BIOCIDE = "biocide"
        const val TAG_BULKY_GOOD = "bulkyGood"
        const val TAG_ORGANIC = "organic"
    }
}
