/*
 * Supplies PartnerDeliveryInfoPresenterImpl instances to a Dagger object graph. The two providers
 * are kept from construction, and get() pulls a view and a tracker from them and passes both to
 * the presenter's constructor through newInstance.
 */
package de.mineto.presentation.partner.deliveryinfo.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.partner.deliveryinfo.view.PartnerDeliveryInfoView;

import javax.inject.Provider;

public final class PartnerDeliveryInfoPresenterImpl_Factory implements Factory<PartnerDeliveryInfoPresenterImpl> {
  private final Provider<PartnerDeliveryInfoView> viewProvider;

  private final Provider<PartnerDeliveryInfoTracker> trackerProvider;

  public PartnerDeliveryInfoPresenterImpl_Factory(Provider<PartnerDeliveryInfoView> viewProvider,
      Provider<PartnerDeliveryInfoTracker> trackerProvider) {
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PartnerDeliveryInfoPresenterImpl get() {
    // Java evaluates arguments left to right, so the view provider is asked before the tracker
    // provider. If either throws, no presenter is created, and a successful call builds a new
    // presenter each time.
    return newInstance(viewProvider.get(), trackerProvider.get());
  }

  public static PartnerDeliveryInfoPresenterImpl_Factory create(
      Provider<PartnerDeliveryInfoView> viewProvider,
      Provider<PartnerDeliveryInfoTracker> trackerProvider) {
    return new PartnerDeliveryInfoPresenterImpl_Factory(viewProvider, trackerProvider);
  }

  public static PartnerDeliveryInfoPresenterImpl newInstance(PartnerDeliveryInfoView view,
      PartnerDeliveryInfoTracker tracker) {
    return new PartnerDeliveryInfoPresenterImpl(view, tracker);
  }
}
