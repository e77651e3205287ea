/*
 * Hands Dagger DataShoppingListItemMapper instances through its Factory interface. The mapper
 * takes no dependencies, so create() shares a single factory while each get() still builds a new
 * mapper.
 */
package de.mineto.data.shoppinglist.mapper;

import dagger.internal.Factory;

public final class DataShoppingListItemMapper_Factory implements Factory<DataShoppingListItemMapper> {
  @Override
  public DataShoppingListItemMapper get() {
    return newInstance();
  }

  public static DataShoppingListItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataShoppingListItemMapper newInstance() {
    return new DataShoppingListItemMapper();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DataShoppingListItemMapper_Factory INSTANCE = new DataShoppingListItemMapper_Factory();
  }
}
