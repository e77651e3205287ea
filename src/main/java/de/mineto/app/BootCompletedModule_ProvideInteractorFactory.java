/*
 * Adapts a BootCompletedModule method into a Factory for BootCompletedInteractor. It resolves a
 * BootCompletedInteractorImpl, passes it to the module's provideInteractor and returns the result
 * as the interface type. The module instance is held rather than created here, so any state it
 * carries is shared across calls.
 */
package de.mineto.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.bootcompleted.interactor.BootCompletedInteractor;
import de.mineto.presentation.bootcompleted.interactor.BootCompletedInteractorImpl;

import javax.inject.Provider;

public final class BootCompletedModule_ProvideInteractorFactory implements Factory<BootCompletedInteractor> {
  private final BootCompletedModule module;

  private final Provider<BootCompletedInteractorImpl> interactorProvider;

  public BootCompletedModule_ProvideInteractorFactory(BootCompletedModule module,
      Provider<BootCompletedInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override public BootCompletedInteractor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static BootCompletedModule_ProvideInteractorFactory create(BootCompletedModule module,
      Provider<BootCompletedInteractorImpl> interactorProvider) {
    return new BootCompletedModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static BootCompletedInteractor provideInteractor(BootCompletedModule instance,
      BootCompletedInteractorImpl interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
