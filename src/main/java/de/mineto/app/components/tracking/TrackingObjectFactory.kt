/*
 * Builds the tracking objects that describe the current market, delivery mode, user and order. It
 * reads them from preferences, the auth and customer streams, the pickup promotion signal and the
 * selected shop service. The user and order builders check the extended tracking consent and put
 * no-consent markers in place of identifiers. The market and user builders return
 * Single<TrackingObject>, ready for TrackingEventBuilder.add. createTrackingOrder returns a plain
 * TrackingOrder.
 */
package de.mineto.app.components.tracking

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.components.appsettings.notification.NotificationHelper
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.customer.CustomerProvider
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreference
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreferenceProvider
import de.mineto.app.components.tracking.models.TrackingDeliveryMarket
import de.mineto.app.components.tracking.models.TrackingMarket
import de.mineto.app.components.tracking.models.TrackingOrder
import de.mineto.app.components.tracking.models.TrackingUser
import de.mineto.app.config.MarketPreferences
import de.mineto.app.config.TrackingPreferences
import de.mineto.app.config.WifiPreferences
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.rx.singleOf
import de.mineto.domain.tracking.TrackingObject
import io.galvavio.models.Quad
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject

class TrackingObjectFactory @Inject constructor(
        private val trackingPreferences: TrackingPreferences,
        private val marketPreferences: MarketPreferences,
        private val wifiPreferences: WifiPreferences,
        private val authController: AuthController,
        private val customerProvider: CustomerProvider,
        private val selectedShopServiceProvider: SelectedShopServiceProvider,
        private val pickupPromotionProvider: PickupPromotionPreferenceProvider,
        private val notificationHelper: NotificationHelper
) {

    companion object {

        /**
         * Empty here. Any names listed would be joined ahead of the pickup promotion group in the
         * experiments value.
         */
        private val experimentsInvolved = listOf<String>()

        private const val NOCONSENT_VALUE = "no-consent"

    }

    /**
     * Delivery and Pickup report their store id together with a mode label. Parcel has no store
     * id, and when nothing is selected both fields are empty.
     */
    fun createTrackingDeliveryMarket(): Single<TrackingObject> {

        return (selectedShopServiceProvider.getShopServiceSelection()
                ?.let { shopServiceSelection ->
                    when (shopServiceSelection) {
                        is ShopServiceSelection.Delivery -> TrackingDeliveryMarket(shopServiceSelection.storeId, "DELIVERY")
                        is ShopServiceSelection.Pickup -> TrackingDeliveryMarket(shopServiceSelection.storeId, "PICKUP")
                        is ShopServiceSelection.Parcel -> TrackingDeliveryMarket("", "PARCEL")
                    }
                }
                ?: TrackingDeliveryMarket("", ""))
                .singleOf()
    }

    /**
     * Uses the selected market id, or an empty string when there is none. The second field is
     * always empty.
     */
    fun createTrackingMarket(): Single<TrackingObject> =
            TrackingMarket(marketPreferences.selectedMarket?.id ?: "", "").singleOf()

    /**
     * Waits until authorization, customer and promotion signal have each emitted and uses the
     * first combined values. The shop selection, wifi state and notification state are read only
     * at that moment, not when this method is called.
     */
    fun createTrackingUser(): Single<TrackingObject> = Observable.combineLatest(
            authController.getAuthorization().toObservable(),
            customerProvider.getCustomer().toObservable(),
            pickupPromotionProvider.getPreferenceSignal()
    ) { authorization, customer, promotion ->
        Triple(authorization, customer, promotion)
    }
            .subscribeOn(Schedulers.computation())
            .firstOrError()
            .map { (authorizationOptional, customerOptional, pickupPromotion) ->
                // Without consent for extended tracking the user id is replaced by a marker value.
                val guid = authorizationOptional.value?.userId
                        ?.let { if (trackingPreferences.isExtendedTrackingEnabled) it else NOCONSENT_VALUE }
                        ?: ""

                // A missing selection, or one without a zip, leaves the zip empty.
                val shopServiceSelection = selectedShopServiceProvider.getShopServiceSelection()

                val zip = shopServiceSelection?.customerZipCode ?: ""


                val wifiState = wifiPreferences.wifiState

                // Maps the customer type to a tracking label and keeps the characters at index 2
                // and 3 of the birthdate, so 1985-04-12 gives 85. A birthdate shorter than four
                // characters gives an empty value. The payback flag is true only when a number is
                // present.
                val customerData = customerOptional.value
                        ?.let { customer ->
                            Quad(
                                    when (customer.customerType) {
                                        "PERSONAL" -> "privatkunde"
                                        "BUSINESS" -> "geschäftskunde"
                                        else -> ""
                                    },
                                    customer.birthdate
                                            ?.takeIf { it.length >= 4 }
                                            ?.substring(2, 4)
                                            ?: "",
                                    customer.salutation ?: "",
                                    customer.paybackNumber.isNotNullOrEmpty()
                            )
                        }
                        ?: Quad(
                                // if there is no customer there is an guest account.
                                "guest",
                                "",
                                "",
                                false
                        )
                val (type, birth, sal, payback) = customerData

                // The no-consent marker is not empty, so a signed-in user without extended consent
                // still counts as logged-in. Only a missing user id makes the state guest.
                val userState = if (guid.isEmpty()) "guest" else "logged-in"

                val enabledNotificationsString: Boolean = notificationHelper.areNotificationsEnabled()

                // A promotion whose enabled is null adds nothing. With no groups at all the value
                // is none, and enabled true alone gives pickupservice_ab_test_group_variant.
                val experimentsInvolvedString = (experimentsInvolved + listOfNotNull(pickupPromotion.getAsExperimentGroup())).joinToString(",")
                        .takeIf { it.isNotEmpty() } ?: "none"

                // The cast widens the mapped type, so the chain yields Single<TrackingObject> like
                // the other builders.
                TrackingUser(
                        guid,
                        zip,
                        userState,
                        type,
                        birth,
                        sal,
                        payback,
                        enabledNotificationsString,
                        wifiState,
                        experimentsInvolvedString
                ) as TrackingObject
            }

    /**
     * Without extended consent, the order id is replaced by a new random UUID on every call, so
     * two calls for the same order give different ids.
     */
    fun createTrackingOrder(apiTrackingOrder: ApiOrderConfirmation.ApiTrackingOrderConfirmation): TrackingOrder = apiTrackingOrder
            .let(TrackingOrder.Companion::of)
            // If consent value for extended tracking was not accepted,
            // use a random value instead of the order ID.
            .let {
                if (trackingPreferences.isExtendedTrackingEnabled) {
                    it
                } else {
                    it.copy(orderId = "no-consent-${UUID.randomUUID()}")
                }
            }

    /**
     * Returns null when enabled is unset, and listOfNotNull then drops it from the experiments
     * list.
     */
    private fun PickupPromotionPreference.getAsExperimentGroup() = enabled?.let { enabled ->
        when (enabled) {
            true -> "pickupservice_ab_test_group_variant"
            false -> "pickupservice_ab_test_group_control"
        }
    }

}
