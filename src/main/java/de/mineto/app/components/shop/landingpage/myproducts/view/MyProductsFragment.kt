/*
 * Hosts a MyProductsCollectionFragment in a child container, and only while the shopper is
 * authorized. If the shopper is not authorized at attach time, it opens the login screen. It
 * finishes its activity on a later resume if the shopper is still not authorized. The
 * loginStarting flag links onAttach and onResume so that the resume right after login starts does
 * not finish the screen. Injection runs through the component of the host MyProductsActivity.
 */
package de.mineto.app.components.shop.landingpage.myproducts.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.mineto.app.R
import de.mineto.app.base.OnBackPressedListener
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.shop.landingpage.myproducts.MyProductsFragmentComponent
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite

import javax.inject.Inject

class MyProductsFragment : AbstractBasketHolderFragment(), SupportFragmentNullabilityHelperComposite, OnBackPressedListener {

    companion object {
        fun newInstance(): MyProductsFragment {
            return MyProductsFragment()
        }
    }

    @Inject
    lateinit var authController: AuthController

    lateinit var fragmentComponent: MyProductsFragmentComponent

    /**
     * Set only when onAttach launches login and cleared on every resume, so it suppresses exactly
     * one finish check.
     */
    private var loginStarting = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!authController.isAuthorized()) {
            loginStarting = true
            startActivity(LoginUtils.createLoginIntent(nonNullActivity))
        }
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // The host must be a MyProductsActivity; any other context makes this cast throw.
        fragmentComponent = (context as MyProductsActivity).myProductsComponent.fragmentComponent()
        fragmentComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_products_with_basket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is added only when the container is empty, so a child restored after
        // recreation is reused instead of being stacked twice.
        if (childFragmentManager.findFragmentById(R.id.myProductsFragmentWithBasket) == null) {
            childFragmentManager
                    .beginTransaction()
                    .add(R.id.myProductsFragmentWithBasket, MyProductsCollectionFragment.newInstance())
                    .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Trace: unauthorized at attach sets the flag, the first resume skips finishing and clears
        // it, and returning from login still unauthorized finishes the activity.
        if (!authController.isAuthorized() && !loginStarting) {
            nonNullActivity.finish()
        }
        loginStarting = false

    }
}
