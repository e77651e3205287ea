/*
 * Contract for formatting a product's title for given portions; originalPortions defaults to
 * portions.
 */
package de.mineto.app.components.productmapper

import de.mineto.app.components.productmapper.models.PlaintextProduct

interface PlaintextProductMapperTitleDelegate {
    fun formatProductTitle(plaintextProduct: PlaintextProduct, portions: Int, originalPortions: Int = portions): String
}
