/*
 * Holds one benefit with its display texts, links, derived expiry text and a mutable activation
 * flag.
 */
package de.mineto.app.data.models.benefits.internal

data class Benefit(
    val id: String,
    val banner: String,
    val title: String,
    val subtitle: String,
    val provider: String,
    val imageUrl: String,
    val validity: String,
    val description: String,
    val informationUrl: String,
    val expiryDate: String,
    var isActivated: Boolean = false
) {
    /**
     * Equality and hash use only id. Two instances with different texts or isActivated values
     * therefore count as equal in sets and maps.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            javaClass != other?.javaClass -> false
            id != (other as? Benefit)?.id -> false
            else -> true
        }

    override fun hashCode(): Int = id.hashCode()
}
