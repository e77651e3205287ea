package de.mineto.app.components.shop.timeslot

/**
 * Implementations should determine whether a time slot info notice should be shown to the user,
 * based on a remote configuration value
 */
interface TimeSlotNoticePreferenceProvider {

    /** Property that determines whether a time slot info notice should be shown to the user */
    val showNotice: Boolean
}
