/*
 * Hosts the recipe list for an optional category. The title is the category's name, or the generic
 * recipes string when no category is given. createStartIntent puts the category into the intent,
 * and onCreate reads it back under the same key before adding the list fragment.
 */
package de.mineto.app.components.recipes.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.components.recipes.models.RecipeCategory
import de.mineto.app.inject.components.ActivityComponent

class RecipeListActivity : BaseFragmentActivity() {
    override var themeStyleRes: Int = R.style.AppTheme_Recipes

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)

        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the activity was started without this extra or with a null category.
        val category: RecipeCategory? = intent.getParcelableExtra(INTENT_EXTRA_CATEGORY)
        val title = category?.name ?: getString(R.string.feature_recipes)

        // The fragment is built inside a lambda, so it is created only if replaceFragmentIfEmpty
        // calls it.
        replaceFragmentIfEmpty { RecipeListFragment.newInstance(
                title,
                category) }
    }

    companion object {
        private const val INTENT_EXTRA_CATEGORY = "INTENT_EXTRA_CATEGORY"

        fun createStartIntent(context: Context,
                              category: RecipeCategory? = null): Intent {
            return Intent(context, RecipeListActivity::class.java).apply {
                // A null category is still put as an extra, and getParcelableExtra reads it back
                // as null.
                putExtra(INTENT_EXTRA_CATEGORY, category)
            }
        }
    }
}
