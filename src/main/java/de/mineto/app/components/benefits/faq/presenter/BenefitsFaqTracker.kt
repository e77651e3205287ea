/*
 * Page-view tracking for the FAQ screen, which the presenter calls through this interface.
 */
package de.mineto.app.components.benefits.faq.presenter

interface BenefitsFaqTracker {
    fun trackPageView()
}
