/*
 * Hosts ShoppingListProductMapperFragment. It passes the fragment the base activity's
 * selected-ingredient state and portion counts, together with fixed tracking values. When the
 * activity is started with the deep-link flag, Up navigates to the parent activity. Back then also
 * finishes the other activities of the same affinity in this task, so the user does not return to
 * earlier screens.
 */
package de.mineto.app.components.shoppinglist.buy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StyleRes
import androidx.core.app.NavUtils
import de.mineto.app.R
import de.mineto.app.components.productmapper.ui.AbstractProductMapperActivity
import de.mineto.app.inject.components.ActivityComponent

class ShoppingListProductMapperActivity : AbstractProductMapperActivity() {

    @StyleRes
    override var themeStyleRes: Int = R.style.AppTheme_ReweRed

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // Injection runs after the base setup, so this activity's fields are filled from the given
        // component.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty {
            ShoppingListProductMapperFragment.newInstance(
                ingredientsSelectedState = ingredientsSelectedState,
                portions = portions,
                basePortions = basePortions,
                trackingPageName = "einkaufsliste:product_mapper",
                trackingAddSource = "shoppinglist-mapper",
                trackingProductType = "fl"
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        intent?.let {
            // Only deep-link starts override Up; any other start keeps the base class handling.
            if (it.getBooleanExtra(FLAG_AR_DEEPLINK, false)) {
                if (item.itemId == android.R.id.home) {
                    NavUtils.navigateUpFromSameTask(this)
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The base class handles Back first. For deep-link starts, the remaining activities with
        // the same affinity are then closed as well.
        super.onBackPressed()
        if (intent != null && intent.getBooleanExtra(FLAG_AR_DEEPLINK, false)) {
            finishAffinity()
        }
    }

    companion object {
        private const val FLAG_AR_DEEPLINK: String = "FLAG_AR_DEEPLINK"

        fun newIntent(context: Context, isDeepLink: Boolean = false): Intent {
            val intent = Intent(context, ShoppingListProductMapperActivity::class.java)
            // The extra is written only when true, and a missing extra reads back as false.
            if (isDeepLink) {
                intent.putExtra(FLAG_AR_DEEPLINK, isDeepLink)
            }
            return intent
        }
    }
}
