/*
 * Builds the object graph behind the benefits code fragment from four inputs: a required view
 * module and parent application component, and Rx and data modules that default to new instances.
 * Injection asks for the presenter, whose construction pulls in the view, the cached tracker, the
 * observe-on scheduler and a coupon use case backed by a repository of local preferences and a
 * remote API. Objects taken from the parent component are checked for null as they are fetched.
 * Only the tracker and presenter fields hold state, and both are filled on first use.
 */
package de.mineto.app.components.benefits.code;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.code.presenter.BenefitsCodePresenter;
import de.mineto.app.components.benefits.code.presenter.BenefitsCodePresenterImpl;
import de.mineto.app.components.benefits.code.presenter.BenefitsCodeTracker;
import de.mineto.app.components.benefits.code.presenter.BenefitsCodeTrackerImpl;
import de.mineto.app.components.benefits.code.view.BenefitsCodeFragment;
import de.mineto.app.components.benefits.code.view.BenefitsCodeFragment_MembersInjector;
import de.mineto.app.components.benefits.usecases.GetCouponUseCase;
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
import de.mineto.app.data.models.coupons.internal.mapper.CouponMapper;
import de.mineto.app.data.models.coupons.tracking.mapper.TrackingCouponMapper;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;

/**
 * Wires the benefits code screen. The presenter and tracker are cached once per component; every
 * inject call on the same component gets the same ones.
 */
public final class DaggerBenefitsCodeComponent implements BenefitsCodeComponent {
  private final RxModule rxModule;

  private final BenefitsCodeViewModule benefitsCodeViewModule;

  private final BenefitsDataModule benefitsDataModule;

  private final ApplicationComponent applicationComponent;

  private final DaggerBenefitsCodeComponent benefitsCodeComponent = this;

  /**
   * Filled on the first call to benefitsCodeTracker and reused after that; null means it has not
   * been built yet.
   */
  private BenefitsCodeTracker benefitsCodeTracker;

  /**
   * Follows the same lazy scheme as the tracker, and once it is set, later injections reuse it and
   * none of the data classes below is built again.
   */
  private BenefitsCodePresenter benefitsCodePresenter;

  private DaggerBenefitsCodeComponent(RxModule rxModuleParam,
      BenefitsCodeViewModule benefitsCodeViewModuleParam,
      BenefitsDataModule benefitsDataModuleParam, ApplicationComponent applicationComponentParam) {
    this.benefitsCodeViewModule = benefitsCodeViewModuleParam;
    this.applicationComponent = applicationComponentParam;
    this.rxModule = rxModuleParam;
    this.benefitsDataModule = benefitsDataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BenefitsCodeTrackerImpl benefitsCodeTrackerImpl() {
    // The parent component's tracker must not be null; a null fails here before the implementation
    // is built.
    return new BenefitsCodeTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()), new TrackingCouponMapper());
  }

  private BenefitsCodeTracker benefitsCodeTracker() {
    if (benefitsCodeTracker == null) {
      // The implementation is built only on this first pass; later calls skip both the
      // implementation and the module method.
      benefitsCodeTracker = BenefitsCodeViewModule_ProvideTrackerFactory.provideTracker(benefitsCodeViewModule, benefitsCodeTrackerImpl());
    }
    return benefitsCodeTracker;
  }

  private SharedPreferences namedSharedPreferences() {
    // The preferences come from the data module using the parent's application context, with a
    // fresh call made every time this method runs.
    return BenefitsDataModule_ProvideBenefitsLocalPreferencesFactory.provideBenefitsLocalPreferences(benefitsDataModule, Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
  }

  private BenefitsLocalImpl benefitsLocalImpl() {
    return new BenefitsLocalImpl(namedSharedPreferences(), Preconditions.checkNotNullFromComponent(applicationComponent.moshi()));
  }

  private BenefitsLocal benefitsLocal() {
    return BenefitsDataModule_ProvideLocalFactory.provideLocal(benefitsDataModule, benefitsLocalImpl());
  }

  private BenefitsRemoteImpl benefitsRemoteImpl() {
    return new BenefitsRemoteImpl(Preconditions.checkNotNullFromComponent(applicationComponent.benefitsApi()), new BenefitMapper(), new CouponMapper());
  }

  private BenefitsRemote benefitsRemote() {
    return BenefitsDataModule_ProvideRemoteFactory.provideRemote(benefitsDataModule, benefitsRemoteImpl());
  }

  private BenefitsRepositoryImpl benefitsRepositoryImpl() {
    // Local and remote are each built fresh here from their own chains above. Nothing in the
    // repository chain is cached, but it runs once per component because only the cached presenter
    // path calls it.
    return new BenefitsRepositoryImpl(benefitsLocal(), benefitsRemote());
  }

  private BenefitsRepository benefitsRepository() {
    return BenefitsDataModule_ProvideRepositoryFactory.provideRepository(benefitsDataModule, benefitsRepositoryImpl());
  }

  private GetCouponUseCase getCouponUseCase() {
    return new GetCouponUseCase(benefitsRepository());
  }

  private BenefitsCodePresenterImpl benefitsCodePresenterImpl() {
    // Arguments are built left to right: the view, then the shared tracker, so the presenter and
    // any later user of benefitsCodeTracker hold the same tracker object. Example: the first
    // inject runs this once, building the tracker, the view, the scheduler and the whole
    // repository chain; a second inject hits the cached presenter and builds nothing.
    return new BenefitsCodePresenterImpl(BenefitsCodeViewModule_ProvideViewFactory.provideView(benefitsCodeViewModule), benefitsCodeTracker(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule), getCouponUseCase());
  }

  private BenefitsCodePresenter benefitsCodePresenter() {
    if (benefitsCodePresenter == null) {
      benefitsCodePresenter = BenefitsCodeViewModule_ProvidePresenterFactory.providePresenter(benefitsCodeViewModule, benefitsCodePresenterImpl());
    }
    return benefitsCodePresenter;
  }

  /**
   * The only entry point. It sets the fragment's presenter, and a second call sets the same
   * presenter again.
   */
  @Override
  public void inject(BenefitsCodeFragment fragment) { {
      injectBenefitsCodeFragment(fragment);
    }
  }

  /**
   * Returns the same fragment object it was given; inject ignores the return value.
   */
  private BenefitsCodeFragment injectBenefitsCodeFragment(BenefitsCodeFragment instance) {
    BenefitsCodeFragment_MembersInjector.injectPresenter(instance, benefitsCodePresenter());
    return instance;
  }

  public static final class Builder {
    private RxModule rxModule;

    private BenefitsCodeViewModule benefitsCodeViewModule;

    private BenefitsDataModule benefitsDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder rxModule(RxModule rxModule) {
      // A null argument throws a NullPointerException at once, rather than being treated as unset
      // and replaced by a default in build.
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder benefitsCodeViewModule(BenefitsCodeViewModule benefitsCodeViewModule) {
      this.benefitsCodeViewModule = Preconditions.checkNotNull(benefitsCodeViewModule);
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

    public BenefitsCodeComponent build() {
      if (rxModule == null) {
         // Without a call to rxModule, a new default module is used; the data module below follows
         // the same rule.
         this.rxModule = new RxModule();
      }
      // The view module and the parent component have no default, so if either setter was never
      // called, build throws an IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(benefitsCodeViewModule, BenefitsCodeViewModule.class);
      if (benefitsDataModule == null) {
         this.benefitsDataModule = new BenefitsDataModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBenefitsCodeComponent(rxModule, benefitsCodeViewModule, benefitsDataModule, applicationComponent);
    }
  }
}
