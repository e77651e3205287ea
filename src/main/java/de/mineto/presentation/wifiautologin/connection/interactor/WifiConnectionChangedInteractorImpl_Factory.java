/*
 * Builds WifiConnectionChangedInteractorImpl objects for Dagger from one provider of the
 * register-with-network use case. The provider is stored at construction, and get() resolves it
 * and passes the use case to newInstance.
 */
package de.mineto.presentation.wifiautologin.connection.interactor;

import dagger.internal.Factory;

import de.mineto.domain.wifiautologin.usecase.RegisterWithNetworkUseCase;

import javax.inject.Provider;

public final class WifiConnectionChangedInteractorImpl_Factory implements Factory<WifiConnectionChangedInteractorImpl> {
  private final Provider<RegisterWithNetworkUseCase> registerWithNetworkUseCaseProvider;

  public WifiConnectionChangedInteractorImpl_Factory(
      Provider<RegisterWithNetworkUseCase> registerWithNetworkUseCaseProvider) {
    this.registerWithNetworkUseCaseProvider = registerWithNetworkUseCaseProvider;
  }

  @Override
  public WifiConnectionChangedInteractorImpl get() {
    return newInstance(registerWithNetworkUseCaseProvider.get());
  }

  public static WifiConnectionChangedInteractorImpl_Factory create(
      Provider<RegisterWithNetworkUseCase> registerWithNetworkUseCaseProvider) {
    return new WifiConnectionChangedInteractorImpl_Factory(registerWithNetworkUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use case skip the provider and build the interactor
   * directly.
   */
  public static WifiConnectionChangedInteractorImpl newInstance(
      RegisterWithNetworkUseCase registerWithNetworkUseCase) {
    return new WifiConnectionChangedInteractorImpl(registerWithNetworkUseCase);
  }
}
