package de.mineto.presentation.checkout.overview

/**
 * Contains checkout overview data that is relevant for presentation.
 */
data class PresentationCheckoutOverview(val timeslot: String?)
