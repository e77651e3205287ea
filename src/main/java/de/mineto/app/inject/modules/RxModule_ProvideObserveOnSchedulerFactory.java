/*
 * Supplies the Scheduler that the held RxModule returns for observeOn use. get() delegates to the
 * static provideObserveOnScheduler, which throws if the module returns null.
 */
package de.mineto.app.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxModule_ProvideObserveOnSchedulerFactory implements Factory<Scheduler> {
  private final RxModule module;

  public RxModule_ProvideObserveOnSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // No Scheduler is cached here, so every call asks the module afresh.
    return provideObserveOnScheduler(module);
  }

  public static RxModule_ProvideObserveOnSchedulerFactory create(RxModule module) {
    return new RxModule_ProvideObserveOnSchedulerFactory(module);
  }

  public static Scheduler provideObserveOnScheduler(RxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveOnScheduler());
  }
}
