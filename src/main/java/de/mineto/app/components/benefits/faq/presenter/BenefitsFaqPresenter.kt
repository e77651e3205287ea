/*
 * Declares what the FAQ presenter must handle: its lifecycle from BasePresenter plus the FAQ
 * button click.
 */
package de.mineto.app.components.benefits.faq.presenter

import de.mineto.presentation.BasePresenter

interface BenefitsFaqPresenter : BasePresenter {
    fun onFaqButtonClick()
}
