/*
 * Supplies the BenefitsOverviewView straight from the module, which needs no other dependency, so
 * the factory holds only the module.
 */
package de.mineto.app.components.benefits.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.overview.view.BenefitsOverviewView;

public final class BenefitsOverviewModule_ProvideViewFactory
    implements Factory<BenefitsOverviewView> {
  private final BenefitsOverviewModule module;

  public BenefitsOverviewModule_ProvideViewFactory(BenefitsOverviewModule module) {
    this.module = module;
  }

  @Override
  public BenefitsOverviewView get() {
    return provideView(module);
  }

  public static BenefitsOverviewModule_ProvideViewFactory create(BenefitsOverviewModule module) {
    return new BenefitsOverviewModule_ProvideViewFactory(module);
  }

  /**
   * The view object the module returns is passed on unchanged, and a null return throws instead of
   * reaching the presenter.
   */
  public static BenefitsOverviewView provideView(BenefitsOverviewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
