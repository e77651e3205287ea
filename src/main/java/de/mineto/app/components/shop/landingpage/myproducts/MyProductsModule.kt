/*
 * Binds the controller interface to its implementation, so any injection of the interface gets the
 * implementation class.
 */
package de.mineto.app.components.shop.landingpage.myproducts

import dagger.Binds
import dagger.Module

import de.mineto.app.components.shop.favorites.MyProductsController
import de.mineto.app.components.shop.favorites.MyProductsControllerImpl

@Module
abstract class MyProductsModule {

    @Binds
    abstract fun bindMyProductsController(impl: MyProductsControllerImpl): MyProductsController
}
