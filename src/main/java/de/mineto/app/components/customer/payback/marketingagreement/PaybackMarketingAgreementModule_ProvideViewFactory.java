/*
 * Exposes the module's provideView binding; the module alone is enough since that method takes no
 * arguments, and the static provideView lets components skip creating a factory object.
 */
package de.mineto.app.components.customer.payback.marketingagreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.marketingagreement.view.View;

public final class PaybackMarketingAgreementModule_ProvideViewFactory implements Factory<View> {
  private final PaybackMarketingAgreementModule module;

  public PaybackMarketingAgreementModule_ProvideViewFactory(
      PaybackMarketingAgreementModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideView(module);
  }

  public static PaybackMarketingAgreementModule_ProvideViewFactory create(
      PaybackMarketingAgreementModule module) {
    return new PaybackMarketingAgreementModule_ProvideViewFactory(module);
  }

  public static View provideView(PaybackMarketingAgreementModule instance) {
    // Whatever View the module returns is passed on unchanged unless it is null, which throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
