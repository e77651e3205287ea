/*
 * Injects the Jubelwochen campaign data provider into the coupon details fragment and the game-won
 * fragment. A Builder collects a JubelwochenModule and the ApplicationComponent. The component
 * then builds the data provider on demand from the module, new campaign preferences over the
 * application context, and the application's system time provider. Nothing is held between
 * injections, so each inject() call assembles its own dependency chain.
 */
package de.mineto.app.components.coupons_game;

import dagger.internal.Preconditions;

import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignPreferences;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsFragment;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsFragment_MembersInjector;
import de.mineto.app.components.coupons_game.game_won_landing.JubelwochenGameWonFragment;
import de.mineto.app.components.coupons_game.game_won_landing.JubelwochenGameWonFragment_MembersInjector;
import de.mineto.app.inject.components.ApplicationComponent;

public final class DaggerJubelwochenCouponDetailsComponent implements JubelwochenCouponDetailsComponent {
  private final JubelwochenModule jubelwochenModule;

  private final ApplicationComponent applicationComponent;

  private final DaggerJubelwochenCouponDetailsComponent jubelwochenCouponDetailsComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already filled in or checked
   * both arguments.
   */
  private DaggerJubelwochenCouponDetailsComponent(JubelwochenModule jubelwochenModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.jubelwochenModule = jubelwochenModuleParam;
    this.applicationComponent = applicationComponentParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates new preferences on every call; checkNotNullFromComponent throws a NullPointerException
   * if the application component returns a null context.
   */
  private JubelwochenCampaignPreferences jubelwochenCampaignPreferences() {
    return new JubelwochenCampaignPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
  }

  /**
   * The result of the module method passes through checkNotNullFromProvides, so a null from the
   * module fails here and never reaches a fragment.
   */
  private JubelwochenCampaignDataProvider jubelwochenCampaignDataProvider() {
    return JubelwochenModule_ProvideJubelwochenDataProviderFactory.provideJubelwochenDataProvider(jubelwochenModule, jubelwochenCampaignPreferences(), Preconditions.checkNotNullFromComponent(applicationComponent.systemTimeProvider()));
  }

  @Override
  public void inject(JubelwochenCouponDetailsFragment jubelwochenCouponDetailsFragment) {
    injectJubelwochenCouponDetailsFragment(jubelwochenCouponDetailsFragment);
  }

  @Override
  public void inject(JubelwochenGameWonFragment jubelwochenGameWonFragment) {
    injectJubelwochenGameWonFragment(jubelwochenGameWonFragment);
  }

  /**
   * Sets only the campaign data provider on the fragment and returns the same instance it was
   * given.
   */
  private JubelwochenCouponDetailsFragment injectJubelwochenCouponDetailsFragment(JubelwochenCouponDetailsFragment instance) {
    JubelwochenCouponDetailsFragment_MembersInjector.injectJubelwochenCampaignDataProvider(instance, jubelwochenCampaignDataProvider());
    return instance;
  }

  private JubelwochenGameWonFragment injectJubelwochenGameWonFragment(JubelwochenGameWonFragment instance) {
    JubelwochenGameWonFragment_MembersInjector.injectJubelwochenCampaignDataProvider(instance, jubelwochenCampaignDataProvider());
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

    public JubelwochenCouponDetailsComponent build() {
      // A missing module is not an error: build() falls back to a JubelwochenModule made with its
      // no-argument constructor.
      if (jubelwochenModule == null) {
        this.jubelwochenModule = new JubelwochenModule();
      }
      // The application component has no default, so build() throws an IllegalStateException
      // naming ApplicationComponent if applicationComponent() was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerJubelwochenCouponDetailsComponent(jubelwochenModule, applicationComponent);
    }
  }
}
