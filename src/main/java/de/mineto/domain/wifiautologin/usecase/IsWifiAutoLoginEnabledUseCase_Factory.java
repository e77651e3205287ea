/*
 * Supplies IsWifiAutoLoginEnabledUseCase objects wired to a WifiAutoLoginSettingsRepository. The
 * repository provider is consulted only inside get(), which creates a new use case through
 * newInstance each time.
 */
package de.mineto.domain.wifiautologin.usecase;

import dagger.internal.Factory;

import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository;

import javax.inject.Provider;

public final class IsWifiAutoLoginEnabledUseCase_Factory implements Factory<IsWifiAutoLoginEnabledUseCase> {
  private final Provider<WifiAutoLoginSettingsRepository> repositoryProvider;

  public IsWifiAutoLoginEnabledUseCase_Factory(
      Provider<WifiAutoLoginSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsWifiAutoLoginEnabledUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsWifiAutoLoginEnabledUseCase_Factory create(
      Provider<WifiAutoLoginSettingsRepository> repositoryProvider) {
    return new IsWifiAutoLoginEnabledUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an existing settings repository without any provider; get() uses this
   * same path.
   */
  public static IsWifiAutoLoginEnabledUseCase newInstance(
      WifiAutoLoginSettingsRepository repository) {
    return new IsWifiAutoLoginEnabledUseCase(repository);
  }
}
