/*
 * Supplies LegacyDeliveryCostDataMapper to Dagger. Each get takes one LegacyDetailTableMapper from
 * the stored provider and passes it to newInstance, which can also be called directly with a ready
 * table mapper. create only stores the provider, which is resolved on each get.
 */
package de.mineto.app.components.shop.productdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyDeliveryCostDataMapper_Factory implements Factory<LegacyDeliveryCostDataMapper> {
  private final Provider<LegacyDetailTableMapper> tableMapperProvider;

  public LegacyDeliveryCostDataMapper_Factory(Provider<LegacyDetailTableMapper> tableMapperProvider) {
    this.tableMapperProvider = tableMapperProvider;
  }

  @Override
  public LegacyDeliveryCostDataMapper get() {
    return newInstance(tableMapperProvider.get());
  }

  public static LegacyDeliveryCostDataMapper_Factory create(
      Provider<LegacyDetailTableMapper> tableMapperProvider) {
    return new LegacyDeliveryCostDataMapper_Factory(tableMapperProvider);
  }

  public static LegacyDeliveryCostDataMapper newInstance(LegacyDetailTableMapper tableMapper) {
    return new LegacyDeliveryCostDataMapper(tableMapper);
  }
}
