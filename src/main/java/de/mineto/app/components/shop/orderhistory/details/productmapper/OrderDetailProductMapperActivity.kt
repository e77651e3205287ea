/*
 * Hosts the order-detail product mapper screen: the intent factory starts it, the component
 * injects it, and onCreate places an OrderDetailProductMapperFragment configured with this
 * screen's tracking values.
 */
package de.mineto.app.components.shop.orderhistory.details.productmapper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StyleRes
import de.mineto.app.R
import de.mineto.app.components.productmapper.ui.AbstractProductMapperActivity
import de.mineto.app.inject.components.ActivityComponent

class OrderDetailProductMapperActivity : AbstractProductMapperActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, OrderDetailProductMapperActivity::class.java)
        }
    }

    @StyleRes
    override var themeStyleRes: Int = R.style.AppTheme_ReweRed

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // Injection runs after the base class has handled the component.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The portion and selection values come from the base activity; the three strings map, in
        // order, to the fragment's tracking page name, add source and product type arguments.
        replaceFragmentIfEmpty {
            OrderDetailProductMapperFragment.newInstance(
                    ingredientsSelectedState,
                    portions,
                    basePortions,
                    "account:meine_bestellungen:bestelldetail:produkte",
                    "my-account-reorder",
                    "slhistory"
            )
        }
    }
}
