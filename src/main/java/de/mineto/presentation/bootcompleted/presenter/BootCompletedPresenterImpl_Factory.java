/*
 * Assembles BootCompletedPresenterImpl objects from two providers, one for the interactor and one
 * for the view. create() stores both in a new factory. Each get() takes one value from each
 * provider and passes them to newInstance in interactor-then-view order, which matches the
 * presenter constructor.
 */
package de.mineto.presentation.bootcompleted.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.bootcompleted.interactor.BootCompletedInteractor;
import de.mineto.presentation.bootcompleted.view.BootCompletedView;

import javax.inject.Provider;

public final class BootCompletedPresenterImpl_Factory implements Factory<BootCompletedPresenterImpl> {
  private final Provider<BootCompletedInteractor> interactorProvider;

  private final Provider<BootCompletedView> viewProvider;

  public BootCompletedPresenterImpl_Factory(Provider<BootCompletedInteractor> interactorProvider,
      Provider<BootCompletedView> viewProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BootCompletedPresenterImpl get() {
    // Both providers are queried on each call. A presenter therefore gets whatever view the view
    // provider yields at that moment, not one captured when the factory was created.
    return newInstance(interactorProvider.get(), viewProvider.get());
  }

  public static BootCompletedPresenterImpl_Factory create(
      Provider<BootCompletedInteractor> interactorProvider,
      Provider<BootCompletedView> viewProvider) {
    return new BootCompletedPresenterImpl_Factory(interactorProvider, viewProvider);
  }

  public static BootCompletedPresenterImpl newInstance(BootCompletedInteractor interactor,
      BootCompletedView view) {
    return new BootCompletedPresenterImpl(interactor, view);
  }
}
