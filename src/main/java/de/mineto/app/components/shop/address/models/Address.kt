/*
 * An immutable address value used by the address screens and passed between them as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must agree on field order and types, because a Parcel
 * is read back by position. The Boolean default is carried as an Int. Int constants stand for
 * salutation and customer type, and "DE" is the default country.
 */
package de.mineto.app.components.shop.address.models

import android.os.Parcel
import android.os.Parcelable

import kotlin.annotation.AnnotationRetention

data class Address(
    val addressAffix: String? = null,
    val country: String? = DEFAULT_COUNTRY_CODE,
    val city: String? = null,
    val commercialRegisterNumber: String? = null,
    val company: String? = null,
    val companyAffix1: String? = null,
    val customerType: Int = CUSTOMER_TYPE_PERSON,
    val firstName: String? = null,
    val houseNumber: String? = null,
    val id: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val postalCode: String? = null,
    val salutation: Int = SALUTATION_MR,
    val street: String? = null,
    val taxIdentificationNumber: String? = null,
    val default: Boolean = false
) : Parcelable {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Salutation

    @Retention(AnnotationRetention.SOURCE)
    annotation class CustomerType

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order. Adding, removing or reordering one needs the same
     * change in createFromParcel, or every later value lands in the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressAffix)
        dest.writeString(country)
        dest.writeString(city)
        dest.writeString(commercialRegisterNumber)
        dest.writeString(company)
        dest.writeString(companyAffix1)
        dest.writeInt(customerType)
        dest.writeString(firstName)
        dest.writeString(houseNumber)
        dest.writeString(id)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        dest.writeString(postalCode)
        dest.writeInt(salutation)
        dest.writeString(street)
        dest.writeString(taxIdentificationNumber)
        // Encoded as 1 or 0. The reader treats any non-zero Int as true.
        dest.writeInt(if (default) 1 else 0)
    }

    companion object {

        const val DEFAULT_COUNTRY_CODE = "DE"

        /**
         * These Ints are the stored salutation values. They are what crosses the parcel and what
         * ShopUtils maps for API requests.
         */
        const val SALUTATION_MR = 0
        const val SALUTATION_MRS = 1

        /**
         * Stored customerType values; like salutation, this Int is written to the parcel and
         * mapped by ShopUtils for requests.
         */
        const val CUSTOMER_TYPE_PERSON = 0
        const val CUSTOMER_TYPE_BUSINESS = 1

        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            // Kotlin evaluates arguments in the order they are written, so these reads run top to
            // bottom. That order has to mirror writeToParcel exactly, whatever the parameter names
            // say.
            override fun createFromParcel(source: Parcel): Address = Address(
                addressAffix = source.readString(),
                country = source.readString(),
                city = source.readString(),
                commercialRegisterNumber = source.readString(),
                company = source.readString(),
                companyAffix1 = source.readString(),
                customerType = source.readInt(),
                firstName = source.readString(),
                houseNumber = source.readString(),
                id = source.readString(),
                lastName = source.readString(),
                phoneNumber = source.readString(),
                postalCode = source.readString(),
                salutation = source.readInt(),
                street = source.readString(),
                taxIdentificationNumber = source.readString(),
                default = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
