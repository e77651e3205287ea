/*
 * The FAQ presenter calls this to have the screen open the remote FAQ.
 */
package de.mineto.app.components.benefits.faq.view

interface BenefitsFaqView {
    fun showRemoteFaq()
}
