/*
 * A swipeable product image gallery built from a ViewPager and a dot indicator. Assigning items
 * passes the list to ImageAdapter, which refreshes the pager, and resizes the indicator, hiding it
 * for a single page. Page clicks go from the adapter as a position to this component, which keeps
 * only clicks on the visible page and turns them into image URLs for the caller.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewpager.widget.PagerAdapter

import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.models.Product
import de.mineto.app.ui.widgets.SmartProductImageView
import de.mineto.app.utils.CategoryIdIconMapper
import kotlinx.android.synthetic.main.component_product_detail_image_carousel.view.*

import kotlin.properties.Delegates

class ProductImageCarouselComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before init, so it is already built when init hands it to the pager.
     */
    val adapter = ImageAdapter()

    init {
        inflate(context, R.layout.component_product_detail_image_carousel, this)
        setBackgroundColor(context.color(R.color.app_white))

        productImagesViewPager.adapter = adapter
        productImagesViewPagerIndicator.setSelectedIndicatorResId(R.drawable.view_pager_indicator_dot_selected_red)
        productImagesViewPagerIndicator.setUnselectedIndicatorResId(R.drawable.view_pager_indicator_dot_red)
        // The indicator is bound after the adapter is set, so it attaches to a pager that already
        // has its adapter.
        productImagesViewPagerIndicator.setViewPager(productImagesViewPager)
    }

    /**
     * The adapter is updated first, so adapter.count already reflects the new list; null gives
     * count 0. For example, one image gives count 1, and the indicator is hidden because 1 < 2.
     */
    var items: List<Item>? = null
        set(value) {
            field = value

            adapter.items = value
            productImagesViewPagerIndicator.setPages(adapter.count)
            productImagesViewPagerIndicator.setGone(adapter.count < 2)
        }

    /**
     * Each call replaces the previous listener. Items are read at click time, so later list
     * changes are seen, and images with a null URL produce no callback.
     */
    fun setOnProductImageClickListener(body: (imageUrl: String) -> Unit) {
        adapter.onItemClickListener = { position ->
            items?.let { items ->
                // only clicks on the page currently shown are reported
                if (position == productImagesViewPager.currentItem) {
                    items[position].imageUrl?.let { imageUrl ->
                        body.invoke(imageUrl)
                    }
                }
            }
            Unit
        }
    }

    /**
     * The product is used only to pick the placeholder, and a null imageUrl leaves just that
     * placeholder.
     */
    class Item(val product: Product, val imageUrl: String?)

    class ImageAdapter : PagerAdapter() {

        /**
         * Every assignment, even of the same list, triggers notifyDataSetChanged.
         */
        var items: List<Item>? by Delegates.observable(emptyList()) { _, _, _ ->
            notifyDataSetChanged()
        }

        var onItemClickListener: ((position: Int) -> Unit)? = null

        /**
         * instantiateItem returns the page view itself as the key, so a plain equality check
         * matches them.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int = items?.size ?: 0

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context

            // The position is captured per page for the click callback, and the placeholder uses
            // the small picture.
            return items?.get(position)?.let { item ->
                context?.let { context ->
                    SmartProductImageView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        handleThumbnailLoading = true
                        setImageData(
                            CategoryIdIconMapper.getPlaceholderForProduct(
                                product = item.product,
                                useBigPicture = false
                            ),
                            item.imageUrl
                        )
                        setOnClickListener {
                            onItemClickListener?.invoke(position)
                        }
                    }.also { view ->
                        container.addView(view)
                    }
                }
            } ?: View(context)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The object removed here is the view that instantiateItem added and returned.
            container.removeView(obj as View)
        }
    }
}
