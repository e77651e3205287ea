/*
 * Dagger module for one product detail screen. It supplies the view and product given to its
 * constructor, binds the model and presenter implementations, and pulls in the Rx and product
 * tracking mapper modules.
 */
package de.mineto.app.components.shop.productdetail

import dagger.Binds
import dagger.Module
import dagger.Provides

import de.mineto.app.components.shop.productdetail.model.ProductDetailModel
import de.mineto.app.components.shop.productdetail.model.ProductDetailModelImpl
import de.mineto.app.components.shop.productdetail.presenter.ProductDetailPresenter
import de.mineto.app.components.shop.productdetail.presenter.ProductDetailPresenterImpl
import de.mineto.app.components.shop.productdetail.view.ProductDetailView
import de.mineto.app.inject.modules.RxModule
import de.mineto.app.models.Product
import de.mineto.app.models.ProductTrackingMapperModule

@Module(includes = [
    RxModule::class,
    MarketplaceProductDetailModule.Bindings::class,
    ProductTrackingMapperModule::class
])
/**
 * Dagger cannot create this module itself because it has constructor arguments, so callers must
 * build it with the view and product and pass it to marketplaceProductDetailFragmentComponent.
 */
class MarketplaceProductDetailModule(
    private val view: ProductDetailView,
    private val product: Product
) {
    @Provides
    fun provideView(): ProductDetailView = view

    @Provides
    fun provideProduct(): Product = product

    @Module
    interface Bindings {
        @Binds
        fun provideModel(model: ProductDetailModelImpl): ProductDetailModel

        @Binds
        fun providePresenter(presenter: ProductDetailPresenterImpl): ProductDetailPresenter
    }
}
