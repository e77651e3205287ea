/*
 * Event name constants for the trackers: AdobeTracker strips the event: prefix, and
 * FirebaseTracker maps scAdd and scRemove to cart events.
 */
package de.mineto.app.components.tracking

object Events {

    const val EVENT_BASKET_ADD = "event:scAdd"
    const val EVENT_BASKET_REMOVE = "event:scRemove"
    const val EVENT_VIEW_MARKET = "event:viewMarket"
    const val EVENT_SELECT_MARKET = "event:selectMarket"
    const val EVENT_CLICK = "event:click"
    const val EVENT_ALERT = "event:alert"
    const val EVENT_FORM_SENT = "event:formSent"

}
