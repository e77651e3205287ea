/*
 * Wires the recipe details screen: an activity component takes every app-wide dependency from a
 * parent ActivityComponent and hands out child components for the detail and ingredients
 * fragments. Only the recipe details transport and source are cached, one each per activity
 * component. Each child reads the parent's ActivityComponent, modules and cached providers through
 * a back-reference, so the activity and both fragments share one transport and one source. Every
 * other object is built again on each call, so each inject call gets its own controllers,
 * presenters, repositories and mappers. A component is obtained only through Builder.build, and
 * fragments are injected through the child components it returns.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.auth.AuthProvider;
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListItemMapper;
import de.mineto.api.shoppinglist.mapper.ApiShoppingListToShoppingItemListMapper;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.auth.AuthProviderImpl;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.recipes.RecipesController;
import de.mineto.app.components.recipes.RecipesFactory;
import de.mineto.app.components.recipes.ui.RecipeDetailFragment;
import de.mineto.app.components.recipes.ui.RecipeDetailFragment_MembersInjector;
import de.mineto.app.components.recipes.ui.RecipeDetailsActivity;
import de.mineto.app.components.recipes.ui.RecipeDetailsActivity_MembersInjector;
import de.mineto.app.components.recipes.ui.RecipeIngredientsFragment;
import de.mineto.app.components.recipes.ui.RecipeIngredientsFragment_MembersInjector;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideModelFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvidePresenterFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideShoppingListLocalSourceFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideShoppingListRemoteSourceFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideShoppingListRepositoryFactory;
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule_ProvideViewFactory;
import de.mineto.app.inject.components.ActivityComponent;
import de.mineto.app.inject.modules.ApiAuthModule;
import de.mineto.app.inject.modules.ApiAuthModule_ProviderAuthProviderFactory;
import de.mineto.app.inject.modules.RxModule;
import de.mineto.app.inject.modules.RxModule_ProvideObserveOnSchedulerFactory;
import de.mineto.app.models.mapper.ApiDiscountToProductOfferMapper;
import de.mineto.app.models.mapper.ApiPlaintextProductToPlaintextProductMapper;
import de.mineto.app.models.mapper.ApiProductToPlainProductMapper;
import de.mineto.app.models.mapper.ApiProductToViewProductMapper;
import de.mineto.app.models.mapper.ApiRelatedProductsContainerToPlaintextProductMappingMapper;
import de.mineto.app.models.mapper.RecipeDetailsPlainTextProductsMapper;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.data.shoppinglist.mapper.DataShoppingListItemMapper;
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.AddMultipleItemsToShoppingListUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemCountUseCase;
import de.mineto.local.database.shoppinglist.ShoppingListItemDao;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl;
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper;
import de.mineto.presentation.recipe.ingredient.interactor.RecipeIngredientInteractor;
import de.mineto.presentation.recipe.ingredient.interactor.RecipeIngredientInteractorImpl;
import de.mineto.presentation.recipe.ingredient.presenter.RecipeDetailTracker;
import de.mineto.presentation.recipe.ingredient.presenter.RecipeIngredientPresenter;
import de.mineto.presentation.recipe.ingredient.presenter.RecipeIngredientPresenterImpl;
import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractor;
import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractorImpl;
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter;
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenterImpl;

import javax.inject.Provider;

public final class DaggerRecipeDetailsActivityComponent implements RecipeDetailsActivityComponent {
  /**
   * Kept for the child components as well as this class, so every auth provider and observe-on
   * scheduler in the graph comes from the same module objects the builder was given or created by
   * default.
   */
  private final ApiAuthModule apiAuthModule;

  private final RxModule rxModule;

  /**
   * Always equal to this; it is the back-reference handed to each child component so the child can
   * reach the parent's fields and private factory methods.
   */
  private final DaggerRecipeDetailsActivityComponent recipeDetailsActivityComponent;

  /**
   * Caching provider: the first get() asks the module for the transport and every later get() on
   * this component returns that same object. It is assigned only in initialize, so it stays null
   * until the constructor has finished.
   */
  private Provider<RecipeDetailsTransport> bindRecipeDetailsTransportProvider;

  /**
   * Cached like the transport provider, but read only by the two fragment components, which is how
   * both fragments of one activity end up with the same source object.
   */
  private Provider<RecipeDetailsSource> bindRecipeDetailsSourceProvider;

  /**
   * Parent that supplies every app-wide object here (APIs, preferences, database, tracker and so
   * on). Each value it returns is passed through checkNotNullFromComponent, which throws
   * NullPointerException if the parent yields null.
   */
  private final ActivityComponent activityComponent;

  /**
   * Called only from Builder.build, which has already replaced unset modules with defaults and
   * made sure the parent component is present, so none of these arguments is null.
   */
  private DaggerRecipeDetailsActivityComponent(RecipeDetailTransportModule recipeDetailTransportModule, ApiAuthModule apiAuthModuleParam, RxModule rxModuleParam, ActivityComponent activityComponentParam) {
    this.recipeDetailsActivityComponent = this;
    this.activityComponent = activityComponentParam;
    this.apiAuthModule = apiAuthModuleParam;
    this.rxModule = rxModuleParam;
    // Must run inside the constructor, because the activity injector and both fragment injectors
    // call get() on the two providers that initialize assigns.
    initialize(recipeDetailTransportModule, apiAuthModuleParam, rxModuleParam, activityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built anew on each call from the parent's static content API and HTML page preferences;
   * nothing here caches it.
   */
  private HtmlContentUpdater htmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(activityComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
  }

  /**
   * Each call builds a new controller around a new updater; it is called once per activity
   * injection.
   */
  private HtmlContentUpdateController htmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.applicationPreferences()), htmlContentUpdater());
  }

  /**
   * Each activity injection gets its own receiver, built around the parent's basket controller
   * provider.
   */
  private NetworkChangeBroadcastReceiver networkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
  }

  private RecipesFactory recipesFactory() {
    return new RecipesFactory(Preconditions.checkNotNullFromComponent(activityComponent.applicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.productFormatter()));
  }

  /**
   * Combines a view product mapper and a discount-to-offer mapper; it is built only as an input to
   * the related products mapper below.
   */
  private ApiProductToPlainProductMapper apiProductToPlainProductMapper() {
    return new ApiProductToPlainProductMapper(new ApiProductToViewProductMapper(), new ApiDiscountToProductOfferMapper());
  }

  private ApiRelatedProductsContainerToPlaintextProductMappingMapper apiRelatedProductsContainerToPlaintextProductMappingMapper() {
    return new ApiRelatedProductsContainerToPlaintextProductMappingMapper(new ApiPlaintextProductToPlaintextProductMapper(), apiProductToPlainProductMapper());
  }

  /**
   * Builds the whole chain freshly on each call: factory, related products mapper (which holds its
   * own plaintext and plain product mappers) and the recipe details plaintext mapper. The activity
   * and the ingredients fragment each call this, so they receive two separate controller
   * instances.
   */
  private RecipesController recipesController() {
    return new RecipesController(Preconditions.checkNotNullFromComponent(activityComponent.recipesApi()), Preconditions.checkNotNullFromComponent(activityComponent.legacyProductApi()), recipesFactory(), apiRelatedProductsContainerToPlaintextProductMappingMapper(), new RecipeDetailsPlainTextProductsMapper());
  }

  private AuthProviderImpl authProviderImpl() {
    return new AuthProviderImpl(Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
  }

  /**
   * Wraps the parent's current auth provider in AuthProviderImpl and lets ApiAuthModule return the
   * AuthProvider; only the ingredients fragment component calls this method.
   */
  private AuthProvider authProvider() {
    return ApiAuthModule_ProviderAuthProviderFactory.providerAuthProvider(apiAuthModule, authProviderImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RecipeDetailTransportModule recipeDetailTransportModule,
                          final ApiAuthModule apiAuthModuleParam, final RxModule rxModuleParam,
                          final ActivityComponent activityComponentParam) {
    // DoubleCheck makes the module's factory run at most once per component, even when get() is
    // called from several threads. The two wrappers cache independently, so the transport and the
    // source are created separately.
    this.bindRecipeDetailsTransportProvider = DoubleCheck.provider(RecipeDetailTransportModule_BindRecipeDetailsTransportFactory.create(recipeDetailTransportModule));
    this.bindRecipeDetailsSourceProvider = DoubleCheck.provider(RecipeDetailTransportModule_BindRecipeDetailsSourceFactory.create(recipeDetailTransportModule));
  }

  @Override
  public void inject(RecipeDetailsActivity recipeDetailsActivity) {
    injectRecipeDetailsActivity(recipeDetailsActivity);
  }

  @Override
  public RecipeDetailsFragmentComponent recipeDetailsFragmentComponent(
      ShoppingListItemCountModule shoppingListItemCountModule) {
    // Rejects a null module with NullPointerException before any child exists. Each call returns a
    // new child that builds its own presenter chain but still reads this component's cached
    // source.
    Preconditions.checkNotNull(shoppingListItemCountModule);
    return new RecipeDetailsFragmentComponentImpl(recipeDetailsActivityComponent, shoppingListItemCountModule);
  }

  @Override
  public RecipeIngredientsFragmentComponent recipeIngredientsFragmentComponent(
      RecipeIngredientModule recipeIngredientModule) {
    // Same rule as the detail fragment: a null module fails at once, and every call returns a new
    // child sharing this component's cached source provider.
    Preconditions.checkNotNull(recipeIngredientModule);
    return new RecipeIngredientsFragmentComponentImpl(recipeDetailsActivityComponent, recipeIngredientModule);
  }

  /**
   * Fills the BaseActivity members first and the RecipeDetailsActivity members last. The parent
   * supplies the smart lock manager, typeface utils, basket observer, update dialog util and
   * update information provider; the referrer manager, HTML controller, network receiver and
   * recipes controller are created fresh for this injection.
   */
  private RecipeDetailsActivity injectRecipeDetailsActivity(RecipeDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    RecipeDetailsActivity_MembersInjector.injectRecipesController(instance, recipesController());
    // If no fragment has asked yet, this get() is the one that creates the cached transport.
    RecipeDetailsActivity_MembersInjector.injectRecipesDetailTransport(instance, bindRecipeDetailsTransportProvider.get());
    return instance;
  }

  /**
   * Collects the modules and the parent component; every setter rejects null with
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private RecipeDetailTransportModule recipeDetailTransportModule;

    private ApiAuthModule apiAuthModule;

    private RxModule rxModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder recipeDetailTransportModule(RecipeDetailTransportModule recipeDetailTransportModule) {
      this.recipeDetailTransportModule = Preconditions.checkNotNull(recipeDetailTransportModule);
      return this;
    }

    public Builder apiAuthModule(ApiAuthModule apiAuthModule) {
      this.apiAuthModule = Preconditions.checkNotNull(apiAuthModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent component) {
      this.activityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Fills in a new default module for any of the three that was never set; the parent component
     * has no default.
     */
    public RecipeDetailsActivityComponent build() {
      if (recipeDetailTransportModule == null) {
        this.recipeDetailTransportModule = new RecipeDetailTransportModule();
      }
      if (apiAuthModule == null) {
        this.apiAuthModule = new ApiAuthModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      // Throws IllegalStateException when activityComponent was never called, so a component can
      // never exist without its parent.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerRecipeDetailsActivityComponent(recipeDetailTransportModule, apiAuthModule, rxModule, activityComponent);
    }
  }

  /**
   * Child component for the detail fragment; it assembles the shopping list item count presenter
   * from its ShoppingListItemCountModule, pulling APIs, database, tracker, modules and the cached
   * source from the parent component.
   */
  private static final class RecipeDetailsFragmentComponentImpl implements RecipeDetailsFragmentComponent {
    private final ShoppingListItemCountModule shoppingListItemCountModule;

    private final DaggerRecipeDetailsActivityComponent recipeDetailsActivityComponent;

    private final RecipeDetailsFragmentComponentImpl recipeDetailsFragmentComponentImpl;

    private RecipeDetailsFragmentComponentImpl(DaggerRecipeDetailsActivityComponent recipeDetailsActivityComponentParam, ShoppingListItemCountModule shoppingListItemCountModuleParam) {
      this.recipeDetailsFragmentComponentImpl = this;
      this.recipeDetailsActivityComponent = recipeDetailsActivityComponentParam;
      this.shoppingListItemCountModule = shoppingListItemCountModuleParam;
    }

    private FirebaseUserActionsDelegate firebaseUserActionsDelegate() {
      return new FirebaseUserActionsDelegate(Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.firebaseUserActions()));
    }

    private ApiShoppingListToShoppingItemListMapper apiShoppingListToShoppingItemListMapper() {
      return new ApiShoppingListToShoppingItemListMapper(new ApiShoppingListItemMapper());
    }

    /**
     * Builds its own AuthProviderImpl from the parent's current auth provider and passes it
     * through the parent's ApiAuthModule, the same steps as the parent's authProvider method but
     * with a new instance per call.
     */
    private AuthProviderImpl authProviderImpl() {
      return new AuthProviderImpl(Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.currentAuthProvider()));
    }

    private AuthProvider authProvider() {
      return ApiAuthModule_ProviderAuthProviderFactory.providerAuthProvider(recipeDetailsActivityComponent.apiAuthModule, authProviderImpl());
    }

    /**
     * The remote source talks to the parent's shopping list API and converts responses with a new
     * list mapper and a new item mapper, authenticating through a freshly built auth provider.
     */
    private ShoppingListRemoteSourceImpl shoppingListRemoteSourceImpl() {
      return new ShoppingListRemoteSourceImpl(Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.shoppingListApi()), apiShoppingListToShoppingItemListMapper(), new ApiShoppingListItemMapper(), authProvider());
    }

    private ShoppingListRemoteSource shoppingListRemoteSource() {
      return ShoppingListItemCountModule_ProvideShoppingListRemoteSourceFactory.provideShoppingListRemoteSource(shoppingListItemCountModule, shoppingListRemoteSourceImpl());
    }

    /**
     * Here the module builds the local source directly from the parent's database and a new
     * database mapper, whereas the ingredients component first obtains a DAO from its module.
     */
    private ShoppingListLocalSource shoppingListLocalSource() {
      return ShoppingListItemCountModule_ProvideShoppingListLocalSourceFactory.provideShoppingListLocalSource(shoppingListItemCountModule, Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.database()), new DatabaseShoppingListItemMapper());
    }

    /**
     * The repository combines remote source, local source and a data mapper; requesting the
     * presenter once builds this whole chain, down to every mapper, from scratch.
     */
    private ShoppingListRepositoryImpl shoppingListRepositoryImpl() {
      return new ShoppingListRepositoryImpl(shoppingListRemoteSource(), shoppingListLocalSource(), new DataShoppingListItemMapper());
    }

    private ShoppingListRepository shoppingListRepository() {
      return ShoppingListItemCountModule_ProvideShoppingListRepositoryFactory.provideShoppingListRepository(shoppingListItemCountModule, shoppingListRepositoryImpl());
    }

    private GetShoppingListItemCountUseCase getShoppingListItemCountUseCase() {
      return new GetShoppingListItemCountUseCase(shoppingListRepository());
    }

    private ShoppingListItemCountInteractorImpl shoppingListItemCountInteractorImpl() {
      return new ShoppingListItemCountInteractorImpl(getShoppingListItemCountUseCase());
    }

    private ShoppingListItemCountInteractor shoppingListItemCountInteractor() {
      // The module decides which interactor is returned for the implementation built here; the
      // presenter factory below follows the same pattern.
      return ShoppingListItemCountModule_ProvideModelFactory.provideModel(shoppingListItemCountModule, shoppingListItemCountInteractorImpl());
    }

    private ShoppingListItemCountPresenterImpl shoppingListItemCountPresenterImpl() {
      // The presenter receives the interactor, the view the module provides and the observe-on
      // scheduler from the parent's RxModule, so updates are delivered on that scheduler.
      return new ShoppingListItemCountPresenterImpl(shoppingListItemCountInteractor(), ShoppingListItemCountModule_ProvideViewFactory.provideView(shoppingListItemCountModule), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(recipeDetailsActivityComponent.rxModule));
    }

    private ShoppingListItemCountPresenter shoppingListItemCountPresenter() {
      return ShoppingListItemCountModule_ProvidePresenterFactory.providePresenter(shoppingListItemCountModule, shoppingListItemCountPresenterImpl());
    }

    @Override
    public void inject(RecipeDetailFragment recipeDetailFragment) {
      injectRecipeDetailFragment(recipeDetailFragment);
    }

    /**
     * Injects the parent's tracker and app index, a new user actions delegate, a new item count
     * presenter and the source shared with the ingredients fragment through the parent's cached
     * provider.
     */
    private RecipeDetailFragment injectRecipeDetailFragment(RecipeDetailFragment instance) {
      RecipeDetailFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.tracker()));
      RecipeDetailFragment_MembersInjector.injectFirebaseUserActionsDelegate(instance, firebaseUserActionsDelegate());
      RecipeDetailFragment_MembersInjector.injectFirebaseAppIndex(instance, Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.firebaseAppIndex()));
      RecipeDetailFragment_MembersInjector.injectShoppingListItemCountPresenter(instance, shoppingListItemCountPresenter());
      RecipeDetailFragment_MembersInjector.injectRecipesDetailsSource(instance, recipeDetailsActivityComponent.bindRecipeDetailsSourceProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the ingredients fragment; it assembles the ingredient presenter, whose
   * path runs interactor, add-multiple use case, add-item use case, shopping list repository,
   * using its RecipeIngredientModule and the parent's objects.
   */
  private static final class RecipeIngredientsFragmentComponentImpl implements RecipeIngredientsFragmentComponent {
    private final RecipeIngredientModule recipeIngredientModule;

    private final DaggerRecipeDetailsActivityComponent recipeDetailsActivityComponent;

    private final RecipeIngredientsFragmentComponentImpl recipeIngredientsFragmentComponentImpl;

    private RecipeIngredientsFragmentComponentImpl(DaggerRecipeDetailsActivityComponent recipeDetailsActivityComponentParam, RecipeIngredientModule recipeIngredientModuleParam) {
      this.recipeIngredientsFragmentComponentImpl = this;
      this.recipeDetailsActivityComponent = recipeDetailsActivityComponentParam;
      this.recipeIngredientModule = recipeIngredientModuleParam;
    }

    private SelectedShopServiceProvider selectedShopServiceProvider() {
      return new SelectedShopServiceProvider(Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.shopPreferences()));
    }

    private SnackUtils snackUtils() {
      return new SnackUtils(Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.typefaceUtils()));
    }

    private ApiShoppingListToShoppingItemListMapper apiShoppingListToShoppingItemListMapper() {
      return new ApiShoppingListToShoppingItemListMapper(new ApiShoppingListItemMapper());
    }

    private ShoppingListRemoteSourceImpl shoppingListRemoteSourceImpl() {
      // Unlike the detail fragment component, this one reuses the parent's authProvider method,
      // which still builds a new auth provider each time.
      return new ShoppingListRemoteSourceImpl(Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.shoppingListApi()), apiShoppingListToShoppingItemListMapper(), new ApiShoppingListItemMapper(), recipeDetailsActivityComponent.authProvider());
    }

    private ShoppingListRemoteSource shoppingListRemoteSource() {
      return RecipeIngredientModule_ProvideShoppingListRemoteSourceFactory.provideShoppingListRemoteSource(recipeIngredientModule, shoppingListRemoteSourceImpl());
    }

    /**
     * The module turns the parent's database into a DAO, which is then wrapped in a local source
     * implementation and passed back through the module's local source provider.
     */
    private ShoppingListItemDao shoppingListItemDao() {
      return RecipeIngredientModule_ProvideShoppingListItemDaoFactory.provideShoppingListItemDao(recipeIngredientModule, Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.database()));
    }

    private ShoppingListLocalSourceImpl shoppingListLocalSourceImpl() {
      return new ShoppingListLocalSourceImpl(shoppingListItemDao(), new DatabaseShoppingListItemMapper());
    }

    private ShoppingListLocalSource shoppingListLocalSource() {
      return RecipeIngredientModule_ProvideShoppingListLocalSourceFactory.provideShoppingListLocalSource(recipeIngredientModule, shoppingListLocalSourceImpl());
    }

    private ShoppingListRepositoryImpl shoppingListRepositoryImpl() {
      return new ShoppingListRepositoryImpl(shoppingListRemoteSource(), shoppingListLocalSource(), new DataShoppingListItemMapper());
    }

    private ShoppingListRepository shoppingListRepository() {
      return RecipeIngredientModule_ProvideShoppingListRepositoryFactory.provideShoppingListRepository(recipeIngredientModule, shoppingListRepositoryImpl());
    }

    private AddItemToShoppingListUseCase addItemToShoppingListUseCase() {
      return new AddItemToShoppingListUseCase(shoppingListRepository());
    }

    /**
     * Adding several items is built on top of the single-item use case, which is the only part
     * that touches the repository.
     */
    private AddMultipleItemsToShoppingListUseCase addMultipleItemsToShoppingListUseCase() {
      return new AddMultipleItemsToShoppingListUseCase(addItemToShoppingListUseCase());
    }

    private RecipeIngredientInteractorImpl recipeIngredientInteractorImpl() {
      return new RecipeIngredientInteractorImpl(addMultipleItemsToShoppingListUseCase());
    }

    private RecipeIngredientInteractor recipeIngredientInteractor() {
      return RecipeIngredientModule_ProvideInteractorFactory.provideInteractor(recipeIngredientModule, recipeIngredientInteractorImpl());
    }

    private RecipeDetailTrackerImpl recipeDetailTrackerImpl() {
      return new RecipeDetailTrackerImpl(Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.tracker()));
    }

    private RecipeDetailTracker recipeDetailTracker() {
      return RecipeIngredientModule_ProvideTrackerFactory.provideTracker(recipeIngredientModule, recipeDetailTrackerImpl());
    }

    private RecipeIngredientPresenterImpl recipeIngredientPresenterImpl() {
      // Besides interactor, view and observe-on scheduler, this presenter takes a recipe detail
      // tracker that wraps the parent's tracker and is returned through the module.
      return new RecipeIngredientPresenterImpl(recipeIngredientInteractor(), RecipeIngredientModule_ProvideViewFactory.provideView(recipeIngredientModule), recipeDetailTracker(), RxModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(recipeDetailsActivityComponent.rxModule));
    }

    private RecipeIngredientPresenter recipeIngredientPresenter() {
      return RecipeIngredientModule_ProvidePresenterFactory.providePresenter(recipeIngredientModule, recipeIngredientPresenterImpl());
    }

    @Override
    public void inject(RecipeIngredientsFragment recipeIngredientsFragment) {
      injectRecipeIngredientsFragment(recipeIngredientsFragment);
    }

    /**
     * Gets a new shop service provider, snack utils and presenter, the parent's tracker and
     * product mappings persister, a recipes controller separate from the activity's, and the same
     * cached source object the detail fragment receives.
     */
    private RecipeIngredientsFragment injectRecipeIngredientsFragment(RecipeIngredientsFragment instance) {
      RecipeIngredientsFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
      RecipeIngredientsFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
      RecipeIngredientsFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.tracker()));
      RecipeIngredientsFragment_MembersInjector.injectPresenter(instance, recipeIngredientPresenter());
      RecipeIngredientsFragment_MembersInjector.injectRecipesController(instance, recipeDetailsActivityComponent.recipesController());
      RecipeIngredientsFragment_MembersInjector.injectRecipesDetailsSource(instance, recipeDetailsActivityComponent.bindRecipeDetailsSourceProvider.get());
      RecipeIngredientsFragment_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(recipeDetailsActivityComponent.activityComponent.productMappingsPersister()));
      return instance;
    }
  }
}
