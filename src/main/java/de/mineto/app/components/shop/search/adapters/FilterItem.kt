package de.mineto.app.components.shop.search.adapters

/**
 * Interface to group different kinds of Filters e.g. Header or Content.
 */
interface FilterItem
