/*
 * Dagger module for the order detail screen. Each @Provides method takes the injected
 * implementation and returns it as its interface type, so consumers depend only on interfaces. It
 * also supplies the view given to its constructor. It includes the API auth and product mapper
 * modules.
 */
package de.mineto.app.components.shop.orderhistory.details

import dagger.Module
import dagger.Provides
import de.mineto.api.order.history.detail.DataOrderDetailRemoteImpl
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.app.models.PlainTextProductMapperModule
import de.mineto.data.order.history.detail.DataOrderDetailRemote
import de.mineto.data.order.history.detail.DataOrderDetailRepository
import de.mineto.domain.order.detail.repository.OrderDetailRepository
import de.mineto.presentation.order.detail.interactor.OrderDetailInteractor
import de.mineto.presentation.order.detail.interactor.OrderDetailInteractorImpl
import de.mineto.presentation.order.detail.presenter.OrderDetailPresenter
import de.mineto.presentation.order.detail.presenter.OrderDetailPresenterImpl
import de.mineto.presentation.order.detail.view.OrderDetailView

@Module(includes = [ApiAuthModule::class, PlainTextProductMapperModule::class])
class OrderDetailModule(private val view: OrderDetailView) {

    @Provides
    fun provideInteractor(interactor: OrderDetailInteractorImpl): OrderDetailInteractor {
        return interactor
    }

    /**
     * The view comes from the constructor, so each screen needs its own module instance.
     */
    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: OrderDetailPresenterImpl): OrderDetailPresenter {
        return presenter
    }

    /**
     * None of these bindings is scoped, so every injection point gets a fresh instance.
     */
    @Provides
    fun provideOrderDetailRepository(repository: DataOrderDetailRepository): OrderDetailRepository {
        return repository
    }

    @Provides
    fun provideOrderDetailRemote(remote: DataOrderDetailRemoteImpl): DataOrderDetailRemote {
        return remote
    }
}
