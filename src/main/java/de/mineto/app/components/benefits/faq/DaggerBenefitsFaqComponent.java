/*
 * Wires a BenefitsFaqFragment from a BenefitsFaqModule and an ApplicationComponent, both supplied
 * through the Builder. Each call to inject builds a new graph. The tracker is made from the
 * application component's tracker and passed through the module. The presenter is made from the
 * module's view and that tracker, then passed through the module again. A CustomTabsManager is
 * made from the current auth provider. Nothing is cached, so two injections get distinct
 * presenters, trackers and managers.
 */
package de.mineto.app.components.benefits.faq;

import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqPresenter;
import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqPresenterImpl;
import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqTracker;
import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqTrackerImpl;
import de.mineto.app.components.benefits.faq.view.BenefitsFaqFragment;
import de.mineto.app.components.benefits.faq.view.BenefitsFaqFragment_MembersInjector;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.inject.components.ApplicationComponent;

public final class DaggerBenefitsFaqComponent implements BenefitsFaqComponent {
  private final BenefitsFaqModule benefitsFaqModule;

  private final ApplicationComponent applicationComponent;

  private final DaggerBenefitsFaqComponent benefitsFaqComponent = this;

  private DaggerBenefitsFaqComponent(BenefitsFaqModule benefitsFaqModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.benefitsFaqModule = benefitsFaqModuleParam;
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BenefitsFaqTrackerImpl benefitsFaqTrackerImpl() {
    // checkNotNullFromComponent throws NullPointerException if the application component returns a
    // null tracker.
    return new BenefitsFaqTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  private BenefitsFaqTracker benefitsFaqTracker() {
    return BenefitsFaqModule_ProvideTrackerFactory.provideTracker(benefitsFaqModule, benefitsFaqTrackerImpl());
  }

  private BenefitsFaqPresenterImpl benefitsFaqPresenterImpl() {
    // Resolves the view from the module before building a new tracker, so the module's provideView
    // runs ahead of provideTracker on each call.
    return new BenefitsFaqPresenterImpl(BenefitsFaqModule_ProvideViewFactory.provideView(benefitsFaqModule), benefitsFaqTracker());
  }

  private BenefitsFaqPresenter benefitsFaqPresenter() {
    return BenefitsFaqModule_ProvidePresenterFactory.providePresenter(benefitsFaqModule, benefitsFaqPresenterImpl());
  }

  private CustomTabsManager customTabsManager() {
    return new CustomTabsManager(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
  }

  @Override
  public void inject(BenefitsFaqFragment fragment) {
    injectBenefitsFaqFragment(fragment);
  }

  private BenefitsFaqFragment injectBenefitsFaqFragment(BenefitsFaqFragment instance) {
    // The presenter is set before the CustomTabsManager, so a failure while building the presenter
    // leaves the manager field untouched.
    BenefitsFaqFragment_MembersInjector.injectPresenter(instance, benefitsFaqPresenter());
    BenefitsFaqFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    return instance;
  }

  public static final class Builder {
    private BenefitsFaqModule benefitsFaqModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder benefitsFaqModule(BenefitsFaqModule benefitsFaqModule) {
      // Passing null throws NullPointerException at once instead of at build time.
      this.benefitsFaqModule = Preconditions.checkNotNull(benefitsFaqModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public BenefitsFaqComponent build() {
      // Throws IllegalStateException if the module or the application component was never set;
      // both are required.
      Preconditions.checkBuilderRequirement(benefitsFaqModule, BenefitsFaqModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBenefitsFaqComponent(benefitsFaqModule, applicationComponent);
    }
  }
}
