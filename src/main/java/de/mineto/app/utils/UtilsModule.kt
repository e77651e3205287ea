/*
 * Dagger module that binds ProductFormatterResProviderImpl wherever ProductFormatterResProvider is
 * injected.
 */
package de.mineto.app.utils

import dagger.Binds
import dagger.Module

@Module
abstract class UtilsModule {
    @Binds
    abstract fun bindProductFormatterResProvider(productFormatterResProvider: ProductFormatterResProviderImpl): ProductFormatterResProvider
}
