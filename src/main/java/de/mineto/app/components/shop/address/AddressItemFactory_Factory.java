/*
 * Builds AddressItemFactory objects for Dagger by taking a MandatoryValidator from the stored
 * provider on each get call, so every call yields a new factory.
 */
package de.mineto.app.components.shop.address;

import dagger.internal.Factory;

import de.mineto.app.utils.validators.MandatoryValidator;

import javax.inject.Provider;

public final class AddressItemFactory_Factory implements Factory<AddressItemFactory> {
  /**
   * Read only inside get, so no validator is requested until a factory is asked for.
   */
  private final Provider<MandatoryValidator> mandatoryValidatorProvider;

  public AddressItemFactory_Factory(Provider<MandatoryValidator> mandatoryValidatorProvider) {
    this.mandatoryValidatorProvider = mandatoryValidatorProvider;
  }

  @Override
  public AddressItemFactory get() {
    return newInstance(mandatoryValidatorProvider.get());
  }

  public static AddressItemFactory_Factory create(
      Provider<MandatoryValidator> mandatoryValidatorProvider) {
    return new AddressItemFactory_Factory(mandatoryValidatorProvider);
  }

  public static AddressItemFactory newInstance(MandatoryValidator mandatoryValidator) {
    return new AddressItemFactory(mandatoryValidator);
  }
}
