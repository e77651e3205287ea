/*
 * Data contract for the service info screen: link and binding removal.
 */
package de.mineto.app.components.customer.payback.serviceinfo.model

import io.reactivex.Completable

interface Model {

    val moreInfoLink: String

    fun removePaybackAccountBinding(): Completable

}
