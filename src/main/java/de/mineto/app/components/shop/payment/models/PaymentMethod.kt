package de.mineto.app.components.shop.payment.models

import android.os.Parcelable

/**
 * Parcelable, so any implementation can be passed as an Intent extra.
 */
interface PaymentMethod : Item, Parcelable {
    val methodType: String
    val nameResId: Int?
    val iconResId: Int?
    val isEnabled: Boolean
    val hasExistingData: Boolean
    /**
     * The only var here, so it can change after the model is built.
     */
    var shouldBeSaved: Boolean
}
