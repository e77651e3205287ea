/*
 * Supplies LegacyDetailTableRowCellMapper, which takes no dependencies, to Dagger. get and
 * newInstance each build a new mapper, while create returns one shared factory kept in a lazily
 * loaded holder class.
 */
package de.mineto.app.components.shop.productdetail;

import dagger.internal.Factory;

public final class LegacyDetailTableRowCellMapper_Factory implements Factory<LegacyDetailTableRowCellMapper> {
  @Override
  public LegacyDetailTableRowCellMapper get() {
    return newInstance();
  }

  public static LegacyDetailTableRowCellMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyDetailTableRowCellMapper newInstance() {
    return new LegacyDetailTableRowCellMapper();
  }

  private static final class InstanceHolder {
    private static final LegacyDetailTableRowCellMapper_Factory INSTANCE = new LegacyDetailTableRowCellMapper_Factory();
  }
}
