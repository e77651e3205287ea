/*
 * Launches the screen where a recipe's ingredients are mapped to shop products, and reports back
 * how many products ended up in the basket. newIntent packs the title, image URL, portion counts
 * and an optional selection state into the extras. The activity reads the title and image URL back
 * lazily and passes them, with ingredientsSelectedState, portions and basePortions, to
 * RecipeIngredientsMapperFragment. Whenever the activity finishes, the result is set from
 * totalProductAddedCount just before the base finish runs.
 */
package de.mineto.app.components.recipes.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import de.mineto.app.R
import de.mineto.app.components.productmapper.ui.AbstractProductMapperActivity
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.SparseBooleanArrayParcelable

class RecipeShopIngredientsActivity : AbstractProductMapperActivity() {

    companion object {

        /**
         * A null title or URL is still stored under its key and is read back as an empty string.
         * The selection key is written only when a state is given, so the receiving side must
         * handle its absence.
         */
        fun newIntent(
                context: Context,
                recipeTitle: String? = null,
                imageUrl: String? = null,
                ingredientsSelectedState: SparseBooleanArray? = null,
                portions: Int = 1,
                basePortions: Int = 1
        ): Intent {
            return Intent(context, RecipeShopIngredientsActivity::class.java).apply {
                // The capacity of 5 matches the most entries this bundle can hold: four always and
                // one optional.
                Bundle(5).let {
                    it.putString("BUNDLE_KEY_TITLE", recipeTitle)
                    it.putString("BUNDLE_KEY_IMAGE_URL", imageUrl)
                    it.putInt("BUNDLE_KEY_NUMBER_OF_PORTIONS", portions)
                    it.putInt("BUNDLE_KEY_BASE_PORTIONS", basePortions)

                    if (ingredientsSelectedState != null) {
                        it.putParcelable(
                                "BUNDLE_KEY_DETAILS_INGREDIENTS_MAPPING_SELECTED_STATE",
                                SparseBooleanArrayParcelable(ingredientsSelectedState)
                        )
                    }

                    putExtras(it)
                }
            }
        }

        private const val BUNDLE_KEY_NUMBER_OF_PRODUCTS_ADDED_TO_BASKET = "BUNDLE_KEY_NUMBER_OF_PRODUCTS_ADDED_TO_BASKET"

        /**
         * The caller reads the count back from the result Intent under
         * BUNDLE_KEY_NUMBER_OF_PRODUCTS_ADDED_TO_BASKET.
         */
        fun createActivityResultIntent(numberOfProductsAddedToBasket: Int): Intent {
            return Intent().apply {
                putExtra(BUNDLE_KEY_NUMBER_OF_PRODUCTS_ADDED_TO_BASKET, numberOfProductsAddedToBasket)
            }
        }
    }

    override var themeStyleRes: Int = R.style.AppTheme_Recipes

    /**
     * Lazy, so the intent is read on first use after the activity has been created rather than
     * during construction; missing extras give an empty string.
     */
    private val recipeTitleText by lazy {
        intent.extras?.getString("BUNDLE_KEY_TITLE").orEmpty()
    }

    private val recipeImageUrl by lazy {
        intent.extras?.getString("BUNDLE_KEY_IMAGE_URL").orEmpty()
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        replaceFragmentIfEmpty {
            RecipeIngredientsMapperFragment.newInstance(
                    recipeTitleText,
                    recipeImageUrl,
                    ingredientsSelectedState,
                    portions,
                    basePortions,
                    "rezeptwelt:detail:product_mapper",
                    "recipe-mapper",
                    "recipe"
            )
        }
    }

    /**
     * For example, a count of 3 sets RESULT_OK with 3 in the data Intent, while 0 sets
     * RESULT_CANCELED with no data.
     */
    override fun setResultIfProductsAdded() {
        if (totalProductAddedCount > 0) {
            setResult(
                    Activity.RESULT_OK,
                    createActivityResultIntent(totalProductAddedCount)
            )
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
    }

    /**
     * The result has to be set before super.finish(), because the result is handed back during
     * finish.
     */
    override fun finish() {
        setResultIfProductsAdded()
        super.finish()
    }
}
