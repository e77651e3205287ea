/*
 * Repeats the four response statuses as plain constants with no JSON annotations.
 */
package de.mineto.app.api.responses.payback

enum class PaybackOverviewStatus {
    OK,
    NOT_LINKED,
    NOT_REGISTERED,
    NOT_LOGGED_IN
}
