/*
 * Maps an ApiProductRecall to a ProductRecall, passing product, reason and url in that order.
 */
package de.mineto.app.components.products.recall

import de.mineto.app.api.responses.products.recall.ApiProductRecall

fun ApiProductRecall.toProductRecall() = ProductRecall(product, reason, url)
