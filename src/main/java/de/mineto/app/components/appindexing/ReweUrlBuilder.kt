package de.mineto.app.components.appindexing

import de.mineto.common.extensions.urlEncode

object ReweUrlBuilder {

    private const val SHOP_START_URL = "store.example"

    /**
     * Returns category absolute www-URL
     *     e.g.: `/productList?selectedFacets=category%3D110000`
     *
     * @param categoryFacet category value
     * @return category-specific absolute www-URL
     */
    fun buildShopCategoryUrl(categoryFacet: String): String {
        // The whole pair is encoded, so '=' becomes %3D: facet 110000 yields
        // selectedFacets=category%3D110000.
        val facet = "category=$categoryFacet".urlEncode()
        return "$SHOP_START_URL/productList?selectedFacets=$facet"
    }

    /**
     * Returns product absolute www-URL
     *     e.g.: `/PD420878`
     *
     * @param productId product id
     * @return product-specific absolute www-URL
     */
    @JvmStatic
    fun buildShopProductDetailUrl(productId: String?): String {
        // A null id gives the shop root with a trailing slash: store.example/.
        val productDetailRoute = if (productId != null) "PD$productId" else ""
        return "$SHOP_START_URL/$productDetailRoute"
    }
}
