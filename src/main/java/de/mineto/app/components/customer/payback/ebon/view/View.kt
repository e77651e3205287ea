/*
 * Declares what the eBon screen's display must support: closing, opening FAQ, terms and policy
 * links, switching subscribe and unsubscribe buttons and dialogs, account binding and a progress
 * indicator.
 */
package de.mineto.app.components.customer.payback.ebon.view

interface View {

    fun closeView()

    fun showFaq(link: String)

    fun showTos(link: String)

    fun showNewPolicy(link: String)

    fun subscriptionChanged()

    fun startAccountBinding()

    fun showSubscribeSuccessDialog()

    fun showSubscribeErrorDialog()

    fun showUnsubscribeSuccessDialog()

    fun showUnsubscribeErrorDialog()

    fun showSubscribeButton()

    fun showUnsubscribeButton()

    fun hideInstructions()

    fun showProgressDialog()

    fun hideProgressDialog()

    fun showUnsubscribeDialog()
}
