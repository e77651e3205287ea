/*
 * Holds a shop customer's profile as nullable fields and lets Android pass it between components
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each of the two nullable numbers is preceded by an int flag, 0 for null and 1 for
 * present, which the reader checks before reading the value.
 */
package de.mineto.app.components.shop.models

import android.os.Parcel
import android.os.Parcelable

data class Customer constructor(
    val birthdate: String? = null,
    val customerNumber: Long? = null,
    val customerType: String? = null,
    val defaultDeliveryAddress: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val loginName: String? = null,
    val paybackNumber: String? = null,
    val salutation: String? = null,
    val userId: String? = null,
    val version: Int? = null
) : Parcelable
{
    companion object
    {
        @JvmField val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            // Reads the values back in constructor order, matching writeToParcel; a flag of 0
            // yields null without reading a value, so flag 1 followed by 42L gives customerNumber
            // 42.
            override fun createFromParcel(parcel: Parcel): Customer = Customer(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with (out) {
        writeString(birthdate)
        // Copied into a local so the smart cast to Long holds for writeLong.
        val customerNumberNotNull = customerNumber
        if (customerNumberNotNull == null)
        {
            writeInt(0)
        }
        else
        {
            writeInt(1)
            writeLong(customerNumberNotNull)
        }
        writeString(customerType)
        writeString(defaultDeliveryAddress)
        writeString(email)
        writeString(firstName)
        writeString(lastName)
        writeString(loginName)
        writeString(paybackNumber)
        writeString(salutation)
        writeString(userId)
        // Uses the same flag pattern as customerNumber; any reordering of writes here needs the
        // same change in createFromParcel.
        val versionNotNull = version
        if (versionNotNull == null)
        {
            writeInt(0)
        }
        else
        {
            writeInt(1)
            writeInt(versionNotNull)
        }
    }
}
