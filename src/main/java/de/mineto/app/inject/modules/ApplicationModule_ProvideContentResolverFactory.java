/*
 * Exposes the ContentResolver returned by ApplicationModule as a Dagger factory; each get() calls
 * the module again.
 */
package de.mineto.app.inject.modules;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContentResolverFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module);
  }

  public static ApplicationModule_ProvideContentResolverFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContentResolverFactory(module);
  }

  public static ContentResolver provideContentResolver(ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injected resolvers are non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver());
  }
}
