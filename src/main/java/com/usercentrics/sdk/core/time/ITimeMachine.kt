package com.usercentrics.sdk.core.time

/**
 * Helper to handle date-times on multiplatform
 */
internal interface ITimeMachine {
    /**
     * @return the current date-time
     */
    fun dateTime(): DateTime

    /**
     * @param timestampInMillis Long
     * @return a date-time object from the provided timestamp
     */
    fun dateTime(timestampInMillis: Long): DateTime

    /**
     * @param dateTime DateTime
     * @return the date-time formatted as a string
     */
    fun format(dateTime: DateTime): String

    /**
     * Returns the current time in milliseconds.
     */
    fun now(): Long

    /**
     * @param dateTime DateTime
     * @param months Int
     * @return a date-time object with months added
     */
    fun addMonths(dateTime: DateTime, months: Int): DateTime

    /**
     * @param dateTime DateTime
     * @param months Int
     * @return a date-time object with months subtracted
     */
    fun subtractMonths(dateTime: DateTime, months: Int): DateTime
}
