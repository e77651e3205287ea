/*
 * Dagger subcomponent that injects both my-products fragments, using every binding of the
 * component that creates it.
 */
package de.mineto.app.components.shop.landingpage.myproducts

import dagger.Subcomponent

import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsCollectionFragment
import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsFragment

@Subcomponent
interface MyProductsFragmentComponent {
    fun inject(fragment: MyProductsCollectionFragment)
    fun inject(fragment: MyProductsFragment)
}
