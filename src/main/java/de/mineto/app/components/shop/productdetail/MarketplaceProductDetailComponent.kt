/*
 * Dagger component that uses ActivityComponent's bindings, injects ShopProductDetailActivity, and
 * creates the fragment-level subcomponent from a module instance.
 */
package de.mineto.app.components.shop.productdetail

import dagger.Component

import de.mineto.app.inject.components.ActivityComponent

@Component(dependencies = [ActivityComponent::class])
interface MarketplaceProductDetailComponent {
    fun inject(activity: ShopProductDetailActivity)
    fun marketplaceProductDetailFragmentComponent(module: MarketplaceProductDetailModule): MarketplaceProductDetailFragmentComponent
}
