/*
 * Builds BenefitsLocalImpl instances for Dagger from a SharedPreferences and a Moshi that arrive
 * through providers. get() pulls one value from each provider on every call and passes them to
 * newInstance, so this factory caches nothing and each call yields a new object.
 */
package de.mineto.app.data.benefits.local;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitsLocalImpl_Factory implements Factory<BenefitsLocalImpl> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<Moshi> moshiProvider;

  public BenefitsLocalImpl_Factory(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Moshi> moshiProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BenefitsLocalImpl get() {
    // Arguments are fetched in constructor order: preferences first, then Moshi.
    return newInstance(sharedPrefsProvider.get(), moshiProvider.get());
  }

  public static BenefitsLocalImpl_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider, Provider<Moshi> moshiProvider) {
    return new BenefitsLocalImpl_Factory(sharedPrefsProvider, moshiProvider);
  }

  public static BenefitsLocalImpl newInstance(SharedPreferences sharedPrefs, Moshi moshi) {
    return new BenefitsLocalImpl(sharedPrefs, moshi);
  }
}
