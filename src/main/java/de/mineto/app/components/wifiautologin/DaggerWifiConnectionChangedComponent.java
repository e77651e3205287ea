/*
 * Builds the object graph that fills in a ConnectionChangedReceiver's presenter. The Builder
 * collects two modules and the ApplicationComponent. The constructor stores the modules, and
 * initialize links a chain of providers that runs from the application context through the
 * ConnectivityManager and remote source up to a connection repository kept once per component.
 * Each inject call then assembles a new use case, interactor and presenter around that shared
 * repository and hands the presenter to the receiver through the members injector.
 */
package de.mineto.app.components.wifiautologin;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.app.components.wifiautologin.service.ConnectionChangedReceiver;
import de.mineto.app.components.wifiautologin.service.ConnectionChangedReceiver_MembersInjector;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.data.wifiautologin.repository.WifiAutoLoginConnectionRemoteSource;
import de.mineto.data.wifiautologin.repository.WifiAutoLoginConnectionRepositoryImpl;
import de.mineto.data.wifiautologin.repository.WifiAutoLoginConnectionRepositoryImpl_Factory;
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginConnectionRepository;
import de.mineto.domain.wifiautologin.usecase.RegisterWithNetworkUseCase;
import de.mineto.presentation.wifiautologin.connection.interactor.WifiConnectionChangedInteractor;
import de.mineto.presentation.wifiautologin.connection.interactor.WifiConnectionChangedInteractorImpl;
import de.mineto.presentation.wifiautologin.connection.presenter.WifiConnectionChangedPresenter;
import de.mineto.presentation.wifiautologin.connection.presenter.WifiConnectionChangedPresenterImpl;

import javax.inject.Provider;

public final class DaggerWifiConnectionChangedComponent implements WifiConnectionChangedComponent {

    /**
     * Wrapped in DoubleCheck, so the first get builds the whole chain below it. Every later get,
     * from any thread, returns that same repository for the life of this component.
     */
    private Provider<WifiAutoLoginConnectionRepository> provideWifiAutoLoginConnectionRepositoryProvider;
    private Provider<WifiAutoLoginConnectionRepositoryImpl> wifiAutoLoginConnectionRepositoryImplProvider;
    private Provider<WifiAutoLoginConnectionRemoteSource> provideWifiAutoLoginConnectionRemoteSourceProvider;
    private Provider<ConnectivityManager> provideConnectivityManagerProvider;
    private Provider<Context> applicationContextProvider;
    private final DaggerWifiConnectionChangedComponent wifiConnectionChangedComponent = this;
    private final WifiConnectionChangedModule wifiConnectionChangedModule;
    private final RxModule rxModule;

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Stores the two modules that the factory methods below read on every inject call, then wires
     * the provider chain once. Nothing in the chain is built until a repository is first
     * requested.
     */
    private DaggerWifiConnectionChangedComponent(
            RxModule rxModuleParam,
            WifiConnectionChangedModule wifiConnectionChangedModuleParam,
            ApplicationComponent applicationComponentParam)
    {
        this.wifiConnectionChangedModule = wifiConnectionChangedModuleParam;
        this.rxModule = rxModuleParam;

        initialize(rxModuleParam, wifiConnectionChangedModuleParam, applicationComponentParam);
    }

    /**
     * Not cached, so every call creates a new use case. The repository it receives comes from the
     * DoubleCheck provider, so it is the same object on every call.
     */
    private RegisterWithNetworkUseCase registerWithNetworkUseCase() {
        return new RegisterWithNetworkUseCase(
                provideWifiAutoLoginConnectionRepositoryProvider.get());
    }

    private WifiConnectionChangedInteractorImpl wifiConnectionChangedInteractorImpl() {
        return new WifiConnectionChangedInteractorImpl(
                registerWithNetworkUseCase());
    }

    /**
     * Passes a newly built WifiConnectionChangedInteractorImpl through the module's
     * provideInteractor, which throws if the module returns null.
     */
    private WifiConnectionChangedInteractor wifiConnectionChangedInteractor() {
        return WifiConnectionChangedModule_ProvideInteractorFactory
                .provideInteractor(wifiConnectionChangedModule, wifiConnectionChangedInteractorImpl());
    }

