/*
 * Wires the objects a BootCompletedReceiver needs and hands the receiver a presenter. A Builder
 * collects a BootCompletedModule and an ApplicationComponent, rejecting null or missing ones. The
 * private constructor stores the module and chains providers that turn the application context
 * into shared preferences, then a local source, then a wifi auto-login settings repository. Each
 * inject call builds a fresh interactor around that repository, pairs it with the module's view
 * inside a presenter, and writes the presenter into the receiver. Only the repository provider is
 * memoized, so every receiver injected through one component gets the same repository.
 */
package de.mineto.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsLocalSource;
import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsRepositoryImpl;
import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsRepositoryImpl_Factory;
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository;
import de.mineto.local.preferences.wifiautologin.WifiAutoLoginSettingsLocalSourceImpl;
import de.mineto.local.preferences.wifiautologin.WifiAutoLoginSettingsLocalSourceImpl_Factory;
import de.mineto.presentation.bootcompleted.interactor.BootCompletedInteractor;
import de.mineto.presentation.bootcompleted.interactor.BootCompletedInteractorImpl;
import de.mineto.presentation.bootcompleted.presenter.BootCompletedPresenter;
import de.mineto.presentation.bootcompleted.presenter.BootCompletedPresenterImpl;

import javax.inject.Provider;

