/*
 * Picks a tracking page once at construction from the consent origin and reports every view and
 * choice event against that page. trackView drops the result of publish(), while trackChoice
 * returns the Completable from publishAwait() so the caller can wait on it.
 */
package de.mineto.app.consent

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage

import io.reactivex.Completable

class ConsentTrackerImpl(consentOrigin:ConsentOrigin, private val tracker:Tracker) : ConsentTracker
{
    // Because this `when` is an expression, any new ConsentOrigin value must get a page here or
    // the code will not compile.
    private val page = when(consentOrigin)
    {
        ConsentOrigin.APP_START -> TrackingPage.create("service:consent")
        ConsentOrigin.SETTINGS -> TrackingPage.create("service:privacy")
    }

    override fun trackView()
    {
        this.tracker.trackView(this.page).publish()
    }

    override fun trackChoice(acceptAll:Boolean) : Completable
    {
        // A value of true sends "consentAllowAll"; false sends "consentSave".
        val trackingEvent = if(acceptAll) "consentAllowAll" else "consentSave"
        return this.tracker.trackEvent(TrackingEvent(trackingEvent), this.page).publishAwait()
    }
}
