/*
 * Supplies the file utility for injection. Each get() asks the stored Context provider for a
 * Context and passes it to newInstance, so every call builds a new object.
 */
package de.mineto.app.utils.io;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReweFileUtilImpl_Factory implements Factory<ReweFileUtilImpl> {
  private final Provider<Context> contextProvider;

  public ReweFileUtilImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReweFileUtilImpl get() {
    // The provider is queried on every call rather than once in the constructor, so any scoping
    // comes from that provider and not from this class.
    return newInstance(contextProvider.get());
  }

  public static ReweFileUtilImpl_Factory create(Provider<Context> contextProvider) {
    return new ReweFileUtilImpl_Factory(contextProvider);
  }

  public static ReweFileUtilImpl newInstance(Context context) {
    return new ReweFileUtilImpl(context);
  }
}
