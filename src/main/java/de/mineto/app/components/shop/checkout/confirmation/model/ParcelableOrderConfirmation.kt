/*
 * Packs an order confirmation, with its tracking data, raw order values, address and time-slot
 * cards, merchant details, notification settings and email text, into an Android Parcel and
 * rebuilds it from one. The top-level writeToParcel writes the id and then calls each nested
 * object's writeToParcel in a fixed order. Its CREATOR reads back in exactly that order by calling
 * each nested CREATOR directly, so no class names go into the parcel. Optional parts carry a
 * leading int flag (0 absent, 1 present), and the merchant list carries a leading count. Every
 * writer and its matching createFromParcel must change together, or each read that follows is
 * misaligned.
 */
package de.mineto.app.components.shop.checkout.confirmation.model

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.extensions.ParcelableInfoCard

data class ParcelableOrderConfirmation(
    val id: String,
    val tr: TrackingOrderConfirmation,
    val rawValues: OrderConfirmationRawValues,
    val address: ParcelableInfoCard,
    val timeSlot: ParcelableInfoCard? = null,
    val merchantDetails: List<OrderConfirmationMerchantDetail> = emptyList(),
    val orderNotification: ParcelableOrderNotification?,
    val emailInfo: String

) : Parcelable {
    /**
     * Tracking fields for the confirmation. Every String is written as it is and read back with
     * !!, so the reader throws NullPointerException if the parcel holds a null string at any of
     * these positions.
     */
    data class TrackingOrderConfirmation(
        val id: String,
        val pfand: String,
        val deliveryDate: String,
        val deliveryTime: String,
        val modification: Boolean,
        val selectedService: String,
        val composition: String

    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(pfand)
            parcel.writeString(deliveryDate)
            parcel.writeString(deliveryTime)
            // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
            // nonzero value as true.
            parcel.writeInt(if (modification) 1 else 0)
            parcel.writeString(selectedService)
            parcel.writeString(composition)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TrackingOrderConfirmation> = object : Parcelable.Creator<TrackingOrderConfirmation> {
                override fun createFromParcel(parcel: Parcel): TrackingOrderConfirmation {
                    return TrackingOrderConfirmation(
                        id = parcel.readString()!!,
                        pfand = parcel.readString()!!,
                        deliveryDate = parcel.readString()!!,
                        deliveryTime = parcel.readString()!!,
                        modification = parcel.readInt() != 0,
                        selectedService = parcel.readString()!!,
                        composition = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TrackingOrderConfirmation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds the raw values behind the confirmation. The optional time slot is written inline after
     * a presence flag, with no class name.
     */
    data class OrderConfirmationRawValues(
        val isOrderModify: Boolean,
        val serviceType: String,
        val deliveryTimeSlot: ApiOrderTimeSlot? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isOrderModify) 1 else 0)
            parcel.writeString(serviceType)
            // A null slot writes only 0. A present slot writes 1 followed by the slot's own
            // fields, so the reader below must check the flag before it calls
            // ApiOrderTimeSlot.CREATOR.
            if (deliveryTimeSlot == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                deliveryTimeSlot.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderConfirmationRawValues> = object : Parcelable.Creator<OrderConfirmationRawValues> {
                override fun createFromParcel(parcel: Parcel): OrderConfirmationRawValues {
                    return OrderConfirmationRawValues(
                        isOrderModify = parcel.readInt() != 0,
                        serviceType = parcel.readString()!!,
                        deliveryTimeSlot = if (parcel.readInt() != 0) ApiOrderTimeSlot.CREATOR.createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<OrderConfirmationRawValues?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Its String fields are all nullable and carry no flag, because Parcel.writeString records
         * null and readString returns it, so a null round-trips as null.
         */
        data class ApiOrderTimeSlot(
            val price: Int,
            val nan: String?,
            val firstSlotDate: String?,
            val lastSlotDate: String?,
            val wwIdent: String?,
            val queryZipCode: String?

        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The writing order is price, nan, firstSlotDate, lastSlotDate, wwIdent,
                // queryZipCode. createFromParcel reads in this same order.
                parcel.writeInt(price)
                parcel.writeString(nan)
                parcel.writeString(firstSlotDate)
                parcel.writeString(lastSlotDate)
                parcel.writeString(wwIdent)
                parcel.writeString(queryZipCode)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ApiOrderTimeSlot> = object : Parcelable.Creator<ApiOrderTimeSlot> {
                    override fun createFromParcel(parcel: Parcel): ApiOrderTimeSlot {
                        return ApiOrderTimeSlot(
                            price = parcel.readInt(),
                            nan = parcel.readString(),
                            firstSlotDate = parcel.readString(),
                            lastSlotDate = parcel.readString(),
                            wwIdent = parcel.readString(),
                            queryZipCode = parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<ApiOrderTimeSlot?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Holds one merchant entry. Its info card is embedded inline through ParcelableInfoCard's own
     * writer and CREATOR, so that class's writer and reader must also stay symmetric.
     */
    data class OrderConfirmationMerchantDetail(
        val name: String,
        val type: String,
        val details: ParcelableInfoCard
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(type)
            // The card's fields follow name and type directly. No presence flag is written because
            // details is non-null.
            details.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderConfirmationMerchantDetail> = object : Parcelable.Creator<OrderConfirmationMerchantDetail> {
                override fun createFromParcel(parcel: Parcel): OrderConfirmationMerchantDetail {
                    return OrderConfirmationMerchantDetail(
                        name = parcel.readString()!!,
                        type = parcel.readString()!!,
                        details = ParcelableInfoCard.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<OrderConfirmationMerchantDetail?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds the notification switch shown on the confirmation. Its two Booleans follow the three
     * strings, each written as an int 1 or 0.
     */
    data class ParcelableOrderNotification(
        val switchTitle: String,
        val explanation: String,
        val topic: String,
        val subscribed: Boolean,
        val active: Boolean
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(switchTitle)
            parcel.writeString(explanation)
            parcel.writeString(topic)
            parcel.writeInt(if (subscribed) 1 else 0)
            parcel.writeInt(if (active) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelableOrderNotification> = object : Parcelable.Creator<ParcelableOrderNotification> {
                override fun createFromParcel(parcel: Parcel): ParcelableOrderNotification {
                    return ParcelableOrderNotification(
                        switchTitle = parcel.readString()!!,
                        explanation = parcel.readString()!!,
                        topic = parcel.readString()!!,
                        subscribed = parcel.readInt() != 0,
                        active = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ParcelableOrderNotification?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is: id, tracking record, raw values, address card, time-slot flag with an
     * optional card, merchant count with its records, notification flag with an optional record,
     * and emailInfo last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        this.tr.writeToParcel(parcel, flags)
        rawValues.writeToParcel(parcel, flags)
        address.writeToParcel(parcel, flags)
        if (timeSlot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeSlot.writeToParcel(parcel, flags)
        }
        // The count precedes the records so the reader knows how many to consume. For example, two
        // merchants write 2 followed by two name/type/card records.
        parcel.writeInt(merchantDetails.size)
        merchantDetails.forEach { merchantDetail ->
            merchantDetail.writeToParcel(parcel, flags)
        }
        // The notification uses the same 0/1 flag scheme as timeSlot, so a null notification adds
        // a single int.
        if (orderNotification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderNotification?.writeToParcel(parcel, flags)
        }
        parcel.writeString(emailInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableOrderConfirmation> = object : Parcelable.Creator<ParcelableOrderConfirmation> {
            override fun createFromParcel(parcel: Parcel): ParcelableOrderConfirmation {
                return ParcelableOrderConfirmation(
                    id = parcel.readString()!!,
                    tr = TrackingOrderConfirmation.CREATOR.createFromParcel(parcel),
                    rawValues = OrderConfirmationRawValues.CREATOR.createFromParcel(parcel),
                    address = ParcelableInfoCard.CREATOR.createFromParcel(parcel),
                    timeSlot = if (parcel.readInt() == 0) null else ParcelableInfoCard.CREATOR.createFromParcel(parcel),
                    merchantDetails = (1..parcel.readInt()).map { OrderConfirmationMerchantDetail.CREATOR.createFromParcel(parcel) },
                    orderNotification = if (parcel.readInt() == 0) null else ParcelableOrderNotification.CREATOR.createFromParcel(parcel),
                    emailInfo = parcel.readString()!!
                )
            }

            // Supplies typed arrays of nulls for Parcel code that reads arrays of this type. Each
            // of the other newArray methods works the same way.
            override fun newArray(size: Int): Array<ParcelableOrderConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
