/*
 * Supplies the AztecCodeUtils binding by passing an AztecCodeUtilsImpl from its provider to the
 * BenefitsDataModule's provideAztecCodeUtils method. get() resolves the provider and calls the
 * static helper, which null-checks whatever the module returns.
 */
package de.mineto.app.data.benefits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.utils.scancodes.AztecCodeUtils;
import de.mineto.app.utils.scancodes.AztecCodeUtilsImpl;

import javax.inject.Provider;

public final class BenefitsDataModule_ProvideAztecCodeUtilsFactory implements Factory<AztecCodeUtils> {
    private final BenefitsDataModule module;

    private final Provider<AztecCodeUtilsImpl> aztecCodeUtilsProvider;

    public BenefitsDataModule_ProvideAztecCodeUtilsFactory(BenefitsDataModule module, Provider<AztecCodeUtilsImpl> aztecCodeUtilsProvider) {
        this.module = module;
        this.aztecCodeUtilsProvider = aztecCodeUtilsProvider;
    }

    @Override
    public AztecCodeUtils get() {
        return provideAztecCodeUtils(module, aztecCodeUtilsProvider.get());
    }

    public static BenefitsDataModule_ProvideAztecCodeUtilsFactory create(BenefitsDataModule module, Provider<AztecCodeUtilsImpl> aztecCodeUtilsProvider) {
        return new BenefitsDataModule_ProvideAztecCodeUtilsFactory(module, aztecCodeUtilsProvider);
    }

    public static AztecCodeUtils provideAztecCodeUtils(BenefitsDataModule module, AztecCodeUtilsImpl aztecCodeUtils) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null binding fails here instead of where it is injected.
        return Preconditions.checkNotNullFromProvides(module.provideAztecCodeUtils(aztecCodeUtils));
    }
}
