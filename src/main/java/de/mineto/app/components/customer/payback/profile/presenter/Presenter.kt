package de.mineto.app.components.customer.payback.profile.presenter

import de.mineto.app.components.customer.payback.AccountBindingPresenter
import de.mineto.app.utils.StatefulPresenter

/**
 * Remove-account events come in pairs: a confirm or cancel after the first click, then success, or
 * retry or cancel after an error.
 */
interface Presenter : AccountBindingPresenter, StatefulPresenter<PresenterState> {

  /**
   * The view is ready to receive events / interactions
   */
  fun onViewReady()

  /**
   * The view is ending
   */
  fun onFinishView()

  /**
   * It is indicating to retry the loading of the previous action
   */
  fun onRetryClick()

  /**
   * Marketing agreement button clicked
   */
  fun onMarketingAgreementButtonClick()

  /**
   * Payback Service button clicked
   */
  fun onPaybackServiceButtonClick()

  /**
   * Ebon Service button clicked
   */
  fun onEbonButtonClick()

  /**
   * Payback service activation cancelled
   */
  fun onCancelPaybackServiceActivationClick()

  /**
   * Account binding requested by the eBon screen's result
   */
  fun onStartAccountBinding()

  /**
   * Load paybackAccount
   */
  fun reload()

  /**
   * Remove Payback account button clicked
   */
  fun onRemoveAccountClick()

  /**
   * Confirm removing of Payback account
   */
  fun onConfirmRemoveAccountClick()

  /**
   * Confirm removing of Payback account success
   */
  fun onConfirmRemoveAccountSuccessClick()

  /**
   * Cancel removing of Payback account
   */
  fun onCancelRemoveAccountClick()

  /**
   * Retry after remove account error
   */
  fun onErrorRemoveAccountRetryClick()

  /**
   * Cancel remove account error
   */
  fun onErrorRemoveAccountCancelClick()

  /**
   * Retry after start account binding error
   */
  fun onErrorStartAccountBindingRetryClick()

  /**
   * Cancel start account binding error
   */
  fun onErrorStartAccountBindingCancelClick()
}
