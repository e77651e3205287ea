/*
 * Builds BenefitsFaqPresenterImpl objects from a view and a tracker that come through providers.
 * create() makes the factory, and newInstance calls the constructor directly when both values are
 * already at hand.
 */
package de.mineto.app.components.benefits.faq.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.benefits.faq.view.BenefitsFaqView;

import javax.inject.Provider;

public final class BenefitsFaqPresenterImpl_Factory implements Factory<BenefitsFaqPresenterImpl> {
  private final Provider<BenefitsFaqView> viewProvider;

  private final Provider<BenefitsFaqTracker> trackerProvider;

  public BenefitsFaqPresenterImpl_Factory(
      Provider<BenefitsFaqView> viewProvider, Provider<BenefitsFaqTracker> trackerProvider) {
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call asks both providers again and constructs a new presenter, so this factory keeps no
   * instance between calls.
   */
  @Override
  public BenefitsFaqPresenterImpl get() {
    return newInstance(viewProvider.get(), trackerProvider.get());
  }

  public static BenefitsFaqPresenterImpl_Factory create(
      Provider<BenefitsFaqView> viewProvider, Provider<BenefitsFaqTracker> trackerProvider) {
    return new BenefitsFaqPresenterImpl_Factory(viewProvider, trackerProvider);
  }

  public static BenefitsFaqPresenterImpl newInstance(
      BenefitsFaqView view, BenefitsFaqTracker tracker) {
    return new BenefitsFaqPresenterImpl(view, tracker);
  }
}
