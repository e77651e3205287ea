/*
 * Builds LandingPagePresenterImpl objects for Dagger from providers of the landing page
 * interactor, its view and a Scheduler. get pulls one value from each provider and forwards them
 * through newInstance to the presenter constructor, while create only stores the providers.
 */
package de.mineto.presentation.landingpage.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.landingpage.interactor.LandingPageInteractor;
import de.mineto.presentation.landingpage.view.LandingPageView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LandingPagePresenterImpl_Factory implements Factory<LandingPagePresenterImpl> {
  private final Provider<LandingPageInteractor> interactorProvider;

  private final Provider<LandingPageView> viewProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public LandingPagePresenterImpl_Factory(Provider<LandingPageInteractor> interactorProvider,
      Provider<LandingPageView> viewProvider, Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public LandingPagePresenterImpl get() {
    // Returns a new presenter on every call. The Scheduler is fetched from its provider each time,
    // so the thread the presenter observes on is fixed by that binding, not by this class.
    return newInstance(interactorProvider.get(), viewProvider.get(), observeOnSchedulerProvider.get());
  }

  public static LandingPagePresenterImpl_Factory create(
      Provider<LandingPageInteractor> interactorProvider,
      Provider<LandingPageView> viewProvider, Provider<Scheduler> observeOnSchedulerProvider) {
    return new LandingPagePresenterImpl_Factory(interactorProvider, viewProvider, observeOnSchedulerProvider);
  }

  public static LandingPagePresenterImpl newInstance(LandingPageInteractor interactor,
      LandingPageView view, Scheduler observeOnScheduler) {
    return new LandingPagePresenterImpl(interactor, view, observeOnScheduler);
  }
}
