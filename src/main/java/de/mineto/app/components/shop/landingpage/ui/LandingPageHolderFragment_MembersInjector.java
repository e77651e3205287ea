/*
 * Fills the four dependency fields of a LandingPageHolderFragment. The constructor or create
 * stores four Providers, and injectMembers calls get() on each once. The auth provider and
 * basket-counter factory go to the basket-holder base type's injector. AdjustTracker and
 * FirebaseRemoteConfig are written through this class's two setters.
 */
package de.mineto.app.components.shop.landingpage.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment_MembersInjector;
import de.mineto.app.components.tracking.AdjustTracker;

import javax.inject.Provider;

public final class LandingPageHolderFragment_MembersInjector implements MembersInjector<LandingPageHolderFragment> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  /**
   * FirebaseRemoteConfig comes from the binding graph like the other values; this class only
   * fetches it with get() and adds no configuration of its own.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public LandingPageHolderFragment_MembersInjector(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.currentAuthProvider = currentAuthProvider;
    this.basketItemCounterDelegateFactoryProvider = basketItemCounterDelegateFactoryProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<LandingPageHolderFragment> create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new LandingPageHolderFragment_MembersInjector(currentAuthProvider, basketItemCounterDelegateFactoryProvider, adjustTrackerProvider, firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(LandingPageHolderFragment instance) {
    // Base-type fields are set first, in the same order the landing page fragment's injector uses
    // for these two values.
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, currentAuthProvider.get());
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
    injectAdjustTracker(instance, adjustTrackerProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  /**
   * Public static so other injectors can reuse it; the value is stored without a null check.
   */
  public static void injectAdjustTracker(LandingPageHolderFragment instance,
      AdjustTracker adjustTracker) {
    instance.adjustTracker = adjustTracker;
  }

  /**
   * Writes the remote-config reference straight into the fragment field; a null instance throws
   * NullPointerException.
   */
  public static void injectFirebaseRemoteConfig(LandingPageHolderFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
