/*
 * Supplies a new ApiCellMapper on each get; the mapper needs no arguments, so create reuses one
 * factory.
 */
package de.mineto.api.order.detail.mapper;

import dagger.internal.Factory;

public final class ApiCellMapper_Factory implements Factory<ApiCellMapper> {
  @Override
  public ApiCellMapper get() {
    return newInstance();
  }

  public static ApiCellMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiCellMapper newInstance() {
    return new ApiCellMapper();
  }

  /**
   * The JVM builds INSTANCE once, when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final ApiCellMapper_Factory INSTANCE = new ApiCellMapper_Factory();
  }
}
