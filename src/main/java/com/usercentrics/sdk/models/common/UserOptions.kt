/*
 * Holds optional, nullable SDK settings that kotlinx.serialization can serialize and Android can
 * pass as a Parcelable. CREATOR.createFromParcel must read fields in the exact order writeToParcel
 * writes them: three strings, then flagged debugMode, predefinedUI, timeoutMillis and noCache.
 */
package com.usercentrics.sdk.models.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserOptions(
    val controllerId: String? = null,
    val defaultLanguage: String? = null,
    val version: String? = null,
    val debugMode: Boolean? = null,
    val predefinedUI: Boolean? = null,
    val timeoutMillis: Int? = null,
    val noCache: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOptions> = object : Parcelable.Creator<UserOptions> {
            // A zero flag yields null without reading a value, so each pair mirrors writeToParcel;
            // an extra or missing read would shift every later field.
            override fun createFromParcel(parcel: Parcel) = UserOptions(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )

            override fun newArray(size: Int) = arrayOfNulls<UserOptions>(size)
        }
    }

    override fun describeContents() = 0

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(controllerId)
        parcel.writeString(defaultLanguage)
        parcel.writeString(version)
        debugMode?.let {
            parcel.writeInt(1)
            // Booleans travel as ints: true becomes 1, and reading back with != 0 restores true.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        predefinedUI?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        timeoutMillis?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        noCache?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }
}
