/*
 * Collects tracking objects for one named event, merges their key-value maps into one payload and
 * passes it to TrackingManager. Nothing is resolved until the payload Single is subscribed, either
 * by publish, which subscribes itself and only logs failures, or by the caller of publishAwait.
 */
package de.mineto.app.components.tracking

import de.mineto.app.components.tracking.models.TrackingMeta
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.log.Logger
import de.mineto.common.rx.singleOf
import de.mineto.domain.tracking.TrackingObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class TrackingEventBuilder(
        val trackingManager: TrackingManager,
        val event: String
) {

    private val log = Logger(javaClass)
    /**
     * Seeded with TrackingMeta, so every payload has its entries unless a later object writes the
     * same key.
     */
    private val trackingObjects = mutableListOf<Single<TrackingObject>>(
            TrackingMeta().singleOf()
    )

    /**
     * Stores the Single without subscribing it and returns the builder, so add calls can be
     * chained.
     */
    fun add(trackingObject: Single<TrackingObject>): TrackingEventBuilder {
        trackingObjects.add(trackingObject)
        return this
    }

    fun add(trackingObject: TrackingObject) = add(trackingObject.singleOf())

    fun addIfNonNull(trackingObject: TrackingObject?): TrackingEventBuilder = if (trackingObject != null) {
        add(trackingObject)
    } else {
        this
    }

    /**
     * Waits until every queued Single has emitted, keeps only that first combination and merges
     * the maps in insertion order. An error from any Single fails the whole result, and each call
     * subscribes all the Singles again.
     */
    fun buildEventData(): Single<Map<String, String>> = trackingObjects
            .map { it.toObservable() }
            .let { observables ->
                Observable.combineLatest(observables) { array: Array<Any> ->
                    array.map { it as TrackingObject }
                }
            }
            .subscribeOn(Schedulers.computation())
            .firstOrError()
            .map { trackingObjects ->
                trackingObjects
                        .map(TrackingObject::toMap)
                        .map { map ->
                            map.filter { pair ->
                                pair.value.isNotNullOrEmpty()
                            }
                        }
                        .filter(Map<*, *>::isNotEmpty)
                        .fold(hashMapOf<String, String>()) { mutableMap, map ->
                            mutableMap.apply {
                                // Later maps overwrite earlier ones on equal keys: Meta {a=1}
                                // followed by {a=2} gives a=2. Inside this lambda, trackingObjects
                                // is the resolved list, not the field.
                                putAll(map)
                            }
                        }
            }

    /**
     * Fire-and-forget: it subscribes on the IO scheduler and only logs errors, so the caller
     * cannot tell whether tracking succeeded.
     */
    fun publish() {
        trackingManager.publish(event, buildEventData())
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                        onError = {
                            log.warn("Error while performing tracking", it)
                        }
                )
    }

    fun publishAwait(): Completable = trackingManager.publish(event, buildEventData())

}
