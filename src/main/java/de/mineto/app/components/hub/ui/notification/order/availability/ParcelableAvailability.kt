/*
 * Carries an order availability notice (title, teaser, affected items with their replacements)
 * across Android Parcel boundaries using hand-written serialization. The top-level writeToParcel
 * writes two strings, then a count and each AvailabilityItem. Each AvailabilityItem writes its
 * line item, its scalar fields, a count and each ReplacementItem. The matching CREATOR objects
 * read the same values back in the same order, so any field added or moved must change writer and
 * reader together.
 */
package de.mineto.app.components.hub.ui.notification.order.availability

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.components.shop.orderhistory.details.models.ParcelableLineItem
import kotlinx.parcelize.parcelableCreator

data class ParcelableAvailability(
    val title: String,
    val teaser: String,
    val affectedItems: List<AvailabilityItem>
) : Parcelable {

    data class AvailabilityItem(
        val lineItem: ParcelableLineItem,
        val description: String,
        val quantity: Int,
        val pickedQuantity: Int,
        val replacementDescription: String?,
        val replacements: List<ReplacementItem>
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The line item goes first through its own writeToParcel and is read back at the start
            // of createFromParcel, so both sides stay in step.
            lineItem.writeToParcel(dest, flags)
            writeString(description)
            writeInt(quantity)
            writeInt(pickedQuantity)
            // This is the only nullable field; readString returns it without !!, so a null
            // round-trips as null.
            writeString(replacementDescription)
            // The size prefix tells the reader how many replacement records follow. For example,
            // two replacements write 2 and then two records of three strings each.
            writeInt(replacements.size)
            replacements.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<AvailabilityItem> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    // parcelableCreator from kotlinx.parcelize supplies the Creator for
                    // ParcelableLineItem, which consumes exactly what lineItem.writeToParcel
                    // wrote.
                    val lineItem = parcelableCreator<ParcelableLineItem>().createFromParcel(parcel)
                    // The !! throws a NullPointerException if the parcel holds a null here. Valid
                    // writes never produce one, because description is non-null.
                    val description = readString()!!
                    val quantity = readInt()
                    val pickedQuantity = readInt()
                    val replacementDescription = readString()

                    // The loop reads exactly this many records; a count of 0 yields an empty list.
                    val replacementsSize = readInt()
                    val replacements = mutableListOf<ReplacementItem>().also { replacements ->
                        repeat(replacementsSize) {
                            replacements.add(ReplacementItem.CREATOR.createFromParcel(parcel))
                        }
                    }

                    AvailabilityItem(
                        lineItem,
                        description,
                        quantity,
                        pickedQuantity,
                        replacementDescription,
                        replacements
                    )
                }

                override fun newArray(size: Int): Array<AvailabilityItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ReplacementItem(
        val title: String,
        val description: String,
        val price: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(title)
            writeString(description)
            writeString(price)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReplacementItem> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    // Kotlin evaluates the arguments left to right, so the three reads match
                    // title, description and price as writeToParcel wrote them.
                    ReplacementItem(
                        readString()!!,
                        readString()!!,
                        readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ReplacementItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(teaser)
        writeInt(affectedItems.size)
        // Because of with(dest), this is the same Parcel as dest, so each item appends after the
        // count.
        affectedItems.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableAvailability> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                val title = readString()!!
                val teaser = readString()!!

                // This count must be read before the items, mirroring the writeInt before the
                // forEach in writeToParcel.
                val itemsSize = readInt()
                val items = mutableListOf<AvailabilityItem>().also { items ->
                    repeat(itemsSize) {
                        items.add(AvailabilityItem.CREATOR.createFromParcel(parcel))
                    }
                }

                ParcelableAvailability(
                    title,
                    teaser,
                    items
                )
            }

            override fun newArray(size: Int): Array<ParcelableAvailability?> {
                return arrayOfNulls(size)
            }
        }
    }
}
