/*
 * Shop category model that sorts by name, counts as equal by id only, and passes between Android
 * components as a Parcelable.
 */
package de.mineto.app.api.models.shop

import android.os.Parcel
import android.os.Parcelable

data class ApiCategory(val id: String, val name: String) : Comparable<ApiCategory>, Parcelable {

    override fun compareTo(other: ApiCategory): Int {
        return name.compareTo(other.name)
    }

    /**
     * Two categories with the same id are equal even if their names differ; hashCode uses id alone
     * to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is ApiCategory && (this === other || id == other.id)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Parcelable implementation

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id then name; createFromParcel reads them back in that same order, so both must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {

        val UNDEFINED = ApiCategory(id = "UNDEFINED", name = "")

        @JvmField
        val CREATOR: Parcelable.Creator<ApiCategory> = object : Parcelable.Creator<ApiCategory> {

            // A null string in the parcel fails on the !! assertion.
            override fun createFromParcel(parcel: Parcel) =
                ApiCategory(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<out ApiCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
