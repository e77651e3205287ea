/*
 * Defines a market record read from JSON through Moshi, where the @Json annotations map the keys
 * _links, _meta and handout, and makes it Parcelable by hand so it can be passed through Android
 * Parcels. Each type writes its fields in a fixed order, and its CREATOR reads them back in that
 * same order. Nullable nested objects and ints are preceded by an int flag, 0 for null and 1 for
 * present, and lists are preceded by their size. ApiMarket.writeToParcel calls each child's
 * writeToParcel, and its CREATOR calls the child CREATORs directly, so the whole record is one
 * flat stream. Adding or reordering a field means changing both the writer and the matching
 * createFromParcel.
 */
package de.mineto.app.api.responses.market

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import de.mineto.app.api.responses.Match

/**
 * Top-level market record. Id, type, address, geoLocation and openingHours are required and
 * non-null, so they are parcelled without presence flags. The other fields default to null when
 * they are not given.
 */
data class ApiMarket(
    val id: String,
    val type: ApiType,
    val address: ApiAddress,
    val geoLocation: ApiGeoLocation,
    val openingHours: ApiOpeningHours,
    val name: String? = null,
    val phone: String? = null,
    @Json(name = "_links") val links: ApiLinks? = null,
    val specialOpeningHours: SpecialOpeningHours? = null,
    @Json(name = "_meta") val meta: ApiMeta? = null
) : Parcelable {

    /**
     * Returning 0 declares that the marshalled contents carry no file descriptors. Every nested
     * type below returns the same value.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, then type, address, geoLocation and openingHours inline, then name and phone,
     * then three flagged optionals. For example, links null, specialOpeningHours present and meta
     * null produce 0, then 1 followed by the special hours, then 0 after phone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Children are written inline rather than with writeParcelable, so no class name goes into
        // the parcel. The reader must therefore call exactly the matching CREATOR at the same
        // position.
        type.writeToParcel(parcel, flags)
        address.writeToParcel(parcel, flags)
        geoLocation.writeToParcel(parcel, flags)
        openingHours.writeToParcel(parcel, flags)
        // writeString stores null on its own, so name and phone need no presence flag.
        parcel.writeString(name)
        parcel.writeString(phone)
        // Presence flag: 0 alone means null, and 1 means the nested object's fields follow
        // immediately. The CREATOR reads this int before deciding whether to read the object.
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            links.writeToParcel(parcel, flags)
        }
        if (specialOpeningHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            specialOpeningHours.writeToParcel(parcel, flags)
        }
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    /**
     * Postal address with mutable fields, written in the order city, postalCode, street,
     * houseNumber. Only houseNumber may be null.
     */
    data class ApiAddress(
        var city: String,
        var postalCode: String,
        var street: String,
        var houseNumber: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(city)
            parcel.writeString(postalCode)
            parcel.writeString(street)
            parcel.writeString(houseNumber)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApiAddress> = object : Parcelable.Creator<ApiAddress> {
                // The first three reads use !! because the writer only stores non-null strings in
                // those slots. A parcel holding null there would throw NullPointerException.
                // Kotlin evaluates arguments left to right, so the reads line up with the write
                // order.
                override fun createFromParcel(parcel: Parcel): ApiAddress {
                    return ApiAddress(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }

                // Standard Creator hook that returns an array of the requested size filled with
                // nulls, used when arrays of this type are unparcelled.
                override fun newArray(size: Int): Array<ApiAddress?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Coordinates stored as two doubles, with latitude first.
     */
    data class ApiGeoLocation(val latitude: Double, val longitude: Double) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApiGeoLocation> =
                object : Parcelable.Creator<ApiGeoLocation> {
                    override fun createFromParcel(parcel: Parcel): ApiGeoLocation {
                        // The first readDouble becomes latitude and the second becomes longitude,
                        // matching the write order.
                        return ApiGeoLocation(parcel.readDouble(), parcel.readDouble())
                    }

                    override fun newArray(size: Int): Array<ApiGeoLocation?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Wrapper around one optional href string. writeString records null itself, so this type
     * writes no flag.
     */
    data class ApiHandoutHref(val href: String? = null) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(href)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApiHandoutHref> =
                object : Parcelable.Creator<ApiHandoutHref> {
                    override fun createFromParcel(parcel: Parcel): ApiHandoutHref {
                        return ApiHandoutHref(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<ApiHandoutHref?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Link block whose JSON key "handout" fills handoutHref. It is the only field, and it may be
     * absent.
     */
    data class ApiLinks(
        @Json(name = "handout") val handoutHref: ApiHandoutHref? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null handoutHref becomes a single 0. Otherwise a 1 is written, followed by the
            // href string.
            if (handoutHref == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                handoutHref.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApiLinks> = object : Parcelable.Creator<ApiLinks> {
                override fun createFromParcel(parcel: Parcel): ApiLinks {
                    // Reads the flag first; the href string is only read when the flag is nonzero.
                    return ApiLinks(
                        if (parcel.readInt() == 0) null else ApiHandoutHref.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<ApiLinks?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Opening hours as an optional list of condensed day and hour entries.
     */
    data class ApiOpeningHours(val condensed: List<ApiCondensed>? = null) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A null list is written as 0. Otherwise 1, the size, and then each entry's days and hours
         * follow. With two entries the output is 1, 2, days1, hours1, days2, hours2. An empty list
         * writes 1, 0 and reads back as an empty list, not null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (condensed == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(condensed.size)
                condensed.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        /**
         * One row of opening hours, with a days string and an hours string that are both required.
         */
        data class ApiCondensed(val days: String, val hours: String) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(days)
                parcel.writeString(hours)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ApiCondensed> =
                    object : Parcelable.Creator<ApiCondensed> {
                        override fun createFromParcel(parcel: Parcel): ApiCondensed {
                            // Both strings are forced non-null with !!, so a null in either slot
                            // throws during unparcelling.
                            return ApiCondensed(parcel.readString()!!, parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<ApiCondensed?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApiOpeningHours> =
                object : Parcelable.Creator<ApiOpeningHours> {
                    override fun createFromParcel(parcel: Parcel): ApiOpeningHours {
                        // When the flag is nonzero, reads the size and then builds a list with
                        // that capacity. It calls the ApiCondensed CREATOR once per entry,
                        // consuming the entries in the order they were written.
                        return ApiOpeningHours(
                            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                                buildList(size) {
                                    repeat(size) { add(ApiCondensed.CREATOR.createFromParcel(parcel)) }
                                }
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<ApiOpeningHours?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Market type with a required id and name, written id first.
     */
    data class ApiType(val id: String, val name: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        companion object {
            /**
             * String constants kept in the companion alongside CREATOR. They do not take part in
             * parcelling.
             */
            const val REWE = "rewe"
            const val REWE_CITY = "city"
            const val REWE_CENTER = "center"
            const val REWE_XL = "xl"
            const val REWE_TO_GO = "2go"
            const val TOOM = "toom"
            const val NAHKAUF_NEU = "nah_neu"
            const val NAHKAUF_ALT = "nah_alt"
            @JvmField
            val CREATOR: Parcelable.Creator<ApiType> =
                object : Parcelable.Creator<ApiType> {
                    override fun createFromParcel(parcel: Parcel): ApiType {
                        // Both reads use !!, because the writer only stores non-null id and name
                        // values.
                        return ApiType(parcel.readString()!!, parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<ApiType?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Extra metadata on a market: distance and timeToReach are kept as strings, and matches is an
     * optional nested block.
     */
    data class ApiMeta(
        val distance: String? = null,
        val timeToReach: String? = null,
        val matches: ApiMatches? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The two strings go first, because writeString handles null, and then the flagged matches
         * block.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(distance)
            parcel.writeString(timeToReach)
            if (matches == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                matches.writeToParcel(parcel, flags)
            }
        }

        /**
         * Holds three optional Match values, for city, postalCode and street. Each Match parcels
         * itself through its own writeToParcel and Match.CREATOR.
         */
        data class ApiMatches(
            val city: Match? = null,
            val postalCode: Match? = null,
            val street: Match? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Each field gets its own flag, in the order city, postalCode, street. With only
             * street present the output is 0, 0, 1, followed by the street Match.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (city == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    city.writeToParcel(parcel, flags)
                }
                if (postalCode == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    postalCode.writeToParcel(parcel, flags)
                }
                if (street == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    street.writeToParcel(parcel, flags)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ApiMatches> =
                    object : Parcelable.Creator<ApiMatches> {
                        override fun createFromParcel(parcel: Parcel): ApiMatches {
                            // The three flag-then-read steps run in argument order, so they
                            // consume city, postalCode and street in the same order they were
                            // written.
                            return ApiMatches(
                                if (parcel.readInt() == 0) null else Match.CREATOR.createFromParcel(
                                    parcel
                                ),
                                if (parcel.readInt() == 0) null else Match.CREATOR.createFromParcel(
                                    parcel
                                ),
                                if (parcel.readInt() == 0) null else Match.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }

                        override fun newArray(size: Int): Array<ApiMatches?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApiMeta> = object : Parcelable.Creator<ApiMeta> {
                // Reads the two strings, then the flag, and reads ApiMatches only when the flag is
                // 1.
                override fun createFromParcel(parcel: Parcel): ApiMeta {
                    return ApiMeta(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ApiMatches.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<ApiMeta?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Special opening periods. wwIdent is a nullable int, and specialOpeningTimes is a non-null
     * list that may contain null elements.
     */
    data class SpecialOpeningHours(
        val wwIdent: Int? = null,
        val specialOpeningTimes: List<SpecialOpeningTimes?> = emptyList()
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a flag for wwIdent, and the value only if it is present. The list size is always
         * written because the list itself is never null, and each element gets its own flag. With
         * wwIdent null and the list [null, t], the output is 0, 2, 0, 1, followed by t's fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (wwIdent == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(wwIdent)
            }
            parcel.writeInt(specialOpeningTimes.size)
            specialOpeningTimes.forEach { times ->
                if (times == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    times.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * One special period: optional start and end dates, then optional name and hours strings.
         */
        data class SpecialOpeningTimes(
            val start: MarketDate? = null,
            val end: MarketDate? = null,
            val name: String? = null,
            val hours: String? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Start and end each get a presence flag. Name and hours are written as plain strings
             * because writeString handles null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (start == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    start.writeToParcel(parcel, flags)
                }
                if (end == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    end.writeToParcel(parcel, flags)
                }
                parcel.writeString(name)
                parcel.writeString(hours)
            }

            /**
             * Date with three independently nullable parts. Each part is written as a flag and
             * then the value, so a real 0 stays distinct from null.
             */
            data class MarketDate(
                val year: Int? = null,
                val month: Int? = null,
                val day: Int? = null
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Example: year null, month 5 and day 0 write 0, 1, 5, 1, 0. The day still gets
                 * flag 1, so it reads back as 0 rather than null.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (year == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(year)
                    }
                    if (month == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(month)
                    }
                    if (day == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(day)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<MarketDate> =
                        object : Parcelable.Creator<MarketDate> {
                            override fun createFromParcel(parcel: Parcel): MarketDate {
                                // Each argument reads a flag and reads the value only when the
                                // flag is nonzero. The arguments are evaluated in order year,
                                // month, day.
                                return MarketDate(
                                    if (parcel.readInt() == 0) null else parcel.readInt(),
                                    if (parcel.readInt() == 0) null else parcel.readInt(),
                                    if (parcel.readInt() == 0) null else parcel.readInt()
                                )
                            }

                            override fun newArray(size: Int): Array<MarketDate?> {
                                return arrayOfNulls(size)
                            }
                        }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SpecialOpeningTimes> =
                    object : Parcelable.Creator<SpecialOpeningTimes> {
                        override fun createFromParcel(parcel: Parcel): SpecialOpeningTimes {
                            // Reads the start flag and date, then the end flag and date, then name
                            // and hours, mirroring writeToParcel.
                            return SpecialOpeningTimes(
                                if (parcel.readInt() == 0) null else MarketDate.CREATOR.createFromParcel(
                                    parcel
                                ),
                                if (parcel.readInt() == 0) null else MarketDate.CREATOR.createFromParcel(
                                    parcel
                                ),
                                parcel.readString(),
                                parcel.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<SpecialOpeningTimes?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpecialOpeningHours> =
                object : Parcelable.Creator<SpecialOpeningHours> {
                    override fun createFromParcel(parcel: Parcel): SpecialOpeningHours {
                        // Reads the wwIdent flag and its value. The list size is read without a
                        // flag because the writer always emits it.
                        return SpecialOpeningHours(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readInt().let { size ->
                                buildList(size) {
                                    // For each slot, reads an element flag: 0 adds a null entry,
                                    // and otherwise a SpecialOpeningTimes is read. Null positions
                                    // in the list are kept as they were.
                                    repeat(size) {
                                        add(
                                            if (parcel.readInt() == 0) null else SpecialOpeningTimes.CREATOR.createFromParcel(
                                                parcel
                                            )
                                        )
                                    }
                                }
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<SpecialOpeningHours?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiMarket> =
            object : Parcelable.Creator<ApiMarket> {
                // Rebuilds the market by reading in exactly the order writeToParcel used. The
                // required children are read without flags, name and phone come next as strings,
                // and then come the three flagged optionals for links, specialOpeningHours and
                // meta.
                override fun createFromParcel(parcel: Parcel): ApiMarket {
                    return ApiMarket(
                        parcel.readString()!!,
                        ApiType.CREATOR.createFromParcel(parcel),
                        ApiAddress.CREATOR.createFromParcel(parcel),
                        ApiGeoLocation.CREATOR.createFromParcel(parcel),
                        ApiOpeningHours.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ApiLinks.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else SpecialOpeningHours.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else ApiMeta.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ApiMarket?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
