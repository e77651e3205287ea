/*
 * Groups five lists of FacetConstraint: attribute, brand, category, merchant type and merchant
 * name. Each defaults to empty. writeToParcel stores them as five length-prefixed runs in that
 * fixed order, and createFromParcel reads them back in the same order. Changing the order on only
 * one side would put constraints into the wrong group.
 */
package de.mineto.app.components.shop.search.models

import android.os.Parcel
import android.os.Parcelable

data class Facets(
    val attribute: List<FacetConstraint> = emptyList(),
    val brand: List<FacetConstraint> = emptyList(),
    val category: List<FacetConstraint> = emptyList(),
    val merchantType: List<FacetConstraint> = emptyList(),
    val merchantName: List<FacetConstraint> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each size is written before its items so the reader knows how many constraints to read for
     * this group before the next size begins.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(attribute.size)
        attribute.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(brand.size)
        brand.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(category.size)
        category.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(merchantType.size)
        merchantType.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(merchantName.size)
        merchantName.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Facets> {
        /**
         * Relies on the same five-group order and the same size prefixes that writeToParcel
         * produces.
         */
        override fun createFromParcel(parcel: Parcel): Facets {
            // (1..n) is empty when n is 0, so an empty list reads back as empty. For example, a
            // size of 3 reads three constraints. The count only bounds the loop.
            return Facets(
                (1..parcel.readInt()).map { FacetConstraint.CREATOR.createFromParcel(parcel) },
                (1..parcel.readInt()).map { FacetConstraint.CREATOR.createFromParcel(parcel) },
                (1..parcel.readInt()).map { FacetConstraint.CREATOR.createFromParcel(parcel) },
                (1..parcel.readInt()).map { FacetConstraint.CREATOR.createFromParcel(parcel) },
                (1..parcel.readInt()).map { FacetConstraint.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Facets?> = arrayOfNulls(size)
    }
}
