/*
 * Builds AppRatingController from injected email and tracking services; the caller supplies the
 * listener and sender address.
 */
package de.mineto.app.components.shop

import de.mineto.app.components.email.EmailController
import de.mineto.app.components.tracking.Tracker

import javax.inject.Inject

class AppRatingControllerFactory @Inject constructor(
    private val emailController: EmailController,
    private val tracker: Tracker
) {

    /**
     * Each call returns a new controller, so feedback and subscriptions are never shared.
     */
    fun create(listener: AppRatingController.Listener, email: String?): AppRatingController =
        AppRatingController(listener, email, emailController, tracker)
}
