/*
 * Marker interface that lets headers and topic items share one list type.
 */
package de.mineto.app.components.appsettings.notification.interactor

interface PushTopicSection
