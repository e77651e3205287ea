package de.mineto.app.components.shop.address.delivery.chooser

import javax.inject.Scope

/**
 * Marks bindings scoped to the delivery address chooser activity; kept in class files but not
 * readable at runtime.
 */
@Scope
@Retention(AnnotationRetention.BINARY)
annotation class DeliveryAddressChooserActivityScope
