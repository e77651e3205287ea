/*
 * Builds the object graph for the payback dialog and injects its presenter. Construction runs
 * bottom-up on each inject call. A CustomerDataController is assembled from five FragmentComponent
 * dependencies and combined with the customer provider into a ModelImpl, which the module turns
 * into a Model. That Model is joined with the module's View into a PresenterImpl, which the module
 * turns into a Presenter that is stored into the fragment. Nothing is cached, so each injection
 * creates a new chain of objects.
 */
package de.mineto.app.components.shop.payback;

import dagger.internal.Preconditions;

import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.shop.payback.model.Model;
import de.mineto.app.components.shop.payback.model.ModelImpl;
import de.mineto.app.components.shop.payback.presenter.Presenter;
import de.mineto.app.components.shop.payback.presenter.PresenterImpl;
import de.mineto.app.components.shop.payback.view.PaybackDialogFragment;
import de.mineto.app.components.shop.payback.view.PaybackDialogFragment_MembersInjector;
import de.mineto.app.inject.components.FragmentComponent;

public final class DaggerCheckoutPaybackComponent implements CheckoutPaybackComponent {
  private final CheckoutPaybackModule checkoutPaybackModule;

  private final FragmentComponent fragmentComponent;

  private final DaggerCheckoutPaybackComponent checkoutPaybackComponent = this;

  private DaggerCheckoutPaybackComponent(CheckoutPaybackModule checkoutPaybackModuleParam,
      FragmentComponent fragmentComponentParam) {
    this.checkoutPaybackModule = checkoutPaybackModuleParam;
    this.fragmentComponent = fragmentComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private CustomerDataController customerDataController() {
    // Every value taken from the parent FragmentComponent is checked with
    // checkNotNullFromComponent, so a parent that returns null fails here with an exception rather
    // than inside CustomerDataController.
    return new CustomerDataController(Preconditions.checkNotNullFromComponent(fragmentComponent.customerDataApi()), Preconditions.checkNotNullFromComponent(fragmentComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(fragmentComponent.customerFactory()), Preconditions.checkNotNullFromComponent(fragmentComponent.logoutTransformer()), Preconditions.checkNotNullFromComponent(fragmentComponent.firebaseTracker()));
  }

  private ModelImpl modelImpl() {
    return new ModelImpl(customerDataController(), Preconditions.checkNotNullFromComponent(fragmentComponent.customerProvider()));
  }

  private Model model() {
    return CheckoutPaybackModule_ProvideDataSourceFactory.provideDataSource(checkoutPaybackModule, modelImpl());
  }

  private PresenterImpl presenterImpl() {
    // The View is obtained from the module, not from the fragment passed to inject.
    return new PresenterImpl(CheckoutPaybackModule_ProvidePaybackInputViewFactory.providePaybackInputView(checkoutPaybackModule), model());
  }

  private Presenter presenter() {
    return CheckoutPaybackModule_ProvidePaybackInputPresenterFactory.providePaybackInputPresenter(checkoutPaybackModule, presenterImpl());
  }

  @Override
  public void inject(PaybackDialogFragment paybackDialogFragment) {
    injectPaybackDialogFragment(paybackDialogFragment);
  }

  private PaybackDialogFragment injectPaybackDialogFragment(
      PaybackDialogFragment instance) {
    // A new Presenter is built for this call and written into the fragment's presenter field, and
    // the same fragment is returned for chaining.
    PaybackDialogFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private CheckoutPaybackModule checkoutPaybackModule;

    private FragmentComponent fragmentComponent;

    private Builder() {
    }

    public Builder checkoutPaybackModule(CheckoutPaybackModule checkoutPaybackModule) {
      this.checkoutPaybackModule = Preconditions.checkNotNull(checkoutPaybackModule);
      return this;
    }

    public Builder fragmentComponent(FragmentComponent fragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
      return this;
    }

    /**
     * build throws unless both the module and the parent component were set. Each setter already
     * rejects null, so these checks fail only when a setter was never called.
     */
    public CheckoutPaybackComponent build() {
      Preconditions.checkBuilderRequirement(checkoutPaybackModule, CheckoutPaybackModule.class);
      Preconditions.checkBuilderRequirement(fragmentComponent, FragmentComponent.class);
      return new DaggerCheckoutPaybackComponent(checkoutPaybackModule, fragmentComponent);
    }
  }
}
