/*
 * Dagger subcomponent that injects ProductDetailFragment using the bindings of
 * MarketplaceProductDetailModule.
 */
package de.mineto.app.components.shop.productdetail

import dagger.Subcomponent

import de.mineto.app.components.shop.productdetail.view.ProductDetailFragment

@Subcomponent(modules = [MarketplaceProductDetailModule::class])
interface MarketplaceProductDetailFragmentComponent {
    fun inject(fragment: ProductDetailFragment)
}