    /**
     * The observe-on scheduler is fetched from RxModule on each call alongside a new interactor,
     * so each presenter gets its own interactor while the repository beneath them is shared.
     */
    private WifiConnectionChangedPresenterImpl wifiConnectionChangedPresenterImpl() {
        return new WifiConnectionChangedPresenterImpl(
                wifiConnectionChangedInteractor(),
                RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
    }

    private WifiConnectionChangedPresenter wifiConnectionChangedPresenter() {
        return WifiConnectionChangedModule_ProvidePresenterFactory
                .providePresenter(wifiConnectionChangedModule, wifiConnectionChangedPresenterImpl());
    }

    /**
     * The nested assignments take effect from the innermost outward. The context provider is built
     * first, then the ConnectivityManager, remote source, repository impl and the module's
     * repository binding, each wrapping the one before. Only the outer binding is memoized. The
     * inner providers would create new objects on each get, but DoubleCheck calls them only once,
     * so the chain runs a single time per component.
     */
    private void initialize(final RxModule rxModuleParam, final WifiConnectionChangedModule wifiConnectionChangedModuleParam, final ApplicationComponent applicationComponentParam)
    {
        this.provideWifiAutoLoginConnectionRepositoryProvider = DoubleCheck.provider(WifiConnectionChangedModule_ProvideWifiAutoLoginConnectionRepositoryFactory.create(wifiConnectionChangedModuleParam, wifiAutoLoginConnectionRepositoryImplProvider = WifiAutoLoginConnectionRepositoryImpl_Factory.create(provideWifiAutoLoginConnectionRemoteSourceProvider = WifiConnectionChangedModule_ProvideWifiAutoLoginConnectionRemoteSourceFactory.create(wifiConnectionChangedModuleParam, provideConnectivityManagerProvider = WifiConnectionChangedModule_ProvideConnectivityManagerFactory.create(wifiConnectionChangedModuleParam, applicationContextProvider = new ApplicationContextProvider(applicationComponentParam))))));
    }

    @Override
    public void inject(ConnectionChangedReceiver connectionChangedReceiver) {
        injectConnectionChangedReceiver(connectionChangedReceiver);
    }

    /**
     * Example: injecting two receivers yields two distinct presenters, interactors and use cases,
     * while both presenters end up resting on the same repository instance.
     */
    private ConnectionChangedReceiver injectConnectionChangedReceiver(ConnectionChangedReceiver instance) {
        ConnectionChangedReceiver_MembersInjector.injectPresenter(instance, wifiConnectionChangedPresenter());
        return instance;
    }

    public static final class Builder {
        private RxModule rxModule;
        private WifiConnectionChangedModule wifiConnectionChangedModule;
        private ApplicationComponent applicationComponent;

        private Builder()
        {
        }

        /**
         * Each setter rejects null at once with a NullPointerException, so a null never reaches
         * build through these methods.
         */
        public Builder rxModule(RxModule rxModuleParam)
        {
            this.rxModule = Preconditions.checkNotNull(rxModuleParam);
            return this;
        }

        public Builder wifiConnectionChangedModule(WifiConnectionChangedModule wifiConnectionChangedModuleParam)
        {
            this.wifiConnectionChangedModule = Preconditions.checkNotNull(wifiConnectionChangedModuleParam);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponentParam)
        {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
            return this;
        }

        /**
         * Only applicationComponent is required, and checkBuilderRequirement throws if it was
         * never set. An unset RxModule or WifiConnectionChangedModule is replaced by a new default
         * instance.
         */
        public WifiConnectionChangedComponent build()
        {
            if (rxModule == null)
            {
                this.rxModule = new RxModule();
            }
            if (wifiConnectionChangedModule == null)
            {
                this.wifiConnectionChangedModule = new WifiConnectionChangedModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerWifiConnectionChangedComponent(rxModule, wifiConnectionChangedModule, applicationComponent);
        }
    }

    private static final class ApplicationContextProvider implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        ApplicationContextProvider(ApplicationComponent applicationComponent)
        {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get()
        {
            // Asks the ApplicationComponent for the context on every get rather than keeping it. A
            // null result becomes a NullPointerException here.
            return Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext());
        }
    }
}
