/*
 * Property annotation kept at runtime so TrackingObject.toMap can read its name.
 */
package de.mineto.domain.tracking

@Target(allowedTargets = [AnnotationTarget.PROPERTY])
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackerObjectKey(val name: String)
