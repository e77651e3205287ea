/*
 * Supplies the deck a game starts from; the implementation derives it from the current date.
 */
package de.mineto.app.components.coupons_game.game

interface JubelwochenGameDataProvider {
    fun provideGameData(): GameData
}
