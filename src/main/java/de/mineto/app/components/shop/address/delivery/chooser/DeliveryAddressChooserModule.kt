/*
 * Supplies the fragment-level bindings for the delivery address chooser. The view and the two
 * state objects come in through the constructor and are handed out unchanged. The other providers
 * bind the Model, presenter, delete interactor, repository and remote source interfaces to their
 * Impl classes, which Dagger builds through their own injected constructors. Including RxModule
 * and ApiAuthModule brings their bindings into the same graph.
 */
package de.mineto.app.components.shop.address.delivery.chooser

import dagger.Module
import dagger.Provides

import de.mineto.api.address.AddressRemoteSourceImpl
import de.mineto.app.components.shop.address.delivery.chooser.model.Model
import de.mineto.app.components.shop.address.delivery.chooser.model.ModelImpl
import de.mineto.app.components.shop.address.delivery.chooser.model.ModelState
import de.mineto.app.components.shop.address.delivery.chooser.presenter.DeliveryAddressChooserPresenter
import de.mineto.app.components.shop.address.delivery.chooser.presenter.DeliveryAddressChooserPresenterImpl
import de.mineto.app.components.shop.address.delivery.chooser.view.DeliveryAddressChooserView
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.app.inject.modules.RxModule
import de.mineto.data.address.repository.AddressRemoteSource
import de.mineto.data.address.repository.AddressRepositoryImpl
import de.mineto.domain.address.repository.AddressRepository
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractor
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractorImpl

@Module(includes = [RxModule::class, ApiAuthModule::class])
internal class DeliveryAddressChooserModule(private val view: DeliveryAddressChooserView,
                                   private val modelState: ModelState,
                                   private val presenterState: DeliveryAddressChooserPresenter.PresenterState) {

    /**
     * No scope annotation is used, so each request for Model creates a new ModelImpl, though all
     * of them receive the same modelState instance.
     */
    @Provides
    fun provideModel(model: ModelImpl): Model {
        return model
    }

    @Provides
    fun provideView(): DeliveryAddressChooserView {
        return view
    }

    @Provides
    fun providePresenter(presenter: DeliveryAddressChooserPresenterImpl): DeliveryAddressChooserPresenter {
        return presenter
    }

    @Provides
    fun provideModelState(): ModelState {
        return modelState
    }

    @Provides
    fun providePresenterState(): DeliveryAddressChooserPresenter.PresenterState {
        return presenterState
    }

    @Provides
    fun provideInteractor(interactor: DeleteDeliveryAddressInteractorImpl): DeleteDeliveryAddressInteractor {
        return interactor
    }

    @Provides
    fun provideRepository(repository: AddressRepositoryImpl): AddressRepository {
        return repository
    }

    @Provides
    fun provideRemoteSource(source: AddressRemoteSourceImpl): AddressRemoteSource {
        return source
    }
}
