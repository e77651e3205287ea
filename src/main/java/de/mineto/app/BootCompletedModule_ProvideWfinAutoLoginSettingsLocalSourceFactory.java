/*
 * Binds the data-layer WifiAutoLoginSettingsLocalSource interface to whatever the module returns
 * when given a WifiAutoLoginSettingsLocalSourceImpl from the local preferences package. get()
 * resolves the implementation, hands it to the module method and null-checks the result. Consumers
 * thus depend only on the interface, while the implementation comes from its own provider.
 */
package de.mineto.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsLocalSource;
import de.mineto.local.preferences.wifiautologin.WifiAutoLoginSettingsLocalSourceImpl;

import javax.inject.Provider;

public final class BootCompletedModule_ProvideWfinAutoLoginSettingsLocalSourceFactory implements Factory<WifiAutoLoginSettingsLocalSource> {
  private final BootCompletedModule module;

  private final Provider<WifiAutoLoginSettingsLocalSourceImpl> sourceProvider;

  public BootCompletedModule_ProvideWfinAutoLoginSettingsLocalSourceFactory(
      BootCompletedModule module,
      Provider<WifiAutoLoginSettingsLocalSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override public WifiAutoLoginSettingsLocalSource get() {
    // The implementation provider is resolved on each call, so every get() runs the module method
    // again.
    return provideWfinAutoLoginSettingsLocalSource(module, sourceProvider.get());
  }

  public static BootCompletedModule_ProvideWfinAutoLoginSettingsLocalSourceFactory create(
      BootCompletedModule module,
      Provider<WifiAutoLoginSettingsLocalSourceImpl> sourceProvider) {
    return new BootCompletedModule_ProvideWfinAutoLoginSettingsLocalSourceFactory(module, sourceProvider);
  }

  public static WifiAutoLoginSettingsLocalSource provideWfinAutoLoginSettingsLocalSource(
      BootCompletedModule instance, WifiAutoLoginSettingsLocalSourceImpl source) {
    // The check raises a NullPointerException when the module returns null, so a null local source
    // never reaches its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideWfinAutoLoginSettingsLocalSource(source));
  }
}
