package de.mineto.api.push

/**
 * Thrown when a change to the subscription is requested, but no push notification token is currently available
 */
class NoPushNotificationTokenException(message: String) : Exception(message)
