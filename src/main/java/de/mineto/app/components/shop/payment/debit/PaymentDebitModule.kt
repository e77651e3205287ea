/*
 * Builds the debit-payment screen's object graph. The view and presenter state are passed in when
 * the module is constructed. The interactor, presenter, repository and remote source bindings each
 * map an interface to its concrete class, which Dagger must be able to build itself. The bindings
 * of RxModule and ApiAuthModule are included as well.
 */
package de.mineto.app.components.shop.payment.debit

import dagger.Module
import dagger.Provides

import de.mineto.api.payment.PaymentRemoteSourceImpl
import de.mineto.app.inject.modules.ApiAuthModule
import de.mineto.app.inject.modules.RxModule
import de.mineto.data.payment.repository.PaymentRemoteSource
import de.mineto.data.payment.repository.PaymentRepositoryImpl
import de.mineto.domain.payment.repository.PaymentRepository
import de.mineto.presentation.payment.debit.interactor.PaymentDebitInformationInteractor
import de.mineto.presentation.payment.debit.interactor.PaymentDebitInformationInteractorImpl
import de.mineto.presentation.payment.debit.presenter.PaymentDebitInformationPresenter
import de.mineto.presentation.payment.debit.presenter.PaymentDebitInformationPresenterImpl
import de.mineto.presentation.payment.debit.view.PaymentDebitInformationView

/**
 * The module takes constructor arguments, so Dagger cannot create it; an instance must be given to
 * the component builder before build is called.
 */
@Module(includes = [RxModule::class, ApiAuthModule::class])
class PaymentDebitModule(private val view: PaymentDebitInformationView,
                         private val state: PaymentDebitInformationPresenter.PresenterState) {

    /**
     * None of these provider methods is scoped, so each request gets a new Impl unless that class
     * carries its own scope.
     */
    @Provides
    fun provideInteractor(interactor: PaymentDebitInformationInteractorImpl): PaymentDebitInformationInteractor {
        return interactor
    }

    /**
     * Every consumer of the view receives the same instance that was passed to the module.
     */
    @Provides
    fun provideView(): PaymentDebitInformationView {
        return view
    }

    @Provides
    fun providePresenter(presenter: PaymentDebitInformationPresenterImpl): PaymentDebitInformationPresenter {
        return presenter
    }

    /**
     * The state is supplied from outside rather than built here, so it is whatever object the
     * module's creator passed in.
     */
    @Provides
    fun providePresenterState(): PaymentDebitInformationPresenter.PresenterState {
        return state
    }

    @Provides
    fun provideRepository(repository: PaymentRepositoryImpl): PaymentRepository {
        return repository
    }

    @Provides
    fun provideRemoteSource(source: PaymentRemoteSourceImpl): PaymentRemoteSource {
        return source
    }
}
