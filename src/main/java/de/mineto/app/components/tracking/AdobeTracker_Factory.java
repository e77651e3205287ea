/*
 * Builds an AdobeTracker from the Application alone: get() asks the stored Provider for the
 * Application and passes it to newInstance(), which constructs a new tracker on every call.
 */
package de.mineto.app.components.tracking;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdobeTracker_Factory implements Factory<AdobeTracker> {
  private final Provider<Application> applicationProvider;

  public AdobeTracker_Factory(Provider<Application> applicationProvider) {
    // The Provider is not called here, so a null one fails only when get() runs.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdobeTracker get() {
    return newInstance(applicationProvider.get());
  }

  public static AdobeTracker_Factory create(Provider<Application> applicationProvider) {
    return new AdobeTracker_Factory(applicationProvider);
  }

  public static AdobeTracker newInstance(Application application) {
    return new AdobeTracker(application);
  }
}
