/*
 * Dagger Factory that supplies VersionUtils from a Context. get() takes the Context from the
 * provider on each call and builds a new VersionUtils. create() wraps the provider, and
 * newInstance uses a given Context.
 */
package de.mineto.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionUtils_Factory implements Factory<VersionUtils> {
  private final Provider<Context> contextProvider;

  public VersionUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionUtils get() {
    return newInstance(contextProvider.get());
  }

  public static VersionUtils_Factory create(Provider<Context> contextProvider) {
    return new VersionUtils_Factory(contextProvider);
  }

  public static VersionUtils newInstance(Context context) {
    return new VersionUtils(context);
  }
}
