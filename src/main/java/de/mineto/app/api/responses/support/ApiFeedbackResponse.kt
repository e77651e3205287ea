/*
 * Feedback reply whose message id defaults to null when absent.
 */
package de.mineto.app.api.responses.support

data class ApiFeedbackResponse(val messageId: String? = null)
