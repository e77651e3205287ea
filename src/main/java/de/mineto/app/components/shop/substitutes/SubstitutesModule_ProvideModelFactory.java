/*
 * Supplies the Model binding for the substitutes screen. A ModelImpl obtained from a Provider is
 * handed to SubstitutesModule.provideModel, so the module chooses which object is exposed as
 * Model.
 */
package de.mineto.app.components.shop.substitutes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.substitutes.model.Model;
import de.mineto.app.components.shop.substitutes.model.ModelImpl;

import javax.inject.Provider;

public final class SubstitutesModule_ProvideModelFactory implements Factory<Model> {
  private final SubstitutesModule module;

  private final Provider<ModelImpl> modelProvider;

  public SubstitutesModule_ProvideModelFactory(SubstitutesModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static SubstitutesModule_ProvideModelFactory create(SubstitutesModule module,
      Provider<ModelImpl> modelProvider) {
    return new SubstitutesModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, because provides methods must
   * not yield null here.
   */
  public static Model provideModel(SubstitutesModule module, ModelImpl modelImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideModel(modelImpl));
  }
}
