/*
 * Holds the key under which the marketing approval flag is stored as an Intent extra.
 */
package de.mineto.app.components.customer.payback.marketingagreement

object Constants {

  const val BUNDLE_KEY_MARKETING_APPROVAL = "BUNDLE_KEY_MARKETING_APPROVAL"
}
