/*
 * Joins the FAQ screen to its tracker. Starting the presenter records a page view, and a button
 * click is passed on to the view to open the remote FAQ.
 */
package de.mineto.app.components.benefits.faq.presenter

import de.mineto.app.components.benefits.faq.view.BenefitsFaqView

import javax.inject.Inject

class BenefitsFaqPresenterImpl @Inject constructor(
    private val view: BenefitsFaqView,
    private val tracker: BenefitsFaqTracker
) : BenefitsFaqPresenter {

    /**
     * The fragment calls this from onResume, so a page view is recorded each time the screen comes
     * back to the front.
     */
    override fun start() {
        tracker.trackPageView()
    }

    override fun onFaqButtonClick() {
        view.showRemoteFaq()
    }
}
