/*
 * Supplies ApiProductsFavListsMapper objects through Dagger's Factory interface. The mapper takes
 * no arguments, so create() returns the single factory from InstanceHolder, and each get() still
 * constructs a separate mapper.
 */
package de.mineto.api.productsfavlist;

import dagger.internal.Factory;

public final class ApiProductsFavListsMapper_Factory implements Factory<ApiProductsFavListsMapper> {
  @Override
  public ApiProductsFavListsMapper get() {
    return newInstance();
  }

  public static ApiProductsFavListsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiProductsFavListsMapper newInstance() {
    return new ApiProductsFavListsMapper();
  }

  private static final class InstanceHolder {
    private static final ApiProductsFavListsMapper_Factory INSTANCE =
        new ApiProductsFavListsMapper_Factory();
  }
}
