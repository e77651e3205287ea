/*
 * Moves a theme's name, optional banner and tiles through a Parcel by writing each field in a
 * fixed order that CREATOR reads back in the same order. The order is the name, then a 0/1 flag
 * and, if the flag is 1, the banner's fields, then the tile count and then each tile as its own
 * parcelable.
 */
package de.mineto.app.components.shop.themes.models

import android.os.Parcel
import android.os.Parcelable

data class Theme(
    val name: String?,
    val banner: Banner?,
    val tiles: List<Tile>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Presence flag for the optional banner
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
        dest.writeInt(tiles.size)
        // writeParcelable records each tile's class name, so tiles of different concrete types can
        // be read back.
        tiles.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Theme> {
            override fun createFromParcel(source: Parcel): Theme {
                val name = source.readString()
                // The banner's fields were written inline without a class name, so its creator is
                // called directly, and only after a non-zero flag.
                val banner = if (source.readInt() == 0) null else Banner.CREATOR.createFromParcel(source)
                val size = source.readInt()
                val tiles = ArrayList<Tile?>(size)
                for (i in 0 until size) {
                    // The class loader lets readParcelable find each tile's concrete class from
                    // the recorded name.
                    tiles.add(source.readParcelable(Theme::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                return Theme(name, banner, tiles as List<Tile>)
            }

            override fun newArray(size: Int): Array<Theme?> = arrayOfNulls(size)
        }
    }
}
