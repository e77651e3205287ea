/*
 * Shows products in an endless list as grid cells or list rows, and wires each row's plus, minus,
 * detail and favourite buttons to the product listeners. Binding asks the change callback for the
 * current line item and waits for it to set the basket count, and each plus or minus tap does the
 * same with the observable it gets back. Successful taps also fly a copy of the product image
 * toward or away from the basket icon in an overlay on the app root view. Started animators are
 * remembered weakly so cancelAllAnimations can stop them, which also removes their overlays.
 */
package de.mineto.app.components.products.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Build
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.callbacks.OnProductChangeCallback
import de.mineto.app.components.products.ui.MultiLayoutProductItemViewHolder
import de.mineto.app.components.products.ui.widgets.ProductGridItemView
import de.mineto.app.components.products.ui.widgets.ProductItemView
import de.mineto.app.components.products.ui.widgets.ProductListItemView
import de.mineto.app.components.shop.basket.BasketUtils
import de.mineto.app.components.shop.basket.Constants.DEFAULT_ORDER_LIMIT
import de.mineto.app.components.shop.basket.models.ViewBasket.ViewMerchantBasket.ViewLineItem
import de.mineto.app.components.shop.partner.deliveryinfo.PartnerDeliveryInfoDialogFragment
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.config.ShopPreferences
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.listeners.OnFavIconClickListener
import de.mineto.app.listeners.OnProductClickListener
import de.mineto.app.models.ParcelableViewProduct
import de.mineto.app.models.Product
import de.mineto.app.models.ProductHolder
import de.mineto.app.models.isPartnerMerchant
import de.mineto.app.utils.SupportVersion
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable

import java.lang.ref.WeakReference

import kotlin.annotation.AnnotationRetention

