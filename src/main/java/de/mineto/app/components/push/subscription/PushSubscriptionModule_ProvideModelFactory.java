/*
 * Dagger factory that turns a PushSubscriptionModelImpl into the PushSubscriptionModel interface
 * by delegating to PushSubscriptionModule.provideModel. get() takes the Impl from the provider,
 * while the static provideModel lets a component pass one in directly.
 */
package de.mineto.app.components.push.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.push.subscription.model.PushSubscriptionModel;
import de.mineto.app.components.push.subscription.model.PushSubscriptionModelImpl;

import javax.inject.Provider;

public final class PushSubscriptionModule_ProvideModelFactory implements Factory<PushSubscriptionModel> {
  private final PushSubscriptionModule module;

  private final Provider<PushSubscriptionModelImpl> modelProvider;

  public PushSubscriptionModule_ProvideModelFactory(PushSubscriptionModule module,
      Provider<PushSubscriptionModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PushSubscriptionModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static PushSubscriptionModule_ProvideModelFactory create(PushSubscriptionModule module,
      Provider<PushSubscriptionModelImpl> modelProvider) {
    return new PushSubscriptionModule_ProvideModelFactory(module, modelProvider);
  }

  public static PushSubscriptionModel provideModel(PushSubscriptionModule module,
      PushSubscriptionModelImpl pushSubscriptionModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null model.
    return Preconditions.checkNotNullFromProvides(module.provideModel(pushSubscriptionModel));
  }
}
