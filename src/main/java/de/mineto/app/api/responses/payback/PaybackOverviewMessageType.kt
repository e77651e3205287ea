/*
 * Repeats the response model's message types without any JSON name mapping.
 */
package de.mineto.app.api.responses.payback

enum class PaybackOverviewMessageType {
    BINDING_EXPIRED,
    UNKNOWN
}
