/*
 * Assembles the objects a StationaryFragment needs and injects them into it. A Builder collects
 * two modules and the parent ApplicationComponent, filling in the two other modules when they are
 * absent. On inject, the component reads shared services such as the context, preferences,
 * tracker, database, API and auth from the parent component. It then builds the item-count
 * presenter chain bottom-up: remote and local sources feed a repository, which feeds a use case,
 * an interactor and finally the presenter. The component keeps no built objects in fields, so each
 * inject call constructs a fresh chain.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListItemMapper;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideModelFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvidePresenterFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideShoppingListLocalSourceFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideShoppingListRemoteSourceFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideShoppingListRepositoryFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideViewFactory;
import de.mineto.app.components.stationary.adapters.StationaryViewPagerAdapterFactory;
import de.mineto.app.components.stationary.ui.StationaryFragment;
import de.mineto.app.components.stationary.ui.StationaryFragment_MembersInjector;
import de.mineto.app.inject.components.ApplicationComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.ApiAuthModule_ProviderAuthProviderFactory;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.ui.TabLayoutController;
import de.mineto.data.shoppinglist.mapper.DataShoppingListItemMapper;
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemCountUseCase;
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper;
import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractor;
import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractorImpl;
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter;
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenterImpl;

/**
 * The only state is the four constructor arguments; every private method below builds its result
 * anew on each call instead of caching it.
 */
public final class DaggerStationaryComponent implements StationaryComponent {
  private final RxModule rxModule;

  private final ApplicationComponent applicationComponent;

  private final DaggerStationaryComponent stationaryComponent = this;

  private final ShoppingListItemCountModule shoppingListItemCountModule;

  private final ApiAuthModule apiAuthModule;

  /**
   * Stores the arguments without checks; Builder.build is the only caller, and it ensures none of
   * them is null.
   */
  private DaggerStationaryComponent(RxModule rxModuleParam,
      ShoppingListItemCountModule shoppingListItemCountModuleParam,
      ApiAuthModule apiAuthModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.shoppingListItemCountModule = shoppingListItemCountModuleParam;
    this.apiAuthModule = apiAuthModuleParam;
    this.rxModule = rxModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent throws a NullPointerException if the parent component hands back
   * null for the context or the market preferences.
   */
  private StationaryViewPagerAdapterFactory stationaryViewPagerAdapterFactory() {
    return new StationaryViewPagerAdapterFactory(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()), Preconditions.checkNotNullFromComponent(applicationComponent.marketPreferences()));
  }

  /**
   * The item mapper passed in here is a separate instance from the one given directly to the
   * remote source.
   */
  private ApiShoppingListToShoppingItemListMapper apiShoppingListToShoppingItemListMapper() {
    return new ApiShoppingListToShoppingItemListMapper(new ApiShoppingListItemMapper());
  }

