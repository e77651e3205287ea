/*
 * Supplies SetWifiAutoLoginEnabledUseCase objects built on a WifiAutoLoginSettingsRepository. The
 * stored provider is resolved in get(), and construction itself happens in newInstance.
 */
package de.mineto.domain.wifiautologin.usecase;

import dagger.internal.Factory;

import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository;

import javax.inject.Provider;

public final class SetWifiAutoLoginEnabledUseCase_Factory implements Factory<SetWifiAutoLoginEnabledUseCase> {
  private final Provider<WifiAutoLoginSettingsRepository> repositoryProvider;

  public SetWifiAutoLoginEnabledUseCase_Factory(
      Provider<WifiAutoLoginSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetWifiAutoLoginEnabledUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps the provider as passed with no checks, so a bad
   * provider surfaces only when get() runs.
   */
  public static SetWifiAutoLoginEnabledUseCase_Factory create(
      Provider<WifiAutoLoginSettingsRepository> repositoryProvider) {
    return new SetWifiAutoLoginEnabledUseCase_Factory(repositoryProvider);
  }

  public static SetWifiAutoLoginEnabledUseCase newInstance(
      WifiAutoLoginSettingsRepository repository) {
    return new SetWifiAutoLoginEnabledUseCase(repository);
  }
}
