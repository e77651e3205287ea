/*
 * Contract the eBon presenter uses to read links and account flags and to change the subscription.
 */
package de.mineto.app.components.customer.payback.ebon.model

import io.reactivex.Completable

interface Model {

    val tosLink: String

    val faqLink: String

    val newPolicyLink: String

    val accountBindingExists: Boolean

    val hasEbonSubscription: Boolean

    fun updateEbonSubscription(subscribe: Boolean): Completable
}
