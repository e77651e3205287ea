package de.mineto.app.base

/**
 * Returning false lets the host activity run its default back handling.
 */
interface OnBackPressedListener {

  /**
   * @return true, if you handled the pressed back button
   */
  fun onBackPressed(): Boolean
}
