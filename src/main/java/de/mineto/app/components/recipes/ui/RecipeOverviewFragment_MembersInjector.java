/*
 * Supplies the recipe overview fragment with its eight collaborators through Dagger member
 * injection. A component builds the injector once via create, passing one javax.inject Provider
 * per dependency, and then calls injectMembers on each fragment instance. Only at that call is
 * every provider asked for its object, and the result is written straight into the fragment's
 * field. The static per-field methods do the same assignment for a single field and need no
 * providers, so other code can set one field on its own.
 */
package de.mineto.app.components.recipes.ui;

import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.MembersInjector;

import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.recipes.RecipesController;
import de.mineto.app.components.recipescampaign.RecipesAppCampaignConfigProvider;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.webcampaign.WebCampaignConfigProvider;
import de.mineto.app.utils.delegate.DelegateHandler;

import javax.inject.Provider;

/**
 * Holds only providers, never the resolved objects, so one injector can serve many fragment
 * instances and asks the providers again for each injection.
 */
public final class RecipeOverviewFragment_MembersInjector implements MembersInjector<RecipeOverviewFragment> {
  private final Provider<RecipesController> recipesControllerProvider;

  private final Provider<DelegateHandler> delegateHandlerProvider;

  private final Provider<WebCampaignConfigProvider> webCampaignConfigProvider;

  private final Provider<RecipesAppCampaignConfigProvider> appCampaignConfigProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider;

  private final Provider<FirebaseAppIndex> firebaseAppIndexProvider;

  /**
   * Stores the providers without null checks, so a null provider fails only later, with a
   * NullPointerException when injectMembers calls its get.
   */
  public RecipeOverviewFragment_MembersInjector(
      Provider<RecipesController> recipesControllerProvider,
      Provider<DelegateHandler> delegateHandlerProvider,
      Provider<WebCampaignConfigProvider> webCampaignConfigProvider,
      Provider<RecipesAppCampaignConfigProvider> appCampaignConfigProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider) {
    this.recipesControllerProvider = recipesControllerProvider;
    this.delegateHandlerProvider = delegateHandlerProvider;
    this.webCampaignConfigProvider = webCampaignConfigProvider;
    this.appCampaignConfigProvider = appCampaignConfigProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseUserActionsDelegateProvider = firebaseUserActionsDelegateProvider;
    this.firebaseAppIndexProvider = firebaseAppIndexProvider;
  }

  /**
   * Static entry point for a Dagger component; it takes the providers in the same order as the
   * constructor and forwards them unchanged.
   */
  public static MembersInjector<RecipeOverviewFragment> create(
      Provider<RecipesController> recipesControllerProvider,
      Provider<DelegateHandler> delegateHandlerProvider,
      Provider<WebCampaignConfigProvider> webCampaignConfigProvider,
      Provider<RecipesAppCampaignConfigProvider> appCampaignConfigProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider) {
    return new RecipeOverviewFragment_MembersInjector(recipesControllerProvider, delegateHandlerProvider, webCampaignConfigProvider, appCampaignConfigProvider, customTabsManagerProvider, trackerProvider, firebaseUserActionsDelegateProvider, firebaseAppIndexProvider);
  }

  /**
   * Resolves and assigns the dependencies one by one in the fixed order below. Whether get returns
   * a fresh or a shared object depends on each provider's binding, not on this class. If a get
   * throws, the fields assigned before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(RecipeOverviewFragment instance) {
    injectRecipesController(instance, recipesControllerProvider.get());
    injectDelegateHandler(instance, delegateHandlerProvider.get());
    injectWebCampaignConfigProvider(instance, webCampaignConfigProvider.get());
    injectAppCampaignConfigProvider(instance, appCampaignConfigProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectFirebaseUserActionsDelegate(instance, firebaseUserActionsDelegateProvider.get());
    injectFirebaseAppIndex(instance, firebaseAppIndexProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the fragment's field must stay at
   * least package-visible; making it private breaks this line and its siblings at compile time.
   */
  public static void injectRecipesController(RecipeOverviewFragment instance,
      RecipesController recipesController) {
    instance.recipesController = recipesController;
  }

  public static void injectDelegateHandler(RecipeOverviewFragment instance,
      DelegateHandler delegateHandler) {
    instance.delegateHandler = delegateHandler;
  }

  public static void injectWebCampaignConfigProvider(RecipeOverviewFragment instance,
      WebCampaignConfigProvider webCampaignConfigProvider) {
    instance.webCampaignConfigProvider = webCampaignConfigProvider;
  }

  public static void injectAppCampaignConfigProvider(RecipeOverviewFragment instance,
      RecipesAppCampaignConfigProvider appCampaignConfigProvider) {
    instance.appCampaignConfigProvider = appCampaignConfigProvider;
  }

  public static void injectCustomTabsManager(RecipeOverviewFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  public static void injectTracker(RecipeOverviewFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectFirebaseUserActionsDelegate(RecipeOverviewFragment instance,
      FirebaseUserActionsDelegate firebaseUserActionsDelegate) {
    instance.firebaseUserActionsDelegate = firebaseUserActionsDelegate;
  }

  /**
   * Last step of injectMembers; like the other inject methods, it overwrites any value already in
   * the field.
   */
  public static void injectFirebaseAppIndex(RecipeOverviewFragment instance,
      FirebaseAppIndex firebaseAppIndex) {
    instance.firebaseAppIndex = firebaseAppIndex;
  }
}
