/*
 * Dagger component that fills a WifiAutoLoginFragment's presenter and custom tabs manager. The
 * builder requires the module and an ApplicationComponent. The constructor runs initialize, which
 * chains providers from application context to SharedPreferences, local source and repository, and
 * wraps the repository in DoubleCheck so it is shared across this component. Each inject builds a
 * fresh presenter graph: use cases over the shared repository, an interactor, a tracker fed by the
 * application component, and the view from the module.
 */
package de.mineto.app.components.wifiautologin;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginFragment;
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginFragment_MembersInjector;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsLocalSource;
import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsRepositoryImpl;
import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsRepositoryImpl_Factory;
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository;
import de.mineto.domain.wifiautologin.usecase.IsWifiAutoLoginEnabledUseCase;
import de.mineto.domain.wifiautologin.usecase.SetWifiAutoLoginEnabledUseCase;
import de.mineto.local.preferences.wifiautologin.WifiAutoLoginSettingsLocalSourceImpl;
import de.mineto.local.preferences.wifiautologin.WifiAutoLoginSettingsLocalSourceImpl_Factory;
import de.mineto.presentation.wifiautologin.settings.interactor.WifiAutoLoginInteractor;
import de.mineto.presentation.wifiautologin.settings.interactor.WifiAutoLoginInteractorImpl;
import de.mineto.presentation.wifiautologin.settings.presenter.WifiAutoLoginPresenter;
import de.mineto.presentation.wifiautologin.settings.presenter.WifiAutoLoginPresenterImpl;
import de.mineto.presentation.wifiautologin.settings.tracker.WifiAutoLoginTracker;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerWifiAutoLoginComponent implements WifiAutoLoginComponent {
  private Provider<Context> applicationContextProvider;

  private Provider<SharedPreferences> provideWifiAutoLoginSettingsPreferencesProvider;

  private Provider<WifiAutoLoginSettingsLocalSourceImpl> wifiAutoLoginSettingsLocalSourceImplProvider;

  private Provider<WifiAutoLoginSettingsLocalSource> provideWifiAutoLoginSettingsLocalSourceProvider;

  private Provider<WifiAutoLoginSettingsRepositoryImpl> wifiAutoLoginSettingsRepositoryImplProvider;

  private Provider<WifiAutoLoginSettingsRepository> provideWifiAutoLoginSettingsRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private final WifiAutoLoginModule wifiAutoLoginModule;

  private final DaggerWifiAutoLoginComponent wifiAutoLoginComponent;

  private DaggerWifiAutoLoginComponent(WifiAutoLoginModule wifiAutoLoginModuleParam, ApplicationComponent applicationComponentParam) {
    this.wifiAutoLoginComponent = this;
    this.wifiAutoLoginModule = wifiAutoLoginModuleParam;
    this.applicationComponent = applicationComponentParam;
    initialize(wifiAutoLoginModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private IsWifiAutoLoginEnabledUseCase isWifiAutoLoginEnabledUseCase(
      ) {
    // Both use cases read the same repository, because its provider is memoized by DoubleCheck.
    return new IsWifiAutoLoginEnabledUseCase(provideWifiAutoLoginSettingsRepositoryProvider.get());
  }

  private SetWifiAutoLoginEnabledUseCase setWifiAutoLoginEnabledUseCase(
      ) {
    return new SetWifiAutoLoginEnabledUseCase(provideWifiAutoLoginSettingsRepositoryProvider.get());
  }

  private WifiAutoLoginInteractorImpl wifiAutoLoginInteractorImpl(
      ) {
    return new WifiAutoLoginInteractorImpl(isWifiAutoLoginEnabledUseCase(), setWifiAutoLoginEnabledUseCase());
  }

  private WifiAutoLoginInteractor wifiAutoLoginInteractor() {
    return WifiAutoLoginModule_ProvideInteractorFactory.provideInteractor(wifiAutoLoginModule, wifiAutoLoginInteractorImpl());
  }

  private WifiAutoLoginTrackerImpl wifiAutoLoginTrackerImpl() {
    // checkNotNullFromComponent throws if the application component returns null for either
    // dependency, so a missing binding fails here at injection time.
    return new WifiAutoLoginTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()), Preconditions.checkNotNullFromComponent(applicationComponent.wifiPreferences()));
  }

  private WifiAutoLoginTracker wifiAutoLoginTracker() {
    return WifiAutoLoginModule_ProvideTrackerFactory.provideTracker(wifiAutoLoginModule, wifiAutoLoginTrackerImpl());
  }

  private WifiAutoLoginPresenterImpl wifiAutoLoginPresenterImpl() {
    // The view comes from the module on each call, alongside a new interactor and tracker.
    return new WifiAutoLoginPresenterImpl(wifiAutoLoginInteractor(), WifiAutoLoginModule_ProvideViewFactory.provideView(wifiAutoLoginModule), wifiAutoLoginTracker());
  }

  private WifiAutoLoginPresenter wifiAutoLoginPresenter() {
    return WifiAutoLoginModule_ProvidePresenterFactory.providePresenter(wifiAutoLoginModule, wifiAutoLoginPresenterImpl());
  }

  private CustomTabsManager customTabsManager() {
    // A new manager is created for every injection, using the current auth provider from the
    // application component.
    return new CustomTabsManager(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
  }

  private void initialize(final WifiAutoLoginModule wifiAutoLoginModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The context is fetched from the application component on each get, not captured now.
    this.applicationContextProvider = new ApplicationContextProvider(applicationComponentParam);
    // The providers on this line and the next three are unscoped; in this component they are
    // reached only through the repository provider on the last line.
    this.provideWifiAutoLoginSettingsPreferencesProvider = WifiAutoLoginModule_ProvideWifiAutoLoginSettingsPreferencesFactory.create(wifiAutoLoginModuleParam, applicationContextProvider);
    this.wifiAutoLoginSettingsLocalSourceImplProvider = WifiAutoLoginSettingsLocalSourceImpl_Factory.create(provideWifiAutoLoginSettingsPreferencesProvider);
    this.provideWifiAutoLoginSettingsLocalSourceProvider = WifiAutoLoginModule_ProvideWifiAutoLoginSettingsLocalSourceFactory.create(wifiAutoLoginModuleParam, wifiAutoLoginSettingsLocalSourceImplProvider);
    this.wifiAutoLoginSettingsRepositoryImplProvider = WifiAutoLoginSettingsRepositoryImpl_Factory.create(provideWifiAutoLoginSettingsLocalSourceProvider);
    // DoubleCheck caches the first repository it builds, with thread-safe locking, so the
    // preferences, local source and repository chain beneath it is created once per component
    // instance.
    this.provideWifiAutoLoginSettingsRepositoryProvider = DoubleCheck.provider(WifiAutoLoginModule_ProvideWifiAutoLoginSettingsRepositoryFactory.create(wifiAutoLoginModuleParam, wifiAutoLoginSettingsRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and tabs manager, while the repository stays shared.
   */
  @Override
  public void inject(WifiAutoLoginFragment wifiAutoLoginFragment) {
    injectWifiAutoLoginFragment(wifiAutoLoginFragment);
  }

  private WifiAutoLoginFragment injectWifiAutoLoginFragment(WifiAutoLoginFragment instance) {
    // The presenter is set before the tabs manager, and the same instance is returned for
    // chaining.
    WifiAutoLoginFragment_MembersInjector.injectPresenter(instance, wifiAutoLoginPresenter());
    WifiAutoLoginFragment_MembersInjector.injectTabsManager(instance, customTabsManager());
    return instance;
  }

  public static final class Builder {
    private WifiAutoLoginModule wifiAutoLoginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Accepted only for builder compatibility: it null-checks the module and then discards it,
     * because nothing in this component uses it.
     */
    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder wifiAutoLoginModule(WifiAutoLoginModule wifiAutoLoginModule) {
      this.wifiAutoLoginModule = Preconditions.checkNotNull(wifiAutoLoginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws if either the module or the application component was not set, before any provider is
     * wired.
     */
    public WifiAutoLoginComponent build() {
      Preconditions.checkBuilderRequirement(wifiAutoLoginModule, WifiAutoLoginModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerWifiAutoLoginComponent(wifiAutoLoginModule, applicationComponent);
    }
  }

  /**
   * Adapts the application component's context accessor into a Provider, so the provider chain can
   * depend on it lazily.
   */
  private static final class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext());
    }
  }
}
