/*
 * Supplies the delete-address chain for the detail fragment: the fragment as view, plus presenter,
 * interactor, repository and remote source. Each is bound from its implementation class to the
 * interface that others depend on. Every binding carries DeliveryAddressDetailScope, so one
 * component yields a single instance of each. The RxModule and ApiAuthModule bindings are added to
 * the same graph.
 */
package de.mineto.app.components.shop.address.delivery.ui

import dagger.Module
import dagger.Provides

import de.mineto.api.address.AddressRemoteSourceImpl
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.app.inject.modules.RxModule
import de.mineto.data.address.repository.AddressRemoteSource
import de.mineto.data.address.repository.AddressRepositoryImpl
import de.mineto.domain.address.repository.AddressRepository
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractor
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractorImpl
import de.mineto.presentation.customer.address.presenter.DeleteDeliveryAddressPresenter
import de.mineto.presentation.customer.address.presenter.DeleteDeliveryAddressPresenterImpl
import de.mineto.presentation.customer.address.view.DeleteDeliveryAddressView

@Module(
    includes = [
        RxModule::class,
        ApiAuthModule::class
    ]
)
/**
 * The view comes from the constructor because the fragment instance already exists when the
 * component is built. provideView hands it to whatever asks for DeleteDeliveryAddressView.
 */
internal class DeliveryAddressModule(private val view: DeleteDeliveryAddressView) {

    @DeliveryAddressDetailScope
    @Provides
    fun provideView(): DeleteDeliveryAddressView = view

    @DeliveryAddressDetailScope
    @Provides
    fun provideInteractor(interactor: DeleteDeliveryAddressInteractorImpl):
            DeleteDeliveryAddressInteractor = interactor

    @DeliveryAddressDetailScope
    @Provides
    fun providePresenter(presenter: DeleteDeliveryAddressPresenterImpl):
            DeleteDeliveryAddressPresenter = presenter

    @DeliveryAddressDetailScope
    @Provides
    fun provideRepository(repository: AddressRepositoryImpl):
            AddressRepository = repository

    @DeliveryAddressDetailScope
    @Provides
    fun provideRemoteSource(source: AddressRemoteSourceImpl):
            AddressRemoteSource = source
}
