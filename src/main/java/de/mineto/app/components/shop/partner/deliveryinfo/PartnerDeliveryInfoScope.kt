/*
 * Dagger scope annotation for the delivery-info component; SOURCE retention keeps it out of
 * compiled class files.
 */
package de.mineto.app.components.shop.partner.deliveryinfo

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class PartnerDeliveryInfoScope
