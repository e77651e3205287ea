/*
 * Builds HtmlContentUpdateController objects for Dagger from three providers: a Context, the
 * application preferences and an HtmlContentUpdater. The instance get() pulls one value from each
 * provider per call and hands them to newInstance, so every call yields a new controller. The
 * static create() wraps the providers for wiring, and newInstance() builds straight from values
 * the caller already holds.
 */
package de.mineto.app.utils.controller;

import android.content.Context;

import dagger.internal.Factory;

import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.config.ApplicationPreferences;

import javax.inject.Provider;

public final class HtmlContentUpdateController_Factory implements Factory<HtmlContentUpdateController> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationPreferences> prefsProvider;

  private final Provider<HtmlContentUpdater> htmlContentUpdaterProvider;

  public HtmlContentUpdateController_Factory(Provider<Context> contextProvider,
      Provider<ApplicationPreferences> prefsProvider,
      Provider<HtmlContentUpdater> htmlContentUpdaterProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.htmlContentUpdaterProvider = htmlContentUpdaterProvider;
  }

  @Override
  public HtmlContentUpdateController get() {
    // Java evaluates arguments left to right, so on each call the providers are asked in the order
    // context, prefs, updater.
    return newInstance(contextProvider.get(), prefsProvider.get(), htmlContentUpdaterProvider.get());
  }

  public static HtmlContentUpdateController_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationPreferences> prefsProvider,
      Provider<HtmlContentUpdater> htmlContentUpdaterProvider) {
    return new HtmlContentUpdateController_Factory(contextProvider, prefsProvider, htmlContentUpdaterProvider);
  }

  public static HtmlContentUpdateController newInstance(Context context,
      ApplicationPreferences prefs, HtmlContentUpdater htmlContentUpdater) {
    return new HtmlContentUpdateController(context, prefs, htmlContentUpdater);
  }
}
