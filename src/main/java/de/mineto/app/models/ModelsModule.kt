/*
 * Dagger bindings that supply ProductFactoryImpl wherever ProductFactory is injected and
 * SubstituteFactoryImpl wherever SubstituteFactory is injected.
 */
package de.mineto.app.models

import dagger.Binds
import dagger.Module

@Module
abstract class ModelsModule {

    @Binds
    abstract fun bindProductFactory(productFactory: ProductFactoryImpl): ProductFactory

    @Binds
    abstract fun bindSubstituteFactory(substituteFactory: SubstituteFactoryImpl): SubstituteFactory
}