/**
 * Implements BootCompletedComponent from provider chains that are set up once in the constructor;
 * because the constructor is private, instances come only from the Builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerBootCompletedComponent implements BootCompletedComponent {
    private final DaggerBootCompletedComponent bootCompletedComponent = this;

    private Provider<WifiAutoLoginSettingsRepository> provideWifiAutoLoginSettingsRepositoryProvider;

    private Provider<WifiAutoLoginSettingsRepositoryImpl> wifiAutoLoginSettingsRepositoryImplProvider;

    private Provider<WifiAutoLoginSettingsLocalSource> provideWfinAutoLoginSettingsLocalSourceProvider;

    private Provider<WifiAutoLoginSettingsLocalSourceImpl> wifiAutoLoginSettingsLocalSourceImplProvider;

    private Provider<SharedPreferences> provideWifiAutoLoginSettingsPreferencesProvider;

    private Provider<Context> applicationContextProvider;

    /**
     * The module is stored before initialize runs because the interactor, view and presenter
     * factory calls read this field later, while initialize itself works only from the parameters.
     */
    private DaggerBootCompletedComponent(BootCompletedModule bootCompletedModuleParam,
            ApplicationComponent applicationComponentParam) {
        this.bootCompletedModule = bootCompletedModuleParam;
        initialize(bootCompletedModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new interactor on every call, but the repository comes from the memoized provider,
     * so repeated calls share one repository instance.
     */
    private BootCompletedInteractorImpl bootCompletedInteractorImpl() {
        BootCompletedInteractorImpl instance =
                new BootCompletedInteractorImpl(
                        provideWifiAutoLoginSettingsRepositoryProvider.get()
                );
        return instance;
    }

    /**
     * Passes the concrete interactor through the module, which decides what object is exposed
     * under the BootCompletedInteractor interface.
     */
    private BootCompletedInteractor bootCompletedInteractor() {
        return BootCompletedModule_ProvideInteractorFactory
                .provideInteractor(bootCompletedModule, bootCompletedInteractorImpl());
    }

    /**
     * Calls bootCompletedInteractor and the module's view factory once for each presenter built,
     * so every injection repeats the whole chain below it.
     */
    private BootCompletedPresenterImpl bootCompletedPresenterImpl() {
        BootCompletedPresenterImpl instance =
                new BootCompletedPresenterImpl(
                        bootCompletedInteractor(),
                        BootCompletedModule_ProvideViewFactory.provideView(bootCompletedModule)
                );
        return instance;
    }

    /**
     * Top of the per-injection chain: each call walks presenter, interactor and repository lookup
     * anew, with the module choosing the object returned as the presenter.
     */
    private BootCompletedPresenter bootCompletedPresenter() {
        return BootCompletedModule_ProvidePresenterFactory
                .providePresenter(bootCompletedModule, bootCompletedPresenterImpl());
    }

    // Providers are built from the application context outwards, each one wrapping the previous.
    private void initialize(final BootCompletedModule bootCompletedModuleParam,
            final ApplicationComponent applicationComponentParam) {
        // The context is read from the application component on each get of this provider, not
        // when the component is built.
        this.applicationContextProvider =
                new ApplicationContextProvider(applicationComponentParam);
        this.provideWifiAutoLoginSettingsPreferencesProvider =
                BootCompletedModule_ProvideWifiAutoLoginSettingsPreferencesFactory.create(
                        bootCompletedModuleParam,
                        applicationContextProvider
                );
        this.wifiAutoLoginSettingsLocalSourceImplProvider =
                WifiAutoLoginSettingsLocalSourceImpl_Factory.create(
                        provideWifiAutoLoginSettingsPreferencesProvider
                );
        this.provideWfinAutoLoginSettingsLocalSourceProvider =
                BootCompletedModule_ProvideWfinAutoLoginSettingsLocalSourceFactory.create(
                        bootCompletedModuleParam,
                        wifiAutoLoginSettingsLocalSourceImplProvider
                );
        this.wifiAutoLoginSettingsRepositoryImplProvider =
                WifiAutoLoginSettingsRepositoryImpl_Factory.create(
                        provideWfinAutoLoginSettingsLocalSourceProvider
                );
        // DoubleCheck makes this the one memoized step: the first get creates the repository
        // through the chain above, and later gets on any thread return that same object.
        this.provideWifiAutoLoginSettingsRepositoryProvider =
                DoubleCheck.provider(
                        BootCompletedModule_ProvideWifiAutoLoginSettingsRepositoryFactory
                                .create(
                                        bootCompletedModuleParam,
                                        wifiAutoLoginSettingsRepositoryImplProvider
                                )
                );
    }

    /**
     * The receiver is not constructed here; it arrives already built, and only its presenter field
     * is filled.
     */
    @Override
    public void inject(BootCompletedReceiver bootCompletedReceiver) {
        injectBootCompletedReceiver(bootCompletedReceiver);
    }

    /**
     * Writes a newly built presenter into the receiver and returns the same receiver object it was
     * given.
     */
    private BootCompletedReceiver injectBootCompletedReceiver(
            BootCompletedReceiver instance) {
        BootCompletedReceiver_MembersInjector
                .injectPresenter(instance, bootCompletedPresenter());
        return instance;
    }

    /**
     * Required; Builder.build refuses to create the component while this module is unset.
     */
    private final BootCompletedModule bootCompletedModule;

    /**
     * Adapts the application component to a Provider so that the preferences factory can ask it
     * for a context.
     */
    private static final class ApplicationContextProvider implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        ApplicationContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Throws a NullPointerException if the application component returns a null context,
         * instead of letting null reach the preferences chain.
         */
        @Override
        public Context get() {
            return Preconditions
                    .checkNotNullFromComponent(applicationComponent.applicationContext());
        }
    }

    /**
     * Collects both dependencies; each setter returns the builder for chaining, and calling a
     * setter again replaces the earlier value.
     */
    public static final class Builder {
        private BootCompletedModule bootCompletedModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * A null module is rejected here with a NullPointerException, not later at build time.
         */
        public Builder bootCompletedModule(BootCompletedModule bootCompletedModule) {
            this.bootCompletedModule =
                    Preconditions.checkNotNull(bootCompletedModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent =
                    Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Fails with an IllegalStateException if either setter was never called; the order in
         * which the two setters were called does not matter.
         */
        public BootCompletedComponent build() {
            Preconditions.checkBuilderRequirement(bootCompletedModule, BootCompletedModule.class);
            Preconditions
                    .checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerBootCompletedComponent(bootCompletedModule, applicationComponent);
        }
    }
}
