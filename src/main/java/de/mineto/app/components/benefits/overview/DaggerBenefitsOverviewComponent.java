/*
 * Wires the benefits overview screen: inject() builds a BenefitsOverviewPresenter and assigns it
 * to a BenefitsOverviewFragment. Construction runs from the presenter down through the tracker,
 * the use cases, the repository, and the local and remote data sources, each built by a private
 * method that calls the methods for what it depends on. The tracker, the application context, the
 * moshi() value and the benefits API come from the ApplicationComponent, while the modules decide
 * which implementation each interface gets. No method caches its result, so every injection builds
 * a complete new object graph.
 */
package de.mineto.app.components.benefits.overview;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewPresenter;
import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewPresenterImpl;
import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewTracker;
import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewTrackerImpl;
import de.mineto.app.components.benefits.overview.view.BenefitsOverviewFragment;
import de.mineto.app.components.benefits.overview.view.BenefitsOverviewFragment_MembersInjector;
import de.mineto.app.components.benefits.usecases.GetActivatedBenefitsCountUseCase;
import de.mineto.app.components.benefits.usecases.GetBenefitUseCase;
import de.mineto.app.components.benefits.usecases.GetBenefitsUseCase;
import de.mineto.app.components.benefits.usecases.UpdateBenefitUseCase;
import de.mineto.app.data.benefits.BenefitsDataModule;
import de.mineto.app.data.benefits.BenefitsDataModule_ProvideBenefitsLocalPreferencesFactory;
import de.mineto.app.data.benefits.BenefitsDataModule_ProvideLocalFactory;
import de.mineto.app.data.benefits.BenefitsDataModule_ProvideRemoteFactory;
import de.mineto.app.data.benefits.BenefitsDataModule_ProvideRepositoryFactory;
import de.mineto.app.data.benefits.BenefitsRepository;
import de.mineto.app.data.benefits.BenefitsRepositoryImpl;
import de.mineto.app.data.benefits.local.BenefitsLocal;
import de.mineto.app.data.benefits.local.BenefitsLocalImpl;
import de.mineto.app.data.benefits.remote.BenefitsRemote;
import de.mineto.app.data.benefits.remote.BenefitsRemoteImpl;
import de.mineto.app.data.models.benefits.external.mapper.BenefitMapper;
import de.mineto.app.data.models.benefits.tracking.mapper.TrackingBenefitMapper;
import de.mineto.app.data.models.coupons.internal.mapper.CouponMapper;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;

public final class DaggerBenefitsOverviewComponent implements BenefitsOverviewComponent {
  private final BenefitsOverviewModule benefitsOverviewModule;

  private final ApplicationComponent applicationComponent;

  private final RxModule rxModule;

  private final BenefitsDataModule benefitsDataModule;

  private final DaggerBenefitsOverviewComponent benefitsOverviewComponent = this;

