/*
 * Takes a list of ingredient strings from the launching intent and sends them to a product search
 * endpoint. Each translated result becomes a product mapping with recommended products. A progress
 * view is visible while the request runs. On failure, an error state is shown whose retry reruns
 * the request with the same list. On success, the mappings are saved through the persister before
 * the shopping-list mapper screen is started for a result. The subscription is collected so it can
 * be cleared in onDestroy.
 */
package de.mineto.app.components.productmapper.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import de.mineto.app.BaseActivity
import de.mineto.app.Constants.RequestCodes
import de.mineto.app.R
import de.mineto.app.api.ApiError
import de.mineto.app.api.endpoint.LegacyProductApi
import de.mineto.app.api.models.ApiProductsByStringsRequest
import de.mineto.app.api.models.toProduct
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.productmapper.ProductMappingsPersister
import de.mineto.app.components.productmapper.models.PlaintextProduct
import de.mineto.app.components.productmapper.models.PlaintextProductMapping
import de.mineto.app.components.productmapper.models.PlaintextUnit
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperActivity
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.widgets.ReweProgressView
import de.mineto.app.utils.ProductFormatter
import de.mineto.common.log.Logger
import de.mineto.common.rx.singleOf
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_deeplink_product_manager.*

class DeeplinkProductMapperActivity : BaseActivity() {
    companion object {
        private const val BUNDLE_KEY_INGREDIENTS_LIST = "BUNDLE_KEY_INGREDIENTS_LIST"

        fun newIntent(
            context: Context, listOfIngredients: ArrayList<String>
        ): Intent {
            val intent = Intent(context, DeeplinkProductMapperActivity::class.java)
            intent.putExtra(
                BUNDLE_KEY_INGREDIENTS_LIST, listOfIngredients
            )

            // FLAG_ACTIVITY_NO_HISTORY keeps this activity out of the back stack once the user
            // navigates away from it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            return intent
        }
    }

    @Inject
    lateinit var productMappingsPersister: ProductMappingsPersister
    @Inject
    lateinit var legacyProductApi: LegacyProductApi
    @Inject
    lateinit var mSelectedShopServiceProvider: SelectedShopServiceProvider
    @Inject
    lateinit var formatter: ProductFormatter

    private val log = Logger(this::class.java)

    // Holds the request subscription so onDestroy can drop it, and a late response then does not
    // touch the views of a destroyed activity.
    private val disposables = CompositeDisposable()

    override var themeStyleRes: Int = R.style.AppTheme_ReweRed

    // The injected lateinit fields stay uninitialized until component.inject runs here.
    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deeplink_product_manager)

        // If the ingredient list extra is missing, no request is made and the inflated layout
        // stays as it is.
        val extras = intent
        if (extras != null) {
            val ingredients = extras.getStringArrayListExtra(
                BUNDLE_KEY_INGREDIENTS_LIST
            )
            if (ingredients != null) {
                showIngredients(ingredients)
            }
        }
    }

    private fun showIngredients(ingredients: ArrayList<String>) {
        deeplinkProductManagerProgressView.visibility = View.VISIBLE

        val requestBody = ApiProductsByStringsRequest(ingredients)

        // flatMap rethrows an API error derived from the response so it reaches onError; otherwise
        // it emits the mappings as a Single. doOnEvent hides the progress view on both success and
        // error.
        val observable = legacyProductApi.searchProductsByStrings(requestBody)
            .flatMap { response ->
                val error : ApiError? = ApiError.getErrorForResponse(response)

                if (error != null) {
                    throw error
                }

                // Results without a translation are dropped. A translation lacking its item or its
                // quantity yields null and is removed by mapNotNull, so the list can be shorter
                // than the input. A missing body throws instead.
                response.body()
                    ?.filter {
                        it.productStringTranslation != null
                    }
                    ?.mapNotNull { container ->
                        // Only translations with both an item and a quantity become products
                        val (item, quantity) = Pair(
                            container.productStringTranslation?.item,
                            container.productStringTranslation?.quantity
                        )
                        val product = if (item != null && quantity != null) {
                            PlaintextProduct(
                                item,
                                quantity,
                                PlaintextUnit(
                                    container.productStringTranslation?.unit?.text
                                )
                            )
                        } else {
                            null
                        }

                        product?.let {
                            // The quantity is converted with toInt for formatting, and 1 is used
                            // when it is null.
                            val formattedIngredient = RecipeUtils.formatIngredientText(it, it.quantity?.toInt() ?: 1)
                            // The mapped product shows the formatted ingredient text
                            PlaintextProductMapping(
                                PlaintextProduct(formattedIngredient, it.quantity, it.unit),
                                productRecommendations = container.relatedProducts
                                    ?.filterNotNull()
                                    ?.map { related ->
                                        related.toProduct(this@DeeplinkProductMapperActivity, formatter)
                                    }
                            )
                        }
                    }
                    ?.let { singleOf(it) }
                ?: throw IllegalArgumentException("Mandatory response body missing")
            }
            .observeOnMainThread()
            .doOnEvent { _, _ -> deeplinkProductManagerProgressView.visibility = View.GONE }

        // Retry calls showIngredients again with the same list and starts a new subscription. The
        // save happens before startActivityForResult, so the mappings are persisted by the time
        // the next screen is launched.
        observable.subscribeBy(
            onError = {
                log.error("Error happened while showing ingredients", it)
                ErrorStates.setUpErrorStateView(errorStateView, 0, lambdaListener = {showIngredients(ingredients)})

                errorStateView.setVisible()
            },
            onSuccess = { productList ->
                    productMappingsPersister.save(productList)

                startActivityForResult(
                        ShoppingListProductMapperActivity.newIntent(this, true),
                        RequestCodes.PRODUCTS_ADDED_TO_BASKET
                    )
            }
        ).addTo(disposables)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
