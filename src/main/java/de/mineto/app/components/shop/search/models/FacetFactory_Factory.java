/*
 * Creates a FacetFactory for Dagger from a provided Context: every get() call fetches the Context
 * and constructs a new FacetFactory, and newInstance does the same from a Context passed in
 * directly.
 */
package de.mineto.app.components.shop.search.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacetFactory_Factory implements Factory<FacetFactory> {
  private final Provider<Context> contextProvider;

  public FacetFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacetFactory get() {
    return newInstance(contextProvider.get());
  }

  public static FacetFactory_Factory create(Provider<Context> contextProvider) {
    return new FacetFactory_Factory(contextProvider);
  }

  public static FacetFactory newInstance(Context context) {
    return new FacetFactory(context);
  }
}
