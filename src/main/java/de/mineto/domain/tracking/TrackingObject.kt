/*
 * Flattens an implementing object's properties into a string map through Kotlin reflection,
 * recursing into nested TrackingObject properties.
 */
package de.mineto.domain.tracking

import kotlin.reflect.full.createType
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.memberProperties

interface TrackingObject {
    fun toMap(): Map<String, String> {
        val map = hashMapOf<String, String>()

        this::class.memberProperties.forEach {
            if (it.returnType.isSubtypeOf(TrackingObject::class.createType())) {
                // Nested keys merge into the same flat map, so a clashing key keeps whichever
                // value is written last.
                map.putAll((it.getter.call(this) as TrackingObject).toMap())
            } else {
                // The annotation's name wins over the property name; a null value is stored as the
                // text "null".
                map[(it.annotations.firstOrNull { it is TrackerObjectKey } as TrackerObjectKey?)?.name
                    ?: it.name] = it.getter.call(this).toString()
            }
        }
        return map
    }

    companion object {
        const val NOT_SET_STRING = "not_set"
    }
}
