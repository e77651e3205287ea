/*
 * Builds the objects behind the benefit detail fragment and sets its presenter. The Builder
 * collects four inputs: it creates RxModule and BenefitsDataModule when they are absent, and
 * requires the detail module and the ApplicationComponent. On inject, the presenter is assembled
 * from the view, the tracker, the observe-on scheduler and four use cases. Three of those use
 * cases read a repository that combines a SharedPreferences-backed local store with an API-backed
 * remote store. The component stores no built objects, so every private method constructs its
 * chain anew on each call.
 */
package de.mineto.app.components.benefits.detail;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailPresenter;
import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailPresenterImpl;
import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailTracker;
import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailTrackerImpl;
import de.mineto.app.components.benefits.detail.view.BenefitsDetailFragment;
import de.mineto.app.components.benefits.detail.view.BenefitsDetailFragment_MembersInjector;
import de.mineto.app.components.benefits.usecases.GetActivatedBenefitsCountUseCase;
import de.mineto.app.components.benefits.usecases.GetBenefitIdUseCase;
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

public final class DaggerBenefitsDetailComponent implements BenefitsDetailComponent {
  private final BenefitsDetailModule benefitsDetailModule;

  private final ApplicationComponent applicationComponent;

  private final DaggerBenefitsDetailComponent benefitsDetailComponent = this;

  private final RxModule rxModule;

  private final BenefitsDataModule benefitsDataModule;

  /**
   * Private, so instances come only from Builder.build, which has already filled in the defaults
   * and checked the required inputs.
   */
  private DaggerBenefitsDetailComponent(RxModule rxModuleParam,
      BenefitsDetailModule benefitsDetailModuleParam, BenefitsDataModule benefitsDataModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.benefitsDetailModule = benefitsDetailModuleParam;
    this.applicationComponent = applicationComponentParam;
    this.rxModule = rxModuleParam;
    this.benefitsDataModule = benefitsDataModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private BenefitMapper benefitMapper() {
    return new BenefitMapper();
  }

  private CouponMapper couponMapper() {
    return new CouponMapper();
  }

  private BenefitsRemoteImpl benefitsRemoteImpl() {
    // checkNotNullFromComponent throws if ApplicationComponent returns a null API. Each remote
    // store gets its own new pair of mappers.
    return new BenefitsRemoteImpl(Preconditions.checkNotNullFromComponent(applicationComponent.benefitsApi()), benefitMapper(), couponMapper());
  }

  private BenefitsRemote benefitsRemote() {
    return BenefitsDataModule_ProvideRemoteFactory.provideRemote(benefitsDataModule, benefitsRemoteImpl());
  }

  private SharedPreferences namedSharedPreferences() {
    // The data module turns the application context into the SharedPreferences passed to
    // BenefitsLocalImpl. A null context from ApplicationComponent throws first.
    return BenefitsDataModule_ProvideBenefitsLocalPreferencesFactory.provideBenefitsLocalPreferences(benefitsDataModule, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
  }

  private BenefitsLocalImpl benefitsLocalImpl() {
    return new BenefitsLocalImpl(namedSharedPreferences(), Preconditions.checkNotNullFromComponent(applicationComponent.moshi()));
  }

  private BenefitsLocal benefitsLocal() {
    return BenefitsDataModule_ProvideLocalFactory.provideLocal(benefitsDataModule, benefitsLocalImpl());
  }

  private BenefitsRepositoryImpl benefitsRepositoryImpl() {
    return new BenefitsRepositoryImpl(benefitsLocal(), benefitsRemote());
  }

  /**
   * Each call builds a new BenefitsRepositoryImpl with its own local and remote stores. The
   * update, get-one and get-all use cases each call this, so one injection constructs three
   * repository implementations.
   */
  private BenefitsRepository benefitsRepository() {
    return BenefitsDataModule_ProvideRepositoryFactory.provideRepository(benefitsDataModule, benefitsRepositoryImpl());
  }

  private UpdateBenefitUseCase updateBenefitUseCase() {
    return new UpdateBenefitUseCase(benefitsRepository());
  }

  private GetBenefitUseCase getBenefitUseCase() {
    return new GetBenefitUseCase(benefitsRepository());
  }

  private GetBenefitsUseCase getBenefitsUseCase() {
    return new GetBenefitsUseCase(benefitsRepository());
  }

  private GetActivatedBenefitsCountUseCase getActivatedBenefitsCountUseCase() {
    // Wraps a GetBenefitsUseCase and not the repository, so it reaches the data only through that
    // use case.
    return new GetActivatedBenefitsCountUseCase(getBenefitsUseCase());
  }

  private String benefitId() {
    // Read from benefitsDetailModule each time a presenter is built. A null id throws inside the
    // factory's static method.
    return BenefitsDetailModule_ProvideBenefitIdFactory.provideBenefitId(benefitsDetailModule);
  }

  private GetBenefitIdUseCase getBenefitIdUseCase() {
    return new GetBenefitIdUseCase(benefitId());
  }

  private BenefitsDetailPresenterImpl benefitsDetailPresenterImpl() {
    // provideView throws if the module returns null, so the detail module must hold a usable view
    // before inject runs. The scheduler comes from RxModule, which build defaults when none was
    // set.
    return new BenefitsDetailPresenterImpl(BenefitsDetailModule_ProvideViewFactory.provideView(benefitsDetailModule), benefitsDetailTracker(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule), updateBenefitUseCase(), getBenefitUseCase(), getActivatedBenefitsCountUseCase(), getBenefitIdUseCase());
  }

  private BenefitsDetailPresenter benefitsDetailPresenter() {
    return BenefitsDetailModule_ProvidePresenterFactory.providePresenter(benefitsDetailModule, benefitsDetailPresenterImpl());
  }

  private BenefitsDetailFragment injectBenefitsDetailFragment(BenefitsDetailFragment instance) {
    // Only the presenter field is assigned. The fragment is returned, but inject ignores the
    // result.
    BenefitsDetailFragment_MembersInjector.injectPresenter(instance, benefitsDetailPresenter());
    return instance;
  }

  private TrackingBenefitMapper trackingBenefitMapper() {
    return new TrackingBenefitMapper();
  }

  private BenefitsDetailTrackerImpl benefitsDetailTrackerImpl() {
    // A null tracker from ApplicationComponent throws here. Each tracker implementation gets a new
    // TrackingBenefitMapper.
    return new BenefitsDetailTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()), trackingBenefitMapper());
  }

