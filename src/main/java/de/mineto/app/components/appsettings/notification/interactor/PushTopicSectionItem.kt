/*
 * One topic row: the topic string, its display texts and whether it is currently subscribed.
 */
package de.mineto.app.components.appsettings.notification.interactor

data class PushTopicSectionItem(
    val topic: String,
    val title: String,
    val description: String,
    val subscribed: Boolean
) : PushTopicSection
