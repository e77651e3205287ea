package de.mineto.app.components.customer.payback

import android.os.Parcel
import android.os.Parcelable
import de.mineto.app.api.models.shop.customer.ApiPayback

/**
 * Domain payback object. This model needs to be separate from the request and response object used for the fetching while providing a subset of that information
 *
 * @property paybackNumber The number used for association between the Payback account and a customer number of REWE
 * @property accountBindingExists Flag which indicates that the payback account is bound to the current REWE account.
 * @property isMarketingAgreementApproved indicates the status of the user reward agreement
 * @property ebonOptIn indicates the status of the Ebon agreement
 */
data class PaybackAccount(
    val paybackNumber: String? = null,
    val accountBindingExists: Boolean = false,
    val isMarketingAgreementApproved: Boolean = false,
    val ebonOptIn: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in the private constructor, because a Parcel has no
     * field names. Booleans are stored as 1 or 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(paybackNumber)
            writeInt(if (accountBindingExists) 1 else 0)
            writeInt(if (isMarketingAgreementApproved) 1 else 0)
            writeInt(if (ebonOptIn) 1 else 0)
        }
    }

    /**
     * Reads in the same order as writeToParcel. Any int other than 1 reads back as false.
     */
    private constructor(source: Parcel) : this(
        paybackNumber = source.readString(),
        accountBindingExists = 1 == source.readInt(),
        isMarketingAgreementApproved = 1 == source.readInt(),
        ebonOptIn = 1 == source.readInt()
    )

    companion object {

        // @JvmField exposes CREATOR as a plain static field, which is where Android looks for a
        // Parcelable creator.
        @JvmField
        val CREATOR: Parcelable.Creator<PaybackAccount> = object : Parcelable.Creator<PaybackAccount> {
            override fun createFromParcel(source: Parcel): PaybackAccount = PaybackAccount(source)

            override fun newArray(size: Int): Array<PaybackAccount?> = arrayOfNulls(size)
        }

        // A missing embedded block or missing opt-in flags all map to false. paybackNumber stays
        // null if the API sends none.
        fun from(apiPayback: ApiPayback): PaybackAccount = apiPayback.run {
            PaybackAccount(
                paybackNumber = paybackNumber,
                accountBindingExists = embedded?.accountBindingExists ?: false,
                isMarketingAgreementApproved = embedded?.ewe16?.optIn ?: false,
                ebonOptIn = embedded?.ebon?.optIn ?: false
            )
        }
    }
}
