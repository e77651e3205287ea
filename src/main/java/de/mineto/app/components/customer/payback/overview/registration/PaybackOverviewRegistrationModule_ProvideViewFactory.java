/*
 * Supplies the registration screen's View by calling the module's no-argument provideView on every
 * get(). Whatever the module returns is the only source of that View.
 */
package de.mineto.app.components.customer.payback.overview.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaybackOverviewRegistrationModule_ProvideViewFactory implements Factory<de.mineto.app.components.customer.payback.overview.registration.view.View> {
  private final PaybackOverviewRegistrationModule module;

  public PaybackOverviewRegistrationModule_ProvideViewFactory(
      PaybackOverviewRegistrationModule module) {
    this.module = module;
  }

  @Override
  public de.mineto.app.components.customer.payback.overview.registration.view.View get() {
    // The registration View is named by its full package path throughout, since the class imports
    // no View type.
    return provideView(module);
  }

  public static PaybackOverviewRegistrationModule_ProvideViewFactory create(
      PaybackOverviewRegistrationModule module) {
    return new PaybackOverviewRegistrationModule_ProvideViewFactory(module);
  }

  public static de.mineto.app.components.customer.payback.overview.registration.view.View provideView(
      PaybackOverviewRegistrationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null View fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
