/*
 * Supplies the OkHttp Cache by fetching a Context from its provider and handing it to
 * MobileApiModule.provideHttpCache. No value is kept here: each get resolves the Context again and
 * asks the module for a new Cache, so any rule about a single Cache instance is enforced outside
 * this class.
 */
package de.mineto.app.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class MobileApiModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final MobileApiModule module;

  private final Provider<Context> contextProvider;

  public MobileApiModule_ProvideHttpCacheFactory(MobileApiModule module,
                                                 Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(module, contextProvider.get());
  }

  public static MobileApiModule_ProvideHttpCacheFactory create(MobileApiModule module,
      Provider<Context> contextProvider) {
    return new MobileApiModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  public static Cache provideHttpCache(MobileApiModule instance, Context context) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(context));
  }
}
