/*
 * Wraps the loaded PAYBACK overview for the presenter by copying its fields out of ModelState.
 * Login status is read from the auth provider on each access. A registration click is published to
 * the tracker under a fixed page. The auth, API and logout members are exposed through
 * AccountRemoveModel.
 */
package de.mineto.app.components.customer.payback.overview.registration.model

import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import javax.inject.Inject

class ModelImpl @Inject constructor(
    modelState: ModelState,
    override val currentAuthProvider: CurrentAuthProvider,
    override val customerDataApi: CustomerDataApi,
    override val logoutTransformer: LogoutTransformer,
    private val tracker: Tracker
) : Model {

    /**
     * Created on the first tracked click and reused after that.
     */
    private val trackingPage: TrackingPage by lazy {
        TrackingPage.create("rewe-services:payback")
    }

    /**
     * These initializers run once at construction, so each field stays the value it had when the
     * model was built.
     */
    override val teaserItems: List<PaybackOverview.TeaserItem>? =
        modelState.data.teaserItems
    override val paybackNumber: String? = modelState.data.number
    /**
     * Null when rawValues is absent, not only when the number itself is missing.
     */
    override val rawPaybackNumber: String? = modelState.data.rawValues?.number
    override val registrationUrl: String? = modelState.data.urls?.registration
    override val points: PaybackOverview.Points? = modelState.data.points
    override val pointsOverviewUrl: String? = modelState.data.urls?.pointsOverview

    /**
     * Evaluated on every read, so a login after construction is seen.
     */
    override val isLoggedIn: Boolean
        get() = currentAuthProvider.isAuthorized()

    override fun trackRegistrationClick() {
        tracker.trackClick(trackingPage)
            .add(TrackingEvent("PaybackNeuanmeldung"))
            .publish()
    }
}
