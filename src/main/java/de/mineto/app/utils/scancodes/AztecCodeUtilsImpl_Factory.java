/*
 * Supplies the Aztec code utility for injection. get() pulls a Context from the stored provider
 * and hands it to newInstance, which constructs a new object on every call.
 */
package de.mineto.app.utils.scancodes;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AztecCodeUtilsImpl_Factory implements Factory<AztecCodeUtilsImpl> {
  private final Provider<Context> contextProvider;

  public AztecCodeUtilsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AztecCodeUtilsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AztecCodeUtilsImpl_Factory create(Provider<Context> contextProvider) {
    return new AztecCodeUtilsImpl_Factory(contextProvider);
  }

  /**
   * Because this method is static, code that already holds a Context can build the object
   * directly, without a factory or provider.
   */
  public static AztecCodeUtilsImpl newInstance(Context context) {
    return new AztecCodeUtilsImpl(context);
  }
}
