/*
 * Supplies RegisterWithNetworkUseCase objects that depend on a WifiAutoLoginConnectionRepository.
 * The repository is resolved from the stored provider on each get() call and then handed to
 * newInstance.
 */
package de.mineto.domain.wifiautologin.usecase;

import dagger.internal.Factory;

import de.mineto.domain.wifiautologin.repository.WifiAutoLoginConnectionRepository;

import javax.inject.Provider;

public final class RegisterWithNetworkUseCase_Factory implements Factory<RegisterWithNetworkUseCase> {
  private final Provider<WifiAutoLoginConnectionRepository> connectionRepositoryProvider;

  public RegisterWithNetworkUseCase_Factory(
      Provider<WifiAutoLoginConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  /**
   * No instance is cached, so repeated calls return distinct use cases. Any sharing of the
   * connection repository comes from how its provider is bound.
   */
  @Override
  public RegisterWithNetworkUseCase get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static RegisterWithNetworkUseCase_Factory create(
      Provider<WifiAutoLoginConnectionRepository> connectionRepositoryProvider) {
    return new RegisterWithNetworkUseCase_Factory(connectionRepositoryProvider);
  }

  public static RegisterWithNetworkUseCase newInstance(
      WifiAutoLoginConnectionRepository connectionRepository) {
    return new RegisterWithNetworkUseCase(connectionRepository);
  }
}
