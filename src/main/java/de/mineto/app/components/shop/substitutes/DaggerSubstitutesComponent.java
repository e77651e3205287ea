/*
 * Wires the substitutes screen. The activity-level component injects a SubstitutesActivity's base
 * fields from a parent ActivityComponent. It also creates per-fragment child components that build
 * the model, presenter and view chain for a SubstitutesFragment. A Builder must receive the
 * ActivityComponent before build(). Child components keep a reference to this parent to reach the
 * ActivityComponent, while the SubstitutesModule they are given supplies the view, the substitute
 * data list and the final Model and Presenter objects. This component caches nothing; every
 * injection constructs its own dependencies.
 */
package de.mineto.app.components.shop.substitutes;

import dagger.internal.Preconditions;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.substitutes.model.Model;
import de.mineto.app.components.shop.substitutes.model.ModelImpl;
import de.mineto.app.components.shop.substitutes.presenter.Presenter;
import de.mineto.app.components.shop.substitutes.presenter.PresenterImpl;
import de.mineto.app.components.shop.substitutes.view.SubstitutesFragment;
import de.mineto.app.components.shop.substitutes.view.SubstitutesFragment_MembersInjector;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.utils.controller.HtmlContentUpdateController;

public final class DaggerSubstitutesComponent implements SubstitutesComponent {
  /**
   * A reference to this object, passed to child components so they can reach the parent's
   * ActivityComponent.
   */
  private final DaggerSubstitutesComponent substitutesComponent = this;

  /**
   * The parent dependency that supplies every external object; each accessor result goes through
   * checkNotNullFromComponent, so a null from the parent fails the injection.
   */
  private final ActivityComponent activityComponent;

  private DaggerSubstitutesComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: a new HtmlContentUpdater, and likewise the controller below, is created each time
   * an activity is injected.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  @Override
  public void inject(SubstitutesActivity activity) {
    injectSubstitutesActivity(activity);
  }

  @Override
  public SubstitutesFragmentComponent substitutesFragmentComponent(SubstitutesModule module) {
    // A null module is rejected at once; each call builds a separate fragment component bound to
    // its own module.
    Preconditions.checkNotNull(module);
    return new SubstitutesFragmentComponentImpl(substitutesComponent, module);
  }

  /**
   * Sets the BaseActivity fields one at a time; ReferrerManager is constructed directly with no
   * arguments instead of coming from the parent component.
   */
  private SubstitutesActivity injectSubstitutesActivity(SubstitutesActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  private static final class SubstitutesFragmentComponentImpl implements SubstitutesFragmentComponent {
    private final SubstitutesFragmentComponentImpl substitutesFragmentComponentImpl = this;

    private final DaggerSubstitutesComponent substitutesComponent;

    private final SubstitutesModule substitutesModule;

    private SubstitutesFragmentComponentImpl(DaggerSubstitutesComponent substitutesComponent,
        SubstitutesModule substitutesModule) {
      this.substitutesComponent = substitutesComponent;
      this.substitutesModule = substitutesModule;
    }

    /**
     * The model combines the parent's basket controller and auth provider with the substitute list
     * taken from this fragment's module.
     */
    private ModelImpl modelImpl() {
      return new ModelImpl(Preconditions.checkNotNullFromComponent(substitutesComponent.activityComponent.basketControllerProvider()), Preconditions.checkNotNullFromComponent(substitutesComponent.activityComponent.currentAuthProvider()), SubstitutesModule_ProvideSubstituteDataListFactory.provideSubstituteDataList(substitutesModule));
    }

    private Model model() {
      return SubstitutesModule_ProvideModelFactory.provideModel(substitutesModule, modelImpl());
    }

    /**
     * The chain runs modelImpl, then model, then presenterImpl, then presenter, and each step
     * passes through the module's provide method, so the module decides which objects the fragment
     * receives.
     */
    private PresenterImpl presenterImpl() {
      return new PresenterImpl(model(), SubstitutesModule_ProvideViewFactory.provideView(substitutesModule));
    }

    private Presenter presenter() {
      return SubstitutesModule_ProvidePresenterFactory.providePresenter(substitutesModule, presenterImpl());
    }

    @Override
    public void inject(SubstitutesFragment fragment) {
      injectSubstitutesFragment(fragment);
    }

    private SubstitutesFragment injectSubstitutesFragment(SubstitutesFragment instance) {
      // Each injection creates a fresh presenter and model; nothing is kept between fragments.
      SubstitutesFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException here rather than at build time.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public SubstitutesComponent build() {
      // Throws IllegalStateException if activityComponent() was never called on this Builder.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerSubstitutesComponent(activityComponent);
    }
  }
}
