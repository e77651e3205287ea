package de.mineto.app.components.appsettings.notification.interactor

/**
 * Section title row above the topic items of one group.
 */
data class PushTopicSectionHeader(val title: String) : PushTopicSection
