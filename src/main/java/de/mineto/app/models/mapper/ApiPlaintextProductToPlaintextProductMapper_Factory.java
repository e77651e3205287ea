/*
 * Provides ApiPlaintextProductToPlaintextProductMapper objects, which take no inputs, through a
 * single shared factory object.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

public final class ApiPlaintextProductToPlaintextProductMapper_Factory implements Factory<ApiPlaintextProductToPlaintextProductMapper> {
  @Override
  public ApiPlaintextProductToPlaintextProductMapper get() {
    // The factory is shared, but each get still constructs a new mapper.
    return newInstance();
  }

  public static ApiPlaintextProductToPlaintextProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiPlaintextProductToPlaintextProductMapper newInstance() {
    return new ApiPlaintextProductToPlaintextProductMapper();
  }

  /**
   * Keeping the instance in a nested class defers its creation until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ApiPlaintextProductToPlaintextProductMapper_Factory INSTANCE = new ApiPlaintextProductToPlaintextProductMapper_Factory();
  }
}
