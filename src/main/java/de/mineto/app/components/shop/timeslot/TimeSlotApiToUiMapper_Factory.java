/*
 * Supplies TimeSlotApiToUiMapper objects for dependency injection through one shared factory
 * instance, and each get call builds a new mapper with no arguments.
 */
package de.mineto.app.components.shop.timeslot;

import dagger.internal.Factory;

public final class TimeSlotApiToUiMapper_Factory implements Factory<TimeSlotApiToUiMapper> {
    @Override
    public TimeSlotApiToUiMapper get() {
        return newInstance();
    }

    public static TimeSlotApiToUiMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TimeSlotApiToUiMapper newInstance() {
        return new TimeSlotApiToUiMapper();
    }

    /**
     * The factory is created only when create first reads INSTANCE, and the JVM's class
     * initialization makes that happen once.
     */
    private static final class InstanceHolder {
        private static final TimeSlotApiToUiMapper_Factory INSTANCE = new TimeSlotApiToUiMapper_Factory();
    }
}
