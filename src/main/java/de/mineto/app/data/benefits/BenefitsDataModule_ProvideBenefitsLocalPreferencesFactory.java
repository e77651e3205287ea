/*
 * Supplies a SharedPreferences binding by handing a Context from its provider to the module's
 * provideBenefitsLocalPreferences method. Which preferences are opened is decided in the module,
 * not here.
 */
package de.mineto.app.data.benefits;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsDataModule_ProvideBenefitsLocalPreferencesFactory implements Factory<SharedPreferences> {
    private final BenefitsDataModule module;

    private final Provider<Context> contextProvider;

    public BenefitsDataModule_ProvideBenefitsLocalPreferencesFactory(BenefitsDataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The Context is resolved again and the module method is invoked on each call; any reuse
        // of the preferences depends on how the graph scopes this binding.
        return provideBenefitsLocalPreferences(module, contextProvider.get());
    }

    public static BenefitsDataModule_ProvideBenefitsLocalPreferencesFactory create(BenefitsDataModule module, Provider<Context> contextProvider) {
        return new BenefitsDataModule_ProvideBenefitsLocalPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideBenefitsLocalPreferences(BenefitsDataModule module, Context context) {
        // A null from the module method becomes a NullPointerException instead of an injected
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideBenefitsLocalPreferences(context));
    }
}
