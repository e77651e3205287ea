/*
 * Parcelable intent payload for PickupPromotionActivity, written and read by hand.
 */
package de.mineto.app.components.shop.pickup.promotion

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.components.shop.models.ShopServiceSelection
import kotlinx.parcelize.parcelableCreator

data class PickupPromotionParams(
    val shopService: ShopServiceSelection.Pickup,
    val address: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the selection's fields inline, without a class name. The reader must therefore
        // parse a Pickup directly and then the address, in this order.
        shopService.writeToParcel(dest, flags)
        dest.writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupPromotionParams> {
            // Reads in the same order as writeToParcel. A null address throws on the non-null
            // assertion.
            override fun createFromParcel(parcel: Parcel) = PickupPromotionParams(
                parcelableCreator<ShopServiceSelection.Pickup>().createFromParcel(parcel),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PickupPromotionParams?> = arrayOfNulls(size)
        }
    }
}
