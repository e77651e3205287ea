/*
 * Dagger module that binds concrete mapper classes to the generic Mapper interfaces other classes
 * ask for. Each abstract @Binds method has no body. Dagger takes its parameter type as the
 * implementation and its return type as the key, so each implementation must itself be injectable.
 * Each Mapper type key may be bound only once in a component.
 */
package de.mineto.app.models

import dagger.Binds
import dagger.Module
import de.mineto.api.product.model.ApiDiscount
import de.mineto.api.product.model.ApiProduct
import de.mineto.app.api.models.ApiPlaintextProduct
import de.mineto.app.api.models.ApiRelatedProductsContainerV2
import de.mineto.app.components.productmapper.models.PlaintextProduct
import de.mineto.app.components.productmapper.models.PlaintextProductMapping
import de.mineto.app.models.mapper.ApiDiscountToProductOfferMapper
import de.mineto.app.models.mapper.ApiPlaintextProductToPlaintextProductMapper
import de.mineto.app.models.mapper.ApiProductToPlainProductMapper
import de.mineto.app.models.mapper.ApiProductToViewProductMapper
import de.mineto.app.models.mapper.ApiRelatedProductsContainerToPlaintextProductMappingMapper
import de.mineto.app.models.mapper.RecipeDetailsPlainTextProductsMapper
import de.mineto.common.Mapper

@Module
abstract class PlainTextProductMapperModule {

    @Binds
    abstract fun provideApiProductContainerToProductMapping(
        apiRelatedProductsContainerToPlaintextProductMappingMapper: ApiRelatedProductsContainerToPlaintextProductMappingMapper
    ): Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>

    @Binds
    abstract fun provideApiPlainProductToPlainProductMapper(
        apiPlaintextProductToPlaintextProductMapper: ApiPlaintextProductToPlaintextProductMapper
    ): Mapper<ApiPlaintextProduct, PlaintextProduct>

    /**
     * Both input and output are keyed by their full generic types. Callers must request exactly
     * this Pair-of-lists signature to receive this mapper.
     */
    @Binds
    abstract fun provideRecipeDetailsPlainTextProductsMapper(
        recipeDetailsPlainTextProductsMapper: RecipeDetailsPlainTextProductsMapper
    ): Mapper<Pair<List<PlaintextProductMapping>, List<PlaintextProductMapping>>, List<PlaintextProductMapping>>

    @Binds
    abstract fun provideApiDiscountToOfferMapper(
        mapper: ApiDiscountToProductOfferMapper
    ): Mapper<ApiDiscount, OfferDuration>

    /**
     * This binding and the next both take ApiProduct. They stay distinct keys only because their
     * output types differ.
     */
    @Binds
    abstract fun provideApiToViewProductMapper(
        mapper: ApiProductToViewProductMapper
    ): Mapper<ApiProduct, ParcelableViewProduct>

    @Binds
    abstract fun provideApiProductToProductMapper(
        mapper: ApiProductToPlainProductMapper
    ): Mapper<ApiProduct, Product>
}
