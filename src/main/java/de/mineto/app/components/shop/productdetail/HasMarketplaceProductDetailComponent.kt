/*
 * Marks a type that can supply a MarketplaceProductDetailComponent instance.
 */
package de.mineto.app.components.shop.productdetail

interface HasMarketplaceProductDetailComponent {
    val detailComponent: MarketplaceProductDetailComponent
}
