/*
 * Makes a SparseBooleanArray Parcelable by writing its entry count, then all keys as an int array
 * and all values as a boolean array, both in index order. CREATOR reads the same three items in
 * the same order and rebuilds the array pair by pair; an empty array is written as the count
 * alone.
 */
package de.mineto.app.utils

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseBooleanArray

class SparseBooleanArrayParcelable(
        val array: SparseBooleanArray
    ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write size
        val size = array.size()
        // The reader relies on this count to size the arrays it reads into and to skip reading
        // them when it is 0.
        out.writeInt(size)

        // Avoid unnecessary operations
        if (size == 0) {
            return
        }

        // Write arrays
        val keyArray = IntArray(size)
        val valueArray = BooleanArray(size)
        for (i in 0 until size) {
            keyArray[i] = array.keyAt(i)
            valueArray[i] = array.valueAt(i)
        }

        out.writeIntArray(keyArray)
        out.writeBooleanArray(valueArray)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SparseBooleanArrayParcelable> = object : Parcelable.Creator<SparseBooleanArrayParcelable> {

            override fun createFromParcel(inParcel: Parcel): SparseBooleanArrayParcelable {
                // Read size
                val size = inParcel.readInt()
                val sparseArray = SparseBooleanArray(size)

                // Avoid unnecessary operations
                if (size == 0) {
                    return SparseBooleanArrayParcelable(sparseArray)
                }

                // Read arrays
                val keys = IntArray(size)
                val values = BooleanArray(size)
                inParcel.readIntArray(keys)
                inParcel.readBooleanArray(values)

                for (i in 0 until size) {
                    // keyAt yields keys in ascending order, so each put appends to the rebuilt
                    // array.
                    sparseArray.put(keys[i], values[i])
                }

                return SparseBooleanArrayParcelable(sparseArray)

            }

            override fun newArray(size: Int): Array<SparseBooleanArrayParcelable?> {
                return arrayOfNulls(size)
            }

        }
    }
}