open class MultiLayoutProductAdapter<T : ProductHolder>(
    val fragment: Fragment,
    onHitLoadingBoundaryListener: EndlessListAdapter.OnHitLoadingBoundaryListener?,
    private val onProductClickListener: OnProductClickListener,
    private val onProductChangeCallback: OnProductChangeCallback,
    @LayoutType private var layoutType: Int,
    val trackingPageName: String,
    val addSource: String,
    surchargeDialogHelper: SurchargeDialogHelper,
    val shopPreferences: ShopPreferences
) : EndlessListAdapter<T>(onHitLoadingBoundaryListener) {

    /**
     * The two layout constants are the values layoutType takes, and PRODUCT_VIEW_TYPE plus the
     * layout choice gives the row view type (1 for grid, 2 for list).
     */
    companion object {

        const val GRID_LAYOUT: Int = 0
        const val LINEAR_LAYOUT: Int = 1

        private const val PRODUCT_VIEW_TYPE = 1
    }

    /**
     * Resolved lazily from the first animated image view and then reused as the parent for every
     * fly-to-basket overlay.
     */
    private var appRootView: ViewGroup? = null
    /**
     * Weak references let finished animators be garbage collected while cancelAllAnimations can
     * still reach those that are alive.
     */
    private val animationSet: MutableSet<WeakReference<ValueAnimator>> = mutableSetOf()

    /**
     * Screen coordinates of the basket icon as [x, y], set from outside; while it is null no
     * basket animation runs.
     */
    var basketIconPosition: IntArray? = null

    private val productHolderBinder = MultiLayoutProductItemViewHolder.binder(surchargeDialogHelper)
    /**
     * Zero means not yet computed; both offsets are filled with 24dp on the first animation frame
     * and then reused.
     */
    private var animationXOffset = 0
    private var animationYOffset = 0

    override fun getItemViewType(position: Int): Int {
        // only product items get their own view type, everything else is left to the base adapter
        return when (getItem(position)) {
            null -> {
                super.getItemViewType(position)
            }
            else -> {
                // The type differs per layout so that switching layout makes RecyclerView create
                // new holders of the other widget rather than rebinding old ones.
                if (layoutType == GRID_LAYOUT) PRODUCT_VIEW_TYPE else PRODUCT_VIEW_TYPE + 1
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Items compare by hashCode here, so two equal holders share an id; a missing item gets id
        // 0.
        return getItem(position)?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val product = (getItem(position) as ProductHolder?)?.product
        val viewType = getItemViewType(position)

        // view types 1000 and 1001 are no product rows
        if (product != null && viewType != EndlessListAdapter.VIEW_TYPE_LOADING && viewType != EndlessListAdapter.VIEW_TYPE_EMPTY) {
            // Safe to cast only because onCreateViewHolder builds this holder for both product
            // view types.
            val productItemViewHolder = holder as MultiLayoutProductItemViewHolder

            // bind ViewProduct data into widget
            productHolderBinder.bind(fragment, productItemViewHolder, product.viewProduct, layoutType == GRID_LAYOUT)

            // add ui listeners
            val productItemView = productItemViewHolder.itemView as ProductItemView
            // Listeners are set again on every bind, so a recycled view always acts on the product
            // it currently shows.
            productItemView.increaseProduct?.setOnClickListener {
                if (showPartnerDialogFragment(product.viewProduct)) {
                    val merchantName = product.viewProduct?.merchant?.name.orEmpty()
                    val merchantLogoUrl = product.viewProduct?.imageURL.orEmpty()
                    // The dialog delays the increase until the user confirms; dismissing it
                    // without confirming adds nothing.
                    val dialog = PartnerDeliveryInfoDialogFragment.newInstance(merchantName, merchantLogoUrl)
                    dialog.addOnConfirmClickListener {
                        dialog.dismiss()
                        increaseItemCount(productItemView, product)
                    }
                    dialog.show(fragment.requireFragmentManager(), "FRAGMENT_TAG_PARTNER_DELIVERY_INFO_DIALOG")
                } else {
                    increaseItemCount(productItemView, product)
                }
            }
            productItemView.decreaseProduct?.setOnClickListener {
                // The listener returns the line item observable for the change, which updates the
                // count and plays the reverse animation.
                onProductClickListener.onDecreaseProductClick(product).also { observable ->
                    decreaseItemCount(observable, productItemView)
                }
            }
            productItemView.clickableContent?.let { clickableContent ->
                productItemView.image?.let { productImageView ->
                    clickableContent.setOnClickListener {
                        onProductClickListener.onProductClick(product, productImageView)
                    }
                }
            }
            // Resets the favourite icon state, because a recycled view may still show the loading
            // indicator from a previous product.
            productItemView.favIcon?.icon?.setVisible()
            productItemView.favIcon?.loadingIndicator?.setGone()
            productItemView.favIcon?.setOnClickListener {
                (onProductClickListener as OnFavIconClickListener).onFavIconClick(
                    fragment, productItemView.favIcon, product, trackingPageName, addSource
                )
            }

            // init the basket count of the product view from the product's current line item
            val lineItem = onProductChangeCallback.getLineItem(product).blockingFirst().value
            // The line above blocks the calling thread until the callback emits its first value;
            // no line item means the product is not in the basket, shown as 0.
            productItemView.setBasketCount(lineItem?.quantity ?: 0)
        }
    }

    private fun showPartnerDialogFragment(viewProduct: ParcelableViewProduct?): Boolean {
        // Every condition must hold: a product, the preference switched on, a partner merchant,
        // and a non-empty merchant name and image URL; any null gives false.
        return (
            !(viewProduct == null) && shopPreferences.showPartnerDeliveryInfoDialog &&
                viewProduct.isPartnerMerchant() && viewProduct.merchant?.name.isNotNullOrEmpty() &&
                viewProduct.imageURL.isNotNullOrEmpty()
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PRODUCT_VIEW_TYPE, PRODUCT_VIEW_TYPE + 1 -> {
                // Picks the widget from the current layoutType, which matches viewType because
                // getItemViewType derives it from the same field.
                val itemView = when (layoutType) {
                    GRID_LAYOUT -> ProductGridItemView(parent.context)
                    else -> ProductListItemView(parent.context)
                }
                MultiLayoutProductItemViewHolder(itemView)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    fun setLayoutType(@LayoutType type: Int) {
        layoutType = type
        // A full refresh is needed since every product row changes view type with the layout.
        notifyDataSetChanged()
    }

    fun removeItem(item: T) {
        // The item must be in mData (matched with equals); the same index is then reported to
        // RecyclerView so its animation targets the right row.
        val index = mData.indexOf(item)
        mData.removeAt(index)
        notifyItemRemoved(index)
    }

    fun updateItem(item: T) {
        val index = mData.indexOf(item)
        notifyItemChanged(index)
    }

    private fun updateItemCount(lineItemObservable: Observable<RxOptional<ViewLineItem>>, view: ProductItemView) {
        // Blocks until the first emission; a null line item resets the count to 0, otherwise the
        // quantity is shown and the limit dialog opens once the limit is reached.
        lineItemObservable.blockingFirst().value.also { lineItem ->
            if (lineItem == null) {
                view.setBasketCount(0)
            } else {
                view.setBasketCount(lineItem.quantity)
                if (lineItem.hasReachedOrderLimit) {
                    BasketUtils.showOrderLimitReachedDialog(
                        view.context, lineItem.product.orderLimit ?: DEFAULT_ORDER_LIMIT
                    )
                }
            }
        }
    }

    private fun increaseItemCount(view: ProductItemView, product: Product) {
        onProductClickListener.onIncreaseProductClick(product).also { observable ->
            increaseItemCount(observable, view)
        }
    }

    private fun increaseItemCount(lineItemObservable: Observable<RxOptional<ViewLineItem>>, view: ProductItemView) {
        updateItemCount(lineItemObservable, view)

        if (SupportVersion.isAtLeast19KitKat()) {
            // Reads the observable's first value again; the fly animation runs only when the
            // increase did not hit the order limit.
            val hasReachedLimit = lineItemObservable.blockingFirst()?.value?.hasReachedOrderLimit ?: false
            if (hasReachedLimit.not()) {
                basketIconPosition?.let { iconPos ->
                    view.image?.let { imageView ->
                        animateViewToBasket(imageView, iconPos)
                    }
                }
            }
        }
    }

    private fun decreaseItemCount(lineItemObservable: Observable<RxOptional<ViewLineItem>>, view: ProductItemView) {
        updateItemCount(lineItemObservable, view)

        if (SupportVersion.isAtLeast19KitKat()) {
            // Decreasing never hits the order limit, so the reverse animation only needs the
            // basket position and an image.
            basketIconPosition?.let { iconPos ->
                view.image?.let { imageView ->
                    animateViewToBasket(
                        imageView,
                        iconPos,
                        animateToBasket = false
                    )
                }
            }
        }
    }

    private fun animateViewToBasket(imageView: ImageView, basketIconPosition: IntArray, animateToBasket: Boolean = true) {
        if (appRootView == null) {
            appRootView = imageView.getAppRootView()
        }

        appRootView?.let { appRootView ->
            val appRootLocation = IntArray(2)
            // The overlay sits inside the app root, so screen y is shifted by the root's top; x is
            // used as on screen.
            appRootView.getLocationOnScreen(appRootLocation)
            val rootY = appRootLocation.last()

            // A new ImageView shares the drawable, so the list row itself stays in place while the
            // copy moves.
            val imageViewContainer = ImageView(imageView.context)
            imageViewContainer.setImageDrawable(imageView.drawable)

            val itemLocation = IntArray(2)
            imageView.getLocationOnScreen(itemLocation)
            imageViewContainer.x = itemLocation.first().toFloat()
            imageViewContainer.y = itemLocation.last().toFloat() - rootY

            val container = LinearLayout(imageView.context)
            container.addView(imageViewContainer)

            // The full-size container is added on top of the app content, so the copy can move
            // across the whole screen.
            appRootView.addView(container, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

            val originX = itemLocation.first().toFloat()
            val originY = itemLocation.last().toFloat() - rootY

            // The value runs from 1 to 0 and is used directly as the curve parameter, so position
            // and scale depend on the same timing.
            val animScale = ValueAnimator.ofFloat(1f, 0f)
            animScale.duration = 300
            animScale.interpolator = AccelerateDecelerateInterpolator()

            animScale.addUpdateListener {
                val value = it.animatedValue as Float
                // Maps the value onto 0.25 to 1: toward the basket the copy shrinks from 1 to
                // 0.25, and the reverse grows from 0.25 to 1; at value 0.5 both give 0.625.
                val scale = (if (animateToBasket) value else (1 - value)) * (1 - 0.25f) + 0.25f
                imageViewContainer.setScale(scale)

                if (animationXOffset == 0) {
                    animationXOffset = imageViewContainer.context.dpInPx(24)
                }

                if (animationYOffset == 0) {
                    animationYOffset = imageViewContainer.context.dpInPx(24)
                }

                val x0 = originX
                val y0 = originY
                val x2 = basketIconPosition.first().toFloat()

                // Target point: the icon position minus half the copy's size plus the 24dp
                // offsets, so the copy's centre ends up near the icon.
                val x1 = basketIconPosition.first().toFloat() - (imageViewContainer.width / 2) + animationXOffset
                val y1 = basketIconPosition.last().toFloat() - (imageViewContainer.height / 2) + animationYOffset

                // Toward the basket the start x is the origin and the end x is the target; the
                // reverse swaps them. The middle point is the raw icon x, weighted by 0.75 or
                // 0.25.
                val xAnim = calculateCubicBezierValue(
                    if (animateToBasket) x0 else x1,
                    x2,
                    if (animateToBasket) 0.75f else 0.25f,
                    if (animateToBasket) x1 else x0,
                    value
                )

                // The vertical path uses the origin y as its middle point, so the weight decides
                // how far the curve bends up or down.
                val yAnim = calculateCubicBezierValue(
                    if (animateToBasket) y0 else y1,
                    y0,
                    if (animateToBasket) 0.75f else 0.25f,
                    if (animateToBasket) y1 else y0,
                    value
                )

                imageViewContainer.x = xAnim
                imageViewContainer.y = yAnim
            }

            animScale.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Cancelling also removes the overlay, so cancelAllAnimations leaves no stray
                    // image copies on screen.
                    removeAnimationContainer()
                }

                override fun onAnimationCancel(animation: Animator) {
                    removeAnimationContainer()
                }

                private fun removeAnimationContainer() {
                    appRootView.removeView(container)
                }
            })

            // Registered before start so that cancelAllAnimations can reach it while it runs.
            animationSet.add(WeakReference(animScale))
            animScale.start()
        }
    }

    // cancels every animation that is still running, started or (from API level 19 on) paused
    fun cancelAllAnimations() {
        for (reference in animationSet) {
            reference.get()?.let { anim ->
                // isPaused() is only available from API level 19 on
                if (anim.isRunning ||
                    anim.isStarted ||
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && anim.isPaused)
                ) {
                    // Cancelling fires the listener above, which removes that animation's overlay
                    // container.
                    anim.cancel()
                }
            }
        }
    }

    /**
     * At t = 1 the result is p0 and at t = 0 it is p2. The middle term weights p1 by s1, so at t =
     * 0.5 the result is 0.25·p0 + 0.5·s1·p1 + 0.25·p2.
     */
    private fun calculateCubicBezierValue(p0: Float, p1: Float, s1: Float, p2: Float, t: Float): Float {
        val mt = 1.0f - t
        return t * t * p0 + 2 * mt * t * p1 * s1 + mt * mt * p2
    }

    /**
     * Source retention only marks layout type parameters in the code; the annotation is not kept
     * at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class LayoutType
}
