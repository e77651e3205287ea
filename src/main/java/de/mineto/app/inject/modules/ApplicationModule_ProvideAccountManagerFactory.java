/*
 * Exposes the AccountManager that ApplicationModule returns as a Dagger factory; get() calls the
 * module each time and keeps nothing.
 */
package de.mineto.app.inject.modules;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAccountManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(module);
  }

  public static ApplicationModule_ProvideAccountManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAccountManagerFactory(module);
  }

  public static AccountManager provideAccountManager(ApplicationModule instance) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager());
  }
}
