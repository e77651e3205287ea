package de.mineto.app.models

import de.mineto.app.api.models.ApiSubstitute
import javax.inject.Inject

/**
 * Helper class for creating substitutes from api substitutes
 */
class SubstituteFactoryImpl @Inject constructor(
        private val productFactory: ProductFactory
) : SubstituteFactory {
    /**
     * Creates a substitute of the given api substitute
     * @param apiSubstitute the api substitute
     * @return the substitute, `null` if the api substitute has no product
     */
    override fun createSubstitute(apiSubstitute: ApiSubstitute): Substitute? {
        val apiSubstituteProduct = apiSubstitute.product ?: return null

        // A null alternatives list becomes empty, never null. Alternatives without a product are
        // dropped, so the !! below cannot fail.
        val substituteAlternatives = apiSubstitute.alternatives
                .orEmpty()
                .filter { it.product != null }
                .map { SubstituteAlternative(it.nan, productFactory.createProduct(it.product!!), it.quantity) }

        // Stock and quantity pass through unchanged, including null.
        return Substitute(apiSubstitute.nan,
                productFactory.createProduct(apiSubstituteProduct),
                apiSubstitute.stock,
                apiSubstitute.quantity,
                substituteAlternatives)
    }
}
