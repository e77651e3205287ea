/*
 * Tells the two halves of a pair apart: the item picture and its price.
 */
package de.mineto.app.components.coupons_game.game

enum class GameCardType {
    ITEM,
    PRICE,
}