  private AuthProviderImpl authProviderImpl() {
    return new AuthProviderImpl(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
  }

  /**
   * The module receives the concrete AuthProviderImpl and decides which AuthProvider the remote
   * source actually gets.
   */
  private AuthProvider authProvider() {
    return ApiAuthModule_ProviderAuthProviderFactory.providerAuthProvider(apiAuthModule, authProviderImpl());
  }

  private ShoppingListRemoteSourceImpl shoppingListRemoteSourceImpl() {
    // Takes the shopping-list API from the parent component, two separately created item mappers
    // (one wrapped in the list mapper, one passed directly) and the auth provider built just
    // above.
    return new ShoppingListRemoteSourceImpl(Preconditions.checkNotNullFromComponent(applicationComponent.shoppingListApi()), apiShoppingListToShoppingItemListMapper(), new ApiShoppingListItemMapper(), authProvider());
  }

  private ShoppingListRemoteSource shoppingListRemoteSource() {
    return ShoppingListItemCountModule_ProvideShoppingListRemoteSourceFactory.provideShoppingListRemoteSource(shoppingListItemCountModule, shoppingListRemoteSourceImpl());
  }

  /**
   * The local source is created by the module from the parent's database and a new database item
   * mapper, so the module chooses the concrete type.
   */
  private ShoppingListLocalSource shoppingListLocalSource() {
    return ShoppingListItemCountModule_ProvideShoppingListLocalSourceFactory.provideShoppingListLocalSource(shoppingListItemCountModule, Preconditions.checkNotNullFromComponent(applicationComponent.database()), new DatabaseShoppingListItemMapper());
  }

  /**
   * Java evaluates the arguments left to right, so the remote source, with its auth chain, is
   * built before the local source.
   */
  private ShoppingListRepositoryImpl shoppingListRepositoryImpl() {
    return new ShoppingListRepositoryImpl(shoppingListRemoteSource(), shoppingListLocalSource(), new DataShoppingListItemMapper());
  }

  /**
   * The repository returned is whatever the module's provider gives back for this concrete
   * repository.
   */
  private ShoppingListRepository shoppingListRepository() {
    return ShoppingListItemCountModule_ProvideShoppingListRepositoryFactory.provideShoppingListRepository(shoppingListItemCountModule, shoppingListRepositoryImpl());
  }

  /**
   * The use case sees only the repository interface, never the remote and local sources behind it.
   */
  private GetShoppingListItemCountUseCase getShoppingListItemCountUseCase() {
    return new GetShoppingListItemCountUseCase(shoppingListRepository());
  }

  private ShoppingListItemCountInteractorImpl shoppingListItemCountInteractorImpl() {
    return new ShoppingListItemCountInteractorImpl(getShoppingListItemCountUseCase());
  }

  /**
   * The interactor is exposed through the module's provideModel method, which wraps the concrete
   * interactor built one step earlier.
   */
  private ShoppingListItemCountInteractor shoppingListItemCountInteractor() {
    return ShoppingListItemCountModule_ProvideModelFactory.provideModel(shoppingListItemCountModule, shoppingListItemCountInteractorImpl());
  }

  /**
   * The view comes from the module alone, with no argument from this component, so the module must
   * already hold it. The observe-on scheduler comes from the RxModule, either the default or one
   * set on the builder.
   */
  private ShoppingListItemCountPresenterImpl shoppingListItemCountPresenterImpl() {
    return new ShoppingListItemCountPresenterImpl(shoppingListItemCountInteractor(), ShoppingListItemCountModule_ProvideViewFactory.provideView(shoppingListItemCountModule), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(rxModule));
  }

  private ShoppingListItemCountPresenter shoppingListItemCountPresenter() {
    return ShoppingListItemCountModule_ProvidePresenterFactory.providePresenter(shoppingListItemCountModule, shoppingListItemCountPresenterImpl());
  }

  /**
   * Public entry point. Each call fills the given fragment's fields with newly built dependencies.
   */
  @Override
  public void inject(StationaryFragment fragment) {
    injectStationaryFragment(fragment);
  }

  /**
   * Each call gives the fragment a new TabLayoutController. Market preferences are requested from
   * the parent twice: once for the fragment and once inside the adapter factory. The presenter
   * chain is built last, after the tracker.
   */
  private StationaryFragment injectStationaryFragment(StationaryFragment instance) {
    StationaryFragment_MembersInjector.injectTabLayoutController(instance, new TabLayoutController());
    StationaryFragment_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.marketPreferences()));
    StationaryFragment_MembersInjector.injectAdapterFactory(instance, stationaryViewPagerAdapterFactory());
    StationaryFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    StationaryFragment_MembersInjector.injectShoppingListItemCountPresenter(instance, shoppingListItemCountPresenter());
    return instance;
  }

  /**
   * Collects the modules and the parent component; only build() creates the component.
   */
  public static final class Builder {
    private RxModule rxModule;

    private ApplicationComponent applicationComponent;

    private ShoppingListItemCountModule shoppingListItemCountModule;

    private ApiAuthModule apiAuthModule;

    private Builder() {
    }

    public Builder rxModule(RxModule rxModule) {
      // Rejects null right away with a NullPointerException, so a missing value fails at the
      // setter rather than deep inside injection.
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder shoppingListItemCountModule(
        ShoppingListItemCountModule shoppingListItemCountModule) {
      this.shoppingListItemCountModule = Preconditions.checkNotNull(shoppingListItemCountModule);
      return this;
    }

    public Builder apiAuthModule(ApiAuthModule apiAuthModule) {
      this.apiAuthModule = Preconditions.checkNotNull(apiAuthModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * RxModule and ApiAuthModule fall back to new instances when they were never set. The
     * ShoppingListItemCountModule and the ApplicationComponent have no default.
     */
    public StationaryComponent build() {
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      // checkBuilderRequirement throws an IllegalStateException naming the class when
      // shoppingListItemCountModule was never set.
      Preconditions.checkBuilderRequirement(shoppingListItemCountModule, ShoppingListItemCountModule.class);
      if (apiAuthModule == null) {
        this.apiAuthModule = new ApiAuthModule();
      }
      // The parent component is required because the context, preferences, tracker, database, API
      // and current auth provider all come from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStationaryComponent(rxModule, shoppingListItemCountModule, apiAuthModule, applicationComponent);
    }
  }
}
