/*
 * Shows one row for each entry in data. A row is either a chooser of recommended products with one
 * bound product card, or a plain row naming the ingredient when it has no recommendations. Picking
 * another recommendation records the choice in that row's data entry. The current card then slides
 * and fades out while a newly bound card slides in from the other side. Quantities are kept in
 * each entry's productQuantityMap, keyed by product id, so they are set once, changed by the plus
 * and minus buttons, and reused on every rebind.
 */
package de.mineto.app.components.productmapper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.components.productmapper.adapter.PlaintextProductMapperProductListBulkLineItemViewBinder
import de.mineto.app.components.productmapper.models.MappingProduct
import de.mineto.app.components.products.ui.widgets.ProductListBulkLineItemView
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.extensions.isGone
import de.mineto.app.extensions.layoutInflater
import de.mineto.app.listeners.OnProductClickListener
import de.mineto.app.models.Product
import de.mineto.app.utils.ProductFormatter
import kotlin.properties.Delegates

class ProductMapperAdapter(
    private val fragment: Fragment,
    productFormatter: ProductFormatter,
    bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper,
    surchargeDialogHelper: SurchargeDialogHelper,
    val portions: Int,
    val basePortions: Int,
    private val onProductClickListener: OnProductClickListener,
    private val plaintextProductMapperTitleDelegate: PlaintextProductMapperTitleDelegate,
    val trackingPageName: String,
    private val onBasketActionClick: (Product, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {

        const val VIEW_TYPE_PRODUCTS = 0

        const val VIEW_TYPE_NO_PRODUCTS_AVAILABLE = 1

        /**
         * Passed straight to TRANSLATION_X animators, so it acts as a distance in pixels; it is
         * not converted from dp here.
         */
        const val SLIDE_ANIMATION_DISTANCE_DP = 100f
    }

    /**
     * One binder is shared by all rows; bindProduct hands it each card to fill and each quantity
     * to show.
     */
    private val productItemViewBinder = PlaintextProductMapperProductListBulkLineItemViewBinder(
        productFormatter,
        surchargeDialogHelper,
        bulkyGoodsIconVisibilityHelper
    )

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so every row is rebound
     * from the new entries.
     */
    var data: List<PlaintextProductMapperProducts> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val products = data[position].mapping.productRecommendations

        // A null or empty recommendation list picks the no-products layout, while a list with a
        // single item still uses the products layout.
        return if (products == null || products.isEmpty()) VIEW_TYPE_NO_PRODUCTS_AVAILABLE else VIEW_TYPE_PRODUCTS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val context = parent.context
        when (viewType) {
            VIEW_TYPE_PRODUCTS -> {
                val view = parent.context.layoutInflater.inflate(
                    R.layout.component_product_mapper_product_item,
                    parent,
                    false
                )

                // The products layout starts with one card in its container; rebinding fills that
                // card, and selection changes add and remove further cards in the same container.
                return ProductViewHolder(view)
                    .also { it.productViewContainer.addView(ProductListBulkLineItemView(context)) }
            }
            VIEW_TYPE_NO_PRODUCTS_AVAILABLE -> {
                return parent.context.layoutInflater.inflate(
                    R.layout.component_product_mapper_no_products,
                    parent,
                    false
                )
                    .let { NoProductsViewHolder(it) }
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ProductViewHolder -> bindProductViewHolder(holder, position)
            is NoProductsViewHolder -> bindNoProductsViewHolder(holder, position)
        }
    }

    private fun bindProductViewHolder(holder: ProductViewHolder, position: Int) {
        val products = data[position]
        val plaintextProduct = products.mapping.plaintextProduct

        holder.ingredientText.text =
            plaintextProductMapperTitleDelegate.formatProductTitle(plaintextProduct, portions, basePortions)

        // A recycled holder may still be animating for an earlier row. Ending both sets runs their
        // end listeners, which removes the outgoing card and clears both fields before the rebind.
        holder.outAnimatorSet?.end()
        holder.inAnimatorSet?.end()

        // Only rows with a recommendation list are wired up here; with exactly one recommendation
        // the chooser is hidden because there is nothing to switch to.
        products.mapping.productRecommendations?.let { productRecommendations ->

            holder.productList.isGone = productRecommendations.size == 1

            holder.productList.products = productRecommendations
            // The lambda's position is the index within the recommendation list and shadows the
            // adapter position; picking the already selected index does nothing.
            holder.productList.onProductSelectedListener = onProductSelected@{ position, product ->
                if (position == products.selectedProductPosition) return@onProductSelected

                // A later index slides cards leftward. For example, going from index 0 to 2 moves
                // the old card from 0 to -100 and brings the new one in from +100 to 0; going back
                // mirrors the signs.
                val toLeft = position > products.selectedProductPosition

                // The selection is stored in the data entry, not the holder, so a later rebind of
                // this row restores it through the selectedProduct branch below.
                products.selectedProduct = product
                products.selectedProductPosition = position

                // Remove old view
                val oldProductView = holder.productItemView
                // The old card moves and fades at the same time, and its end listener detaches it
                // from the container.
                holder.outAnimatorSet = AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(
                            oldProductView,
                            View.TRANSLATION_X,
                            0f,
                            if (toLeft) -SLIDE_ANIMATION_DISTANCE_DP else SLIDE_ANIMATION_DISTANCE_DP
                        ),
                        ObjectAnimator.ofFloat(oldProductView, View.ALPHA, 1f, 0f)
                    )
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            holder.productViewContainer.removeView(oldProductView)
                            holder.outAnimatorSet = null
                        }
                    })
                    start()
                }

                val context = holder.productViewContainer.context

                // Add new view
                val newProductView = ProductListBulkLineItemView(context)
                // The new card shares the entry's quantity map, so a product shown earlier keeps
                // its adjusted quantity.
                bindProduct(product, products.productQuantityMap, newProductView)
                holder.productViewContainer.addView(newProductView)

                // Clearing inAnimatorSet on end lets the next bind see that no entrance is still
                // running.
                holder.inAnimatorSet = AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(
                            newProductView,
                            View.TRANSLATION_X,
                            if (toLeft) SLIDE_ANIMATION_DISTANCE_DP else -SLIDE_ANIMATION_DISTANCE_DP,
                            0f
                        ),
                        ObjectAnimator.ofFloat(newProductView, View.ALPHA, 0f, 1f)
                    )
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            holder.inAnimatorSet = null
                        }
                    })
                    start()
                }
            }

            // Runs on every bind, restoring the chooser's highlight and filling
            // holder.productItemView from the stored selection; with no selection the card is left
            // as it was.
            products.selectedProduct?.let {
                holder.productList.setSelectedProduct(it)
                bindProduct(it, products.productQuantityMap, holder.productItemView)
            }
        }
    }

    private fun bindNoProductsViewHolder(holder: NoProductsViewHolder, position: Int) {
        val mapping = data[position].mapping

        // The no-products row shows only the ingredient's item text.
        holder.ingredientText.text = mapping.plaintextProduct.item
    }

    /**
     * Fills a card and wires its controls; quantityMap is the row entry's map, changed here and
     * read by later binds and clicks.
     */
    private fun bindProduct(product: MappingProduct, quantityMap: MutableMap<String, Int>, view: ProductListBulkLineItemView) {
        val productItem = product.product
        productItem.run {
            productItemViewBinder.bind(fragment, view, this)

            // A stored quantity wins. Otherwise the amount factor is turned into a count by
            // ProductMapperUtils, with 1 used when the factor is null, and the result is stored so
            // it is computed only once per id. Products without an id get no quantity set.
            productId?.also {
                val quantity = quantityMap[it]
                if (quantity != null) {
                    productItemViewBinder.setQuantity(quantity, view)
                } else {
                    val newQuantity = product.calculatedAmountFactor?.let {
                        ProductMapperUtils.calculatePlaintextProductCount(portions, basePortions, it)
                    } ?: 1
                    quantityMap[it] = newQuantity
                    productItemViewBinder.setQuantity(newQuantity, view)
                }
            }

            // Increments only ids already present in the map; if none is stored, the click returns
            // without changing anything.
            view.increaseView.setOnClickListener {
                productId?.also {
                    quantityMap[it] = quantityMap[it]?.run {
                        plus(1).also { productItemViewBinder.setQuantity(it, view) }
                    } ?: return@setOnClickListener
                }
            }

            // Decrements but never below 1, so a quantity of 1 stays 1.
            view.decreaseView.setOnClickListener {
                productId?.also {
                    quantityMap[it] = quantityMap[it]?.run {
                        minus(1).coerceAtLeast(1).also { productItemViewBinder.setQuantity(it, view) }
                    } ?: return@setOnClickListener
                }
            }

            view.mainContainer.setOnClickListener { onProductClickListener.onProductClick(this, view.productImageView) }
            // Basket adds pass the stored quantity, or 1 when the product has no id or no stored
            // value.
            view.basketControl.onIncreaseClickListener = { onBasketActionClick(this, productId?.run { quantityMap[this] } ?: 1) }
        }
    }
}
