/*
 * Holds a product's packaging details; every property is nullable and has no default, so each must
 * be passed, possibly as null.
 */
package de.mineto.app.api.models

data class ApiPackagingInformation(
    val baseQuantity: Double?,
    val drainedWeight: ApiDrainedWeight?,
    val drippedOffWeight: Int?,
    val multi1: Int?,
    val multi2: Int?,
    val netContext: ApiNetContent?,
    val quantityType: ApiQuantityType?,
    val volumeCode: String?,
    val weightPerPiece: Int?
) {

    data class ApiQuantityType(
        val code: String?,
        val text: String?
    )

    /**
     * The amount is kept as text, beside a unit code and its long and short labels; ApiNetContent
     * has the same shape.
     */
    data class ApiDrainedWeight(
        val value: String?,
        val uom: String?,
        val uomLongText: String?,
        val uomShortText: String?
    )

    data class ApiNetContent(
        val value: String?,
        val uom: String?,
        val uomLongText: String?,
        val uomShortText: String?
    )
}
