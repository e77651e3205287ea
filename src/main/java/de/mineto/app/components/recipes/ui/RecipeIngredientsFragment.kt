/*
 * Shows a recipe's ingredient lines scaled to the serving count from its arguments, and offers two
 * actions on them. The view subscribes to the shared RecipeDetailsSource once per view and keeps
 * the first emitted RecipeDetails in recipeDetails; both buttons do nothing until that value is
 * set. Adding to the shopping list hands the formatted texts to the presenter, which reports back
 * through showItemsAdded. Shopping first requires a selected shop service, then matches the
 * ingredients to products, stores the result in ProductMappingsPersister and opens
 * RecipeShopIngredientsActivity.
 */
package de.mineto.app.components.recipes.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.productmapper.ProductMappingsPersister
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.recipes.RecipesController
import de.mineto.app.components.recipes.detail.RecipeDetailsSource
import de.mineto.app.components.recipes.detail.RecipeIngredientModule
import de.mineto.app.components.recipes.models.RecipeDetails
import de.mineto.app.components.recipes.models.RecipeServing
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.SnackUtils
import de.mineto.common.log.Logger
import de.mineto.presentation.recipe.ingredient.presenter.RecipeIngredientPresenter
import de.mineto.presentation.recipe.ingredient.view.RecipeIngredientView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Ingredients tab of the recipe detail: lists the ingredients for the recipe's servings, puts them
 * on the shopping list or opens the shop with matching products.
 */
class RecipeIngredientsFragment : BaseFragment(), RecipeIngredientView {

    @Inject lateinit var selectedShopServiceProvider: SelectedShopServiceProvider
    @Inject lateinit var snackUtils: SnackUtils
    @Inject lateinit var tracker: Tracker
    @Inject lateinit var presenter: RecipeIngredientPresenter
    @Inject lateinit var recipesController: RecipesController
    @Inject lateinit var recipesDetailsSource: RecipeDetailsSource
    @Inject lateinit var productMappingsPersister: ProductMappingsPersister

    private val log = Logger(javaClass)
    /**
     * Holds the detail and shop subscriptions; it is cleared rather than disposed in
     * onDestroyView, so a recreated view can add new ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * Falls back to 1 when there are no arguments or the serving is null; for example,
     * newInstance(null) gives portions = 1. The value is read once and cached for the fragment's
     * lifetime.
     */
    private val portions: Int by lazy {
        arguments?.getParcelable<RecipeServing>(BUNDLE_KEY_SERVING)?.quantity ?: 1
    }

    /**
     * Null until the detail source emits; both button handlers return early while it is null.
     */
    private var recipeDetails: RecipeDetails? = null

    /**
     * Throws ClassCastException unless hosted by RecipeDetailsActivity, like RecipeDetailFragment.
     */
    override fun onAttach(context: Context) {
        // Injection runs in onAttach, so every @Inject field is set before onCreateView and
        // onViewCreated use them.
        super.onAttach(context)
        (context as RecipeDetailsActivity)
                .activityComponent
                .recipeIngredientsFragmentComponent(RecipeIngredientModule(this))
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_recipe_ingredients, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.addToShoppingListButton).setOnClickListener { addToShoppingList() }
        view.findViewById<View>(R.id.shopIngredientsButton).setOnClickListener { shopIngredients() }

        // take(1) renders only the first details emitted, and later emissions of the source do not
        // refresh the list; results come on the main thread because renderIngredients touches
        // views.
        disposables += recipesDetailsSource.getSource()
                .take(1)
                .observeOnMainThread()
                .subscribe {
                    recipeDetails = it
                    runIfAdded { renderIngredients(it) }
                }
    }

    override fun onDestroyView() {
        // clear() ends both the detail subscription and any running product match, so their
        // callbacks cannot reach a destroyed view.
        disposables.clear()
        presenter.destroy()
        super.onDestroyView()
    }

    override fun showItemsAdded() {
        // Called back after addIngredients; the message names the recipe, or no title when details
        // are not loaded.
        runIfAdded {
            snackUtils.showSuccessSnack(
                    requireView(),
                    getString(R.string.recipes_ingredients_added_message, recipeDetails?.title.orEmpty())
            )
        }
    }

    /**
     * Each mapping's plaintext product is formatted for the current portions; the list and the
     * shopping list both take their texts from here, so they match.
     */
    private fun ingredientTexts(details: RecipeDetails): List<String> =
            details.plaintextProductMappings.map { RecipeUtils.formatIngredientText(it.plaintextProduct, portions) }

    private fun renderIngredients(details: RecipeDetails) {
        val container = requireView().findViewById<ViewGroup>(R.id.ingredientsContainer)
        // Removing old rows first keeps a repeated render from duplicating the list.
        container.removeAllViews()
        ingredientTexts(details).forEach { text ->
            val row = layoutInflater.inflate(R.layout.component_recipe_ingredient_item, container, false)
            row.findViewById<TextView>(R.id.ingredientView).text = text
            container.addView(row)
        }
    }

    /**
     * Does nothing before details have loaded.
     */
    private fun addToShoppingList() {
        recipeDetails?.let { presenter.addIngredients(ingredientTexts(it)) }
    }

    /**
     * Without a chosen shop service the service chooser comes first.
     */
    private fun shopIngredients() {
        val details = recipeDetails ?: return
        // A missing selection sends the user to the service chooser, and this call ends there, so
        // the user has to tap again afterwards.
        if (selectedShopServiceProvider.getShopServiceSelection() == null) {
            startActivity(ServiceChooserActivity.newIntent(requireContext()))
            return
        }
        // The mapper screen reads the matched products back from the persister.
        disposables += recipesController.recipeIngredientsToPlaintextProducts(details.plaintextProductMappings)
                .observeOnMainThread()
                .subscribeBy(
                        onError = {
                            log.error("Could not match the recipe ingredients to products", it)
                            runIfAdded { snackUtils.showErrorSnack(requireView(), R.string.error_snack_other) }
                        },
                        onSuccess = { mappings ->
                            productMappingsPersister.save(mappings)
                            runIfAdded {
                                // The first image URL is passed, or null when the recipe has none.
                                startActivity(RecipeShopIngredientsActivity.newIntent(
                                        requireContext(),
                                        recipeTitle = details.title,
                                        imageUrl = details.imageUrls.firstOrNull(),
                                        portions = portions,
                                        basePortions = portions
                                ))
                            }
                        }
                )
    }

    companion object {
        private const val BUNDLE_KEY_SERVING = "BUNDLE_KEY_SERVING"

        /**
         * Arguments carry only the serving; the recipe itself comes from RecipeDetailsSource, not
         * from the bundle.
         */
        fun newInstance(serving: RecipeServing?) = RecipeIngredientsFragment().apply {
            arguments = Bundle(1).apply { putParcelable(BUNDLE_KEY_SERVING, serving) }
        }
    }
}
