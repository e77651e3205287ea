/*
 * States of the payback dialog; the presenter reads them to pick the action for the positive
 * button.
 */
package de.mineto.app.components.shop.payback

enum class PaybackState {
    INPUT,
    LOADING,
    SUCCESS_ADD,
    ERROR_ADD,
    ERROR_ADD_TOO_MANY_ACCOUNTS,
    SUCCESS_DELETE,
    ERROR_DELETE,
    INTERNAL_ERROR
}
