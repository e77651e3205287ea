/*
 * Builds GoogleSecurityHelper objects for Dagger from an Android Context and a String app key,
 * both resolved through providers each time get runs.
 */
package de.mineto.app.components.security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleSecurityHelper_Factory implements Factory<GoogleSecurityHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the key as a plain String; this factory passes it on without checking or changing it.
   */
  private final Provider<String> appKeyProvider;

  public GoogleSecurityHelper_Factory(Provider<Context> contextProvider,
      Provider<String> appKeyProvider) {
    this.contextProvider = contextProvider;
    this.appKeyProvider = appKeyProvider;
  }

  /**
   * Resolves the context first, then the key, and builds a new helper on every call.
   */
  @Override
  public GoogleSecurityHelper get() {
    return newInstance(contextProvider.get(), appKeyProvider.get());
  }

  public static GoogleSecurityHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> appKeyProvider) {
    return new GoogleSecurityHelper_Factory(contextProvider, appKeyProvider);
  }

  public static GoogleSecurityHelper newInstance(Context context, String appKey) {
    return new GoogleSecurityHelper(context, appKey);
  }
}
