/*
 * Marker type stored by DelegateHandler; sub-interfaces choose which callbacks arrive.
 */
package de.mineto.app.utils.delegate

interface Delegate {

}
