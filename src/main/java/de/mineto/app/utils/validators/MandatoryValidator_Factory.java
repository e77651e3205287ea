/*
 * Supplies mandatory-field validators for injection. get() takes a Context from the stored
 * provider and passes it to newInstance, so each call returns a separate validator built with the
 * current Context.
 */
package de.mineto.app.utils.validators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MandatoryValidator_Factory implements Factory<MandatoryValidator> {
  private final Provider<Context> contextProvider;

  public MandatoryValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MandatoryValidator get() {
    return newInstance(contextProvider.get());
  }

  public static MandatoryValidator_Factory create(Provider<Context> contextProvider) {
    return new MandatoryValidator_Factory(contextProvider);
  }

  /**
   * Static entry point that mirrors the injectable constructor. Callers can use it to build a
   * validator from a Context they already hold.
   */
  public static MandatoryValidator newInstance(Context context) {
    return new MandatoryValidator(context);
  }
}
