/*
 * Supplies the domain-level WifiAutoLoginSettingsRepository interface. It passes the data-layer
 * WifiAutoLoginSettingsRepositoryImpl to
 * BootCompletedModule.provideWifiAutoLoginSettingsRepository and returns what comes back.
 * Consumers stay typed against the domain interface, while construction of the implementation
 * stays with its own provider. get() resolves that provider each time and null-checks the module's
 * result.
 */
package de.mineto.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsRepositoryImpl;
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository;

import javax.inject.Provider;

public final class BootCompletedModule_ProvideWifiAutoLoginSettingsRepositoryFactory implements Factory<WifiAutoLoginSettingsRepository> {
  private final BootCompletedModule module;

  private final Provider<WifiAutoLoginSettingsRepositoryImpl> repositoryProvider;

  public BootCompletedModule_ProvideWifiAutoLoginSettingsRepositoryFactory(
      BootCompletedModule module,
      Provider<WifiAutoLoginSettingsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public WifiAutoLoginSettingsRepository get() {
    return provideWifiAutoLoginSettingsRepository(module, repositoryProvider.get());
  }

  public static BootCompletedModule_ProvideWifiAutoLoginSettingsRepositoryFactory create(
      BootCompletedModule module,
      Provider<WifiAutoLoginSettingsRepositoryImpl> repositoryProvider) {
    return new BootCompletedModule_ProvideWifiAutoLoginSettingsRepositoryFactory(module, repositoryProvider);
  }

  public static WifiAutoLoginSettingsRepository provideWifiAutoLoginSettingsRepository(
      BootCompletedModule instance, WifiAutoLoginSettingsRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException on a null return, so the failure
    // shows at this binding instead of later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiAutoLoginSettingsRepository(repository));
  }
}
