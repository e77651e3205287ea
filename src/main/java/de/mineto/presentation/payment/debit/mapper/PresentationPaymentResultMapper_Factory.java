/*
 * Supplies PresentationPaymentResultMapper objects, which need no dependencies, through one shared
 * factory that create() hands out, though get() still constructs a new mapper on each call.
 */
package de.mineto.presentation.payment.debit.mapper;

import dagger.internal.Factory;

public final class PresentationPaymentResultMapper_Factory implements Factory<PresentationPaymentResultMapper> {
  @Override
  public PresentationPaymentResultMapper get() {
    return newInstance();
  }

  public static PresentationPaymentResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentationPaymentResultMapper newInstance() {
    return new PresentationPaymentResultMapper();
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final PresentationPaymentResultMapper_Factory INSTANCE = new PresentationPaymentResultMapper_Factory();
  }
}
