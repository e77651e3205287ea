/*
 * Dagger factory for SystemTimeProvider. It needs no other dependency, so get and the static
 * provideSystemTimeProvider both just call the module method and null-check the result. The Easter
 * campaign component uses the static method when it builds its data provider.
 */
package de.mineto.app.components.easter_campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.utils.SystemTimeProvider;

public final class EasterCampaignModule_ProvideSystemTimeProviderFactory implements Factory<SystemTimeProvider> {
  private final EasterCampaignModule module;

  public EasterCampaignModule_ProvideSystemTimeProviderFactory(EasterCampaignModule module) {
    this.module = module;
  }

  @Override
  public SystemTimeProvider get() {
    // Delegates on every call; nothing is kept.
    return provideSystemTimeProvider(module);
  }

  public static EasterCampaignModule_ProvideSystemTimeProviderFactory create(
      EasterCampaignModule module) {
    return new EasterCampaignModule_ProvideSystemTimeProviderFactory(module);
  }

  public static SystemTimeProvider provideSystemTimeProvider(EasterCampaignModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemTimeProvider());
  }
}
