/*
 * Supplies DatabaseShoppingListItemMapper instances to Dagger through a factory that needs no
 * dependencies. Each get() call builds a new mapper.
 */
package de.mineto.local.database.shoppinglist.mapper;

import dagger.internal.Factory;

public final class DatabaseShoppingListItemMapper_Factory implements Factory<DatabaseShoppingListItemMapper> {
  @Override
  public DatabaseShoppingListItemMapper get() {
    return newInstance();
  }

  public static DatabaseShoppingListItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatabaseShoppingListItemMapper newInstance() {
    return new DatabaseShoppingListItemMapper();
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE, so the single
   * shared factory is created lazily and without locking code.
   */
  private static final class InstanceHolder {
    private static final DatabaseShoppingListItemMapper_Factory INSTANCE = new DatabaseShoppingListItemMapper_Factory();
  }
}
