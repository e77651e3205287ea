/*
 * Builds TimeSlotController objects for dependency injection from five providers: the basket
 * controller provider, the time slot API, the order holder, the group mapper and the fee mapper.
 * The constructor only stores the providers and never calls them. Each get call pulls one value
 * from every provider and hands the five values, in a fixed order, to newInstance, which calls the
 * controller constructor. Whether those values are shared or new each time depends on the
 * providers passed in.
 */
package de.mineto.app.components.shop.timeslot;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.TimeSlotApi;
import de.mineto.app.components.shop.OrderHolder;
import de.mineto.app.components.shop.basket.BasketControllerProvider;

import javax.inject.Provider;

public final class TimeSlotController_Factory implements Factory<TimeSlotController> {
    private final Provider<BasketControllerProvider> basketControllerProvider;

    private final Provider<TimeSlotApi> timeslotApiProvider;

    private final Provider<OrderHolder> orderHolderProvider;

    private final Provider<TimeSlotGroupApiToUiMapper> timeslotGroupMapperProvider;

    private final Provider<TimeSlotFeeApiToUiMapper> timeslotFeeMapperProvider;

    public TimeSlotController_Factory(Provider<BasketControllerProvider> basketControllerProvider, Provider<TimeSlotApi> timeslotApiProvider, Provider<OrderHolder> orderHolderProvider, Provider<TimeSlotGroupApiToUiMapper> timeslotGroupMapperProvider, Provider<TimeSlotFeeApiToUiMapper> timeslotFeeMapperProvider) {
        this.basketControllerProvider = basketControllerProvider;
        this.timeslotApiProvider = timeslotApiProvider;
        this.orderHolderProvider = orderHolderProvider;
        this.timeslotGroupMapperProvider = timeslotGroupMapperProvider;
        this.timeslotFeeMapperProvider = timeslotFeeMapperProvider;
    }

    @Override
    public TimeSlotController get() {
        // Values are resolved here on every call, not when the factory is built. The order of the
        // five get calls must match the parameter order of newInstance and the controller
        // constructor.
        return newInstance(basketControllerProvider.get(), timeslotApiProvider.get(), orderHolderProvider.get(), timeslotGroupMapperProvider.get(), timeslotFeeMapperProvider.get());
    }

    /**
     * Unlike the factories that take no dependencies, this one is not shared, so each create call
     * returns a new factory bound to the given providers.
     */
    public static TimeSlotController_Factory create(Provider<BasketControllerProvider> basketControllerProvider, Provider<TimeSlotApi> timeslotApiProvider, Provider<OrderHolder> orderHolderProvider, Provider<TimeSlotGroupApiToUiMapper> timeslotGroupMapperProvider, Provider<TimeSlotFeeApiToUiMapper> timeslotFeeMapperProvider) {
        return new TimeSlotController_Factory(basketControllerProvider, timeslotApiProvider, orderHolderProvider, timeslotGroupMapperProvider, timeslotFeeMapperProvider);
    }

    /**
     * This path skips the providers, so a caller that already holds all five dependencies can
     * build a controller directly.
     */
    public static TimeSlotController newInstance(BasketControllerProvider basketController, TimeSlotApi timeslotApi, OrderHolder orderHolder, TimeSlotGroupApiToUiMapper timeslotGroupMapper, TimeSlotFeeApiToUiMapper timeslotFeeMapper) {
        return new TimeSlotController(basketController, timeslotApi, orderHolder, timeslotGroupMapper, timeslotFeeMapper);
    }
}
