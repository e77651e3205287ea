/*
 * Supplies TimeSlotFeeApiToUiMapper objects for dependency injection through one lazily created
 * shared factory, and each get call returns a new mapper built with no arguments.
 */
package de.mineto.app.components.shop.timeslot;

import dagger.internal.Factory;

public final class TimeSlotFeeApiToUiMapper_Factory implements Factory<TimeSlotFeeApiToUiMapper> {
    @Override
    public TimeSlotFeeApiToUiMapper get() {
        return newInstance();
    }

    public static TimeSlotFeeApiToUiMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TimeSlotFeeApiToUiMapper newInstance() {
        return new TimeSlotFeeApiToUiMapper();
    }

    /**
     * Class initialization of this holder runs once, on the first read of INSTANCE from create.
     */
    private static final class InstanceHolder {
        private static final TimeSlotFeeApiToUiMapper_Factory INSTANCE = new TimeSlotFeeApiToUiMapper_Factory();
    }
}
