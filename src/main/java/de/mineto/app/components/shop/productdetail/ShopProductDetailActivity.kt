/*
 * Hosts the product detail screen and builds the intents that open it. Each intent carries a
 * Product and, optionally, a thumbnail URL. Once the activity component exists, a detail component
 * is built on top of it and injected into this activity. onCreate passes a ProductDetailFragment
 * factory to replaceFragmentIfEmpty. onNewIntent always calls replaceFragment with a fragment
 * built from the new intent. Shared-element transition options link a caller's image view to the
 * detail image through a transition name kept in resources.
 */
package de.mineto.app.components.shop.productdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.components.shop.productdetail.view.ProductDetailFragment
import de.mineto.app.extensions.setToolbarTitle
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.models.Product
import de.mineto.app.utils.BundleUtils

class ShopProductDetailActivity : BaseFragmentActivity(), HasMarketplaceProductDetailComponent {

    companion object {
        private const val BUNDLE_KEY_PRODUCT = "BUNDLE_KEY_PRODUCT"
        private const val BUNDLE_KEY_THUMBNAIL_URL = "BUNDLE_KEY_THUMBNAIL_URL"

        @JvmStatic
        fun newIntent(context: Context, product: Product, thumbnailUrl: String? = null) =
            Intent(context, ShopProductDetailActivity::class.java).apply {
                // The Product goes in as a Parcelable extra; getProduct reads it back and hands a
                // missing one to BundleUtils.missingBundleData.
                putExtra(BUNDLE_KEY_PRODUCT, product)
                // The thumbnail extra is simply left out when null, and getThumbnailUrl then
                // returns null.
                if (thumbnailUrl != null) {
                    putExtra(BUNDLE_KEY_THUMBNAIL_URL, thumbnailUrl)
                }
                // With SINGLE_TOP, a launch while this activity is already on top goes to
                // onNewIntent instead of creating a second instance.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

        @JvmStatic
        fun newIntent(context: Context, productId: String): Intent =
            Intent(context, ShopProductDetailActivity::class.java).apply {
                // Only the product id is filled in here, and this overload sets neither a
                // thumbnail nor the SINGLE_TOP flag.
                val product = Product(productId = productId)
                putExtra(BUNDLE_KEY_PRODUCT, product)
            }

        /**
         * The transition name comes from R.string.product_detail_target_image, so the image on the
         * detail side must carry that same name for the animation to match up.
         */
        @JvmStatic
        fun createSceneTransitionOptions(
            activity: Activity,
            imageView: ImageView
        ) = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            imageView,
            activity.getString(R.string.product_detail_target_image)
        )
    }

    /**
     * Assigned in onComponentCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var detailComponent: MarketplaceProductDetailComponent

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)

        // The component is derived from the activity component and injects this activity before it
        // is exposed through detailComponent.
        val detailComponent = DaggerMarketplaceProductDetailComponent.builder()
            .activityComponent(component)
            .build()
            .apply { inject(this@ShopProductDetailActivity) }
        this.detailComponent = detailComponent
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The fragment is always replaced, so a repeated launch switches the screen to the product
        // in the new intent; the activity's own intent property still holds the first one.
        replaceFragment(ProductDetailFragment.newInstance(intent.getProduct(), intent.getThumbnailUrl()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        useUpAsBack = true
        this.setToolbarTitle(R.string.product_detail_title)

        // Passed as a lambda so the fragment is only built when replaceFragmentIfEmpty asks for
        // one.
        replaceFragmentIfEmpty {
            ProductDetailFragment.newInstance(intent.getProduct(), intent.getThumbnailUrl())
        }
    }

    private fun Intent.getProduct(): Product {
        // Both null extras and an absent product key end in missingBundleData.
        return extras?.getParcelable<Product>(BUNDLE_KEY_PRODUCT)
            ?: BundleUtils.missingBundleData(BUNDLE_KEY_PRODUCT)
    }

    private fun Intent.getThumbnailUrl(): String? {
        // Null for intents from the productId overload or created without a thumbnail.
        return extras?.getString(BUNDLE_KEY_THUMBNAIL_URL)
    }

}
