/*
 * Dagger factory that exposes a PushSubscriptionPresenterImpl as PushSubscriptionPresenter through
 * the module's providePresenter. The component uses the static method with a presenter it has just
 * built; get() instead asks the provider for one.
 */
package de.mineto.app.components.push.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenter;
import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenterImpl;

import javax.inject.Provider;

public final class PushSubscriptionModule_ProvidePresenterFactory implements Factory<PushSubscriptionPresenter> {
  private final PushSubscriptionModule module;

  private final Provider<PushSubscriptionPresenterImpl> presenterProvider;

  public PushSubscriptionModule_ProvidePresenterFactory(PushSubscriptionModule module,
      Provider<PushSubscriptionPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PushSubscriptionPresenter get() {
    // A presenter Impl is requested anew on every get(); the factory caches neither it nor the
    // module's result.
    return providePresenter(module, presenterProvider.get());
  }

  public static PushSubscriptionModule_ProvidePresenterFactory create(PushSubscriptionModule module,
      Provider<PushSubscriptionPresenterImpl> presenterProvider) {
    return new PushSubscriptionModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PushSubscriptionPresenter providePresenter(PushSubscriptionModule module,
      PushSubscriptionPresenterImpl pushSubscriptionPresenter) {
    // A null return from module.providePresenter ends in NullPointerException instead of reaching
    // the fragment.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(pushSubscriptionPresenter));
  }
}
