/*
 * Supplies the templates and the piece word that the formatters fill in or match, hiding where the
 * strings come from.
 */
package de.mineto.app.utils

interface ProductFormatterResProvider {

    fun provideBasePriceString(): String

    fun provideDepositTextString(): String

    fun provideQuantityAndUnitString(): String

    fun provideWeightPerPieceString(): String

    fun providePercentageOfAlcoholString(): String

    fun providePricePerKiloString(): String

    fun providePieceString(): String
}
