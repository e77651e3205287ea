/*
 * Wires a PartnerDeliveryInfoDialogFragment. The Builder collects a PartnerDeliveryInfoModule and
 * a parent FragmentComponent, and build() checks that both were given. On each inject call the
 * component builds the chain from scratch: tracker impl, then tracker, then presenter impl, then
 * presenter. The module supplies the view, tracker and presenter bindings, and the
 * FragmentComponent supplies the base Tracker and the ShopPreferences. Nothing is cached, so every
 * injected fragment gets its own presenter and tracker.
 */
package de.mineto.app.components.shop.partner.deliveryinfo;

import dagger.internal.Preconditions;

import de.mineto.app.inject.components.FragmentComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoPresenter;
import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoPresenterImpl;
import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoTracker;

public final class DaggerPartnerDeliveryInfoComponent implements PartnerDeliveryInfoComponent {
  private final PartnerDeliveryInfoModule partnerDeliveryInfoModule;

  private final DaggerPartnerDeliveryInfoComponent partnerDeliveryInfoComponent = this;

  private final FragmentComponent fragmentComponent;

  private DaggerPartnerDeliveryInfoComponent(
      PartnerDeliveryInfoModule partnerDeliveryInfoModuleParam,
      FragmentComponent fragmentComponentParam) {
    this.partnerDeliveryInfoModule = partnerDeliveryInfoModuleParam;
    this.fragmentComponent = fragmentComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PartnerDeliveryInfoTrackerImpl partnerDeliveryInfoTrackerImpl(
      ) {
    // fragmentComponent.tracker() is queried anew each time, and a null from it throws a
    // NullPointerException here.
    return new PartnerDeliveryInfoTrackerImpl(Preconditions.checkNotNullFromComponent(fragmentComponent.tracker()));
  }

  private PartnerDeliveryInfoTracker partnerDeliveryInfoTracker() {
    return PartnerDeliveryInfoModule_ProvideTrackerFactory.provideTracker(partnerDeliveryInfoModule, partnerDeliveryInfoTrackerImpl());
  }

  private PartnerDeliveryInfoPresenterImpl partnerDeliveryInfoPresenterImpl(
      ) {
    // The view comes from the module and the tracker from the chain above, and both are passed to
    // the presenter impl constructor.
    return new PartnerDeliveryInfoPresenterImpl(PartnerDeliveryInfoModule_ProvideViewFactory.provideView(partnerDeliveryInfoModule), partnerDeliveryInfoTracker());
  }

  private PartnerDeliveryInfoPresenter partnerDeliveryInfoPresenter() {
    // Full chain for one fragment: the Tracker from fragmentComponent is wrapped in a
    // PartnerDeliveryInfoTrackerImpl and mapped by the module to a PartnerDeliveryInfoTracker.
    // That tracker goes, with the module's view, into a PartnerDeliveryInfoPresenterImpl, which
    // the module maps to a PartnerDeliveryInfoPresenter.
    return PartnerDeliveryInfoModule_ProvidePresenterFactory.providePresenter(partnerDeliveryInfoModule, partnerDeliveryInfoPresenterImpl());
  }

  @Override
  public void inject(PartnerDeliveryInfoDialogFragment partnerDeliveryInfoDialogFragment) {
    injectPartnerDeliveryInfoDialogFragment(partnerDeliveryInfoDialogFragment);
  }

  private PartnerDeliveryInfoDialogFragment injectPartnerDeliveryInfoDialogFragment(
      PartnerDeliveryInfoDialogFragment instance) {
    PartnerDeliveryInfoDialogFragment_MembersInjector.injectPresenter(instance, partnerDeliveryInfoPresenter());
    PartnerDeliveryInfoDialogFragment_MembersInjector.injectShopPreferences(instance, Preconditions.checkNotNullFromComponent(fragmentComponent.shopPreferences()));
    return instance;
  }

  public static final class Builder {
    private PartnerDeliveryInfoModule partnerDeliveryInfoModule;

    private FragmentComponent fragmentComponent;

    private Builder() {
    }

    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder partnerDeliveryInfoModule(
        PartnerDeliveryInfoModule partnerDeliveryInfoModule) {
      // A null argument throws a NullPointerException at once rather than leaving the field unset.
      this.partnerDeliveryInfoModule = Preconditions.checkNotNull(partnerDeliveryInfoModule);
      return this;
    }

    public Builder fragmentComponent(FragmentComponent fragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
      return this;
    }

    public PartnerDeliveryInfoComponent build() {
      // If either setter was not called, checkBuilderRequirement throws an IllegalStateException
      // before any component is created.
      Preconditions.checkBuilderRequirement(partnerDeliveryInfoModule, PartnerDeliveryInfoModule.class);
      Preconditions.checkBuilderRequirement(fragmentComponent, FragmentComponent.class);
      return new DaggerPartnerDeliveryInfoComponent(partnerDeliveryInfoModule, fragmentComponent);
    }
  }
}
