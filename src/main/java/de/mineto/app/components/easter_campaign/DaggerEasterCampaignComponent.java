/*
 * Dagger component for the Easter campaign screens, built from an ApplicationComponent and an
 * EasterCampaignModule. No provision method caches its result; each call constructs an object or
 * asks the module anew, so separate inject calls get separate data providers, trackers and tab
 * managers. Context, auth provider and tracker come from the ApplicationComponent and are
 * null-checked. Campaign objects come from the module through static factory methods. Set
 * applicationComponent on builder(), optionally the module, then call build.
 */
package de.mineto.app.components.easter_campaign;

import dagger.internal.Preconditions;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider;
import de.mineto.app.components.easter_campaign.common.EasterCampaignPreferences;
import de.mineto.app.components.easter_campaign.coupon.EasterCouponDetailsFragment;
import de.mineto.app.components.easter_campaign.coupon.EasterCouponDetailsFragment_MembersInjector;
import de.mineto.app.components.easter_campaign.coupon.EasterCouponManualFragment;
import de.mineto.app.components.easter_campaign.coupon.EasterCouponManualFragment_MembersInjector;
import de.mineto.app.components.easter_campaign.coupon.EasterCouponTracker;
import de.mineto.app.components.easter_campaign.game.EasterGameActivity;
import de.mineto.app.components.easter_campaign.game.EasterGameActivity_MembersInjector;
import de.mineto.app.components.easter_campaign.game.EasterGameTracker;
import de.mineto.app.components.easter_campaign.landing.EasterCampaignLandingFragment;
import de.mineto.app.components.easter_campaign.landing.EasterCampaignLandingFragment_MembersInjector;
import de.mineto.app.components.easter_campaign.landing.EasterLandingTracker;
import de.mineto.app.components.easter_campaign.landing.EasterLotteryFragment;
import de.mineto.app.components.easter_campaign.landing.EasterLotteryFragment_MembersInjector;
import de.mineto.app.inject.components.ApplicationComponent;

public final class DaggerEasterCampaignComponent implements EasterCampaignComponent {
  /**
   * The module the provide calls go through; build() creates a default one if none was set.
   */
  private final EasterCampaignModule easterCampaignModule;

  /**
   * Source of the context, auth provider and tracker; build() requires it.
   */
  private final ApplicationComponent applicationComponent;

  private final DaggerEasterCampaignComponent easterCampaignComponent = this;

  private DaggerEasterCampaignComponent(EasterCampaignModule easterCampaignModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.easterCampaignModule = easterCampaignModuleParam;
    this.applicationComponent = applicationComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new preferences object is built per call from the application context.
   * checkNotNullFromComponent throws if the application component returns null.
   */
  private EasterCampaignPreferences easterCampaignPreferences() {
    return new EasterCampaignPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
  }

  /**
   * Builds the data provider from fresh preferences and a system time provider, both resolved
   * here, so each call gets its own preferences object.
   */
  private EasterCampaignDataProvider easterCampaignDataProvider() {
    return EasterCampaignModule_ProvideDataProviderFactory.provideDataProvider(easterCampaignModule, easterCampaignPreferences(), EasterCampaignModule_ProvideSystemTimeProviderFactory.provideSystemTimeProvider(easterCampaignModule));
  }

  /**
   * Constructed directly, not through the module, from the application's current auth provider.
   */
  private CustomTabsManager customTabsManager() {
    return new CustomTabsManager(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
  }

  /**
   * The three trackers wrap the same application Tracker and differ only in which module method
   * builds them.
   */
  private EasterLandingTracker easterLandingTracker() {
    return EasterCampaignModule_ProvideLandingTrackerFactory.provideLandingTracker(easterCampaignModule, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  private EasterCouponTracker easterCouponTracker() {
    return EasterCampaignModule_ProvideCouponTrackerFactory.provideCouponTracker(easterCampaignModule, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  private EasterGameTracker easterGameTracker() {
    return EasterCampaignModule_ProvideGameTrackerFactory.provideGameTracker(easterCampaignModule, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  /**
   * Each public inject overload forwards to a private method that fills fields through the
   * matching MembersInjector.
   */
  @Override
  public void inject(EasterCampaignLandingFragment fragment) {
    injectEasterCampaignLandingFragment(fragment);
  }

  @Override
  public void inject(EasterLotteryFragment fragment) {
    injectEasterLotteryFragment(fragment);
  }

  @Override
  public void inject(EasterCouponManualFragment fragment) {
    injectEasterCouponManualFragment(fragment);
  }

  @Override
  public void inject(EasterCouponDetailsFragment fragment) {
    injectEasterCouponDetailsFragment(fragment);
  }

  @Override
  public void inject(EasterGameActivity gameActivity) {
    injectEasterGameActivity(gameActivity);
  }

  private EasterCampaignLandingFragment injectEasterCampaignLandingFragment(
      EasterCampaignLandingFragment instance) {
    // Three separate objects go in: a data provider, a tabs manager and a landing tracker, each
    // created for this fragment alone.
    EasterCampaignLandingFragment_MembersInjector.injectDataProvider(instance, easterCampaignDataProvider());
    EasterCampaignLandingFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    EasterCampaignLandingFragment_MembersInjector.injectTracker(instance, easterLandingTracker());
    return instance;
  }

  /**
   * Gets the same kinds of data provider and landing tracker as the landing fragment, but new
   * instances.
   */
  private EasterLotteryFragment injectEasterLotteryFragment(EasterLotteryFragment instance) {
    EasterLotteryFragment_MembersInjector.injectDataProvider(instance, easterCampaignDataProvider());
    EasterLotteryFragment_MembersInjector.injectTracker(instance, easterLandingTracker());
    return instance;
  }

  private EasterCouponManualFragment injectEasterCouponManualFragment(
      EasterCouponManualFragment instance) {
    // Only the coupon tracker is injected here.
    EasterCouponManualFragment_MembersInjector.injectTracker(instance, easterCouponTracker());
    return instance;
  }

  private EasterCouponDetailsFragment injectEasterCouponDetailsFragment(
      EasterCouponDetailsFragment instance) {
    // A new data provider and coupon tracker, not shared with the manual fragment.
    EasterCouponDetailsFragment_MembersInjector.injectDataProvider(instance, easterCampaignDataProvider());
    EasterCouponDetailsFragment_MembersInjector.injectTracker(instance, easterCouponTracker());
    return instance;
  }

  private EasterGameActivity injectEasterGameActivity(EasterGameActivity instance) {
    // The activity receives only the game tracker.
    EasterGameActivity_MembersInjector.injectTracker(instance, easterGameTracker());
    return instance;
  }

  /**
   * Builder fields stay null until set, and the setters reject null at once.
   */
  public static final class Builder {
    private EasterCampaignModule easterCampaignModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder easterCampaignModule(EasterCampaignModule easterCampaignModule) {
      // Null throws here rather than at build time.
      this.easterCampaignModule = Preconditions.checkNotNull(easterCampaignModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public EasterCampaignComponent build() {
      // The module is optional: if it is not set, a default EasterCampaignModule is created.
      if (easterCampaignModule == null) {
        this.easterCampaignModule = new EasterCampaignModule();
      }
      // The application component is required; build throws if it was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerEasterCampaignComponent(easterCampaignModule, applicationComponent);
    }
  }
}
