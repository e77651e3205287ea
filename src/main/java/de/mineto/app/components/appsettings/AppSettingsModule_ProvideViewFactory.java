/*
 * Exposes AppSettingsModule.provideView as a factory for the settings View. provideView takes no
 * arguments, so the result depends only on the module instance given to the factory.
 */
package de.mineto.app.components.appsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.appsettings.view.View;

public final class AppSettingsModule_ProvideViewFactory implements Factory<View> {
  private final AppSettingsModule module;

  public AppSettingsModule_ProvideViewFactory(AppSettingsModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideView(module);
  }

  public static AppSettingsModule_ProvideViewFactory create(AppSettingsModule module) {
    return new AppSettingsModule_ProvideViewFactory(module);
  }

  public static View provideView(AppSettingsModule instance) {
    // A null result from the module makes checkNotNullFromProvides throw instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
