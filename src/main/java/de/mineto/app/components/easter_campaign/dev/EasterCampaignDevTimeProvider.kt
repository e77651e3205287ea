/*
 * Supplies a fixed day to time checks in place of the device clock. The instant is built once at
 * construction and never advances.
 */
package de.mineto.app.components.easter_campaign.dev

import de.mineto.app.utils.SystemTimeProvider
import java.util.Calendar
import java.util.TimeZone

class EasterCampaignDevTimeProvider: SystemTimeProvider {
    private val calendar: Calendar = Calendar.getInstance().also { it.set(2020, 2, 30) }

    init {
        calendar.timeZone = TimeZone.getTimeZone("Europe/Berlin")
    }

    override fun getSystemTimeInMillis(): Long = calendar.timeInMillis
}
