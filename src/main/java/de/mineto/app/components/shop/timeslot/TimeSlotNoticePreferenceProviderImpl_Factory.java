/*
 * Supplies TimeSlotNoticePreferenceProviderImpl objects for dependency injection. One shared
 * factory, created on first use through the holder class, builds a new no-argument instance on
 * each get call.
 */
package de.mineto.app.components.shop.timeslot;

import dagger.internal.Factory;

public final class TimeSlotNoticePreferenceProviderImpl_Factory implements Factory<TimeSlotNoticePreferenceProviderImpl> {
    @Override
    public TimeSlotNoticePreferenceProviderImpl get() {
        return newInstance();
    }

    public static TimeSlotNoticePreferenceProviderImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TimeSlotNoticePreferenceProviderImpl newInstance() {
        return new TimeSlotNoticePreferenceProviderImpl();
    }

    private static final class InstanceHolder {
        private static final TimeSlotNoticePreferenceProviderImpl_Factory INSTANCE = new TimeSlotNoticePreferenceProviderImpl_Factory();
    }
}
