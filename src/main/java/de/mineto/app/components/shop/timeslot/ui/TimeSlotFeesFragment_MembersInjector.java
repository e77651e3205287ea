/*
 * Fills the timeSlotController field of a TimeSlotFeesFragment with a value taken from the stored
 * provider. The static setter can also be called with a controller the caller already holds.
 */
package de.mineto.app.components.shop.timeslot.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.timeslot.TimeSlotController;

import javax.inject.Provider;

public final class TimeSlotFeesFragment_MembersInjector implements MembersInjector<TimeSlotFeesFragment> {
    private final Provider<TimeSlotController> timeSlotControllerProvider;

    public TimeSlotFeesFragment_MembersInjector(Provider<TimeSlotController> timeSlotControllerProvider) {
        this.timeSlotControllerProvider = timeSlotControllerProvider;
    }

    public static MembersInjector<TimeSlotFeesFragment> create(Provider<TimeSlotController> timeSlotControllerProvider) {
        return new TimeSlotFeesFragment_MembersInjector(timeSlotControllerProvider);
    }

    @Override
    public void injectMembers(TimeSlotFeesFragment instance) {
        // The provider is asked again on each call, so injecting the same fragment twice may
        // replace its controller.
        injectTimeSlotController(instance, timeSlotControllerProvider.get());
    }

    public static void injectTimeSlotController(TimeSlotFeesFragment instance,
            TimeSlotController timeSlotController) {
        // The field is assigned directly, so it has to stay visible to this package.
        instance.timeSlotController = timeSlotController;
    }
}
