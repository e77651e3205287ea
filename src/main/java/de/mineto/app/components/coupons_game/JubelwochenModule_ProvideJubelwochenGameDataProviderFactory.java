/*
 * Adapts JubelwochenModule's game data provider method to Dagger's Factory interface, passing it
 * the system time provider. get() resolves that provider anew each time, while the static helper
 * lets a component call the module directly.
 */
package de.mineto.app.components.coupons_game;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.coupons_game.game.JubelwochenGameDataProvider;
import de.mineto.app.utils.SystemTimeProvider;

import javax.inject.Provider;

public final class JubelwochenModule_ProvideJubelwochenGameDataProviderFactory implements Factory<JubelwochenGameDataProvider> {
  private final JubelwochenModule module;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  public JubelwochenModule_ProvideJubelwochenGameDataProviderFactory(JubelwochenModule module,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.module = module;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public JubelwochenGameDataProvider get() {
    // No caching: every get() fetches the time provider and asks the module again.
    return provideJubelwochenGameDataProvider(module, systemTimeProvider.get());
  }

  public static JubelwochenModule_ProvideJubelwochenGameDataProviderFactory create(
      JubelwochenModule module, Provider<SystemTimeProvider> systemTimeProvider) {
    return new JubelwochenModule_ProvideJubelwochenGameDataProviderFactory(module, systemTimeProvider);
  }

  /**
   * Throws a NullPointerException when the module method returns null, so callers never receive a
   * null game data provider.
   */
  public static JubelwochenGameDataProvider provideJubelwochenGameDataProvider(
      JubelwochenModule instance, SystemTimeProvider systemTimeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideJubelwochenGameDataProvider(systemTimeProvider));
  }
}
