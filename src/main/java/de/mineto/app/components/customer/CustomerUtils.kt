/*
 * Helpers for formatting a customer's name and parsing birthdates in yyyy-MM-dd form.
 */
package de.mineto.app.components.customer

import de.mineto.app.components.shop.models.Customer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CustomerUtils {

    private val BIRTHDATE_DATE_FORMAT by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY) }

    /**
     * Null parts become empty strings before joining. For example, null first name and "Weber"
     * gives " Weber", trimmed to "Weber". A null customer gives "".
     */
    @JvmStatic
    fun createFullName(customer: Customer?): String = listOf(customer?.firstName, customer?.lastName)
        .joinToString(separator = " ", transform = String?::orEmpty)
        .trim()

    @JvmStatic
    fun parseBirthdate(birthdate: String?): Date? = try {
        birthdate?.let(BIRTHDATE_DATE_FORMAT::parse)
    } catch (e: ParseException) {
        null
    }
}
