/*
 * Empty marker type that Header, Footer and PaymentMethod share, so they can sit in one list.
 */
package de.mineto.app.components.shop.payment.models

interface Item
