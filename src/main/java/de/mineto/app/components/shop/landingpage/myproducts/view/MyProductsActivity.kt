/*
 * Hosts the my-products screen. It picks the full-width layout on tablets and the regular one
 * otherwise. It builds its own Dagger component on top of the activity component and injects
 * itself. On creation it supplies a new MyProductsFragment to replaceFragmentIfEmpty.
 */
package de.mineto.app.components.shop.landingpage.myproducts.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.components.shop.landingpage.myproducts.DaggerMyProductsComponent
import de.mineto.app.components.shop.landingpage.myproducts.MyProductsComponent
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.DeviceUtils

class MyProductsActivity : BaseFragmentActivity() {

    lateinit var myProductsComponent: MyProductsComponent

    override val layoutResId: Int get() =
        if (DeviceUtils.isTablet(this)) {
            R.layout.activity_base_fragment_full
        } else {
            R.layout.activity_base_fragment
        }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // The built component is stored in myProductsComponent and immediately injects this
        // activity, so injected members are set once this method returns.
        myProductsComponent = DaggerMyProductsComponent.builder()
            .activityComponent(component)
            .build().apply { inject(this@MyProductsActivity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty {
            MyProductsFragment.newInstance()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, MyProductsActivity::class.java)
    }
}
