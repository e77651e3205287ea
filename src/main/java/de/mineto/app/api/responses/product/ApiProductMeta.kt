/*
 * Declares the nullable category list shared by product response metadata types.
 */
package de.mineto.app.api.responses.product

import de.mineto.app.api.models.shop.ApiCategory

interface ApiProductMeta {
    val categories: List<ApiCategory>?
}
