/*
 * Obtains a SharedPreferences object for the Wi-Fi auto-login settings by passing an Android
 * Context from the provider to BootCompletedModule.provideWifiAutoLoginSettingsPreferences. The
 * module method decides which preferences are opened; this class only wires the Context in and
 * null-checks the result.
 */
package de.mineto.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootCompletedModule_ProvideWifiAutoLoginSettingsPreferencesFactory implements Factory<SharedPreferences> {
  private final BootCompletedModule module;

  private final Provider<Context> contextProvider;

  public BootCompletedModule_ProvideWifiAutoLoginSettingsPreferencesFactory(
      BootCompletedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override public SharedPreferences get() {
    // The Context is resolved on every call, so each get() invokes the module method again.
    // Whether it returns the same preferences object is up to that method.
    return provideWifiAutoLoginSettingsPreferences(module, contextProvider.get());
  }

  public static BootCompletedModule_ProvideWifiAutoLoginSettingsPreferencesFactory create(
      BootCompletedModule module, Provider<Context> contextProvider) {
    return new BootCompletedModule_ProvideWifiAutoLoginSettingsPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideWifiAutoLoginSettingsPreferences(BootCompletedModule instance,
      Context context) {
    // A null from the module triggers a NullPointerException here, rather than later when the
    // preferences are first read.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiAutoLoginSettingsPreferences(context));
  }
}
