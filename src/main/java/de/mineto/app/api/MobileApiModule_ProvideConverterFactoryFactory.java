/*
 * Produces the Retrofit Converter.Factory: get() resolves a Moshi instance and hands it to
 * MobileApiModule.provideConverterFactory, whose non-null result is returned.
 */
package de.mineto.app.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class MobileApiModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final MobileApiModule module;

  private final Provider<Moshi> moshiProvider;

  public MobileApiModule_ProvideConverterFactoryFactory(MobileApiModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    // Moshi is looked up on every call, not at construction.
    return provideConverterFactory(module, moshiProvider.get());
  }

  public static MobileApiModule_ProvideConverterFactoryFactory create(MobileApiModule module,
      Provider<Moshi> moshiProvider) {
    return new MobileApiModule_ProvideConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(MobileApiModule instance, Moshi moshi) {
    // The Moshi passed in is whatever moshiProvider returned; a null Converter.Factory from the
    // module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
  }
}
