/*
 * Exposes a PickupInfoLayerStorage to the Dagger graph by handing an InfoLayerPreferences to
 * PreferencesModule.providePickupInfoLayerStorage. Each get() call pulls the preferences object
 * from its provider, asks the module for the storage and rejects a null result.
 */
package de.mineto.app.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.domain.shop.infolayer.PickupInfoLayerStorage;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePickupInfoLayerStorageFactory implements Factory<PickupInfoLayerStorage> {
  private final PreferencesModule module;

  /**
   * Unlike the other module factories here, this one depends on an InfoLayerPreferences rather
   * than on a Context.
   */
  private final Provider<InfoLayerPreferences> infoLayerPreferencesProvider;

  public PreferencesModule_ProvidePickupInfoLayerStorageFactory(PreferencesModule module,
      Provider<InfoLayerPreferences> infoLayerPreferencesProvider) {
    this.module = module;
    this.infoLayerPreferencesProvider = infoLayerPreferencesProvider;
  }

  @Override
  public PickupInfoLayerStorage get() {
    // The preferences are requested anew on each call, so whether the returned storage objects
    // share state depends on how InfoLayerPreferences is scoped.
    return providePickupInfoLayerStorage(module, infoLayerPreferencesProvider.get());
  }

  public static PreferencesModule_ProvidePickupInfoLayerStorageFactory create(PreferencesModule module,
      Provider<InfoLayerPreferences> infoLayerPreferencesProvider) {
    return new PreferencesModule_ProvidePickupInfoLayerStorageFactory(module, infoLayerPreferencesProvider);
  }

  public static PickupInfoLayerStorage providePickupInfoLayerStorage(PreferencesModule module,
      InfoLayerPreferences preferences) {
    // Throws instead of returning null when the module yields no storage, so dependents never
    // receive a null PickupInfoLayerStorage.
    return Preconditions.checkNotNullFromProvides(module.providePickupInfoLayerStorage(preferences));
  }
}
