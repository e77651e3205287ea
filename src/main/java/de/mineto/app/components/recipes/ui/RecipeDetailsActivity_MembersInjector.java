/*
 * Fills ten fields of an existing RecipeDetailsActivity. Eight of them are set through static
 * methods of BaseActivity_MembersInjector, which accept this activity as their target. Only the
 * recipes controller and the detail transport use setters declared in this class. Providers are
 * kept, not called, until injectMembers runs. That method then reads each provider once per call
 * and passes the result straight to its setter.
 */
package de.mineto.app.components.recipes.ui;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.recipes.RecipesController;
import de.mineto.app.components.recipes.detail.RecipeDetailsTransport;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class RecipeDetailsActivity_MembersInjector implements MembersInjector<RecipeDetailsActivity> {
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  /**
   * This field lacks the usual Provider suffix, but it is still a javax Provider. The object it
   * yields, an UpdateInformationProvider, is what gets injected.
   */
  private final Provider<UpdateInformationProvider> updateInformationProvider;

  private final Provider<RecipesController> recipesControllerProvider;

  private final Provider<RecipeDetailsTransport> recipesDetailTransportProvider;

  /**
   * Providers are stored unchecked, so a null one fails only when injectMembers calls get() on it.
   */
  public RecipeDetailsActivity_MembersInjector(Provider<GoogleSmartLockManager> googleSmartLockManagerProvider, Provider<ReferrerManager> referrerManagerProvider, Provider<TypefaceUtils> typefaceUtilsProvider, Provider<HtmlContentUpdateController> htmlUpdateControllerProvider, Provider<BasketChangeObserver> basketChangeObserverProvider, Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider, Provider<UpdateDialogUtil> updateDialogUtilProvider, Provider<UpdateInformationProvider> updateInformationProvider, Provider<RecipesController> recipesControllerProvider, Provider<RecipeDetailsTransport> recipesDetailTransportProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.recipesControllerProvider = recipesControllerProvider;
    this.recipesDetailTransportProvider = recipesDetailTransportProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as the interface.
   */
  public static MembersInjector<RecipeDetailsActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<RecipesController> recipesControllerProvider,
      Provider<RecipeDetailsTransport> recipesDetailTransportProvider) {
    return new RecipeDetailsActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, recipesControllerProvider, recipesDetailTransportProvider);
  }

  /**
   * The eight BaseActivity_MembersInjector calls come first, then the two fields this class has
   * its own setters for. Each get() runs once per call, in this order. A provider that throws
   * leaves every earlier field set and every later one unset. For example, a failure in
   * recipesControllerProvider.get() leaves all eight base fields written and both recipe fields as
   * they were. Whether repeated injections share objects depends on each provider's binding.
   */
  @Override
  public void injectMembers(RecipeDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    injectRecipesController(instance, recipesControllerProvider.get());
    injectRecipesDetailTransport(instance, recipesDetailTransportProvider.get());
  }

  /**
   * Assigns the field directly, so recipesController must be reachable from this package; there is
   * no null check.
   */
  public static void injectRecipesController(RecipeDetailsActivity instance,
      RecipesController recipesController) {
    instance.recipesController = recipesController;
  }

  /**
   * Like injectRecipesController, this is public and static, so a caller can set this one field
   * without building the injector.
   */
  public static void injectRecipesDetailTransport(RecipeDetailsActivity instance,
      RecipeDetailsTransport recipesDetailTransport) {
    instance.recipesDetailTransport = recipesDetailTransport;
  }
}
