/*
 * Maps a set of optional image links, keyed by size, from JSON, picks one preferred image, and
 * moves the whole set through an Android Parcel. Each of the seven slots is written as a 1 or 0
 * presence flag followed, when 1, by the nested ApiImage data. The constructor reads them back in
 * the same fixed order, so reordering either side corrupts every later field.
 */
package de.mineto.app.api.responses.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ApiImages(
        @Json(name = "image:xs")
        val imageXs: ApiImage?,
        @Json(name = "image:s")
        val imageS: ApiImage?,
        @Json(name = "image:m")
        val imageM: ApiImage?,
        @Json(name = "image:l")
        val imageL: ApiImage?,
        @Json(name = "image:xl")
        val imageXl: ApiImage?,
        @Json(name = "image:xxl")
        val imageXxl: ApiImage?,
        @Json(name = "image:digital")
        val imageDigital: ApiImage?
) : Parcelable {

    /**
     * Each flag is read before its image; a nonzero flag hands the current parcel position to
     * ApiImage.CREATOR, which consumes the href string.
     */
    constructor(parcel: Parcel) : this(parcel.readInt().let { if (it == 0) null else ApiImage.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { i -> if (i == 0) null else ApiImage.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { i -> if (i == 0) null else ApiImage.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { i -> if (i == 0) null else ApiImage.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { i -> if (i == 0) null else ApiImage.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { i -> if (i == 0) null else ApiImage.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { i -> if (i == 0) null else ApiImage.CREATOR.createFromParcel(parcel) })

    /**
     * Slot order here must match the constructor: xs, s, m, l, xl, xxl, digital.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                imageXs?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
                imageS?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
                imageM?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
                imageL?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
                imageXl?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
                imageXxl?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
                imageDigital?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            }

    // Digital image first, then the largest available size
    fun getImage(): ApiImage? {
        // For example, with only imageM and imageS set, the elvis chain skips the nulls and
        // returns imageM; with all seven null it returns null.
        return imageDigital ?: imageXxl ?: imageXl ?: imageL ?: imageM ?: imageS ?: imageXs
    }
    override fun describeContents() = 0

    data class ApiImage(
            val href: String
    ) : Parcelable {
        /**
         * The href is read as non-null, so a null string at this position throws rather than
         * building an image with no link.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(href)
        }

        override fun describeContents() = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ApiImage> = object : Parcelable.Creator<ApiImage> {
                override fun createFromParcel(parcel: Parcel) = ApiImage(parcel)

                override fun newArray(size: Int) = arrayOfNulls<ApiImage?>(size)

            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiImages> = object : Parcelable.Creator<ApiImages> {
            override fun createFromParcel(parcel: Parcel) = ApiImages(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ApiImages?>(size)

        }
    }
}
