package de.mineto.app.components.customer.payback.profile.model

import de.mineto.app.components.customer.payback.AccountBindingModel
import de.mineto.app.components.customer.payback.PaybackAccount

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Extends AccountBindingModel, so an implementation also supplies what account binding needs, such
 * as a paybackController.
 */
interface Model: AccountBindingModel {

  /**
   * @return a single emitting the connected payback account
   */
  fun providePaybackAccount(): Single<PaybackAccount>
  /**
   * Remove the payback account connection
   * @return a completable that completes in case of success, or an error otherwise
   */
  fun removePaybackAccount(): Completable
}
