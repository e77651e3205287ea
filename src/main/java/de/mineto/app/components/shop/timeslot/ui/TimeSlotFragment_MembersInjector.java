/*
 * Fills five fields of a TimeSlotFragment with values from stored providers: the logout
 * transformer, the order holder, the time slot controller, the notice preference provider and the
 * tracker. The constructor and create only keep the providers. Each injectMembers call then reads
 * every provider once and hands each value to its own static setter. Those setters write the
 * fragment's fields directly, so they also work without providers, and they need the fields to be
 * visible to this package.
 */
package de.mineto.app.components.shop.timeslot.ui;

import dagger.MembersInjector;

import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.shop.OrderHolder;
import de.mineto.app.components.shop.timeslot.TimeSlotController;
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProvider;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class TimeSlotFragment_MembersInjector implements MembersInjector<TimeSlotFragment> {
    private final Provider<LogoutTransformer> logoutTransformerProvider;

    private final Provider<OrderHolder> orderHolderProvider;

    private final Provider<TimeSlotController> timeSlotControllerProvider;

    /**
     * The field name keeps the m prefix of the fragment field it fills, and the setter name
     * injectMTimeSlotNoticePreference follows from it.
     */
    private final Provider<TimeSlotNoticePreferenceProvider> mTimeSlotNoticePreferenceProvider;

    private final Provider<Tracker> trackerProvider;

    public TimeSlotFragment_MembersInjector(Provider<LogoutTransformer> logoutTransformerProvider, Provider<OrderHolder> orderHolderProvider, Provider<TimeSlotController> timeSlotControllerProvider, Provider<TimeSlotNoticePreferenceProvider> mTimeSlotNoticePreferenceProvider, Provider<Tracker> trackerProvider) {
        this.logoutTransformerProvider = logoutTransformerProvider;
        this.orderHolderProvider = orderHolderProvider;
        this.timeSlotControllerProvider = timeSlotControllerProvider;
        this.mTimeSlotNoticePreferenceProvider = mTimeSlotNoticePreferenceProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Each call makes a new injector, and no injector is cached or shared.
     */
    public static MembersInjector<TimeSlotFragment> create(Provider<LogoutTransformer> logoutTransformerProvider, Provider<OrderHolder> orderHolderProvider, Provider<TimeSlotController> timeSlotControllerProvider, Provider<TimeSlotNoticePreferenceProvider> mTimeSlotNoticePreferenceProvider, Provider<Tracker> trackerProvider) {
        return new TimeSlotFragment_MembersInjector(logoutTransformerProvider, orderHolderProvider, timeSlotControllerProvider, mTimeSlotNoticePreferenceProvider, trackerProvider);
    }

    @Override
    public void injectMembers(TimeSlotFragment instance) {
        // All five fields are set one after another in this order. A provider that fails leaves
        // any fields later in the list unset, while the fields set before it keep their new
        // values.
        injectLogoutTransformer(instance, logoutTransformerProvider.get());
        injectOrderHolder(instance, orderHolderProvider.get());
        injectTimeSlotController(instance, timeSlotControllerProvider.get());
        // The field's declared type is the TimeSlotNoticePreferenceProvider interface, so any
        // implementation the provider returns can be assigned to it.
        injectMTimeSlotNoticePreference(instance, mTimeSlotNoticePreferenceProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectLogoutTransformer(TimeSlotFragment instance,
            LogoutTransformer logoutTransformer) {
        instance.logoutTransformer = logoutTransformer;
    }

    public static void injectOrderHolder(TimeSlotFragment instance, OrderHolder orderHolder) {
        instance.orderHolder = orderHolder;
    }

    public static void injectTimeSlotController(TimeSlotFragment instance,
            TimeSlotController timeSlotController) {
        instance.timeSlotController = timeSlotController;
    }

    /**
     * Setting one field through this setter leaves the other four fields unchanged.
     */
    public static void injectMTimeSlotNoticePreference(TimeSlotFragment instance,
            TimeSlotNoticePreferenceProvider mTimeSlotNoticePreference) {
        instance.mTimeSlotNoticePreference = mTimeSlotNoticePreference;
    }

    public static void injectTracker(TimeSlotFragment instance, Tracker tracker) {
        // Only a reference is stored, and nothing here checks for null.
        instance.tracker = tracker;
    }
}
