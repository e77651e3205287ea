/*
 * Creates BootCompletedInteractorImpl instances from a WifiAutoLoginSettingsRepository provider.
 * create() wraps the provider in a new factory, and get() resolves the repository and hands it to
 * newInstance. Callers can also call newInstance directly with an existing repository.
 */
package de.mineto.presentation.bootcompleted.interactor;

import dagger.internal.Factory;

import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository;

import javax.inject.Provider;

public final class BootCompletedInteractorImpl_Factory implements Factory<BootCompletedInteractorImpl> {
  private final Provider<WifiAutoLoginSettingsRepository> repositoryProvider;

  public BootCompletedInteractorImpl_Factory(
      Provider<WifiAutoLoginSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BootCompletedInteractorImpl get() {
    // The repository is looked up here rather than in the constructor, so the lookup waits until
    // an interactor is requested.
    return newInstance(repositoryProvider.get());
  }

  public static BootCompletedInteractorImpl_Factory create(
      Provider<WifiAutoLoginSettingsRepository> repositoryProvider) {
    return new BootCompletedInteractorImpl_Factory(repositoryProvider);
  }

  public static BootCompletedInteractorImpl newInstance(WifiAutoLoginSettingsRepository repository) {
    return new BootCompletedInteractorImpl(repository);
  }
}
