/*
 * Makes an AdapterFacetMapper from the Context its provider supplies: get() builds a new mapper on
 * every call, while newInstance skips the provider when a Context is already at hand.
 */
package de.mineto.app.components.shop.search.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterFacetMapper_Factory implements Factory<AdapterFacetMapper> {
  private final Provider<Context> contextProvider;

  public AdapterFacetMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterFacetMapper get() {
    return newInstance(contextProvider.get());
  }

  public static AdapterFacetMapper_Factory create(Provider<Context> contextProvider) {
    return new AdapterFacetMapper_Factory(contextProvider);
  }

  public static AdapterFacetMapper newInstance(Context context) {
    return new AdapterFacetMapper(context);
  }
}
