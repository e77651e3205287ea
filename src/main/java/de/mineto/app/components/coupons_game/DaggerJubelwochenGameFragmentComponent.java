/*
 * Wires two Jubelwochen game screens: the game fragment receives a game data provider, the
 * campaign data provider and the application's tracking delegate factory, while the prizes
 * fragment receives the campaign data provider and a CustomTabsManager. Both data providers come
 * from JubelwochenModule methods fed with the application's system time provider, the campaign one
 * also with fresh preferences over the application context. Nothing is cached here, so each
 * injection asks the module again and creates new preferences and a new CustomTabsManager.
 */
package de.mineto.app.components.coupons_game;

import dagger.internal.Preconditions;

import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignPreferences;
import de.mineto.app.components.coupons_game.game.JubelwochenGameDataProvider;
import de.mineto.app.components.coupons_game.game.JubelwochenGameFragment;
import de.mineto.app.components.coupons_game.game.JubelwochenGameFragment_MembersInjector;
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesFragment;
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesFragment_MembersInjector;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.inject.components.ApplicationComponent;

public final class DaggerJubelwochenGameFragmentComponent implements JubelwochenGameFragmentComponent {
  private final JubelwochenModule jubelwochenModule;

  private final ApplicationComponent applicationComponent;

  private final DaggerJubelwochenGameFragmentComponent jubelwochenGameFragmentComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already filled in or checked
   * both arguments.
   */
  private DaggerJubelwochenGameFragmentComponent(JubelwochenModule jubelwochenModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.jubelwochenModule = jubelwochenModuleParam;
    this.applicationComponent = applicationComponentParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Goes through the module's factory helper, so a null game data provider from the module throws
   * a NullPointerException here.
   */
  private JubelwochenGameDataProvider jubelwochenGameDataProvider() {
    return JubelwochenModule_ProvideJubelwochenGameDataProviderFactory.provideJubelwochenGameDataProvider(jubelwochenModule, Preconditions.checkNotNullFromComponent(applicationComponent.systemTimeProvider()));
  }

  /**
   * New preferences on every call, wrapping the application context, which must not be null.
   */
  private JubelwochenCampaignPreferences jubelwochenCampaignPreferences() {
    return new JubelwochenCampaignPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
  }

  /**
   * Same recipe as in the coupon details component, so both components hand out campaign data
   * providers built the same way.
   */
  private JubelwochenCampaignDataProvider jubelwochenCampaignDataProvider() {
    return JubelwochenModule_ProvideJubelwochenDataProviderFactory.provideJubelwochenDataProvider(jubelwochenModule, jubelwochenCampaignPreferences(), Preconditions.checkNotNullFromComponent(applicationComponent.systemTimeProvider()));
  }

  /**
   * The manager is built around the application's current auth provider; a null from that accessor
   * throws before construction.
   */
  private CustomTabsManager customTabsManager() {
    return new CustomTabsManager(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
  }

  @Override
  public void inject(JubelwochenGameFragment jubelwochenGameFragment) {
    injectJubelwochenGameFragment(jubelwochenGameFragment);
  }

  @Override
  public void inject(JubelwochenPrizesFragment jubelwochenPrizesFragment) {
    injectJubelwochenPrizesFragment(jubelwochenPrizesFragment);
  }

  /**
   * The game fragment gets three members in this order: game data, campaign data, then the
   * tracking delegate factory taken straight from the application component.
   */
  private JubelwochenGameFragment injectJubelwochenGameFragment(JubelwochenGameFragment instance) {
    JubelwochenGameFragment_MembersInjector.injectGameDataProvider(instance, jubelwochenGameDataProvider());
    JubelwochenGameFragment_MembersInjector.injectCampaignDataProvider(instance, jubelwochenCampaignDataProvider());
    // The tracking delegate factory is not created here; the application component decides whether
    // it is shared.
    JubelwochenGameFragment_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * The prizes fragment gets its own campaign data provider and CustomTabsManager, distinct from
   * those given to the game fragment.
   */
  private JubelwochenPrizesFragment injectJubelwochenPrizesFragment(JubelwochenPrizesFragment instance) {
    JubelwochenPrizesFragment_MembersInjector.injectDataProvider(instance, jubelwochenCampaignDataProvider());
    JubelwochenPrizesFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    return instance;
  }

  public static final class Builder {
    private JubelwochenModule jubelwochenModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the module set
     * earlier.
     */
    public Builder jubelwochenModule(JubelwochenModule jubelwochenModule) {
      this.jubelwochenModule = Preconditions.checkNotNull(jubelwochenModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public JubelwochenGameFragmentComponent build() {
      // A missing module is not an error: build() falls back to a JubelwochenModule made with its
      // no-argument constructor.
      if (jubelwochenModule == null) {
        this.jubelwochenModule = new JubelwochenModule();
      }
      // Without an application component, build() throws an IllegalStateException naming
      // ApplicationComponent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerJubelwochenGameFragmentComponent(jubelwochenModule, applicationComponent);
    }
  }
}
