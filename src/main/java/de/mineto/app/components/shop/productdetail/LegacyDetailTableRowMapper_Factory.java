/*
 * Supplies LegacyDetailTableRowMapper to Dagger. Each get takes one LegacyDetailTableRowCellMapper
 * from the stored provider and passes it to newInstance, which can also be called directly with a
 * ready cell mapper. create only stores the provider, which is resolved again on every get.
 */
package de.mineto.app.components.shop.productdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyDetailTableRowMapper_Factory implements Factory<LegacyDetailTableRowMapper> {
  private final Provider<LegacyDetailTableRowCellMapper> cellMapperProvider;

  public LegacyDetailTableRowMapper_Factory(
      Provider<LegacyDetailTableRowCellMapper> cellMapperProvider) {
    this.cellMapperProvider = cellMapperProvider;
  }

  @Override
  public LegacyDetailTableRowMapper get() {
    return newInstance(cellMapperProvider.get());
  }

  public static LegacyDetailTableRowMapper_Factory create(
      Provider<LegacyDetailTableRowCellMapper> cellMapperProvider) {
    return new LegacyDetailTableRowMapper_Factory(cellMapperProvider);
  }

  public static LegacyDetailTableRowMapper newInstance(LegacyDetailTableRowCellMapper cellMapper) {
    return new LegacyDetailTableRowMapper(cellMapper);
  }
}
