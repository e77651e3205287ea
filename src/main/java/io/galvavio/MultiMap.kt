package io.galvavio

import io.galvavio.models.Hepta
import io.galvavio.models.Hexa
import io.galvavio.models.Penta
import io.galvavio.models.Quad

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 */
inline fun <A, B, R> Iterable<Pair<A, B>>.map(transform: (A, B) -> R): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    // Each element contributes exactly one result, in iteration order, and nulls returned by
    // transform are kept.
    for (item in this)
        // Because map is inline, a non-local return inside transform leaves the caller, and the
        // partly filled list is discarded.
        destination.add(transform(item.component1(), item.component2()))
    // An empty source yields an empty list, and transform is never called.
    return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 */
inline fun <A, B, C, R> Iterable<Triple<A, B, C>>.map(transform: (A, B, C) -> R): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    // This has the same contract as the Pair version; only the arity of the destructured element
    // differs.
    for (item in this)
        destination.add(transform(item.component1(), item.component2(), item.component3()))
    return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 */
inline fun <A, B, C, D, R> Iterable<Quad<A, B, C, D>>.map(transform: (A, B, C, D) -> R): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    for (item in this)
        destination.add(transform(item.component1(), item.component2(), item.component3(), item.component4()))
    return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 */
inline fun <A, B, C, D, E, R> Iterable<Penta<A, B, C, D, E>>.map(transform: (A, B, C, D, E) -> R): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    // Components are read through component1 to component5, so the argument order follows those
    // functions.
    for (item in this) {
        destination.add(
            transform(
                item.component1(),
                item.component2(),
                item.component3(),
                item.component4(),
                item.component5(),
            ),
        )
    }
    return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 */
inline fun <A, B, C, D, E, F, R> Iterable<Hexa<A, B, C, D, E, F>>.map(
    transform: (A, B, C, D, E, F) -> R,
): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    for (item in this) {
        destination.add(
            transform(
                item.component1(),
                item.component2(),
                item.component3(),
                item.component4(),
                item.component5(),
                item.component6(),
            ),
        )
    }
    return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 */
inline fun <A, B, C, D, E, F, G, R> Iterable<Hepta<A, B, C, D, E, F, G>>.map(
    transform: (A, B, C, D, E, F, G) -> R,
): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    // An exception from transform propagates at once, and no partial list is returned.
    for (item in this) {
        destination.add(
            transform(
                item.component1(),
                item.component2(),
                item.component3(),
                item.component4(),
                item.component5(),
                item.component6(),
                item.component7(),
            ),
        )
    }
    return destination
}
