/*
 * Turns BootCompletedModule.providePresenter into a Factory for the BootCompletedPresenter
 * interface. On each get() it feeds the module method a BootCompletedPresenterImpl taken from the
 * provider. The receiver injector in this package takes a Provider of this same interface type.
 */
package de.mineto.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.bootcompleted.presenter.BootCompletedPresenter;
import de.mineto.presentation.bootcompleted.presenter.BootCompletedPresenterImpl;

import javax.inject.Provider;

public final class BootCompletedModule_ProvidePresenterFactory implements Factory<BootCompletedPresenter> {
  private final BootCompletedModule module;

  private final Provider<BootCompletedPresenterImpl> presenterProvider;

  public BootCompletedModule_ProvidePresenterFactory(BootCompletedModule module,
      Provider<BootCompletedPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public BootCompletedPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static BootCompletedModule_ProvidePresenterFactory create(BootCompletedModule module,
      Provider<BootCompletedPresenterImpl> presenterProvider) {
    return new BootCompletedModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static BootCompletedPresenter providePresenter(BootCompletedModule instance,
      BootCompletedPresenterImpl presenter) {
    // A null from the module method makes this throw a NullPointerException instead of passing
    // null on to whatever object receives the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
