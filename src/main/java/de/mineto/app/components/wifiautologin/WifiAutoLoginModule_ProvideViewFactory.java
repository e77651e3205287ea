/*
 * Supplies the WifiAutoLoginView binding straight from WifiAutoLoginModule.provideView. It has no
 * provider inputs, so only the module instance decides which view comes back.
 */
package de.mineto.app.components.wifiautologin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.wifiautologin.settings.view.WifiAutoLoginView;

public final class WifiAutoLoginModule_ProvideViewFactory implements Factory<WifiAutoLoginView> {
    private final WifiAutoLoginModule module;

    public WifiAutoLoginModule_ProvideViewFactory(WifiAutoLoginModule module) {
        this.module = module;
    }

    @Override
    public WifiAutoLoginView get() {
        // Calls the module anew on every get, and nothing is stored.
        return provideView(module);
    }

    public static WifiAutoLoginModule_ProvideViewFactory create(WifiAutoLoginModule module) {
        return new WifiAutoLoginModule_ProvideViewFactory(module);
    }

    /** Proxies {@link WifiAutoLoginModule#provideView()}. */
    public static WifiAutoLoginView provideView(WifiAutoLoginModule instance) {
        // Throws a NullPointerException if the module has no view to return.
        return Preconditions.checkNotNullFromProvides(
                instance.provideView());
    }
}
