/*
 * Provides TypefaceUtils by passing a Context to ApplicationModule.provideTypefaceUtils. The
 * context comes from a provider resolved on each get(), and the module decides how the utility
 * uses it.
 */
package de.mineto.app.inject.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.utils.TypefaceUtils;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTypefaceUtilsFactory implements Factory<TypefaceUtils> {
  private final ApplicationModule module;

  /**
   * Context source; resolved lazily on each get() rather than when this factory is built.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTypefaceUtilsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TypefaceUtils get() {
    // The context is fetched first, then handed to the module method.
    return provideTypefaceUtils(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTypefaceUtilsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTypefaceUtilsFactory(module, contextProvider);
  }

  public static TypefaceUtils provideTypefaceUtils(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTypefaceUtils(context));
  }
}