  /**
   * All four arguments are non-null when the constructor runs, because build() either supplies
   * defaults or rejects missing values.
   */
  private DaggerBenefitsOverviewComponent(
      RxModule rxModuleParam,
      BenefitsOverviewModule benefitsOverviewModuleParam,
      BenefitsDataModule benefitsDataModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.benefitsOverviewModule = benefitsOverviewModuleParam;
    this.applicationComponent = applicationComponentParam;
    this.rxModule = rxModuleParam;
    this.benefitsDataModule = benefitsDataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the ApplicationComponent for its tracker and pairs it with a new
   * TrackingBenefitMapper. checkNotNullFromComponent throws if the parent component returns null.
   */
  private BenefitsOverviewTrackerImpl benefitsOverviewTrackerImpl() {
    return new BenefitsOverviewTrackerImpl(
        Preconditions.checkNotNullFromComponent(applicationComponent.tracker()),
        new TrackingBenefitMapper());
  }

  private BenefitsOverviewTracker benefitsOverviewTracker() {
    return BenefitsOverviewModule_ProvideTrackerFactory.provideTracker(
        benefitsOverviewModule, benefitsOverviewTrackerImpl());
  }

  /**
   * BenefitsDataModule chooses these preferences from the application context, and they are looked
   * up again for every BenefitsLocalImpl that is built.
   */
  private SharedPreferences namedSharedPreferences() {
    return BenefitsDataModule_ProvideBenefitsLocalPreferencesFactory.provideBenefitsLocalPreferences(
        benefitsDataModule,
        Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
  }

  private BenefitsLocalImpl benefitsLocalImpl() {
    return new BenefitsLocalImpl(
        namedSharedPreferences(),
        Preconditions.checkNotNullFromComponent(applicationComponent.moshi()));
  }

  private BenefitsLocal benefitsLocal() {
    return BenefitsDataModule_ProvideLocalFactory.provideLocal(benefitsDataModule, benefitsLocalImpl());
  }

  /**
   * The remote source gets the API from the parent component, plus its own new BenefitMapper and
   * CouponMapper.
   */
  private BenefitsRemoteImpl benefitsRemoteImpl() {
    return new BenefitsRemoteImpl(
        Preconditions.checkNotNullFromComponent(applicationComponent.benefitsApi()),
        new BenefitMapper(),
        new CouponMapper());
  }

  private BenefitsRemote benefitsRemote() {
    return BenefitsDataModule_ProvideRemoteFactory.provideRemote(benefitsDataModule, benefitsRemoteImpl());
  }

  /**
   * Combines one local source and one remote source, both new objects built only for this
   * repository.
   */
  private BenefitsRepositoryImpl benefitsRepositoryImpl() {
    return new BenefitsRepositoryImpl(benefitsLocal(), benefitsRemote());
  }

  private BenefitsRepository benefitsRepository() {
    return BenefitsDataModule_ProvideRepositoryFactory.provideRepository(
        benefitsDataModule, benefitsRepositoryImpl());
  }

  /**
   * Each of the three use cases below calls benefitsRepository() itself, so they do not share a
   * repository.
   */
  private GetBenefitsUseCase getBenefitsUseCase() {
    return new GetBenefitsUseCase(benefitsRepository());
  }

  private UpdateBenefitUseCase updateBenefitUseCase() {
    return new UpdateBenefitUseCase(benefitsRepository());
  }

  private GetBenefitUseCase getBenefitUseCase() {
    return new GetBenefitUseCase(benefitsRepository());
  }

  /**
   * This builds its own GetBenefitsUseCase instead of reusing the presenter's. One presenter
   * therefore ends up with four separate repositories: one each from getBenefitsUseCase,
   * updateBenefitUseCase and getBenefitUseCase, and one more from this call.
   */
  private GetActivatedBenefitsCountUseCase getActivatedBenefitsCountUseCase() {
    return new GetActivatedBenefitsCountUseCase(getBenefitsUseCase());
  }

  /**
   * Java evaluates constructor arguments from left to right, so the view is obtained first, then
   * the tracker, then the observe-on scheduler from RxModule, then the four use cases in the order
   * listed.
   */
  private BenefitsOverviewPresenterImpl benefitsOverviewPresenterImpl() {
    return new BenefitsOverviewPresenterImpl(
        BenefitsOverviewModule_ProvideViewFactory.provideView(benefitsOverviewModule),
        benefitsOverviewTracker(),
        RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule),
        getBenefitsUseCase(),
        updateBenefitUseCase(),
        getBenefitUseCase(),
        getActivatedBenefitsCountUseCase());
  }

  private BenefitsOverviewPresenter benefitsOverviewPresenter() {
    return BenefitsOverviewModule_ProvidePresenterFactory.providePresenter(
        benefitsOverviewModule, benefitsOverviewPresenterImpl());
  }

  /**
   * The instance the helper returns is not needed here.
   */
  @Override
  public void inject(BenefitsOverviewFragment fragment) {
    injectBenefitsOverviewFragment(fragment);
  }

  /**
   * Only the presenter field is set; the fragment receives nothing else from this component.
   */
  private BenefitsOverviewFragment injectBenefitsOverviewFragment(BenefitsOverviewFragment instance) {
    BenefitsOverviewFragment_MembersInjector.injectPresenter(
        instance, benefitsOverviewPresenter());
    return instance;
  }

  /**
   * Each setter rejects null at once with checkNotNull, so a field that is still null only means
   * its setter was never called.
   */
  public static final class Builder {
    private RxModule rxModule;

    private BenefitsOverviewModule benefitsOverviewModule;

    private BenefitsDataModule benefitsDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder benefitsOverviewModule(BenefitsOverviewModule benefitsOverviewModule) {
      this.benefitsOverviewModule = Preconditions.checkNotNull(benefitsOverviewModule);
      return this;
    }

    public Builder benefitsDataModule(BenefitsDataModule benefitsDataModule) {
      this.benefitsDataModule = Preconditions.checkNotNull(benefitsDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * RxModule and BenefitsDataModule are created with their no-argument constructors when not
     * supplied. BenefitsOverviewModule and ApplicationComponent must be set, or
     * checkBuilderRequirement throws an IllegalStateException naming the missing class. For
     * example, a builder given only the overview module fails at the applicationComponent check.
     */
    public BenefitsOverviewComponent build() {
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      Preconditions.checkBuilderRequirement(
          benefitsOverviewModule, BenefitsOverviewModule.class);
      if (benefitsDataModule == null) {
        this.benefitsDataModule = new BenefitsDataModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBenefitsOverviewComponent(
          rxModule, benefitsOverviewModule, benefitsDataModule, applicationComponent);
    }
  }
}
