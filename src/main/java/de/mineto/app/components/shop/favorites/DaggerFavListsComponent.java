/*
 * Assembles the favourite-lists overview screen for a FavListsOverviewFragment from an
 * application-wide component plus two modules. Data flows up a chain: the remote-source
 * implementation built on the products favourites API passes through FavListModule to become the
 * data source. That source feeds the repository implementation, which the module again exposes as
 * the domain repository, and the repository backs the use case handed to the presenter. The
 * tracker and controller follow the same pattern of building an implementation and passing it
 * through a FavListModule method. No instance is cached, so each injection builds a complete new
 * graph.
 */
package de.mineto.app.components.shop.favorites;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import de.mineto.api.productsfavlist.ApiProductsFavListsMapper;
import de.mineto.api.productsfavlist.ProductsFavListsRemoteSourceImpl;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.favorites.ui.FavListsOverviewFragment;
import de.mineto.app.components.shop.favorites.ui.FavListsOverviewFragment_MembersInjector;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.models.mapper.FavoriteListOverviewItemTrackingMapper;
import de.mineto.app.models.mapper.FavoriteListOverviewLegacyTrackingMapper;
import de.mineto.app.utils.SnackUtils;
import de.mineto.data.productsfavlist.DataProductsFavListMapper;
import de.mineto.data.productsfavlist.repository.ProductsFavListRemoteSource;
import de.mineto.data.productsfavlist.repository.ProductsFavListRepositoryImpl;
import de.mineto.domain.productsfavlist.ProductsFavListRepository;
import de.mineto.domain.productsfavlist.ProductsFavListUseCase;
import de.mineto.presentation.favlists.FavListsOverviewController;
import de.mineto.presentation.favlists.FavListsOverviewPresenter;
import de.mineto.presentation.favlists.FavListsOverviewPresenterImpl;
import de.mineto.presentation.favlists.FavListsOverviewTracker;

public final class DaggerFavListsComponent implements FavListsComponent {
  private final DaggerFavListsComponent favListsComponent = this;

  /**
   * Supplies the view and navigator and decides which object stands behind each interface; the
   * Builder requires it.
   */
  private final FavListModule favListModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Source of the scheduler the presenter observes results on; it defaults to a new RxModule when
   * none is given.
   */
  private final RxModule rxModule;

