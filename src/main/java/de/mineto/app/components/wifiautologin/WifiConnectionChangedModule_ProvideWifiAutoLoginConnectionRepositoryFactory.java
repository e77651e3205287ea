/*
 * Supplies the WifiAutoLoginConnectionRepository binding to the Dagger graph by handing a
 * WifiAutoLoginConnectionRepositoryImpl to the module, which returns it as the repository
 * interface. Each get() call pulls an implementation from the provider and routes it through the
 * static provide method, which refuses a null result.
 */
package de.mineto.app.components.wifiautologin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.wifiautologin.repository.WifiAutoLoginConnectionRepositoryImpl;
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginConnectionRepository;

import javax.inject.Provider;

public final class WifiConnectionChangedModule_ProvideWifiAutoLoginConnectionRepositoryFactory implements Factory<WifiAutoLoginConnectionRepository> {
  private final WifiConnectionChangedModule module;

  /**
   * Yields the concrete implementation that the module exposes under the interface type.
   */
  private final Provider<WifiAutoLoginConnectionRepositoryImpl> repositoryProvider;

  public WifiConnectionChangedModule_ProvideWifiAutoLoginConnectionRepositoryFactory(WifiConnectionChangedModule module, Provider<WifiAutoLoginConnectionRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WifiAutoLoginConnectionRepository get() {
    // The implementation is requested anew on every call, so whether callers share one repository
    // depends on how that provider is scoped.
    return provideWifiAutoLoginConnectionRepository(module, repositoryProvider.get());
  }

  public static WifiConnectionChangedModule_ProvideWifiAutoLoginConnectionRepositoryFactory create(
      WifiConnectionChangedModule module,
      Provider<WifiAutoLoginConnectionRepositoryImpl> repositoryProvider) {
    return new WifiConnectionChangedModule_ProvideWifiAutoLoginConnectionRepositoryFactory(module, repositoryProvider);
  }

  public static WifiAutoLoginConnectionRepository provideWifiAutoLoginConnectionRepository(
      WifiConnectionChangedModule module, WifiAutoLoginConnectionRepositoryImpl repository) {
    // Throws rather than passing a null repository on to dependents if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(
        module.provideWifiAutoLoginConnectionRepository(repository));
  }
}
