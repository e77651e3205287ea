/*
 * Creates UserAgentProvider objects from an Android Context: each get() fetches the Context from
 * the stored Provider and passes it to newInstance(), which runs the constructor, while create()
 * only wraps the Provider in a new factory.
 */
package de.mineto.app.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentProvider_Factory implements Factory<UserAgentProvider> {
  private final Provider<Context> contextProvider;

  public UserAgentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentProvider get() {
    return newInstance(contextProvider.get());
  }

  public static UserAgentProvider_Factory create(Provider<Context> contextProvider) {
    return new UserAgentProvider_Factory(contextProvider);
  }

  public static UserAgentProvider newInstance(Context context) {
    return new UserAgentProvider(context);
  }
}
