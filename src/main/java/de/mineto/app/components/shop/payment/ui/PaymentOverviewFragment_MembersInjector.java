/*
 * Fills the five injected fields of a PaymentOverviewFragment. injectMembers takes one value from
 * each provider in a fixed order and hands it to a static setter that writes the fragment field
 * directly. The static setters also let a component inject single fields with values it built
 * itself. Nothing is held beyond the providers, so whether two fragments share a value depends
 * only on how each provider is bound.
 */
package de.mineto.app.components.shop.payment.ui;

import dagger.MembersInjector;

import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.payment.PaymentController;
import de.mineto.app.log.CrashlyticsKeyLogger;
import de.mineto.app.utils.TypefaceUtils;

import javax.inject.Provider;

public final class PaymentOverviewFragment_MembersInjector
    implements MembersInjector<PaymentOverviewFragment> {

  /**
   * One provider per fragment field; each is asked for a new value on every injectMembers call.
   */
  private final Provider<CrashlyticsKeyLogger> crashlyticsKeyLoggerProvider;
  private final Provider<LogoutTransformer> logoutTransformerProvider;
  private final Provider<MutableOrderHolder> orderHolderProvider;
  private final Provider<TypefaceUtils> typefaceUtilsProvider;
  private final Provider<PaymentController> paymentControllerProvider;

  public PaymentOverviewFragment_MembersInjector(
      Provider<CrashlyticsKeyLogger> crashlyticsKeyLoggerProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<PaymentController> paymentControllerProvider) {
    this.crashlyticsKeyLoggerProvider = crashlyticsKeyLoggerProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.orderHolderProvider = orderHolderProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  /**
   * Static shortcut for the constructor, with the arguments in the same order as the fields.
   */
  public static MembersInjector<PaymentOverviewFragment> create(
      Provider<CrashlyticsKeyLogger> crashlyticsKeyLoggerProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<PaymentController> paymentControllerProvider) {
    return new PaymentOverviewFragment_MembersInjector(crashlyticsKeyLoggerProvider, logoutTransformerProvider, orderHolderProvider, typefaceUtilsProvider, paymentControllerProvider);
  }

  /**
   * Calls get() on every provider on each call, so injecting the same fragment twice replaces all
   * five fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(PaymentOverviewFragment instance) {
    injectCrashlyticsKeyLogger(instance, crashlyticsKeyLoggerProvider.get());
    injectLogoutTransformer(instance, logoutTransformerProvider.get());
    injectOrderHolder(instance, orderHolderProvider.get());
    injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment field must be visible from this package and any
   * earlier value is overwritten without a check.
   */
  public static void injectCrashlyticsKeyLogger(PaymentOverviewFragment instance,
      CrashlyticsKeyLogger crashlyticsKeyLogger) {
    instance.crashlyticsKeyLogger = crashlyticsKeyLogger;
  }

  public static void injectLogoutTransformer(PaymentOverviewFragment instance,
      LogoutTransformer logoutTransformer) {
    instance.logoutTransformer = logoutTransformer;
  }

  public static void injectOrderHolder(PaymentOverviewFragment instance,
      MutableOrderHolder orderHolder) {
    instance.orderHolder = orderHolder;
  }

  public static void injectTypefaceUtils(PaymentOverviewFragment instance,
      TypefaceUtils typefaceUtils) {
    instance.typefaceUtils = typefaceUtils;
  }

  /**
   * Last of the five assignments in injectMembers; the other fields are already in place when this
   * runs.
   */
  public static void injectPaymentController(PaymentOverviewFragment instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }
}
