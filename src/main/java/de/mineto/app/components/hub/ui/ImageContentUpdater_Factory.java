/*
 * Creates ImageContentUpdater objects for Dagger. The factory stores providers for a Context, a
 * HubImageApi and ApplicationPreferences, and resolves all three only when get is called.
 */
package de.mineto.app.components.hub.ui;

import android.content.Context;

import dagger.internal.Factory;

import de.mineto.app.api.HubImageApi;
import de.mineto.app.config.ApplicationPreferences;

import javax.inject.Provider;

public final class ImageContentUpdater_Factory implements Factory<ImageContentUpdater> {
  private final Provider<Context> contextProvider;

  private final Provider<HubImageApi> hubImageApiProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  public ImageContentUpdater_Factory(Provider<Context> contextProvider,
      Provider<HubImageApi> hubImageApiProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.hubImageApiProvider = hubImageApiProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
  }

  @Override
  public ImageContentUpdater get() {
    // Arguments are resolved left to right, context first, and each get call builds a new
    // ImageContentUpdater even if the providers return shared objects.
    return newInstance(contextProvider.get(), hubImageApiProvider.get(), applicationPreferencesProvider.get());
  }

  public static ImageContentUpdater_Factory create(Provider<Context> contextProvider,
      Provider<HubImageApi> hubImageApiProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    // Only wraps the three providers; none of them is read until get runs.
    return new ImageContentUpdater_Factory(contextProvider, hubImageApiProvider, applicationPreferencesProvider);
  }

  /**
   * A static entry point, so callers that already hold concrete values can construct the updater
   * without going through providers.
   */
  public static ImageContentUpdater newInstance(Context context, HubImageApi hubImageApi,
      ApplicationPreferences applicationPreferences) {
    return new ImageContentUpdater(context, hubImageApi, applicationPreferences);
  }
}
