/*
 * Exposes BootCompletedModule.provideView as a Factory for BootCompletedView. The module method
 * takes no arguments, so this factory needs only the module instance and no providers.
 */
package de.mineto.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.bootcompleted.view.BootCompletedView;

public final class BootCompletedModule_ProvideViewFactory implements Factory<BootCompletedView> {
  private final BootCompletedModule module;

  public BootCompletedModule_ProvideViewFactory(BootCompletedModule module) {
    this.module = module;
  }

  @Override public BootCompletedView get() {
    return provideView(module);
  }

  public static BootCompletedModule_ProvideViewFactory create(BootCompletedModule module) {
    return new BootCompletedModule_ProvideViewFactory(module);
  }

  public static BootCompletedView provideView(BootCompletedModule instance) {
    // Fails with a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
