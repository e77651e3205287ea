/*
 * Dagger module that binds two concrete mappers to the generic Mapper interface. Injection sites
 * then ask for Mapper<Product, ProductTrackingData> or Mapper<ParcelableTrackingData,
 * ProductTrackingData> and get the bound implementation, with both paths ending in the same
 * tracking type.
 */
package de.mineto.app.models

import dagger.Binds
import dagger.Module
import de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData
import de.mineto.app.models.ParcelableViewProduct.ParcelableTrackingData
import de.mineto.app.models.mapper.ParcelableTrackingDataToTrackingDataMapper
import de.mineto.app.models.mapper.PlainProductToTrackingDataMapper
import de.mineto.common.Mapper

/**
 * A tracking mappers provider for product related models.
 *
 */
@Module
internal abstract class ProductTrackingMapperModule {

    @Binds
    abstract fun bindModelToTracking(mapper: PlainProductToTrackingDataMapper):
            Mapper<Product, ProductTrackingData>

    @Binds
    abstract fun bindTrackingToTracking(mapper: ParcelableTrackingDataToTrackingDataMapper):
            Mapper<ParcelableTrackingData, ProductTrackingData>
}
