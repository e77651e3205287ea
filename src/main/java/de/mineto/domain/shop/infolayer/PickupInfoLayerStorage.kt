/*
 * Storage contract holding the current pickup info layer state.
 */
package de.mineto.domain.shop.infolayer

interface PickupInfoLayerStorage {
    var pickupState: State
}
