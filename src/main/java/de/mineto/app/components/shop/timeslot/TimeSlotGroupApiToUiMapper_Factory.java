/*
 * Builds TimeSlotGroupApiToUiMapper objects, each wrapping a TimeSlotApiToUiMapper that is taken
 * from the stored provider when get runs. A new factory is made on every create call.
 */
package de.mineto.app.components.shop.timeslot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeSlotGroupApiToUiMapper_Factory implements Factory<TimeSlotGroupApiToUiMapper> {
    private final Provider<TimeSlotApiToUiMapper> timeSlotMapperProvider;

    public TimeSlotGroupApiToUiMapper_Factory(Provider<TimeSlotApiToUiMapper> timeSlotMapperProvider) {
        this.timeSlotMapperProvider = timeSlotMapperProvider;
    }

    @Override
    public TimeSlotGroupApiToUiMapper get() {
        // The inner mapper is fetched on every call, so the provider alone decides whether group
        // mappers share one slot mapper.
        return newInstance(timeSlotMapperProvider.get());
    }

    public static TimeSlotGroupApiToUiMapper_Factory create(Provider<TimeSlotApiToUiMapper> timeSlotMapperProvider) {
        return new TimeSlotGroupApiToUiMapper_Factory(timeSlotMapperProvider);
    }

    public static TimeSlotGroupApiToUiMapper newInstance(TimeSlotApiToUiMapper timeSlotMapper) {
        return new TimeSlotGroupApiToUiMapper(timeSlotMapper);
    }
}
