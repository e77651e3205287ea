/*
 * Converts a RemoteBenefit into the internal Benefit. It copies the display fields, takes the id
 * from rawValues and derives expiryDate from validity.
 */
package de.mineto.app.data.models.benefits.external.mapper

import de.mineto.app.data.models.benefits.external.RemoteBenefit
import de.mineto.app.data.models.benefits.internal.Benefit
import javax.inject.Inject

class BenefitMapper @Inject constructor() {

    private companion object {
        @Deprecated(message = "API change needed")
        private const val VALIDITY_DATE_PREFIX = "Gültig bis "
    }

    /**
     * expiryDate keeps the text after the first "Gültig bis ", so "Gültig bis X" gives "X".
     * Without that prefix, the whole validity string is kept.
     */
    operator fun invoke(
        remoteBenefit: RemoteBenefit,
    ) = remoteBenefit.run {
        Benefit(
            id = rawValues.id,
            expiryDate = validity.substringAfter(VALIDITY_DATE_PREFIX),
            banner = banner,
            title = title,
            subtitle = subtitle,
            provider = provider,
            imageUrl = imageUrl,
            validity = validity,
            description = description,
            informationUrl = informationUrl
        )
    }
}