  private BenefitsDetailTracker benefitsDetailTracker() {
    // Called once per presenter construction, so every injection gets its own tracker instance.
    return BenefitsDetailModule_ProvideTrackerFactory.provideTracker(benefitsDetailModule, benefitsDetailTrackerImpl());
  }

  @Override
  public void inject(BenefitsDetailFragment fragment) {
    // Each call builds a complete new presenter chain, so injecting the same fragment twice
    // replaces its presenter with a different object.
    injectBenefitsDetailFragment(fragment);
  }

  /**
   * Each setter rejects null at once through checkNotNull, so an unset module stays null only if
   * its setter is never called.
   */
  public static final class Builder {
    private RxModule rxModule;

    private BenefitsDetailModule benefitsDetailModule;

    private BenefitsDataModule benefitsDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder benefitsDetailModule(BenefitsDetailModule benefitsDetailModule) {
      this.benefitsDetailModule = Preconditions.checkNotNull(benefitsDetailModule);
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
     * A missing benefitsDetailModule or applicationComponent makes checkBuilderRequirement throw
     * IllegalStateException, while the two optional modules get no-argument defaults. Those
     * defaults are written back into the builder, so a second build from the same builder reuses
     * them.
     */
    public BenefitsDetailComponent build() {
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      Preconditions.checkBuilderRequirement(benefitsDetailModule, BenefitsDetailModule.class);
      if (benefitsDataModule == null) {
        this.benefitsDataModule = new BenefitsDataModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBenefitsDetailComponent(rxModule, benefitsDetailModule, benefitsDataModule, applicationComponent);
    }
  }
}
