/*
 * Supplies SharedPreferences for the auto-login settings by giving a Context from its provider to
 * WifiAutoLoginModule.provideWifiAutoLoginSettingsPreferences. The choice of preferences file
 * rests entirely with that module method.
 */
package de.mineto.app.components.wifiautologin;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiAutoLoginModule_ProvideWifiAutoLoginSettingsPreferencesFactory implements Factory<SharedPreferences> {
    private final WifiAutoLoginModule module;
    private final Provider<Context> contextProvider;

    public WifiAutoLoginModule_ProvideWifiAutoLoginSettingsPreferencesFactory(WifiAutoLoginModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The Context is requested again on every get, and the preferences object is not kept
        // here.
        return provideWifiAutoLoginSettingsPreferences(module, contextProvider.get());
    }

    public static WifiAutoLoginModule_ProvideWifiAutoLoginSettingsPreferencesFactory create(WifiAutoLoginModule module, Provider<Context> contextProvider) {
        return new WifiAutoLoginModule_ProvideWifiAutoLoginSettingsPreferencesFactory(module, contextProvider);
    }

    /** Proxies {@link WifiAutoLoginModule#provideWifiAutoLoginSettingsPreferences(Context)}. */
    public static SharedPreferences provideWifiAutoLoginSettingsPreferences(WifiAutoLoginModule instance, Context context) {
        // Throws a NullPointerException when the module yields no SharedPreferences.
        return Preconditions.checkNotNullFromProvides(
                instance.provideWifiAutoLoginSettingsPreferences(context));
    }
}
