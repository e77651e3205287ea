/*
 * Supplies a ProductMappingsPersister by handing the held SharedPrefsPersisterModule a Context and
 * a Moshi. The factory holds only references and builds nothing until get(). That call resolves
 * both providers and calls the static provideProductMappingsPersister, where the module builds the
 * persister and a null result is rejected.
 */
package de.mineto.app.inject.modules;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.productmapper.ProductMappingsPersister;

import javax.inject.Provider;

public final class SharedPrefsPersisterModule_ProvideProductMappingsPersisterFactory
    implements Factory<ProductMappingsPersister> {
  private final SharedPrefsPersisterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provides the Moshi passed to the module. It is asked after contextProvider because Java
   * evaluates the arguments in get() left to right.
   */
  private final Provider<Moshi> moshiProvider;

  public SharedPrefsPersisterModule_ProvideProductMappingsPersisterFactory(
      SharedPrefsPersisterModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ProductMappingsPersister get() {
    return provideProductMappingsPersister(module, contextProvider.get(), moshiProvider.get());
  }

  public static SharedPrefsPersisterModule_ProvideProductMappingsPersisterFactory create(
      SharedPrefsPersisterModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new SharedPrefsPersisterModule_ProvideProductMappingsPersisterFactory(
        module, contextProvider, moshiProvider);
  }

  public static ProductMappingsPersister provideProductMappingsPersister(
      SharedPrefsPersisterModule instance, Context context, Moshi moshi) {
    // Throws a NullPointerException if the module yields no persister for this Context and Moshi.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProductMappingsPersister(context, moshi));
  }
}
