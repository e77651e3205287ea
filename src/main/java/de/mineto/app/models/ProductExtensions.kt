/*
 * A Product counts as bulky when its bulkyGoodsShare is above zero, with null treated as zero.
 */
@file:JvmName("ProductExtensions")

package de.mineto.app.models

internal fun Product.isBulkyGoodsProduct() = (bulkyGoodsShare ?: 0) > 0
