/*
 * Supplies LegacyDetailTableMapper to Dagger. Each get takes one LegacyDetailTableRowMapper from
 * the stored provider and passes it to newInstance, which can also be called directly. The
 * provider is stored by create and resolved on each get.
 */
package de.mineto.app.components.shop.productdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyDetailTableMapper_Factory implements Factory<LegacyDetailTableMapper> {
  private final Provider<LegacyDetailTableRowMapper> rowMapperProvider;

  public LegacyDetailTableMapper_Factory(Provider<LegacyDetailTableRowMapper> rowMapperProvider) {
    this.rowMapperProvider = rowMapperProvider;
  }

  @Override
  public LegacyDetailTableMapper get() {
    return newInstance(rowMapperProvider.get());
  }

  public static LegacyDetailTableMapper_Factory create(
      Provider<LegacyDetailTableRowMapper> rowMapperProvider) {
    return new LegacyDetailTableMapper_Factory(rowMapperProvider);
  }

  public static LegacyDetailTableMapper newInstance(LegacyDetailTableRowMapper rowMapper) {
    return new LegacyDetailTableMapper(rowMapper);
  }
}
