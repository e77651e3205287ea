/*
 * Describes one tile by a type string, optional layout parts reused from Mood, and optional
 * product fields reused from Product.
 */
package de.mineto.app.api.responses.shop.themes

import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.components.shop.themes.models.Mood

data class ApiTile(
        val type: String,
        val size: Mood.Size?,
        val image: ApiImage?,
        val link: Mood.Link?,
        val text: Mood.Text?,
        val title: String? = null,
        val subtitle: String? = null,
        val depositLabel: String? = null,
        val price: String? = null,
        val imageURL: String? = null,
        val tags: List<String>? = null,
        val discount: Product.Discount? = null,
        val merchant: Product.Merchant? = null,
        val rawValues: Product.RawValues? = null
)
