/*
 * Builds WifiAutoLoginInteractorImpl objects for Dagger from two providers, one for the use case
 * that reads whether wifi auto login is on and one for the use case that sets it. Both providers
 * are stored once at construction. Each get() resolves the read provider, then the set provider,
 * and newInstance passes them to the interactor constructor in that same order.
 */
package de.mineto.presentation.wifiautologin.settings.interactor;

import dagger.internal.Factory;

import de.mineto.domain.wifiautologin.usecase.IsWifiAutoLoginEnabledUseCase;
import de.mineto.domain.wifiautologin.usecase.SetWifiAutoLoginEnabledUseCase;

import javax.inject.Provider;

public final class WifiAutoLoginInteractorImpl_Factory implements Factory<WifiAutoLoginInteractorImpl> {
  private final Provider<IsWifiAutoLoginEnabledUseCase> isWifiAutoLoginEnabledUseCaseProvider;

  private final Provider<SetWifiAutoLoginEnabledUseCase> setWifiAutoLoginEnabledUseCaseProvider;

  public WifiAutoLoginInteractorImpl_Factory(
      Provider<IsWifiAutoLoginEnabledUseCase> isWifiAutoLoginEnabledUseCaseProvider,
      Provider<SetWifiAutoLoginEnabledUseCase> setWifiAutoLoginEnabledUseCaseProvider) {
    this.isWifiAutoLoginEnabledUseCaseProvider = isWifiAutoLoginEnabledUseCaseProvider;
    this.setWifiAutoLoginEnabledUseCaseProvider = setWifiAutoLoginEnabledUseCaseProvider;
  }

  @Override
  public WifiAutoLoginInteractorImpl get() {
    return newInstance(
        isWifiAutoLoginEnabledUseCaseProvider.get(),
        setWifiAutoLoginEnabledUseCaseProvider.get());
  }

  public static WifiAutoLoginInteractorImpl_Factory create(
      Provider<IsWifiAutoLoginEnabledUseCase> isWifiAutoLoginEnabledUseCaseProvider,
      Provider<SetWifiAutoLoginEnabledUseCase> setWifiAutoLoginEnabledUseCaseProvider) {
    return new WifiAutoLoginInteractorImpl_Factory(
        isWifiAutoLoginEnabledUseCaseProvider,
        setWifiAutoLoginEnabledUseCaseProvider);
  }

  /**
   * The two parameters have different types, so the compiler rejects swapped arguments. Callers
   * that hold both use cases can build the interactor here without providers.
   */
  public static WifiAutoLoginInteractorImpl newInstance(IsWifiAutoLoginEnabledUseCase isWifiAutoLoginEnabledUseCase,
      SetWifiAutoLoginEnabledUseCase setWifiAutoLoginEnabledUseCase) {
    return new WifiAutoLoginInteractorImpl(isWifiAutoLoginEnabledUseCase, setWifiAutoLoginEnabledUseCase);
  }
}
