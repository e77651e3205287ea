/*
 * Holds an account overview (status, membership number, point balances, teaser items, opt-in
 * flags, process URLs, an optional message and raw values) and turns it into an Android Parcel and
 * back. Each type here implements Parcelable the same way: writeToParcel appends fields in
 * constructor order, and the CREATOR's createFromParcel reads them back in exactly that order, so
 * both sides must always change together. Nullable nested objects and nullable booleans are
 * preceded by an int marker (0 for null, 1 for present), which the reader checks before reading
 * more. Points is written by both the outer class and RawValues, so changing its layout affects
 * both.
 */
package de.mineto.app.api.responses.payback

import android.os.Parcel
import android.os.Parcelable

/**
 * PAYBACK overview data.
 *
 * @property status        status of PAYBACK
 * @property number        membership number
 * @property points        point balances, if any
 * @property teaserItems   teaser items, if any
 * @property ebonOptIn     eBon opt-in flag, if present
 * @property marketingOptIn marketing opt-in flag, if present
 * @property urls          urls for PAYBACK processes like registration, points redemption, etc
 * @property message       an optional message with its type
 * @property rawValues     raw values
 */
data class PaybackOverview(
        val status: PaybackOverviewStatus,
        val number: String?,
        val points: Points?,
        val teaserItems: List<TeaserItem>?,
        val ebonOptIn: Boolean?,
        val marketingOptIn: Boolean?,
        val urls: Urls?,
        val message: Message?,
        val rawValues: RawValues?
                      ) : Parcelable {

    /**
     * Writes the status as its enum constant name, because the reader rebuilds it with valueOf.
     * The nullable string number needs no marker, since Parcel.writeString records null by itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.status.name)
        out.writeString(this.number)
        // Presence marker: 0 alone means null; 1 is followed by the nested object's own fields,
        // and the reader depends on this to know whether to read further.
        if (this.points == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.points.writeToParcel(out, flags)
        }
        if (this.teaserItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list is written as marker, element count, then each item's fields. For example,
            // two teaser items give 1, 2, then three strings per item, six strings in all.
            out.writeInt(this.teaserItems.size)
            for (teaserItem in this.teaserItems) {
                teaserItem.writeToParcel(out, flags)
            }
        }
        if (this.ebonOptIn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A nullable Boolean takes two ints when present: null is written as 0, true as 1 then
            // 1, and false as 1 then 0.
            out.writeInt(if(ebonOptIn) 1 else 0)
        }
        if (this.marketingOptIn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(marketingOptIn) 1 else 0)
        }
        if (this.urls == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.urls.writeToParcel(out, flags)
        }
        if (this.message == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.message.writeToParcel(out, flags)
        }
        if (this.rawValues == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.rawValues.writeToParcel(out, flags)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaybackOverview> = object : Parcelable.Creator<PaybackOverview> {
            override fun createFromParcel(parcel: Parcel): PaybackOverview {
                // valueOf throws if the string matches no constant of PaybackOverviewStatus, so
                // the writer and reader must agree on the constant names.
                val tmpStatus =
                        PaybackOverviewStatus.valueOf(parcel.readString())
                val number = parcel.readString()
                // Each read below mirrors one write in writeToParcel. Reading a field out of
                // order, or skipping a marker, shifts every later value.
                val points = if ((parcel.readInt() == 0)) {
                    null
                } else {
                    Points.CREATOR.createFromParcel(parcel)
                }
                val teaserItems = if ((parcel.readInt() == 0)) {
                    null
                } else {
                    // The count is present only when the marker was nonzero. It also sets the
                    // ArrayList's initial capacity, and the loop reads exactly that many items.
                    val teaserItemsSize = parcel.readInt()
                    val teaserItemsCollection = ArrayList<TeaserItem>(teaserItemsSize)
                    for (i in 0 until teaserItemsSize) {
                        teaserItemsCollection.add(TeaserItem.CREATOR.createFromParcel(parcel))
                    }
                    teaserItemsCollection
                }

                val ebonOptIn = if ((parcel.readInt() == 0)) {
                    null
                } else {
                    // Any nonzero int reads as true, matching the 1 that the writer produces for
                    // true.
                    parcel.readInt() != 0
                }

                val marketingOptIn = if ((parcel.readInt() == 0)) {
                    null
                } else {
                    parcel.readInt() != 0
                }

                val urls =
                        if ((parcel.readInt() == 0)) {
                            null
                        } else {
                            Urls.CREATOR.createFromParcel(parcel)
                        }
                val message =
                        if ((parcel.readInt() == 0)) {
                            null
                        } else {
                            Message.CREATOR.createFromParcel(parcel)
                        }
                val rawValues =
                        if ((parcel.readInt() == 0)) {
                            null
                        } else {
                            RawValues.CREATOR.createFromParcel(parcel)
                        }

                // Arguments follow constructor order. The order of the reads above matters; the
                // order here does not.
                return PaybackOverview(tmpStatus, number, points, teaserItems, ebonOptIn, marketingOptIn, urls, message, rawValues)
            }

            // Required by Parcelable.Creator for building typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<PaybackOverview?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Three balance strings written in the order total, available, blocked, with no marker of
     * their own. Callers that hold a nullable Points write the marker before calling
     * writeToParcel.
     */
    data class Points(
            val totalPoints: String,
            val availablePoints: String,
            val blockedPoints: String
                     ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.totalPoints)
            out.writeString(this.availablePoints)
            out.writeString(this.blockedPoints)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Points> = object : Parcelable.Creator<Points> {
                override fun createFromParcel(parcel: Parcel): Points {
                    // Read order must stay total, available, blocked to match writeToParcel above.
                    val totalPoints = parcel.readString()
                    val availablePoints = parcel.readString()
                    val blockedPoints = parcel.readString()
                    return Points(totalPoints, availablePoints, blockedPoints)
                }

                override fun newArray(size: Int): Array<Points?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Teaser content written as three strings in the order image URL, title, text. The outer list
     * writes the count before calling this for each item.
     */
    data class TeaserItem(
            val imageUrl: String,
            val title: String,
            val text: String
                         ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.imageUrl)
            out.writeString(this.title)
            out.writeString(this.text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TeaserItem> = object : Parcelable.Creator<TeaserItem> {
                // Reads the three strings back in the same order that writeToParcel wrote them.
                override fun createFromParcel(parcel: Parcel): TeaserItem {
                    val tmpImageUrl = parcel.readString()
                    val tmpTitle = parcel.readString()
                    val tmpText = parcel.readString()
                    return TeaserItem(tmpImageUrl, tmpTitle, tmpText)
                }

                override fun newArray(size: Int): Array<TeaserItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Six URL strings written with no markers. The two nullable ones, redeemPoints and
     * collectPoints, depend on Parcel.writeString and readString encoding null themselves.
     */
    data class Urls(
            val registration: String,
            val redeemPoints: String?,
            val collectPoints: String?,
            val highlights: String,
            val pointsOverview: String,
            val app: String
                   ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.registration)
            out.writeString(this.redeemPoints)
            out.writeString(this.collectPoints)
            out.writeString(this.highlights)
            out.writeString(this.pointsOverview)
            out.writeString(this.app)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Urls> = object : Parcelable.Creator<Urls> {
                // Read order must match the six writeString calls in writeToParcel one for one.
                override fun createFromParcel(parcel: Parcel): Urls {
                    val registration = parcel.readString()
                    val redeemPoints = parcel.readString()
                    val collectPoints = parcel.readString()
                    val highlights = parcel.readString()
                    val pointsOverview = parcel.readString()
                    val app = parcel.readString()
                    return Urls(registration, redeemPoints, collectPoints, highlights, pointsOverview, app)
                }

                override fun newArray(size: Int): Array<Urls?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Message(
            val type: PaybackOverviewMessageType?,
            val text: String
                      ) : Parcelable {

        /**
         * The optional type uses the int marker followed by its enum name. The text is always
         * written afterwards, so a reader handles either 0 then text, or 1, name, then text.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (this.type == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(this.type.name)
            }
            out.writeString(this.text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
                override fun createFromParcel(parcel: Parcel): Message {
                    val tmpType = if ((parcel.readInt() == 0)) {
                        null
                    } else {
                        // The name is read only after a nonzero marker. valueOf throws if the name
                        // matches no constant of PaybackOverviewMessageType.
                        PaybackOverviewMessageType.valueOf(parcel.readString())
                    }
                    val tmpText = parcel.readString()
                    return Message(tmpType, tmpText)
                }

                override fun newArray(size: Int): Array<Message?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Pairs a nullable number string with nullable Points, reusing the same Points layout as the
     * outer class.
     */
    data class RawValues(
            val number: String?,
            val points: Points?
                        ) : Parcelable {

        /**
         * The number goes out as a plain nullable string. The Points follow a presence marker, the
         * same as the outer points field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.number)
            if (this.points == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                this.points.writeToParcel(out, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RawValues> = object : Parcelable.Creator<RawValues> {
                // Mirrors writeToParcel: a plain string first, then a marker that decides whether
                // a Points block follows.
                override fun createFromParcel(parcel: Parcel): RawValues {
                    val number = parcel.readString()
                    val points = if ((parcel.readInt() == 0)) {
                        null
                    } else {
                        Points.CREATOR.createFromParcel(parcel)
                    }

                    return RawValues(number, points)
                }

                override fun newArray(size: Int): Array<RawValues?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
