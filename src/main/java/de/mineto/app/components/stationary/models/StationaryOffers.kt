/*
 * Carries the stationary offers screen data across a Parcel: offers, an optional handout, an
 * optional offer duration and categories. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: offer count, each offer, the handout, a 0/1 presence flag before
 * the duration, then the category count and each category.
 */
package de.mineto.app.components.stationary.models

import android.os.Parcel
import android.os.Parcelable

import de.mineto.app.models.Category
import de.mineto.app.models.OfferDuration
import de.mineto.presentation.stationary.handout.model.PresentationHandout
import de.mineto.presentation.stationary.offer.model.PresentationOffer
import kotlinx.parcelize.parcelableCreator

data class StationaryOffers(val offers: List<PresentationOffer>,
                            val handout: PresentationHandout?,
                            val offerDuration: OfferDuration?,
                            val categories: List<Category>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(offers.size)
        offers.forEach { dest.writeParcelable(it, flags) }

        dest.writeParcelable(handout, flags)
        // The duration is written without its class name, so a flag marks whether it is present; 1
        // means its fields follow and 0 means it is null.
        if (offerDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            offerDuration.writeToParcel(dest, flags)
        }

        dest.writeInt(categories.size)
        // Categories are also written without a class name, so reading must call Category's
        // creator directly, in the same order as written.
        categories.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StationaryOffers> = object : Parcelable.Creator<StationaryOffers> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): StationaryOffers {
        // The count written first sizes the list and bounds the loop. For two offers the parcel
        // holds 2 and then two parcelables.
        val offerCount = source.readInt()
        val offers = ArrayList<PresentationOffer?>(offerCount)
        for (i in 0 until offerCount) {
            offers.add(source.readParcelable(StationaryOffers::class.java.classLoader))
        }

        val handout = source.readParcelable<PresentationHandout>(StationaryOffers::class.java.classLoader)

        val offerDuration: OfferDuration?
        if (source.readInt() == 0) {
            offerDuration = null
        } else {
            offerDuration = OfferDuration.CREATOR.createFromParcel(source)
        }

        val categoryCount = source.readInt()
        val categories = ArrayList<Category>(categoryCount)
        for (i in 0 until categoryCount) {
            categories.add(parcelableCreator<Category>().createFromParcel(source))
        }

        // readParcelable gives nullable elements, so the list is built as nullable and cast to the
        // non-null list the constructor takes.
        return StationaryOffers(offers as List<PresentationOffer>, handout, offerDuration, categories)
            }

            override fun newArray(size: Int): Array<StationaryOffers?> = arrayOfNulls(size)
        }
    }
}
