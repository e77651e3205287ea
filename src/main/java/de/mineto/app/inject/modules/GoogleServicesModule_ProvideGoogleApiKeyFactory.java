/*
 * Supplies the Google API key string to Dagger. get() pulls a Context from contextProvider and
 * passes it, with the held GoogleServicesModule, to the static provideGoogleApiKey, which calls
 * the module and rejects null.
 */
package de.mineto.app.inject.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleServicesModule_ProvideGoogleApiKeyFactory implements Factory<String> {
  private final GoogleServicesModule module;

  private final Provider<Context> contextProvider;

  public GoogleServicesModule_ProvideGoogleApiKeyFactory(
      GoogleServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // A Context is fetched on every call and the factory stores no key, so each get() asks the
    // module again.
    return provideGoogleApiKey(module, contextProvider.get());
  }

  public static GoogleServicesModule_ProvideGoogleApiKeyFactory create(
      GoogleServicesModule module, Provider<Context> contextProvider) {
    return new GoogleServicesModule_ProvideGoogleApiKeyFactory(module, contextProvider);
  }

  public static String provideGoogleApiKey(GoogleServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleApiKey(context));
  }
}
