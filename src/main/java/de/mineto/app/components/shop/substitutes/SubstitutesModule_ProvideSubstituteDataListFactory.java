/*
 * Exposes the module's list of ParcelableSubstituteData as an injectable dependency, reading the
 * list from the module every time get() is called.
 */
package de.mineto.app.components.shop.substitutes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.models.ParcelableSubstituteData;

import java.util.List;

public final class SubstitutesModule_ProvideSubstituteDataListFactory implements Factory<List<ParcelableSubstituteData>> {
  private final SubstitutesModule module;

  public SubstitutesModule_ProvideSubstituteDataListFactory(SubstitutesModule module) {
    this.module = module;
  }

  @Override
  public List<ParcelableSubstituteData> get() {
    return provideSubstituteDataList(module);
  }

  public static SubstitutesModule_ProvideSubstituteDataListFactory create(
      SubstitutesModule module) {
    return new SubstitutesModule_ProvideSubstituteDataListFactory(module);
  }

  /**
   * A null list from the module throws NullPointerException; an empty list passes through
   * unchanged.
   */
  public static List<ParcelableSubstituteData> provideSubstituteDataList(
      SubstitutesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubstituteDataList());
  }
}
