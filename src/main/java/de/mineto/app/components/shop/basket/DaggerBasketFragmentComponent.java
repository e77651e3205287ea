/*
 * Implements BasketFragmentComponent by building the basket screen's object graph for a
 * BasketFragment. The parent FragmentComponent supplies the shared objects: typeface utils, static
 * content API, order holder, basket controller provider and tracker. BasketModule supplies the
 * view and chooses the interactor and presenter. RxModule supplies the scheduler used for
 * observing. Nothing is cached, so each inject() builds a new graph. That graph includes a
 * presenter, a view/interactor/tracking chain and helper objects, some of which are built more
 * than once within one injection.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Preconditions;

import de.mineto.app.components.shop.basket.adapter.BasketAdapterFactory;
import de.mineto.app.components.shop.basket.model.BasketInteractor;
import de.mineto.app.components.shop.basket.model.BasketInteractorImpl;
import de.mineto.app.components.shop.basket.presenter.BasketPresenter;
import de.mineto.app.components.shop.basket.presenter.BasketPresenterImpl;
import de.mineto.app.components.shop.basket.ui.BasketFragment;
import de.mineto.app.components.shop.basket.ui.BasketFragment_MembersInjector;
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;
import de.mineto.app.inject.components.FragmentComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.utils.SnackUtils;

public final class DaggerBasketFragmentComponent implements BasketFragmentComponent {
  private final DaggerBasketFragmentComponent basketFragmentComponent = this;

  private final FragmentComponent fragmentComponent;

  private final BasketModule basketModule;

  /**
   * This is never null after build(), because the Builder creates a default RxModule when none was
   * given.
   */
  private final RxModule rxModule;

  private DaggerBasketFragmentComponent(
      BasketModule basketModule,
      RxModule rxModule,
      FragmentComponent fragmentComponent) {

    this.fragmentComponent = fragmentComponent;
    this.basketModule = basketModule;
    this.rxModule = rxModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new SnackUtils. The one injected into the fragment and the one held by
   * SurchargeDialogHelper are therefore separate objects.
   */
  private SnackUtils snackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(fragmentComponent.typefaceUtils()));
  }

  private SurchargeDialogHelper surchargeDialogHelper() {
    return new SurchargeDialogHelper(
        snackUtils(),
        Preconditions.checkNotNullFromComponent(fragmentComponent.staticContentApi()));
  }

  /**
   * The order holder comes from the parent. A second, separate read of the same accessor feeds
   * BasketPresenterImpl.
   */
  private BulkyGoodsIconVisibilityHelper bulkyGoodsIconVisibilityHelper() {
    return new BulkyGoodsIconVisibilityHelper(
        Preconditions.checkNotNullFromComponent(fragmentComponent.orderHolder()));
  }

  /**
   * The adapter factory combines the surcharge dialog helper with the bulky-goods icon helper.
   * Building it pulls in a fresh SnackUtils and a fresh static-content lookup.
   */
  private BasketAdapterFactory basketAdapterFactory() {
    return new BasketAdapterFactory(surchargeDialogHelper(), bulkyGoodsIconVisibilityHelper());
  }

  /**
   * The parent's basketControllerProvider() is called here and again in
   * basketTrackingController(). The two calls return the same object only if the parent returns a
   * shared instance.
   */
  private BasketInteractorImpl basketInteractorImpl() {
    return new BasketInteractorImpl(
        Preconditions.checkNotNullFromComponent(fragmentComponent.basketControllerProvider()));
  }

  /**
   * Routes the implementation through BasketModule, which decides which BasketInteractor the
   * presenter actually sees. The implementation is built first and then passed in.
   */
  private BasketInteractor basketInteractor() {
    return BasketModule_ProvideModelFactory.provideModel(basketModule, basketInteractorImpl());
  }

  private BasketTrackingController basketTrackingController() {
    return new BasketTrackingController(
        Preconditions.checkNotNullFromComponent(fragmentComponent.basketControllerProvider()),
        Preconditions.checkNotNullFromComponent(fragmentComponent.tracker()));
  }

  /**
   * Assembles one presenter from five dependencies: the view from BasketModule, the interactor
   * chosen by the module, a new tracking controller, the parent's order holder, and the observe-on
   * scheduler from RxModule. The whole chain is rebuilt each time this method is called.
   */
  private BasketPresenterImpl basketPresenterImpl() {
    return new BasketPresenterImpl(
        BasketModule_ProvideViewFactory.provideView(basketModule),
        basketInteractor(),
        basketTrackingController(),
        Preconditions.checkNotNullFromComponent(fragmentComponent.orderHolder()),
        RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  private BasketPresenter basketPresenter() {
    return BasketModule_ProvidePresenterFactory.providePresenter(basketModule, basketPresenterImpl());
  }

  @Override
  public void inject(BasketFragment basketFragment) {
    injectBasketFragment(basketFragment);
  }

  /**
   * Sets SnackUtils, then the adapter factory, then the presenter. Building the presenter also
   * calls provideView on the module, so module errors surface at this last step.
   */
  private BasketFragment injectBasketFragment(BasketFragment instance) {
    BasketFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    BasketFragment_MembersInjector.injectBasketAdapterFactory(instance, basketAdapterFactory());
    BasketFragment_MembersInjector.injectPresenter(instance, basketPresenter());
    return instance;
  }

  public static final class Builder {
    private RxModule rxModule;

    private BasketModule basketModule;

    private FragmentComponent fragmentComponent;

    private Builder() {
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder basketModule(BasketModule basketModule) {
      this.basketModule = Preconditions.checkNotNull(basketModule);
      return this;
    }

    public Builder fragmentComponent(FragmentComponent fragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
      return this;
    }

    public BasketFragmentComponent build() {
      // RxModule is optional: if it is missing, a default is created here. BasketModule and
      // FragmentComponent are required, and checkBuilderRequirement throws an
      // IllegalStateException naming the missing one.
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      Preconditions.checkBuilderRequirement(basketModule, BasketModule.class);
      Preconditions.checkBuilderRequirement(fragmentComponent, FragmentComponent.class);
      return new DaggerBasketFragmentComponent(basketModule, rxModule, fragmentComponent);
    }
  }
}