  private DaggerFavListsComponent(FavListModule favListModule,
      RxModule rxModuleParam, ApplicationComponent applicationComponent) {
    this.favListModule = favListModule;
    this.applicationComponent = applicationComponent;
    this.rxModule = rxModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Combines the products favourites API from the application component with a new mapper, and
   * throws NullPointerException if the API comes back null.
   */
  private ProductsFavListsRemoteSourceImpl productsFavListsRemoteSourceImpl() {
    return new ProductsFavListsRemoteSourceImpl(checkNotNullFromComponent(applicationComponent.productsFavListApi()), new ApiProductsFavListsMapper());
  }

  private ProductsFavListRemoteSource productsFavListRemoteSource() {
    // Calls the module's provide method statically, so FavListModule decides which object is
    // returned as the ProductsFavListRemoteSource.
    return FavListModule_ProvideRemoteSourceFactory.provideRemoteSource(favListModule, productsFavListsRemoteSourceImpl());
  }

  private ProductsFavListRepositoryImpl productsFavListRepositoryImpl() {
    return new ProductsFavListRepositoryImpl(productsFavListRemoteSource(), new DataProductsFavListMapper());
  }

  private ProductsFavListRepository productsFavListRepository() {
    return FavListModule_ProvideRepositoryFactory.provideRepository(favListModule, productsFavListRepositoryImpl());
  }

  private ProductsFavListUseCase productsFavListUseCase() {
    return new ProductsFavListUseCase(productsFavListRepository());
  }

  private FavListsOverviewTrackerImpl favListsOverviewTrackerImpl() {
    return new FavListsOverviewTrackerImpl(checkNotNullFromComponent(applicationComponent.tracker()), new FavoriteListOverviewItemTrackingMapper());
  }

  private FavListsOverviewTracker favListsOverviewTracker() {
    return FavListModule_ProvideFavListsOverviewTrackerFactory.provideFavListsOverviewTracker(favListModule, favListsOverviewTrackerImpl());
  }

  private FavListsOverviewControllerImpl favListsOverviewControllerImpl() {
    return new FavListsOverviewControllerImpl(checkNotNullFromComponent(applicationComponent.currentAuthProvider()), checkNotNullFromComponent(applicationComponent.logoutTransformer()), checkNotNullFromComponent(applicationComponent.favoritesApi()), new FavoriteListOverviewLegacyTrackingMapper());
  }

  private FavListsOverviewController favListsOverviewController() {
    return FavListModule_ProvideFavListsOverviewControllerFactory.provideFavListsOverviewController(favListModule, favListsOverviewControllerImpl());
  }

  private FavListsOverviewPresenterImpl favListsOverviewPresenterImpl() {
    // Takes seven constructor arguments in this order: the view and navigator straight from
    // FavListModule, the use case chain, the auth state provider, the tracker, the controller and
    // the observe-on scheduler. Each call rebuilds the whole use case, tracker and controller
    // chains.
    return new FavListsOverviewPresenterImpl(FavListModule_ProvideViewFactory.provideView(favListModule), productsFavListUseCase(), FavListModule_ProvideNavigatorFactory.provideNavigator(favListModule), checkNotNullFromComponent(applicationComponent.authStateProvider()), favListsOverviewTracker(), favListsOverviewController(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  private FavListsOverviewPresenter favListsOverviewPresenter() {
    return FavListModule_ProvidePresenterFactory.providePresenter(favListModule, favListsOverviewPresenterImpl());
  }

  /**
   * Only the typeface utilities come from the application component; a new SnackUtils is built for
   * each injection.
   */
  private SnackUtils snackUtils() {
    return new SnackUtils(checkNotNullFromComponent(applicationComponent.typefaceUtils()));
  }

  @Override
  public void inject(FavListsOverviewFragment favListsOverviewFragment) {
    injectFavListsOverviewFragment(favListsOverviewFragment);
  }

  /**
   * Exposed on the component and also used during injection. Each call returns a new factory
   * wrapping the application's basket controller provider.
   */
  @Override
  public BasketItemCounterDelegateFactory basketItemCounterDelegateFactory(
      ) {
    return new BasketItemCounterDelegateFactory(checkNotNullFromComponent(applicationComponent.basketControllerProvider()));
  }

  /**
   * Sets the presenter, auth provider, snack helper and basket counter factory on the fragment.
   * The presenter passed in comes from a fresh graph and is not shared with earlier injections.
   */
  private FavListsOverviewFragment injectFavListsOverviewFragment(
      FavListsOverviewFragment instance) {
    FavListsOverviewFragment_MembersInjector.injectPresenter(instance, favListsOverviewPresenter());
    FavListsOverviewFragment_MembersInjector.injectCurrentAuthProvider(instance, checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
    FavListsOverviewFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    FavListsOverviewFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    return instance;
  }

  public static final class Builder {
    private FavListModule favListModule;

    private RxModule rxModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder favListModule(FavListModule favListModule) {
      // Null is rejected here with NullPointerException; the rxModule and applicationComponent
      // setters behave the same way.
      this.favListModule = checkNotNull(favListModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = checkNotNull(rxModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiAuthModule(ApiAuthModule apiAuthModule) {
      checkNotNull(apiAuthModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks run in this order: a missing FavListModule throws IllegalStateException first, then a
     * missing RxModule is replaced with a default, then a missing ApplicationComponent throws
     * IllegalStateException.
     */
    public FavListsComponent build() {
      checkBuilderRequirement(favListModule, FavListModule.class);
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFavListsComponent(favListModule, rxModule, applicationComponent);
    }
  }
}
