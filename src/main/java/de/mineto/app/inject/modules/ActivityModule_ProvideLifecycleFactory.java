/*
 * Exposes the Lifecycle held by an ActivityModule as a Dagger factory; each get() asks the module
 * again rather than caching the result.
 */
package de.mineto.app.inject.modules;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final ActivityModule module;

  public ActivityModule_ProvideLifecycleFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(module);
  }

  public static ActivityModule_ProvideLifecycleFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLifecycleFactory(module);
  }

  public static Lifecycle provideLifecycle(ActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null Lifecycle.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle());
  }
}
