/*
 * Callbacks through which the presenter drives the screen, from opening the info link to finishing
 * removal.
 */
package de.mineto.app.components.customer.payback.serviceinfo.view

interface View {

    fun showMoreInfo(moreInfoLink: String)

    fun showRemoveBindingDialog()

    fun showProgressDialog()

    fun hideProgressDialog()

    fun showRemoveBindingSuccessDialog()

    fun showErrorDialog()

    fun finishBindingRemoval()
}
