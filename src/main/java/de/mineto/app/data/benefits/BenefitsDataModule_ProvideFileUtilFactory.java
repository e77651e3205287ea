/*
 * Binds the file-utility interface to the implementation taken from its provider. The value is
 * routed through the module's provideFileUtil method, so the module decides what is actually
 * returned.
 */
package de.mineto.app.data.benefits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.utils.io.ReweFileUtil;
import de.mineto.app.utils.io.ReweFileUtilImpl;

import javax.inject.Provider;

public final class BenefitsDataModule_ProvideFileUtilFactory implements Factory<ReweFileUtil> {
    private final BenefitsDataModule module;

    private final Provider<ReweFileUtilImpl> fileUtilsProvider;

    public BenefitsDataModule_ProvideFileUtilFactory(BenefitsDataModule module, Provider<ReweFileUtilImpl> fileUtilsProvider) {
        this.module = module;
        this.fileUtilsProvider = fileUtilsProvider;
    }

    @Override
    public ReweFileUtil get() {
        // The implementation is resolved first, and a failure in that provider stops the call
        // before the module is consulted.
        return provideFileUtil(module, fileUtilsProvider.get());
    }

    public static BenefitsDataModule_ProvideFileUtilFactory create(BenefitsDataModule module, Provider<ReweFileUtilImpl> fileUtilsProvider) {
        return new BenefitsDataModule_ProvideFileUtilFactory(module, fileUtilsProvider);
    }

    public static ReweFileUtil provideFileUtil(BenefitsDataModule module, ReweFileUtilImpl fileUtil) {
        // The module result passes through checkNotNullFromProvides, which throws
        // NullPointerException on null; a non-null result is returned unchanged.
        return Preconditions.checkNotNullFromProvides(module.provideFileUtil(fileUtil));
    }
}
