/*
 * Item implementation with no state or behavior of its own.
 */
package de.mineto.app.components.shop.payment.models

class Footer : Item
