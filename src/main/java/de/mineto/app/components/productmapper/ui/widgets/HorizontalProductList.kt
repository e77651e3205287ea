/*
 * A horizontally scrolling strip of product images, with a selection indicator view that is
 * shifted by translationX to sit under the chosen image. Assigning products installs a new
 * adapter. Tapping an image animates the indicator to it and then calls onProductSelectedListener,
 * while scrolling moves the indicator by the scroll delta so it follows its item.
 * setSelectedProduct places the indicator without animation, and the saved instance state carries
 * the indicator offset next to the superclass state. All moves share one animator, and each new
 * move cancels or ends the previous one.
 */
package de.mineto.app.components.productmapper.ui.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import de.mineto.app.R
import de.mineto.app.components.productmapper.models.MappingProduct
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.setPadding
import de.mineto.app.utils.images.GlideApp
import kotlinx.android.synthetic.main.component_horizontal_product_list.view.*

private const val PRODUCT_IMAGE_SIZE_DP = 75
private const val PRODUCT_IMAGE_MARGIN_DP = 10

private const val SAVED_STATE_SUPER_STATE = "SAVED_STATE_SUPER_STATE"
private const val SAVED_STATE_TRANSLATION_X = "SAVED_STATE_TRANSLATION_X"

class HorizontalProductList @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Both sizes are converted from dp on first use, so the adapter and computeTranslationX see
     * the same pixel values.
     */
    private val productImageSizePx: Int by lazy {
        context.dpInPx(PRODUCT_IMAGE_SIZE_DP)
    }

    private val productImageMarginPx: Int by lazy {
        context.dpInPx(PRODUCT_IMAGE_MARGIN_DP)
    }

    /**
     * Holds the running tap animation. Scrolling and state saving end it first, so their changes
     * start from its final value instead of being overwritten by later animation frames.
     */
    private var animator: Animator? = null
    var onProductSelectedListener: ((position: Int, mappingProduct: MappingProduct) -> Unit)? = null

    var products: List<MappingProduct> = emptyList()
        set(value) {
            field = value
            // Each assignment builds a fresh Adapter, so click positions always index into the
            // list that was current when it was bound.
            productRecyclerView.adapter = Adapter(value)
        }

    init {
        inflate(context, R.layout.component_horizontal_product_list, this)

        layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        orientation = VERTICAL

        setBackgroundResource(R.drawable.background_horizontal_product_list)

        productRecyclerView.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateSelectionIndicatorOnScroll(dx)
                }
            })
        }
    }

    fun setSelectedProduct(selectedProduct: MappingProduct) {
        animator?.cancel()
        animator = null

        // Posted so the lookup runs after pending layout; findViewHolderForAdapterPosition gives
        // null for an item that is not laid out, and the indicator then falls back to 0.
        productRecyclerView.post {
            if (productRecyclerView == null) {
                return@post
            }

            // indexOf compares with equals and returns -1 when the product is absent, which is the
            // value of RecyclerView.NO_POSITION.
            val position = products.indexOf(selectedProduct)
            val translationX = if (position != RecyclerView.NO_POSITION) {
                productRecyclerView.findViewHolderForAdapterPosition(position)?.let { viewHolder ->
                    computeTranslationX((viewHolder as ViewHolder).imageView)
                } ?: 0f
            } else {
                0f
            }

            selectionIndicator.translationX = translationX
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Ending the animation first means the saved offset is its target, not a value from
        // partway through.
        endAnimation()

        return Bundle(2).apply {
            putParcelable(SAVED_STATE_SUPER_STATE, super.onSaveInstanceState())
            putFloat(SAVED_STATE_TRANSLATION_X, selectionIndicator.translationX)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any state that is not a Bundle is passed to the superclass unchanged.
        val savedState = state as? Bundle

        if (savedState != null) {
            super.onRestoreInstanceState(savedState.getParcelable(SAVED_STATE_SUPER_STATE))
            selectionIndicator.translationX = savedState.getFloat(SAVED_STATE_TRANSLATION_X)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun updateSelectionIndicatorOnClick(imageView: ImageView) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(selectionIndicator, View.TRANSLATION_X, computeTranslationX(imageView)).apply {
            interpolator = FastOutSlowInInterpolator()
            start()
        }
    }

    private fun updateSelectionIndicatorOnScroll(dx: Int) {
        endAnimation()

        // The indicator moves against the content: a scroll with dx = 30 shifts the items 30 px
        // left, so the indicator's translationX drops by 30 as well.
        selectionIndicator.translationX -= dx
    }

    private fun computeTranslationX(imageView: ImageView): Float {
        // Aligns the indicator with the outer edge of the image's margin. For example, with a 20
        // px margin and an image at x = 115, the indicator moves to 95.
        return imageView.x - productImageMarginPx
    }

    private fun endAnimation() {
        animator?.end()
        animator = null
    }

    private inner class Adapter(private val products: List<MappingProduct>) : RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount(): Int {
            return products.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val product = products[position]
            val imageView = holder.imageView

            GlideApp.with(imageView.context)
                    .load(product.product.imageUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_prod_placeholder))
                    .into(imageView)

            imageView.setOnClickListener {
                // The indicator starts moving before the listener runs, and the listener receives
                // the position captured at bind time.
                updateSelectionIndicatorOnClick(imageView)
                onProductSelectedListener?.invoke(position, product)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context

            return ViewHolder(ImageView(context).apply {
                setBackgroundResource(R.drawable.recipe_ingredient_product_ripple)

                // Every cell is a square of the same size with equal margins on all sides, which
                // is the margin that computeTranslationX subtracts.
                layoutParams = LinearLayout.LayoutParams(productImageSizePx, productImageSizePx).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setMargins(productImageMarginPx, productImageMarginPx, productImageMarginPx, productImageMarginPx)
                    setPadding(10)
                }
            })
        }
    }

    /**
     * Keeps the ImageView reference, so setSelectedProduct can cast the holder and measure the
     * image's position.
     */
    private class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
