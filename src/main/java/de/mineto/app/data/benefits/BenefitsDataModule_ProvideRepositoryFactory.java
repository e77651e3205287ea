/*
 * Binds BenefitsRepository to BenefitsRepositoryImpl. get() resolves the implementation provider
 * and routes the value through the module's provideRepository method, null-checking the result.
 */
package de.mineto.app.data.benefits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsDataModule_ProvideRepositoryFactory implements Factory<BenefitsRepository> {
    private final BenefitsDataModule module;

    private final Provider<BenefitsRepositoryImpl> repositoryProvider;

    public BenefitsDataModule_ProvideRepositoryFactory(BenefitsDataModule module, Provider<BenefitsRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BenefitsRepository get() {
        // The implementation is built inside repositoryProvider.get(), before the module method
        // receives it.
        return provideRepository(module, repositoryProvider.get());
    }

    public static BenefitsDataModule_ProvideRepositoryFactory create(BenefitsDataModule module, Provider<BenefitsRepositoryImpl> repositoryProvider) {
        return new BenefitsDataModule_ProvideRepositoryFactory(module, repositoryProvider);
    }

    public static BenefitsRepository provideRepository(BenefitsDataModule module, BenefitsRepositoryImpl repository) {
        // Throws NullPointerException if provideRepository returns null.
        return Preconditions.checkNotNullFromProvides(module.provideRepository(repository));
    }
}
