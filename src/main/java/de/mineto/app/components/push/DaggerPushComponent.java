/*
 * Dagger component that wires push messaging to the application graph. The Builder takes an
 * ApplicationComponent, build() creates the component, and pushServiceComponent() hands out a
 * child whose inject() fills a PushMessagingService. The child reaches back through the parent to
 * fetch the PushController from the ApplicationComponent at injection time.
 */
package de.mineto.app.components.push;

import dagger.internal.Preconditions;

import de.mineto.app.inject.components.ApplicationComponent;

public final class DaggerPushComponent implements PushComponent {
  private final DaggerPushComponent pushComponent = this;

  private final ApplicationComponent applicationComponent;

  private DaggerPushComponent(ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public PushServiceComponent pushServiceComponent() {
    // Each call creates a new child component; none is cached.
    return new PushServiceComponentImpl(pushComponent);
  }

  private static final class PushServiceComponentImpl implements PushServiceComponent {
    private final PushServiceComponentImpl pushServiceComponentImpl = this;

    private final DaggerPushComponent pushComponent;

    private PushServiceComponentImpl(DaggerPushComponent pushComponentParam) {

      this.pushComponent = pushComponentParam;
    }

    @Override
    public void inject(PushMessagingService pushMessagingService) {
      injectPushMessagingService(pushMessagingService);
    }

    private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
      // checkNotNullFromComponent throws NullPointerException if the application component returns
      // null for pushController(), so the service never receives a null controller.
      PushMessagingService_MembersInjector.injectPushController(instance, Preconditions.checkNotNullFromComponent(pushComponent.applicationComponent.pushController()));
      return instance;
    }
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PushComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was not called before build().
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPushComponent(applicationComponent);
    }
  }
}
