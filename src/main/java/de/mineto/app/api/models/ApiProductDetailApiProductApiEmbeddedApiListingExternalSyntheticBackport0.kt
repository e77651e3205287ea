/*
 * Declares an empty class that carries no data or behavior.
 */
package de.mineto.app.api.models

class `ApiProductDetail$ApiProduct$ApiEmbedded$ApiListing$$ExternalSyntheticBackport0`
