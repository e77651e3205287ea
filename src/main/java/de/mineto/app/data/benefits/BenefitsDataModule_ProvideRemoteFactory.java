/*
 * Exposes BenefitsRemoteImpl as the BenefitsRemote binding by resolving the implementation
 * provider and running the value through the module's provideRemote method. create and the
 * constructor only store the module and the provider, and nothing is resolved until get().
 */
package de.mineto.app.data.benefits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.data.benefits.remote.BenefitsRemote;
import de.mineto.app.data.benefits.remote.BenefitsRemoteImpl;

import javax.inject.Provider;

public final class BenefitsDataModule_ProvideRemoteFactory implements Factory<BenefitsRemote> {
    private final BenefitsDataModule module;

    private final Provider<BenefitsRemoteImpl> remoteProvider;

    public BenefitsDataModule_ProvideRemoteFactory(BenefitsDataModule module, Provider<BenefitsRemoteImpl> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public BenefitsRemote get() {
        // The implementation is resolved on each call, before the module method runs.
        return provideRemote(module, remoteProvider.get());
    }

    public static BenefitsDataModule_ProvideRemoteFactory create(BenefitsDataModule module, Provider<BenefitsRemoteImpl> remoteProvider) {
        return new BenefitsDataModule_ProvideRemoteFactory(module, remoteProvider);
    }

    public static BenefitsRemote provideRemote(BenefitsDataModule module, BenefitsRemoteImpl remote) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException rather
        // than a null binding.
        return Preconditions.checkNotNullFromProvides(module.provideRemote(remote));
    }
}
