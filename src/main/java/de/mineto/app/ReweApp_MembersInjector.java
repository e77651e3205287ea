/*
 * Injects the single Bootstrapper dependency into a ReweApp: the provider is stored at
 * construction and asked for a value only when injectMembers runs, once per call.
 */
package de.mineto.app;

import dagger.MembersInjector;

import de.mineto.app.bootstrap.Bootstrapper;

import javax.inject.Provider;

public final class ReweApp_MembersInjector implements MembersInjector<ReweApp> {
    private final Provider<Bootstrapper> bootstrapperProvider;

    public ReweApp_MembersInjector(Provider<Bootstrapper> bootstrapperProvider) {
        this.bootstrapperProvider = bootstrapperProvider;
    }

    public static MembersInjector<ReweApp> create(Provider<Bootstrapper> bootstrapperProvider) {
        return new ReweApp_MembersInjector(bootstrapperProvider);
    }

    @Override
    public void injectMembers(ReweApp instance) {
        injectBootstrapper(instance, bootstrapperProvider.get());
    }

    /**
     * Plain field assignment with no null check; calling it again replaces the earlier
     * bootstrapper.
     */
    public static void injectBootstrapper(ReweApp instance, Bootstrapper bootstrapper) {
        instance.bootstrapper = bootstrapper;
    }
}
