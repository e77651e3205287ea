/*
 * Creates ThemesController instances from a ThemesApi and a Moshi instance, taking each from its
 * provider on every get call. create bundles the two providers into a factory, and newInstance
 * builds a controller from values the caller already has.
 */
package de.mineto.app.components.shop.themes;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.ThemesApi;

import javax.inject.Provider;

public final class ThemesController_Factory implements Factory<ThemesController> {
  private final Provider<ThemesApi> themesApiProvider;

  private final Provider<Moshi> moshiProvider;

  public ThemesController_Factory(
      Provider<ThemesApi> themesApiProvider,
      Provider<Moshi> moshiProvider) {
    this.themesApiProvider = themesApiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ThemesController get() {
    // Nothing is cached, so repeated get calls build separate controllers.
    return newInstance(themesApiProvider.get(), moshiProvider.get());
  }

  public static ThemesController_Factory create(
      Provider<ThemesApi> themesApiProvider,
      Provider<Moshi> moshiProvider) {
    return new ThemesController_Factory(themesApiProvider, moshiProvider);
  }

  public static ThemesController newInstance(ThemesApi themesApi, Moshi moshi) {
    return new ThemesController(themesApi, moshi);
  }
}
