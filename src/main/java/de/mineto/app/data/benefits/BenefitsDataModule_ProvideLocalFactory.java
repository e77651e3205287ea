/*
 * Exposes BenefitsLocalImpl as the BenefitsLocal binding. get() takes the implementation from its
 * provider and passes it through the module's provideLocal method and a null check before
 * returning it.
 */
package de.mineto.app.data.benefits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.data.benefits.local.BenefitsLocal;
import de.mineto.app.data.benefits.local.BenefitsLocalImpl;

import javax.inject.Provider;

public final class BenefitsDataModule_ProvideLocalFactory implements Factory<BenefitsLocal> {
    private final BenefitsDataModule module;

    private final Provider<BenefitsLocalImpl> localProvider;

    public BenefitsDataModule_ProvideLocalFactory(BenefitsDataModule module, Provider<BenefitsLocalImpl> localProvider) {
        this.module = module;
        this.localProvider = localProvider;
    }

    @Override
    public BenefitsLocal get() {
        // The module instance fixed at construction is reused on every call.
        return provideLocal(module, localProvider.get());
    }

    public static BenefitsDataModule_ProvideLocalFactory create(BenefitsDataModule module, Provider<BenefitsLocalImpl> localProvider) {
        return new BenefitsDataModule_ProvideLocalFactory(module, localProvider);
    }

    public static BenefitsLocal provideLocal(BenefitsDataModule module, BenefitsLocalImpl local) {
        // A null from provideLocal raises a NullPointerException here; otherwise the module's
        // result is returned as BenefitsLocal.
        return Preconditions.checkNotNullFromProvides(module.provideLocal(local));
    }
}
