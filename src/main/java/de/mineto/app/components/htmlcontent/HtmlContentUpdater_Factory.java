/*
 * Builds HtmlContentUpdater objects for Dagger from a StaticContentApi and HtmlPagePreferences,
 * each taken from its stored provider. get() resolves both providers on every call, while
 * newInstance builds an updater from values the caller already holds.
 */
package de.mineto.app.components.htmlcontent;

import dagger.internal.Factory;

import de.mineto.app.api.StaticContentApi;
import de.mineto.app.config.HtmlPagePreferences;

import javax.inject.Provider;

public final class HtmlContentUpdater_Factory implements Factory<HtmlContentUpdater> {
  private final Provider<StaticContentApi> staticContentApiProvider;

  private final Provider<HtmlPagePreferences> htmlPagePreferencesProvider;

  public HtmlContentUpdater_Factory(
      Provider<StaticContentApi> staticContentApiProvider,
      Provider<HtmlPagePreferences> htmlPagePreferencesProvider) {
    this.staticContentApiProvider = staticContentApiProvider;
    this.htmlPagePreferencesProvider = htmlPagePreferencesProvider;
  }

  @Override
  public HtmlContentUpdater get() {
    // Java evaluates arguments left to right, so the content API is fetched before the
    // preferences. If the first provider throws, the second is never asked.
    return newInstance(staticContentApiProvider.get(), htmlPagePreferencesProvider.get());
  }

  public static HtmlContentUpdater_Factory create(
      Provider<StaticContentApi> staticContentApiProvider,
      Provider<HtmlPagePreferences> htmlPagePreferencesProvider) {
    return new HtmlContentUpdater_Factory(staticContentApiProvider, htmlPagePreferencesProvider);
  }

  public static HtmlContentUpdater newInstance(
      StaticContentApi staticContentApi, HtmlPagePreferences htmlPagePreferences) {
    return new HtmlContentUpdater(staticContentApi, htmlPagePreferences);
  }
}
