package de.mineto.app.components.products.recall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.products.recall.Constants.BUNDLE_KEY_PRODUCT_RECALLS
import de.mineto.app.components.products.recall.view.ProductRecallDialogFragment
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.BundleUtils
import de.mineto.common.extensions.toArrayList

/**
 * The [ProductRecallsActivity] displays a list with all products marked as possibly
 * harmful. So the user gets a option to take a look into the recall entries and decide
 * on the product understanding the arguments of the recall.
 * The main intent -which is returned by the [newIntent] function- expects the given
 * recall data packed within its extras with the key "BUNDLE_KEY_PRODUCT_RECALLS"
 *
 * This activity is made scope able with its own [recallComponent] which is
 * built with the given [ActivityComponent].
 */

class ProductRecallsActivity : BaseFragmentActivity(), HasProductRecallComponent {
    override lateinit var recallComponent: ProductRecallComponent

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)

        // Needs the ActivityComponent passed in here, so it cannot be built before this callback
        // runs.
        recallComponent = DaggerProductRecallComponent.builder().activityComponent(component).build()
        // Recall-scoped fields are injected after the base injection above.
        recallComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        // The factory is a lambda, so recalls is read only when it is invoked.
        replaceFragmentIfEmpty { ProductRecallDialogFragment.newInstance(recalls) }
    }

    /**
     * Read lazily because the intent is not available at construction. Having no extras fails on
     * the !! cast, and a missing key goes to BundleUtils.missingBundleData.
     */
    private val recalls by lazy {
        intent.extras!!.getParcelableArrayList<ProductRecall>(BUNDLE_KEY_PRODUCT_RECALLS)
                ?: BundleUtils.missingBundleData(BUNDLE_KEY_PRODUCT_RECALLS)
    }

    companion object {
        fun newIntent(context: Context, recalls: List<ProductRecall>) = Intent(
                context, ProductRecallsActivity::class.java
        ).apply {
            // The intent extra API takes an ArrayList, so the list is converted first.
            putParcelableArrayListExtra(BUNDLE_KEY_PRODUCT_RECALLS, recalls.toArrayList())
        }
    }
}
