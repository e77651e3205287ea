/*
 * Dagger scope annotation that EasterCampaignComponent carries for its scoped bindings.
 */
package de.mineto.app.components.easter_campaign

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EasterCampaignFragmentScope
