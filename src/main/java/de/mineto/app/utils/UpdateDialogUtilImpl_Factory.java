/*
 * Dagger Factory for UpdateDialogUtilImpl, which needs no dependencies. get() and newInstance
 * build a new instance on each call, while create() always returns one shared factory.
 */
package de.mineto.app.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateDialogUtilImpl_Factory implements Factory<UpdateDialogUtilImpl> {
  @Override
  public UpdateDialogUtilImpl get() {
    return newInstance();
  }

  public static UpdateDialogUtilImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateDialogUtilImpl newInstance() {
    return new UpdateDialogUtilImpl();
  }

  // The holder class defers building the shared factory until create() first touches it.
  private static final class InstanceHolder {
    private static final UpdateDialogUtilImpl_Factory INSTANCE = new UpdateDialogUtilImpl_Factory();
  }
}
