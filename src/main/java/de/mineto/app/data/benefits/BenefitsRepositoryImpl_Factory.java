/*
 * Builds BenefitsRepositoryImpl from a BenefitsLocal and a BenefitsRemote, each taken from its own
 * provider. get() resolves the local provider before the remote one and passes both to
 * newInstance, which calls the constructor in the same order.
 */
package de.mineto.app.data.benefits;

import dagger.internal.Factory;

import de.mineto.app.data.benefits.local.BenefitsLocal;
import de.mineto.app.data.benefits.remote.BenefitsRemote;

import javax.inject.Provider;

public final class BenefitsRepositoryImpl_Factory implements Factory<BenefitsRepositoryImpl> {
    private final Provider<BenefitsLocal> localProvider;

    private final Provider<BenefitsRemote> remoteProvider;

    public BenefitsRepositoryImpl_Factory(Provider<BenefitsLocal> localProvider, Provider<BenefitsRemote> remoteProvider) {
        this.localProvider = localProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public BenefitsRepositoryImpl get() {
        return newInstance(localProvider.get(), remoteProvider.get());
    }

    public static BenefitsRepositoryImpl_Factory create(Provider<BenefitsLocal> localProvider, Provider<BenefitsRemote> remoteProvider) {
        return new BenefitsRepositoryImpl_Factory(localProvider, remoteProvider);
    }

    /**
     * No null checks are made here; the arguments go to the constructor as given.
     */
    public static BenefitsRepositoryImpl newInstance(BenefitsLocal local, BenefitsRemote remote) {
        return new BenefitsRepositoryImpl(local, remote);
    }
}
