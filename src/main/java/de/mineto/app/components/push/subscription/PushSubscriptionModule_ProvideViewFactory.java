/*
 * Supplies the PushSubscriptionView by calling the module's provideView method, which takes no
 * arguments, so the view object comes entirely from the module instance given to create.
 */
package de.mineto.app.components.push.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.push.subscription.view.PushSubscriptionView;

public final class PushSubscriptionModule_ProvideViewFactory implements Factory<PushSubscriptionView> {
  private final PushSubscriptionModule module;

  public PushSubscriptionModule_ProvideViewFactory(PushSubscriptionModule module) {
    this.module = module;
  }

  @Override
  public PushSubscriptionView get() {
    return provideView(module);
  }

  public static PushSubscriptionModule_ProvideViewFactory create(PushSubscriptionModule module) {
    return new PushSubscriptionModule_ProvideViewFactory(module);
  }

  public static PushSubscriptionView provideView(PushSubscriptionModule module) {
    // A null view from the module throws here, not later where the view is used.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
