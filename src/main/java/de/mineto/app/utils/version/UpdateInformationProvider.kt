/*
 * Declares the single check that reports which update, if any, the running build needs.
 */
package de.mineto.app.utils.version

interface UpdateInformationProvider {

  fun checkVersion(): UpdateType

}
